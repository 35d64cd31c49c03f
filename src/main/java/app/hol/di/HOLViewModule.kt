/*
 * Holds a Context for the HOL view module and has no other members.
 */
package app.hol.di

import android.content.Context

class HOLViewModule(val context: Context) {
}
