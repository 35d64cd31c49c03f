/*
 * Handles the result of an add-asset-group request for NewAssetGroupActivity. A response without
 * errors becomes a parcelable item for the new group. That item is returned to the caller as an OK
 * result before the activity finishes. Errors are instead shown under the name field, and the add
 * button is disabled. Every path dismisses the progress bar.
 */
package assetgroup.presentation.observers

import android.app.Activity.RESULT_OK
import android.content.Intent
import app.assetgroup.datamodel.AssetGroupParcelableItem
import app.assetgroup.datamodel3.AddAssetGroupResponse
import app.assets.errors.ValidationError
import com.am.feature.assetmetadata.assetgroup.presentation.view.AssetGroupActivity
import com.am.feature.assetmetadata.assetgroup.presentation.view.NewAssetGroupActivity
import com.am.ui.design.button.TextButton
import com.am.ui.design.edittext.EditTextErrorCustomView
import com.landalia.mobile.ontrack3.R
import com.am.ui.design.button.ButtonState
import io.reactivex.observers.DisposableSingleObserver

internal class AddAssetGroupObserver(private val activity: NewAssetGroupActivity) :
    DisposableSingleObserver<AddAssetGroupResponse>() {

    override fun onSuccess(addAssetGroupResponse: AddAssetGroupResponse) {
        val errorSet: Set<String>? = addAssetGroupResponse.errors
        // Only a null set counts as success; an empty set still takes the error branch.
        if (errorSet == null) {
            val newAssetGroupId = addAssetGroupResponse.responseGroupId
            val assetGroupParcelableItem: AssetGroupParcelableItem? = AssetGroupParcelableItem(
                activity.addAssetGroup.groupName,
                newAssetGroupId, activity.addAssetGroup.parentId,
                false
            )

            val intent = Intent(activity, AssetGroupActivity::class.java)
            intent.putExtra("target_class", "asset_group")
            intent.putExtra("asset_group_parcelable_item", assetGroupParcelableItem)
            activity.setResult(RESULT_OK, intent)
            activity.finish()
        } else {
            val validationError =
                errorSet.mapNotNull { ValidationError.from(it) }.toSet()
            val error = validationError.map { it.value }
            val errorTextView: EditTextErrorCustomView =
                activity.findViewById(R.id.assetGroupName)
            errorTextView.showErrors(error)
            val addAssetGroupButton: TextButton =
                activity.findViewById(R.id.btnAddAssetGroup)
            addAssetGroupButton.setButtonState(ButtonState.DISABLED)
        }
        // Runs after both branches, including after finish().
        activity.dismissProgressBar()
    }

    override fun onError(e: Throwable) {
        activity.dismissProgressBar()
        // The progress bar is dismissed before the activity handles the failure.
        activity.handleError(e)
    }

}
