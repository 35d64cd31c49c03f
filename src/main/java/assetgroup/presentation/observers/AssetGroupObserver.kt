package assetgroup.presentation.observers

import android.app.Activity
import android.content.Intent
import com.am.feature.assetmetadata.assetgroup.presentation.view.AssetGroupActivity
import app.assetgroup.datamodel.AssetGroupParcelableItem
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class AssetGroupObserver(val activity: AssetGroupActivity) : Observer<AssetGroupParcelableItem> {
    // stream completed
    override fun onComplete() {
        //Ignore
    }

    // keeps the subscription so the activity can dispose it
    override fun onSubscribe(d: Disposable) {
        activity.disposables?.add(d)

    }

    // returns the chosen group to the caller
    override fun onNext(t: AssetGroupParcelableItem) {
        val intent = Intent()
        // The caller reads the group back under "selected_group", the same key SaveRecentObserver
        // writes.
        intent.putExtra("selected_group", t)
        activity.setResult(Activity.RESULT_OK, intent)
        // Finishing right after setResult delivers the chosen group to the activity that started
        // this one.
        activity.finish()

    }

    override fun onError(e: Throwable) {
        //No use
    }
}
