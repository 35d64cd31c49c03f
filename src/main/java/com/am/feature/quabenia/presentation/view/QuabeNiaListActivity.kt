/*
 * Lists assets page by page and hands the one the user settles on back to the caller. onCreate
 * wires the toolbar, three add actions, the search entry and a RecyclerView with a scroll listener
 * that gets the layout manager, then requests the first page. ListSubscriber appends each page and
 * advances loadedCount, the offset for the next request. Picking a tool opens
 * QuabeNiaDetailActivity, and an OK result for request 2 or 3 is passed on through
 * finishWithResult.
 */
package com.am.feature.quabenia.presentation.view

import toolbar.ui.setActionButtonsDefaults
import app.quabenia.listeners.ToolSelectListener
import app.quabenia.listeners.SearchClickListener
import app.quabenia.listeners.ScrollPaginationListener
import app.quabenia.listeners.LayoutClickListener
import app.quabenia.listeners.InfoClickListener
import app.quabenia.listeners.AssetListSetupClickListener
import app.quabenia.listeners.AssetListSecondClickListener
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.view.BaseActivity
import app.quabenia.flowcontroller.BrandAssetFlowController
import app.asset.datamodel.AssetDetailItem
import app.asset.datamodel.AssetItem
import app.asset.datamodel.LandaliaAssetsItem
import app.quabenia.adapter.ToolListAdapter
import quabenia.presentation.viewmodel.ToolAssetListProvider as BrandAssetListProvider
import com.landalia.mobile.ontrack3.R
import com.squareup.picasso.Picasso
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_landalia_asset_list.*

class QuabeNiaListActivity : BaseActivity(), ToolSelectListener {

    @Inject internal lateinit var brandAssetListViewModel: BrandAssetListProvider
    @Inject internal lateinit var authenticatedPicasso: Picasso

    // Built in onCreate with an empty list; each loaded page is appended through addTools.
    private var adapter: ToolListAdapter? = null
    internal var isReloading: Boolean = false
    // Set when a request starts and cleared in both ListSubscriber callbacks, so it never stays
    // true after a failure.
    internal var isLoading: Boolean = false
    internal var totalToolCount: Int = 0
    // Running count of assets received, sent as the start offset of the next page request; it
    // stays 0 until a non-empty page arrives.
    internal var loadedCount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_landalia_asset_list)
        BrandAssetFlowController.getAssetComponent().inject(this)

        simpleActionBar.setActionButtonsDefaults(getString(R.string.landalia_tool_list_activity_title), R.drawable.ic_info, InfoClickListener(this))
        addWithoutLandaliaDataTextView.setOnClickListener(LayoutClickListener(this))
        addWithoutLandaliaDataTextView_empty.setOnClickListener(AssetListSetupClickListener(this))
        addWithoutLandaliaDataTextView_error.setOnClickListener(AssetListSecondClickListener(this))
        adapter = ToolListAdapter(this, authenticatedPicasso, ArrayList(), this)
        val mLayoutManager = LinearLayoutManager(landaliaToolRecyclerView.context)
        landaliaToolRecyclerView.layoutManager = mLayoutManager
        landaliaToolRecyclerView.addItemDecoration(DividerItemDecoration(landaliaToolRecyclerView.context, DividerItemDecoration.VERTICAL))
        landaliaToolRecyclerView.adapter = adapter
        landaliaToolRecyclerView.addOnScrollListener(ScrollPaginationListener(this, mLayoutManager))
        // The first request goes out with loadedCount still 0.
        loadLandaliaAssets()

        // If the view lookup yields null, the search entry is simply not shown or wired.
        quabeNiaSearchAndFilter?.let {
            it.visibility = View.VISIBLE
            it.setOnClickListener(SearchClickListener(this))
        }
    }

    override fun onToolSelected(brandAsset: AssetItem) {
        val startIntent = Intent(this, QuabeNiaDetailActivity::class.java)
        startIntent.putExtra("key_tool_id", brandAsset.toolId)
        startIntent.putExtra("key_template_id", brandAsset.templateId)
        // Request code 2 is the one onActivityResult matches to read the chosen asset back.
        startActivityForResult(startIntent, 2)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled child screen leaves this list open; result codes other than OK and cancelled
        // are ignored as well.
        if (resultCode == Activity.RESULT_CANCELED) {
            return
        }
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Both the new-asset and the detail screen hand back the chosen asset
                3, 2 -> {
                    // The extra may be absent, in which case null is passed and the caller gets an
                    // OK result with no asset.
                    val assetDetailItem = data?.getParcelableExtra<AssetDetailItem>("landalia_asset_data")
                    finishWithResult(assetDetailItem)
                }
                else -> {
                    return
                }
            }
        }
    }

    internal fun finishWithResult(assetDetailItem: AssetDetailItem? = null) {
        val intent = Intent()
        assetDetailItem?.let {
            intent.putExtra("landalia_asset_data", it)
        }
        // The result is always OK, whether or not an asset was attached.
        setResult(RESULT_OK, intent)
        finish()
    }

    // Requests the next page, starting after the assets already shown
    internal fun loadLandaliaAssets() {
        isLoading = true
        showProgressBar()
        brandAssetListViewModel.getLandaliaAssets(loadedCount).subscribe(ListSubscriber())
    }

    inner class ListSubscriber : DisposableSingleObserver<LandaliaAssetsItem>() {

        override fun onSuccess(landaliaAssetsItem: LandaliaAssetsItem) {
            // A total of 0 swaps in the empty layout and leaves loadedCount and the adapter
            // untouched.
            if (landaliaAssetsItem.totalRecords == 0) {
                layoutQuabeNiaList.visibility = View.GONE
                layoutEmptyList.visibility = View.VISIBLE
            } else {
                layoutQuabeNiaList.visibility = View.VISIBLE
                // For example, a first page of 20 assets moves loadedCount from 0 to 20, so the
                // next request starts at 20.
                loadedCount += landaliaAssetsItem.brandAssetList.size
                totalToolCount = landaliaAssetsItem.totalRecords
                // totalToolCount serves both to pick the plural form and as the number filled into
                // the text, and it is the server total, not the count loaded so far.
                toolCount.text = resources.getQuantityString(R.plurals.numberOfItems, totalToolCount, totalToolCount)
                adapter?.let {
                    it.addTools(landaliaAssetsItem.brandAssetList)
                }
            }
            dismissProgressBar()
            isLoading = false
        }

        override fun onError(e: Throwable) {
            // Only replace the list with the error layout when nothing has been loaded yet
            if (loadedCount == 0) {
                layoutQuabeNiaList.visibility = View.GONE
                layoutError.visibility = View.VISIBLE
            }
            // The progress bar and isLoading are reset on this path too, so a failed page doesn't
            // leave the screen busy.
            dismissProgressBar()
            isLoading = false
        }
    }

    companion object
}
