/*
 * Declares three ways to start identify with an IdentifyRequest and a request code: from an
 * Activity, from an Activity with an AddAssetScanMode, or from a Fragment.
 */
package app.navigator.identify

import android.app.Activity
import androidx.fragment.app.Fragment
import app.navigator.AddAssetScanMode

interface IdentifyNavigatorContract {
    fun openIdentify(activity: Activity, identifyRequest: IdentifyRequest, requestCode: Int)

    fun openIdentifyForResult(
        activity: Activity,
        identifyRequest: IdentifyRequest,
        requestCode: Int,
        addAssetScanMode: AddAssetScanMode
    )

    fun openIdentifyFromFragment(fragment: Fragment, identifyRequest: IdentifyRequest, requestCode: Int)

    companion object
}
