/*
 * Lists storage assets page by page through the injected view model and lets the user pick one,
 * either from the list or from the search screen's result. In normal mode the picked asset goes
 * back to the caller as the activity result; in gateway mode the list is restricted to the gateway
 * inventory view and picking opens the inventory item instead. Helper subscribers and listeners
 * get this activity itself, which is why its state fields are internal. A picked asset with a
 * parent first has that parent loaded through TotalChildCountObserver, and selection then passes a
 * child-count limit check in ViewFilterHelper.
 */
package com.am.feature.welribex.presentation.view

import app.welribex.list.StorageAssetListSubscriber
import app.welribex.list.ViewFilterHelper
import app.welribex.list.TotalChildCountObserver
import app.welribex.list.SearchClickListener
import app.welribex.list.AssetCountCheckListener
import toolbar.ui.setBackButtonDefaults
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.view.BaseActivity
import app.welribex.di.DaggerStorageAssetComponent
import app.welribex.di.StorageAssetModule
import app.welribex.viewmodel.StorageAssetViewModel
import app.asset.datamodel2.AssetView
import app.navigator.storageassets.StorageAsset
import navigator.NavigatorProvider
import com.am.shared.widget.assetlist.AssetRecyclerView
import com.am.shared.widget.sortfilter.SearchAndFilterView
import com.landalia.mobile.ontrack3.R
import com.squareup.picasso.Picasso
import javax.inject.Inject
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

/**
 * Allowing user to browse through assets and select storage asset.
 */
class WelriBexListActivity : BaseActivity() {

    companion object {
        @Transient
        private var probeData: BooleanArray? = null

        /**
         * Coverage probes of the activity, created once and cached; StorageAssetListSubscriber records
         * the list-loading steps in them.
         */
        val probes: BooleanArray
            get() = probeData ?: Offline.getProbes(
                "com/am/feature/welribex/presentation/view/WelriBexListActivity".hashCode().toLong(),
                "com/am/feature/welribex/presentation/view/WelriBexListActivity",
                188
            ).also { probeData = it }
    }

    /**
     * The first load in onCreate asks for this index, which starts at 0.
     */
    internal var currentPage = 0

    /**
     * Every request asks the view model for 25 assets.
     */
    internal val pageSize: Int = 25

    /**
     * Same key literal that WelriBexSearchActivity reads.
     */
    internal val gatewayExtraKey = "gateway_storage_asset"

    /**
     * Set once from the intent in onCreate; it decides the asset view filter, the error hint, and
     * whether selection returns a result or opens the inventory item.
     */
    internal var isGatewayMode: Boolean = false

    internal var assetCount: Int = 0

    internal lateinit var viewFilterHelper: ViewFilterHelper

    /**
     * Asset ids from the "AssetIdList" extra that ViewFilterHelper filters by.
     */
    internal var selectedAssetIds: List<Int> = emptyList()

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var storageAssetViewModel: StorageAssetViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_storage_asset_list)

        DaggerStorageAssetComponent.builder()
            .storageAssetModule(StorageAssetModule(this))
            .build()
            .inject(this)

        isGatewayMode = intent.getBooleanExtra(gatewayExtraKey, false)

        // A missing extra and an empty array both give an empty list, so the helper always
        // receives a non-null list.
        selectedAssetIds = intent.getIntArrayExtra("AssetIdList")?.let { idArray ->
            if (idArray.isNotEmpty()) {
                idArray.toList()
            } else {
                emptyList()
            }
        } ?: emptyList()

        // extraChildCount is -1 when the caller sets no "AssetCount" extra.
        viewFilterHelper = ViewFilterHelper(
            assetIdsToFilter = selectedAssetIds,
            extraChildCount = intent.getIntExtra("AssetCount", -1)
        )

        simpleActionBar.setBackButtonDefaults(R.string.transfer_storage_asset)

        findViewById<AssetRecyclerView>(R.id.storageAssetsRecyclerView)
            .run {
                exitMultiSelectMode()
                // Reaching the end of the list hands control to AssetCountCheckListener, which
                // receives this activity.
                setEndOfListListener(
                    picasso,
                    AssetCountCheckListener(activity = this@WelriBexListActivity)
                )
            }

        findViewById<SearchAndFilterView>(R.id.welriBexSearchAndFilter)
            .setOnClickListener(
                SearchClickListener(
                    activity = this@WelriBexListActivity
                )
            )

        // The first page is loaded as soon as the views and listeners are in place.
        loadAssets(pageIndex = currentPage)
    }

    /**
     * Get the storage asset list from viewmodel using page size and page index.
     */
    internal fun loadAssets(pageIndex: Int) {
        // The progress bar shown here is dismissed in handleLoadError or handleAssetSelection.
        showProgressBar()

        // A null view leaves the request unrestricted; only gateway mode narrows it to
        // GATEWAY_INVENTORY.
        val assetView = if (isGatewayMode) {
            AssetView.GATEWAY_INVENTORY
        } else {
            null
        }

        storageAssetViewModel.getStorageAssets(
            pageIndex = pageIndex,
            pageSize = pageSize,
            assetView = assetView
        ).subscribe(StorageAssetListSubscriber(this))
    }

    /**
     * Hides the progress, shows the empty gateway storage hint in gateway mode and reports the error.
     */
    fun handleLoadError(throwable: Throwable) {
        dismissProgressBar()
        if (isGatewayMode) {
            // The empty gateway storage hint is shown only in gateway mode; in normal mode an
            // error is just passed on to handleError.
            findViewById<TextView>(R.id.noGatewayStorage).visibility = View.VISIBLE
        }
        handleError(throwable)
    }

    /**
     * Returns the selected storage asset to the caller, or opens it in gateway mode.
     *
     * @param result the selected asset.
     */
    fun handleAssetSelection(result: StorageAsset) {
        dismissProgressBar()
        // An asset over the helper's limit is neither returned nor opened, and the user only sees
        // a snackbar that names maxChildAssetsThreshold.
        if (viewFilterHelper.isAssetWithinLimit(result)) {
            if (isGatewayMode) {
                openStorageAsset(result)
            } else {
                Intent().run {
                    // The caller reads the selected asset under "storage_asset_result".
                    putExtra("storage_asset_result", result)
                    setResult(Activity.RESULT_OK, this)
                    finish()
                }
            }
        } else {
            snackBarView.showWithIconStyled(
                parentLayout = findViewById<ViewGroup>(android.R.id.content),
                message = getString(R.string.storage_asset_reach_limit, viewFilterHelper.maxChildAssetsThreshold),
                duration = 0,
                image = R.drawable.ic_alert_error
            )
        }
    }

    /**
     * Loads the parent storage asset when there is one, otherwise handles the selection directly.
     */
    fun loadAssetChildren(asset: StorageAsset) {
        showProgressBar()

        // A positive parentId means the asset has a parent to load first. Example: parentId 0
        // skips the request and goes straight to handleAssetSelection.
        if (asset.parentId > 0) {
            storageAssetViewModel.getStorageAsset(asset.parentId)
                .subscribe(TotalChildCountObserver(this, asset))
        } else {
            handleAssetSelection(asset)
        }
    }

    /**
     * Open the inventory item screen.
     *
     * @param asset storage asset selected by the user.
     */
    fun openStorageAsset(asset: StorageAsset) {
        trackEvent(event = "gw_inventory_select_storage_asset")
        // The scan or inventory code wins when it is non-empty; otherwise assetInventoryNumber is
        // used, and an empty string when that is null too.
        val inventoryCode = if (asset.getScanOrInventoryCode().isEmpty()) {
            asset.assetInventoryNumber ?: ""
        } else {
            asset.getScanOrInventoryCode()
        }
        NavigatorProvider
            .inventoryNavigator
            .openInventoryItem(
                activity = this,
                assetId = asset.assetId,
                inventoryCode = inventoryCode,
                assetImageUrl = asset.assetImageUrl
            )
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {

            // Only RESULT_OK results are handled, and only request code 101 is acted on; any other
            // code is ignored.
            when (requestCode) {
                // result of the storage asset search
                101 -> {
                    // The extra under "searchResult" is cast to StorageAsset; a missing extra or
                    // missing data gives null, and nothing is loaded.
                    val searchItem = data?.getParcelableExtra<Parcelable>("searchResult") as StorageAsset?
                    if (searchItem != null) {
                        loadAssetChildren(searchItem)
                    }
                }
            }
        }
    }

}
