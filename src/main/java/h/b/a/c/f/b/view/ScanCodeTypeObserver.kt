/*
 * Feeds a loaded scan code type list into the activity's adapter, adds the subscription's
 * Disposable to the activity's composite disposable, and passes errors to the activity's
 * handleError.
 */
package h.b.a.c.f.b.view

import android.annotation.SuppressLint
import app.torrilor.datamodel.ScanCodeTypeInfoParcelableItem
import com.am.feature.assetmetadata.torrilor.presentation.view.TorriLorActivity
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

//observer of scan code types list
@SuppressLint("CheckResult")
class ScanCodeTypeObserver(private val activity: TorriLorActivity) : SingleObserver<List<ScanCodeTypeInfoParcelableItem>> {

    override fun onSubscribe(d: Disposable) {
        activity.compositeDisposable.add(d)
    }

    override fun onError(e: Throwable) {
        activity.handleError(e)
    }

    override fun onSuccess(scanCodeTypes: List<ScanCodeTypeInfoParcelableItem>) {
        val adapter = activity.adapter
        // Clearing first replaces the list rather than appending to it, so repeated loads show no
        // duplicates.
        adapter.scanCodeTypes.clear()
        adapter.scanCodeTypes.addAll(scanCodeTypes)
        adapter.notifyDataSetChanged()
    }
}
