package start.view

import android.app.AlertDialog
import android.view.View
import app.config.EnvironmentType
import com.gartevo.assetmanagement.start.presentation.view.StartActivity
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

/**
 * The environment button of the start screen (shown only outside the Play Store build). It lists
 * the environments; picking one stores it, clears the cached data of the old one and updates the
 * button's label.
 */
class EnvironmentClickListener(private val activity: StartActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val environments = EnvironmentType.values()
        val names = environments.map { it.name }.toTypedArray()
        AlertDialog.Builder(activity)
            .setItems(names) { dialog, which ->
                dialog.dismiss()
                activity.startViewModel.clearCache(environments[which]).subscribe(object : CompletableObserver {
                    override fun onSubscribe(d: Disposable) {
                        activity.compositeDisposable.add(d)
                    }

                    override fun onComplete() {
                        activity.updateEnvironmentButton()
                    }

                    override fun onError(e: Throwable) {
                        activity.handleError(e)
                    }
                })
            }
            .show()
    }
}
