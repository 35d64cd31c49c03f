package assetgroup.presentation.observers

import android.app.Activity
import android.content.Intent
import com.am.feature.assetmetadata.assetgroup.presentation.view.AssetGroupActivity
import app.assetgroup.datamodel.AssetGroupParcelableItem
import z.b.r
import z.b.z.b

class AssetGroupObserver(val activity: AssetGroupActivity) : r<AssetGroupParcelableItem> {
    // stream completed
    override fun a() {
        //Ignore
    }

    // keeps the subscription so the activity can dispose it
    override fun c(d: b) {
        activity.disposables?.b(d)

    }

    // returns the chosen group to the caller
    override fun d(t: AssetGroupParcelableItem) {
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
