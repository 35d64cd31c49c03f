/*
 * Holds the Android context in a Java-visible field and provides nothing yet.
 */
package app.inventory.di

import android.content.Context

class InventoryModule(@JvmField val context: Context) {

}
