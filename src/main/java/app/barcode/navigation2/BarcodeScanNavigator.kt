/*
 * Opens BarcodeScannerActivity for a result, from either an activity or a fragment, for the
 * identify navigation contract. Every entry point builds an explicit intent that carries the scan
 * request as its enum ordinal under "key_scan_mode". openIdentifyForResult also adds the calling
 * screen type by enum name. The result returns to the caller's onActivityResult with the supplied
 * requestCode.
 */
package app.barcode.navigation2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.am.feature.identify.barcodescanner.presentation.view.BarcodeScannerActivity
import app.navigator.AddAssetScanMode
import app.navigator.identify.IdentifyNavigatorContract
import app.navigator.identify.IdentifyRequest

class BarcodeScanNavigator : IdentifyNavigatorContract {
    public override fun openIdentify(
        activity: Activity,
        scanMode: IdentifyRequest,
        requestCode: Int
    ) {
        val intent: Intent = Intent(activity, BarcodeScannerActivity::class.java)
        // Because the ordinal is sent, the receiver decodes it by IdentifyRequest's constant
        // order, so reordering that enum changes what is requested.
        intent.putExtra("key_scan_mode"   , scanMode.ordinal)
        activity.startActivityForResult(intent,   requestCode)
    }

    public override fun openIdentifyForResult(
        activity: Activity,
        scanMode: IdentifyRequest,
        requestCode: Int,
        screenType: AddAssetScanMode
    ) {
        val intent: Intent = Intent(activity, BarcodeScannerActivity::class.java)
        intent.putExtra("key_scan_mode", scanMode.ordinal)
        intent.putExtra("CALLING_SCREEN_TYPE", screenType.name)
        activity.startActivityForResult(intent, requestCode)
    }

    public override fun openIdentifyFromFragment(
        fragment: Fragment,
        scanMode: IdentifyRequest,
        requestCode: Int
    ) {
        val intent: Intent =
            Intent(fragment.requireActivity(), BarcodeScannerActivity::class.java)
        intent.putExtra("key_scan_mode", scanMode.ordinal)
        // Starting through the fragment delivers the result to that fragment's onActivityResult.
        fragment.startActivityForResult(intent, requestCode, null as Bundle?)
    }
}
