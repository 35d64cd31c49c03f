/*
 * Receives the scanner view that a Single emits, moves it into the fragment's camera frame and
 * only then subscribes to scan data. On failure it shows a toast picked by matching the error
 * text.
 */
package app.identify.barcodescanner.view

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import com.landalia.mobile.ontrack3.R
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class ScannerViewObserver(private val fragment: BarcodeScannerFragment) : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {
        fragment.scanDisposable = d
    }

    override fun onSuccess(view: Any) {
        val myView = view as View

        // A view can have only one parent, so it is detached first; addView would otherwise throw.
        if (myView.parent != null) {
            (myView.parent as ViewGroup).removeView(myView)
        }
        // Add the view to the layout
        (fragment.findCachedView(R.id.camera_frame) as LinearLayout?)?.addView(myView)

        // Scan data is subscribed only once the view sits in the layout.
        fragment.subscribeToScanData()

    }

    override fun onError(e: Throwable) {
        val errorMessage = e.toString()
        // Branches are tried in order on the error's toString text, so text holding both strings
        // gets the license toast; anything else gets the general message.
        when {
            errorMessage.contains(fragment.getString(R.string.licenseInvalid)) -> {
                Toast.makeText(fragment.activity, fragment.getString(R.string.licenseInvalid), Toast.LENGTH_SHORT).show()

            }
            errorMessage.contains(fragment.getString(R.string.msg_error_no_network)) -> {
                Toast.makeText(fragment.activity, fragment.getString(R.string.not_connected_with_internet), Toast.LENGTH_SHORT).show()

            }
            else -> {
                Toast.makeText(fragment.activity, fragment.getString(R.string.error_general_msg), Toast.LENGTH_SHORT).show()

            }
        }
    }

}
