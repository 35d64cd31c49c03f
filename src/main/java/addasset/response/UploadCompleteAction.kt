/*
 * RxJava action that hides the activity's progress bar when an upload stream ends, whether by
 * success, error or disposal.
 */
package addasset.response

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.AddAssetResponseActivity
import io.reactivex.functions.Action

class UploadCompleteAction(private val activity : AddAssetResponseActivity) : Action {

    override fun run() {
        activity.dismissProgressBar()
    }

}
