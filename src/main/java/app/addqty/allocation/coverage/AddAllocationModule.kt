/*
 * Holds the Android Context given at construction and declares no other members.
 */
package app.addqty.allocation.coverage

import android.content.Context

class AddAllocationModule(val context: Context)
