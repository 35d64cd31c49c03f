/*
 * Callback receiving a row's adapter position together with the picked date.
 */
package app.transferview.detail.listener

import java.util.Date

interface ReturnDateListener {
    fun onDateSelected(position: Int, date: Date)
}
