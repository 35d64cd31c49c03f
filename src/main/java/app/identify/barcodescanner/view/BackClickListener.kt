/*
 * Handles a back tap by stopping the fragment's scanning, then triggering the hosting activity's
 * back navigation.
 */
package app.identify.barcodescanner.view

import android.view.View

class BackClickListener(private val fragment: BarcodeScannerFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.stopScanning()
        fragment.activity?.onBackPressed()
    }

}
