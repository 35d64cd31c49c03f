/*
 * Forwards clicks to the fragment's showFlashState; it starts no scanning itself.
 */
package app.identify.barcodescanner.view

import android.view.View

class StartScanClickListener (private val fragment: BarcodeScannerFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.showFlashState()
    }
}
