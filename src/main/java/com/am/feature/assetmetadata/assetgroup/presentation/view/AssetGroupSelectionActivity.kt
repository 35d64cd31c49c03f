/*
 * Search screen for asset groups whose only behaviour is supplying a SearchAssetGroupViewAdapter,
 * built with this activity, as its search configuration.
 */
package com.am.feature.assetmetadata.assetgroup.presentation.view

import assetgroup.presentation.view.adapter.SearchAssetGroupViewAdapter
import app.search.SearchConfiguration
import com.am.feature.base.search.SearchActivity

/**
 * Search screen for asset groups
 */
class AssetGroupSelectionActivity : SearchActivity() {

    override fun createSearchAdapterContract(): SearchConfiguration = SearchAssetGroupViewAdapter(this)
}
