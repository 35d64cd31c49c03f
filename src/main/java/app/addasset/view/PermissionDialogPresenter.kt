/*
 * Asks for active-tracking consent in a dialog that cannot be cancelled and saves the chosen
 * answer through a TrackingRepository taken from the app component at construction. Callers build
 * the dialog with getUserPermissionForPositionTracking and pass it to executeDialog, which adds
 * the buttons. Each button calls requestPermission, which saves that button's text and dismisses
 * the dialog once the save completes.
 */
package app.addasset.view

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.cart.menu.TrackingRepository
import app.di.providers.PermissionRequest
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.common.LandaliaApplication

class PermissionDialogPresenter constructor(private val context: Context) {
     /**
      * Assigned in init from the component built with a new PermissionRequest.
      */
     lateinit var  permissionViewModelContract: TrackingRepository
      init{
          // The cast throws ClassCastException unless the application object is a
          // LandaliaApplication.
          val permissionRequest = (context.applicationContext as LandaliaApplication).appComponent.createAccountComponent(
                  PermissionRequest()
          )
          permissionViewModelContract = permissionRequest.passwordProvider.get()
      }


    @JvmField
    var disposable: io.reactivex.disposables.Disposable? = null
    @ColorRes
    private val accentColor = R.color.color_007AFF
    fun requestPermission(
            dialog: DialogInterface?,
            responseString: Int
    ) {
        // A resource id of zero or below saves an empty answer without calling getString.
        val response =if(responseString>0) context.getString(responseString) else ""
        permissionViewModelContract.saveTrackingPermission(response).subscribe(object : io.reactivex.CompletableObserver {
            override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                // Only the most recent subscription is held, and onComplete disposes it.
                disposable = d
            }

            // completion: close the dialog and release the subscription
            override fun onComplete() {
                dialog?.dismiss()
                disposable?.apply {
                    if (!isDisposed) {
                        dispose()
                    }
                }
            }

            override fun onError(e: Throwable) {
            }
        })
    }

    /**
     * The active-tracking consent dialog; executeDialog adds its allow and postpone buttons.
     */
    fun getUserPermissionForPositionTracking(): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(R.string.active_tracking_text)
            .setCancelable(false)
            .create()

    /**
     * Shows the dialog: allow stores the allow text and postpone the postpone text as the tracking
     * permission answer, and the callback is told which was chosen.
     */
    fun executeDialog(dialog: AlertDialog, callback: OnResultCallback) {
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.allow)) { d, _ ->
            requestPermission(d, R.string.allow)
            // The callback does not wait for onComplete, so it runs whatever the outcome of the
            // save.
            callback.onResult(true)
        }
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.postpone)) { d, _ ->
            requestPermission(d, R.string.postpone)
            callback.onResult(false)
        }
        dialog.show()
        // getButton returns the buttons only after show has created them, so the colour has to be
        // applied after show.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(context, accentColor))
    }

    interface OnResultCallback {
        fun onResult(result: Boolean)
    }
}
