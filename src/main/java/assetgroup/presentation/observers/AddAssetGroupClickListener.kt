/*
 * Begins adding the activity's pending asset group on click: it shows the progress bar first, then
 * subscribes AddAssetGroupObserver to the view model's add call for that group.
 */
package assetgroup.presentation.observers

import android.view.View
import com.am.feature.assetmetadata.assetgroup.presentation.view.NewAssetGroupActivity

class AddAssetGroupClickListener(val activity: NewAssetGroupActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.showProgressBar()
        // the result is handled by AddAssetGroupObserver
        activity.addAssetGroupViewModelContract.addAssetGroup(activity.addAssetGroup)
            .subscribe(AddAssetGroupObserver(activity = activity))
    }
}
