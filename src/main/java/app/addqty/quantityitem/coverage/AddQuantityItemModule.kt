/*
 * Holds an Android Context in a field that Java callers can read directly.
 */
package app.addqty.quantityitem.coverage

import android.content.Context

class AddQuantityItemModule(@JvmField val context: Context)
