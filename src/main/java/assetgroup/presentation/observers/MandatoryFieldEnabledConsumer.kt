package assetgroup.presentation.observers

import com.am.feature.assetmetadata.assetgroup.presentation.view.NewAssetGroupActivity
import com.am.ui.design.button.TextButton
import com.landalia.mobile.ontrack3.R
import io.reactivex.functions.Consumer

/**
 * Enables / disables the add asset group button depending on the mandatory fields state
 */
internal class MandatoryFieldEnabledConsumer(private val activity: NewAssetGroupActivity) :
    Consumer<Any> {
    override fun accept(mandatoryField: Any) {
        // Any value other than a Boolean from the relay throws ClassCastException here.
        val isReady = mandatoryField as Boolean
        val addAssetGroupButton: TextButton =
            activity.findViewById(R.id.btnAddAssetGroup)
        addAssetGroupButton.isEnabled = isReady
    }
}
