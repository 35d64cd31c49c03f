/*
 * Shows the result screen after an asset is added, built from the asset_detail and scan_code
 * extras. When online, it lists a view card and an add card under a success banner, plus a repeat
 * card when enable_repeat is set. When offline, it lists only a repeat card under an offline
 * banner. The cards and the main button route through AddAssetResultClickListener or
 * AddAssetBackClickListener, and a numeric index tells the listener which action was chosen.
 * finishWithRepeatResult hands RESULT_OK with the repeat flag and an optional new document id back
 * to the caller.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.asset.add.repository.DocumentUploadApi
import app.main.feature.asset.create.di.AddAssetModule
import unnamed.AddAssetBackClickListener
import unnamed.AddAssetResultClickListener
import app.base.view.BaseActivity
import app.submitresponse.adapter.OptionCardData
import com.am.shared.widget.submitresponseview.SubmitResponseView
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.common.LandaliaApplication
import addasset.response.UploadDocumentClickListener
import javax.inject.Inject

class AddAssetResponseActivity : BaseActivity() {
    var scanCode: Int = 0
    var assetDetail: String = ""
    /**
     * Filled once in onCreate, and the cards appear in the order they are added.
     */
    var responseItems = mutableListOf<OptionCardData>()

    @Inject
    internal lateinit var responseViewModel: DocumentUploadApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_asset_response)

        (applicationContext as LandaliaApplication).appComponent
            .createSearchComponent(AddAssetModule())
            .inject(this)

        // Without extras both fields keep their defaults, an empty string and 0. A missing
        // asset_detail also becomes "" through orEmpty, and a missing scan_code reads as 0.
        intent?.extras?.let { bundle ->
            assetDetail = bundle.getString("asset_detail").orEmpty()
            scanCode = bundle.getInt("scan_code")
        }
        if (offlineSupport.isOnline()) {
            // Falls back to false when the intent is null or the extra is absent.
            val enableRepeat = intent?.getBooleanExtra("enable_repeat", false) ?: false
            // View is index 0 and add is index 1. Index 2 goes to the main button, so all three
            // actions share one listener type.
            responseItems.add(
                OptionCardData(
                    getString(R.string.view),
                    getString(R.string.go_to_your_new_asset),
                    R.drawable.ic_password_show,
                    AddAssetResultClickListener(0, this)
                )
            )
            responseItems.add(
                OptionCardData(
                    getString(R.string.add),
                    getString(R.string.continue_adding_more_assets),
                    R.drawable.ic_add_enable,
                    AddAssetResultClickListener(1, this)
                )
            )
            // The subtitle appends the asset detail in quotes. For example, with add_another
            // resolving to Add another and assetDetail Pump 7, it reads Add another "Pump 7".
            if (enableRepeat) {
                responseItems.add(
                    OptionCardData(
                        getString(R.string.repeat),
                        getResources().getString(
                            R.string.add_another
                        ) + " \"" + assetDetail + "\"",
                        R.drawable.ic_repeat,
                        UploadDocumentClickListener(this, enableRepeat)
                    )
                )
            }
            findViewById<SubmitResponseView>(R.id.addAssetSubmitResponseView)!!.populate(
                responseItems,
                buttonClickListener = AddAssetResultClickListener(2, this),
                title = assetDetail,
                subTitle = getString(R.string.added_successfully),
                backgroundResId = R.drawable.success_card
            )
        } else {
            // Offline, the repeat card uses AddAssetBackClickListener with index 0 and the main
            // button uses index 1, instead of the online result listener.
            responseItems.add(
                OptionCardData(
                    getString(R.string.repeat),
                    getResources().getString(
                        R.string.add_another
                    ) + " \"" + assetDetail + "\"",
                    R.drawable.ic_repeat,
                    AddAssetBackClickListener(
                        0,
                        this
                    )
                )
            )
            findViewById<SubmitResponseView>(R.id.addAssetSubmitResponseView)!!.populate(
                responseItems,
                buttonClickListener = AddAssetBackClickListener(
                    1,
                    this
                ),
                title = assetDetail,
                subTitle = getString(R.string.added_offline_successfully),
                backgroundResId = R.drawable.add_offline_card
            )
        }
    }

    /**
     * The override calls neither super nor finish, so the back key does not close this screen.
     */
    override fun onBackPressed() {
    }

    /**
     * Logs add_asset_repeat, then returns RESULT_OK with key_repeat_asset set to true.
     * key_new_doc_id is added only for a non-null id, so callers have to treat it as optional.
     */
    fun finishWithRepeatResult( newDocId: String? = null) {
        trackEvent("add_asset_repeat")
        val resultIntent = Intent()
        resultIntent.putExtra("key_repeat_asset", true)
        newDocId?.let {
            resultIntent.putExtra("key_new_doc_id", it)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

}
