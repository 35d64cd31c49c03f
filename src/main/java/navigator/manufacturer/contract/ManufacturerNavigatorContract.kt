/*
 * Declares opening a manufacturer picker for a named asset, with a request code, an assigned id
 * and a flag for whether a model exists.
 */
package navigator.manufacturer.contract

import android.app.Activity
import navigator.ActivityNavigator

interface ManufacturerNavigatorContract : ActivityNavigator {
    fun openManufacturerPicker(
        activity: Activity, requestCode: Int, assignedId: Int, assetName: String, modelExist: Boolean
    )

    companion object
}
