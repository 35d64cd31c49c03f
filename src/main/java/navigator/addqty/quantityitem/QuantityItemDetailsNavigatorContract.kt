/*
 * Declares opening quantity item details for a list position from an Activity.
 */
package navigator.addqty.quantityitem

import android.app.Activity

interface QuantityItemDetailsNavigatorContract {
    fun openQuantityItemDetails(activity: Activity, position: Int)

    companion object
}
