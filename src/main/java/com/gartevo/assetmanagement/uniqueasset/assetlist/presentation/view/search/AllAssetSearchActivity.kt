/*
 * Runs an asset search through an AssetSearchPresenter and keeps the shown results in step with
 * changes made on other screens. onPrepareSearch passes the parent id from the launching intent to
 * the presenter. onCreate makes the filter button open SortAndFilterActivity, then applies any
 * filter the launching intent carries. onActivityResult either applies a returned filter, or takes
 * returned asset details and reruns the search, removes the row, or replaces it. Every cast
 * expects the presenter built in createSearchAdapterContract.
 */
package com.gartevo.assetmanagement.uniqueasset.assetlist.presentation.view.search

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.asset.enums.AssetStatus
import com.am.feature.base.search.SearchActivity
import app.search.SearchConfiguration
import com.am.feature.sortandfilter.presentation.view.SortAndFilterActivity
import app.sortandfilter.datamodel.FilterEntityType
import app.sortandfilter.datamodel.SortAndFilterItem
import app.asset.parcel.ParcelableAsset
import app.asset.parcel.ParcelableAssetStatus
import app.model.asset.AssetDetails

/**
 *
 * Activity for all asset search.
 * @constructor Create empty All asset search activity
 */
class AllAssetSearchActivity : SearchActivity() {
    /**
     * Every cast to AssetSearchPresenter in this class relies on this being the presenter type
     * returned here.
     */
    override fun createSearchAdapterContract(): SearchConfiguration =
        AssetSearchPresenter(this)

    /**
     * Read in onPrepareSearch and later sent to the sort and filter screen, so the presenter and
     * that screen see the same parent id.
     */
    private var parentAssetId = DEFAULT_PARENT_ID

    override fun onPrepareSearch() {
        // An intent without this extra leaves the id at DEFAULT_PARENT_ID, which is 0.
        parentAssetId = intent.getIntExtra("parent_asset_id", DEFAULT_PARENT_ID)
        (searchAdapterContract as AssetSearchPresenter).parentId = parentAssetId
    }

    /**
     * Back press also comes here, so both ways out close the presenter before the activity
     * finishes.
     */
    override fun closeSearch() {
        (searchAdapterContract as AssetSearchPresenter).closeSearch()
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data is ignored, whatever its result code.
        if (data == null) {
            return
        }

        when (resultCode) {
            // Sort and filter selection changed
            124 -> applySortAndFilter(data)
            // Returned from the asset details screen
            123 -> {

                val assetDetail = data.getParcelableExtra<Parcelable>("asset_details_parcelable");

                // The presenter's selection is replaced only when the extra is present, and the
                // filter check below reads it.
                if (data.hasExtra("filter_map") ) {
                    (searchAdapterContract as AssetSearchPresenter).filterSelection =
                        data.getSerializableExtra("filter_map") as HashMap<String, Boolean>
                }

                // Any other parcel type gets no row update, only the filter map update above.
                if (assetDetail is AssetDetails) {
                    val location = assetDetail.location
                    val statusItem = location.assetStatus
                    // -1 means no row position came back, and the row edits below are then
                    // skipped.
                    val position = data.getIntExtra("asset_position", -1)

                    if (searchAdapterContract is AssetSearchPresenter) {
                        // If any filter entry is true, the list is cleared and the query is rerun
                        // from 0 instead of patching a single row.
                        val isAnyFilterOn =
                            (searchAdapterContract as AssetSearchPresenter).filterSelection.any { entry -> entry.value }
                        if (isAnyFilterOn) {
                            resetResults()
                            searchAdapterContract.setResult(0, searchQuery)
                            return
                        }
                    }

                    // Disposed and retired codes are matched against the enum names without regard
                    // to case.
                    if (statusItem.statusCode.equals(AssetStatus.DISPOSED.toString(), ignoreCase = true)
                        || statusItem.statusCode.equals(AssetStatus.RETR.toString(), ignoreCase = true)) {
                        // notifyItemRangeChanged after the removal rebinds the rows that moved up
                        // into the freed index.
                        searchResultAdapter?.takeIf { position != -1 }?.also { listAdapter ->
                            listAdapter.items.removeAt(position)
                            listAdapter.notifyItemRemoved(position)
                            listAdapter.notifyItemRangeChanged(position, listAdapter.items.size)
                        }
                        val title = searchAdapterContract.getTitle()
                        // The count is lowered by one even when position is -1 and no row was
                        // removed, for example from 5 to 4.
                        resultCount = resultCount - 1
                        updateSearchTitle(title, resultCount)

                    } else {
                        val parcelableStatus = ParcelableAssetStatus(statusItem.statusCode, statusItem.statusText)
                        if (position != -1) {
                            searchResultAdapter?.also { listAdapter ->
                                val parcelableAsset = listAdapter.items[position] as ParcelableAsset

                                // The old row is removed and a copy is inserted at the same index,
                                // so the list length stays the same.
                                listAdapter.items.removeAt(position)
                                with(listAdapter.items) {
                                    val assetImageUrl = assetDetail.lastTransfer
                                    // The copy keeps the existing info and overrides it with
                                    // detail values. The image URL comes from the last transfer's
                                    // owner when that is not null, and otherwise from the header's
                                    // template image.
                                    val assetInfo = parcelableAsset.parcelableAssetInfo.copy(
                                        assetScanCode = assetDetail.category.scanCode,
                                        assetInventoryNumber = assetDetail.category.inventoryNo,
                                        assetManufacturerName = assetDetail.header.manufacturer.manufacturerName,
                                        assetModelName = assetDetail.header.model,
                                        assetName = assetDetail.location.assetName,
                                        assetImageId = assetImageUrl.url,
                                        assetImageUrl = if (assetImageUrl.owner != null) {
                                            assetImageUrl.owner
                                        } else {
                                            assetDetail.header.templateImageUrl
                                        }
                                    )

                                    add(position, parcelableAsset.copy(parcelableAssetInfo = assetInfo, parcelableAssetStatus = parcelableStatus))
                                }

                                // The whole list is redrawn, not just the changed position.
                                listAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        closeSearch()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The current filter, the parent id and the ASSET entity type go to the filter screen with
        // request code 3.
        searchFilterView.setOnFilterClickListener {
            startActivityForResult(
                Intent(this, SortAndFilterActivity::class.java).apply {
                    putExtra("filter_parent_id_parcelable", parentAssetId)

                    val preAppliedSortAndFilterItem =
                        (searchAdapterContract as AssetSearchPresenter).currentFilter
                    putExtra(
                        "preapplied_sort_filter_parcelable",
                        preAppliedSortAndFilterItem
                    )
                    putExtra(
                        "filter_entity_type",
                        FilterEntityType.ASSET.name
                    )
                }, 3
            )
        }

        // The launching intent is read with the same extra key the filter screen returns, so a
        // starting filter is applied in the same way.
        applySortAndFilter(intent)
    }

    /**
     * Returns null when the intent has no filter extra. applyFilter runs only when the filter
     * differs from the current one, so an unchanged filter does not rerun the search, but the
     * badge count is still refreshed.
     */
    fun applySortAndFilter(data: Intent): Unit? {
        val preAppliedSortAndFilterItem: SortAndFilterItem? =
            data.getParcelableExtra("preapplied_sort_filter_parcelable")

        return preAppliedSortAndFilterItem?.let {

            if (searchAdapterContract is AssetSearchPresenter) {
                if ((searchAdapterContract as AssetSearchPresenter).currentFilter != it) {
                    (searchAdapterContract as AssetSearchPresenter).applyFilter(
                        it
                    )
                }
                searchFilterView.setFilterBadgeCount(it.countFilterValues())
            }
        }

    }

    companion object {
        private const val DEFAULT_PARENT_ID = 0
    }
}
