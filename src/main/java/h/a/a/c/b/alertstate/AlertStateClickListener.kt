/*
 * Callback contract for reporting which alert state the user tapped.
 */
package h.a.a.c.b.alertstate

import app.alert.settings.parcel.AlertState

interface AlertStateClickListener {
    fun onAlertStateClicked(alertState: AlertState)
}
