package com.am.feature.welribex.presentation.view

import com.am.feature.base.search.SearchActivity
import app.search.SearchConfiguration
import app.welribex.search.adapter.SearchStorageAssetViewAdapter

/**
 * Activity allowing to perform search operation on storage asset list
 */
class WelriBexSearchActivity : SearchActivity() {

    internal var gatewayMode: Boolean = false

    private val gatewayExtraKey = "gateway_storage_asset"

    /**
     * Gateway mode comes from the same extra key WelriBexListActivity reads, and is false when
     * the extra is absent.
     */
    override fun onPrepareSearch() {
        this.gatewayMode = intent.getBooleanExtra(gatewayExtraKey, false)
    }

    override fun createSearchAdapterContract(): SearchConfiguration =
        SearchStorageAssetViewAdapter(storageAssetSearchActivity = this)

}
