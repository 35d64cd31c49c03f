/*
 * Shows the details of one asset: onCreate injects the detail provider, reads the tool and
 * template ids from the launching intent, shows a progress bar and hands the provider's result to
 * an AssetDetailObserver built with this activity.
 */
package com.am.feature.quabenia.presentation.view

import app.quabenia.listeners.AssetDetailObserver
import toolbar.ui.setBackButtonDefaults
import android.os.Bundle
import app.base.view.BaseActivity
import app.quabenia.flowcontroller.BrandAssetFlowController
import quabenia.presentation.viewmodel.ToolAssetDetailProvider as BrandAssetDetailProvider
import com.landalia.mobile.ontrack3.R
import com.squareup.picasso.Picasso
import javax.inject.Inject

class QuabeNiaDetailActivity : BaseActivity() {

    @Inject internal lateinit var viewModel: BrandAssetDetailProvider
    @Inject internal lateinit var authenticatedPicasso: Picasso

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_landalia_asset_detail)
        // Injection has to run before viewModel is read below, because reading a lateinit property
        // that was never set throws.
        BrandAssetFlowController.getAssetComponent().inject(this)

        simpleActionBar.setBackButtonDefaults(getString(R.string.asset_details))
        // A missing extra falls back to 0; these keys must match the ones QuabeNiaListActivity
        // puts in onToolSelected.
        val toolId = intent.getIntExtra("key_tool_id", 0)
        val templateId = intent.getIntExtra("key_template_id", 0)

        showProgressBar()
        viewModel.getBrandAssetDetails(toolId, templateId).subscribe(AssetDetailObserver(this))
    }

    companion object
}
