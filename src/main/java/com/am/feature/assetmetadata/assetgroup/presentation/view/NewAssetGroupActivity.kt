package com.am.feature.assetmetadata.assetgroup.presentation.view

import toolbar.ui.setBackButtonDefaults
import android.content.Intent
import android.os.Bundle
import app.assetmetadata.mapping.AssetGroupFeatureViewModule
import app.assetmetadata.mapping.ManufacturerMappersKt
import assetgroup.presentation.viewmodel.AddAssetGroupViewModel
import assetgroup.presentation.observers.AddAssetGroupClickListener
import assetgroup.presentation.observers.MandatoryFieldEnabledConsumer
import assetgroup.presentation.observers.MandatoryFieldErrorConsumer
import assetgroup.presentation.observers.NewAssetGroupNameListener
import assetgroup.presentation.observers.ParentAssetGroupClickListener
import assetgroup.presentation.viewmodel.AddAssetGroupContract
import app.assetgroup.datamodel.AddAssetGroupItem
import app.assetgroup.datamodel.AssetGroupParcelableItem
import app.base.view.BaseActivity
import com.am.ui.design.button.ButtonState
import com.landalia.mobile.ontrack3.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_add_asset_group.*

/**
 * This Activity creates the add new asset group screen.
 */
class NewAssetGroupActivity : BaseActivity() {
    /**
     * Holds the values of the asset group that is being added.
     */
    lateinit var addAssetGroup: AddAssetGroupItem

    /**
     * [addAssetGroupViewModelContract] is provided as an AddAssetGroupViewModel object.
     */
    @Inject
    lateinit var addAssetGroupViewModelContract: AddAssetGroupContract

    /**
     * This method is used to create the UI of the activity & inject [addAssetGroupViewModelContract] object reference.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the view model contract from the feature module's asset group writer, as the
        // feature component does for its own view model (the component has no inject for this
        // screen).
        addAssetGroupViewModelContract = AddAssetGroupViewModel(
            ManufacturerMappersKt.providesUpdateAssetGroupInteractor(AssetGroupFeatureViewModule(this))
        )
        // The layout must be set before the synthetic view references below are touched, including
        // by the consumers of the name-validity stream subscribed at the end.
        setContentView(R.layout.activity_add_asset_group)
        // A fresh item is created on every creation, and it must exist before a picker result
        // writes its parentId.
        addAssetGroup = AddAssetGroupItem()
        simpleActionBar.setBackButtonDefaults(R.string.title_activity_add_asset_group_screen)
        assetGroupName.setTextChangedListener(NewAssetGroupNameListener(this))
        btnAddAssetGroup.setOnClickListener(AddAssetGroupClickListener(this))
        selectorParentAssetGroup.setOnClickListener(ParentAssetGroupClickListener(this))
        /**
         * This method is used to collect errors and change the
         * states of buttons according to it.
         */
        addAssetGroupViewModelContract.observeNameValid().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                MandatoryFieldEnabledConsumer(this),
                MandatoryFieldErrorConsumer(this)
            )
    }

    /**
     * This method is used to work the operation when the activity result occurs.
     * [requestCode] is the request code.
     * [resultCode] is the result code.
     * [data] is an intent input.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK, so a cancelled pick or a result without data leaves the form
        // unchanged.
        if (resultCode == -1 && data != null) {
            val extras: Bundle? = data.extras
            if (extras != null) {
                when (requestCode) {
                    // Only request code 1 is handled, and any other code is ignored.
                    1 -> {
                        val assetGroupParcelableItem =
                            extras.getParcelable<AssetGroupParcelableItem>(SELECTED_CATEGORY)
                        // A result without the item keeps the current parent, but the field and
                        // button states below are still refreshed.
                        if (assetGroupParcelableItem != null) {
                            selectorParentAssetGroup.setFieldText(
                                assetGroupParcelableItem.groupName
                            )
                            addAssetGroup.parentId = assetGroupParcelableItem.groupId
                        }
                        selectorParentAssetGroup.isErrorShown()
                        assetGroupName.hasError()
                        val text: CharSequence? = assetGroupName.text
                        // The add button is enabled only when the name is non-empty, and this
                        // check runs again after every handled pick.
                        if (text == null || text.length == 0) {
                            btnAddAssetGroup.setButtonState(ButtonState.DISABLED)
                        } else {
                            btnAddAssetGroup.setButtonState(ButtonState.NORMAL)
                        }
                    }
                }
            }
        }
    }

    // SELECTED_CATEGORY must match the key under which the picker puts its result item.
    companion object {
        /**
         * This is a final constant value of SELECTED_CATEGORY.
         */
        private const val SELECTED_CATEGORY = "selected_group"
    }
}
