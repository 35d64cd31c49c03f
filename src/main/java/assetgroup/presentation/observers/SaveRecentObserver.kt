/*
 * Waits for a Completable to finish, then closes the activity with RESULT_OK. The reply returns
 * the group under selected_group and the newAssetAdded flag under key_new_asset_added. On error
 * the activity stays open and reports the failure through handleError.
 */
package assetgroup.presentation.observers

import android.app.Activity
import android.content.Intent
import com.am.feature.assetmetadata.assetgroup.presentation.view.AssetGroupActivity
import app.assetgroup.datamodel.AssetGroupParcelableItem
import io.reactivex.observers.DisposableCompletableObserver

class SaveRecentObserver(
    val activity: AssetGroupActivity,
    val selectedGroup: AssetGroupParcelableItem,
    val newAssetAdded: Boolean
) : DisposableCompletableObserver() {


    // saving completed: return the group to the caller
    override fun onComplete() {
        val intent = Intent()
        intent.putExtra("selected_group", selectedGroup)
        intent.putExtra("key_new_asset_added", newAssetAdded)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()

    }

    override fun onError(e: Throwable) {
        activity.handleError(e)

    }
}
