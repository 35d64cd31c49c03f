/*
 * Shows the add-asset failure screen with a retry card and a cancel card. One
 * FailureButtonClickListener handles both cards and tells them apart by view id.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view

import android.os.Bundle
import com.am.ui.design.cardview.OptionCardView
import com.landalia.mobile.ontrack3.R
import app.base.view.BaseActivity

class AddAssetFailureActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_asset_failure)

        findViewById<OptionCardView>(R.id.retryAddAssetView)!!.setOnClickListener(FailureButtonClickListener(this))
        findViewById<OptionCardView>(R.id.cancelAddAssetView)!!.setOnClickListener(FailureButtonClickListener(this))

        // Only the presence of hasTokenException matters, not its value. The extra is removed
        // before validateAuthentication runs, so this intent no longer carries it.
        if (intent.hasExtra("hasTokenException")) {
            intent.removeExtra("hasTokenException")
            validateAuthentication()
        }
    }
}
