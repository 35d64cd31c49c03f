/*
 * Shows a sort-and-filter screen that edits one SortAndFilterItem and returns it to the caller.
 * onCreate rebuilds that item from the launch intent, either directly or from a flattened
 * AppliedSortAndFilter, and then wires up the sort row, Clear all and Done. Each onResume calls
 * subscribeFilters, which asks the repository for filter details matching the current selections
 * and fills both lists. Tapping a filter goes through onDetailsChanged to one of three child
 * screens. onActivityResult merges the returned selection into the item, and finishWithResult
 * sends the item back in both forms.
 */
package com.am.feature.sortandfilter.presentation.view

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.view.BaseActivity
import h.b.a.sortandfilter.di.DaggerFilterComponent
import h.b.a.sortandfilter.di.FilterViewModule
import app.sortandfilter.adapter.AppliedFiltersAdapter
import app.sortandfilter.adapter.FilterFieldAdapter
import app.sortandfilter.repository.SortAndFilterRepository
import app.sortandfilter.datamodel.AdvanceFilterItem as AdvanceFilterParcelableItem
import app.sortandfilter.datamodel.FilterDetailsItem
import app.sortandfilter.datamodel.FilterEntityType
import app.sortandfilter.datamodel.FilterValueItem
import app.sortandfilter.datamodel.SimpleFilterItem as SimpleFilterParcelableItem
import app.sortandfilter.datamodel.SortAndFilterItem
import app.sortandfilter.datamodel.SortOrder
import app.sortandfilter.datamodel.SortingFieldItem
import app.sortandfilter.datamodel.StaticFilterParcelableItem
import com.am.ui.design.button.TextButton
import app.filter.model.AppliedFilterItem
import app.filter.model.AppliedFilterItem.AppliedAdvanceFilterParcelableItem as AppliedAdvanceFilter
import app.filter.model.AppliedFilterItem.AppliedSimpleFilterParcelableItem as AppliedSimpleFilter
import app.filter.model.AppliedFilterItem.AppliedStaticFilter
import app.filter.model.AppliedFilterValues
import app.filter.model.AppliedSortAndFilter
import app.filter.model.AppliedSortingField
import app.filter.model.FilterType
import app.sortfilter.view.FilterDetailsListener
import app.sortfilter.view.HeadingToggleClickListener
import app.sortfilter.view.HeadingToggleSecondClickListener
import com.landalia.mobile.ontrack3.R
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class SortAndFilterActivity : BaseActivity(), FilterDetailsListener {
    /**
     * Built in onCreate from the Dagger component. It must exist before the applied-filter loop in
     * onCreate, because static filters call applySelection on it.
     */
    lateinit var filterViewModel: SortAndFilterRepository
    /**
     * Assigned only in subscribeFilters' onSuccess. Until the first load succeeds,
     * openFilterSelection cannot read it.
     */
    lateinit var availableFiltersMap: Map<FilterType, FilterDetailsItem>
    /**
     * The working state that every handler reads and edits. It is lateinit, so the launch intent
     * must supply either the SortAndFilterItem or the AppliedSortAndFilter extra; otherwise the
     * first access throws UninitializedPropertyAccessException.
     */
    lateinit var sortAndFilterParcelableItem: SortAndFilterItem
    /**
     * Read from the launch bundle, defaulting to 0. It is forwarded unchanged to the repository
     * and to every child screen.
     */
    var filterParentId = 0
    /**
     * Parsed from the "filter_entity_type" string extra. Its ordinal picks the layout in onCreate,
     * and its name is forwarded to child screens.
     */
    lateinit var filteredEntityType: FilterEntityType
    /**
     * Holds the current filter-details subscription, so a reload or onDestroy can dispose it.
     */
    private var filterDisposable: Disposable? = null

    /**
     * Sends the state back in two forms: the SortAndFilterItem itself, and an AppliedSortAndFilter
     * of plain applied-filter records. The records are built from the map entries in iteration
     * order.
     */
    fun finishWithResult() {
        val resultIntent = Intent().apply {
            // The item goes in under the same key that onCreate reads, so the caller can relaunch
            // this screen with it unchanged.
            putExtra(BUNDLE_KEY_PREAPPLIED_SORT_FILTER, sortAndFilterParcelableItem)
        }
        // Only the key and name of the sorting field are carried over. When no sorting field is
        // set, both are null.
        val sortingField = AppliedSortingField(
            sortAndFilterParcelableItem.sortingField?.key,
            sortAndFilterParcelableItem.sortingField?.name
        )
        val appliedFilters = ArrayList<AppliedFilterItem>()
        // Each entry is converted according to its runtime type. An entry that is neither advance,
        // simple nor static matches no branch and is left out of the result.
        sortAndFilterParcelableItem.appliedFiltersMap.forEach {
            when (val item = it.value) {
                is AdvanceFilterParcelableItem -> {
                    // FilterType.valueOf looks up the constant by the key's name and throws
                    // IllegalArgumentException if no constant has that name.
                    appliedFilters.add(
                        AppliedAdvanceFilter(
                            FilterType.valueOf(it.key.name),
                            item.enabled,
                            item.appliedFilterDisplayName,
                            item.filterLabel
                        )
                    )
                }

                is SimpleFilterParcelableItem -> {
                    // Copies each selected value's key and value into an AppliedFilterValues. For
                    // example, two selected values give a list of two.
                    val appliedFilterValues = ArrayList<AppliedFilterValues>()
                    item.filterValueParcelableItems.forEach { filterValueItem ->
                        appliedFilterValues.add(
                            AppliedFilterValues(
                                filterValueItem.key, filterValueItem.value
                            )
                        )
                    }
                    appliedFilters.add(
                        AppliedSimpleFilter(
                            FilterType.valueOf(it.key.name), item.filterLabel, appliedFilterValues
                        )
                    )
                }

                is StaticFilterParcelableItem -> {

                    val appliedFilterValues = ArrayList<AppliedFilterValues>()
                    item.filterValueParcelableItems.forEach { filterValueItem ->
                        appliedFilterValues.add(
                            AppliedFilterValues(
                                filterValueItem.key, filterValueItem.value
                            )
                        )
                    }

                    // Carries the label, the display name and the list parameter of the static
                    // filter.
                    appliedFilters.add(
                        AppliedStaticFilter(
                            FilterType.valueOf(it.key.name),
                            item.filterLabel,
                            item.staticFilterDisplayName,
                            item.listFilterParam
                        )
                    )

                }
            }
        }
        val appliedSortAndFilter = AppliedSortAndFilter(sortingField, appliedFilters)
        resultIntent.putExtra(BUNDLE_KEY_SORT_FILTER, appliedSortAndFilter)
        // Uses the custom result code 124 rather than RESULT_OK, so the caller must check for that
        // code.
        setResult(RESULT_PROPAGATE_FILTER_QUERY, resultIntent)
        finish()
        // Called after finish() so that the closing animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_out_down)
    }

    /**
     * Gives the list vertical dividers and a vertical, non-reversed linear layout. It is called
     * once in onCreate for each of the two lists.
     */
    fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(
            DividerItemDecoration(recyclerView.context, LinearLayoutManager.VERTICAL)
        )
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
    }

    /**
     * Maps known labels to localized strings and passes every other value through unchanged. For
     * example, a label equal to SortOrder.DESC.sortType becomes R.string.asset_sort_descending,
     * any unknown key is shown as is, and null falls to the else branch and returns null.
     */
    fun resolveSortLabel(sortLabel: String?): String? {
        return when (sortLabel) {
            "Scan code" -> {
                resources.getString(R.string.scan_code)
            }

            SortOrder.ASC.sortType -> {
                resources.getString(R.string.asset_sort_ascending)
            }

            SortOrder.DESC.sortType -> {
                resources.getString(R.string.asset_sort_descending)
            }

            else -> {
                sortLabel
            }
        }
    }

    /**
     * Opens the value picker for a simple or static filter. The type must already be in
     * availableFiltersMap, or the !! throws NullPointerException. Any non-simple details are cast
     * to StaticFilterParcelableItem; onDetailsChanged only routes those two types here.
     */
    fun openFilterSelection(filterDetailsItem: FilterDetailsItem) {
        val details = availableFiltersMap[filterDetailsItem.type]!!

        // Stays 0 for simple filters. Only static filters supply a list parameter.
        var listFilterParam = 0
        val filterValues = when (details) {
            is SimpleFilterParcelableItem -> {
                details.filterValueParcelableItems
            }

            else -> {
                details as StaticFilterParcelableItem
                listFilterParam = details.listFilterParam
                details.filterValueParcelableItems
            }
        }

        // The request code records the filter kind, so onActivityResult knows which parcelable
        // type to read back.
        val requestCode = when (details) {
            is SimpleFilterParcelableItem -> RESULT_SIMPLE_FILTER_SELECTED
            else -> RESULT_STATIC_FILTER_SELECTED
        }

        val intent = Intent(this, FilterSelectionActivity::class.java).apply {
            putExtra("filter_entity_type", filteredEntityType.name)
            putExtra("filter_key_heaader_data", details.filterLabel)
            putExtra("filter_field", details.type.name)
            putExtra("filter_static_id", listFilterParam)
            putExtra("BUNDLE_KEY_SORT_FILTER", sortAndFilterParcelableItem)
            putExtra("filter_parent_id_parcelable", filterParentId)
            putParcelableArrayListExtra(BUNDLE_KEY_FILTER, filterValues as ArrayList<out Parcelable>)
            // If the filter already has a selection, that selection is sent as a separate list so
            // the picker can show it as preselected.
            sortAndFilterParcelableItem.appliedFiltersMap[details.type]?.let { basefilterItem ->
                when (basefilterItem) {
                    is SimpleFilterParcelableItem -> {
                        putParcelableArrayListExtra(
                            BUNDLE_KEY_APPLIED_FILTER,
                            ArrayList(basefilterItem.filterValueParcelableItems)
                        )
                    }

                    is StaticFilterParcelableItem -> {
                        putParcelableArrayListExtra(
                            BUNDLE_KEY_APPLIED_FILTER,
                            ArrayList(basefilterItem.filterValueParcelableItems)
                        )
                        // Only static filters carry a display name that must be shown again.
                        putExtra(
                            "filter_static_display_name",
                            basefilterItem.staticFilterDisplayName
                        )
                    }
                }
            }
        }

        startActivityForResult(intent, requestCode)
    }

    /**
     * Rebuilds the applied-filter list from a snapshot of the map values and shows the container
     * only while at least one filter is applied. It creates a new adapter on every call.
     */
    fun updateAppliedFilters() {
        val filterAdapter = AppliedFiltersAdapter(this, this)
        filterAdapter.appliedFilterList = ArrayList(sortAndFilterParcelableItem.appliedFiltersMap.values)

        val rvFilter = findViewById<RecyclerView>(R.id.rv_applied_filters)
        rvFilter.adapter = filterAdapter

        if (sortAndFilterParcelableItem.appliedFiltersMap.isNotEmpty()) {
            findViewById<RelativeLayout>(R.id.applied_filter_container).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.applied_filter_container).visibility = View.GONE
        }

    }

    /**
     * Trims characters up to and including space from both ends before resolving each label, so "
     * ASC " resolves like "ASC". With no sorting field, both text views are set to null.
     */
    fun updateSortHeader() {
        val sortingField = sortAndFilterParcelableItem.sortingField
        findViewById<AppCompatTextView>(R.id.tvSortByName).text =
            resolveSortLabel(sortingField?.key?.trim { it <= ' ' })
        findViewById<AppCompatTextView>(R.id.tvSortByType).text =
            resolveSortLabel(sortingField?.sortOrder?.sortType?.trim { it <= ' ' })
    }

    /**
     * Requests the filter details for the current selections and redraws both lists when they
     * arrive. The progress bar is dismissed on both success and error.
     */
    fun subscribeFilters() {
        showProgressBar()
        // For ALERT_ACTIVE, the ALERTACTIVESTATUS filter is removed from the state before
        // describeFilters builds the request. The removal is therefore permanent, not only left
        // out of this one request.
        if (filteredEntityType == FilterEntityType.ALERT_ACTIVE) {
            sortAndFilterParcelableItem.removeFilter(FilterType.ALERTACTIVESTATUS)
        }
        val filteredData = sortAndFilterParcelableItem.describeFilters()
        val observable = filterViewModel.getFilterDetails(
            filteredData, filteredEntityType, filterParentId
        )
        // Disposes the previous subscription before starting a new one. This matters because
        // onResume calls this method every time the screen comes back.
        filterDisposable?.dispose()
        observable.subscribe(object : SingleObserver<Map<FilterType, FilterDetailsItem>> {
            override fun onSuccess(filterDetailsMap: Map<FilterType, FilterDetailsItem>) {

                val defaultFilteredData = filterDetailsMap.toMutableMap()

                // Narrows the result to the whitelist from the launch intent. A missing or empty
                // whitelist keeps every filter. For example, details for A, B and C with whitelist
                // [B] keep only B.
                fun getFilterWhitelist(): MutableMap<FilterType, FilterDetailsItem> {
                    val whitelist = intent.getParcelableArrayListExtra<FilterType>("filter_whitelist_key")
                    if (whitelist.isNullOrEmpty()) {
                        return defaultFilteredData
                    }

                    return defaultFilteredData.filter {
                        whitelist.contains(it.key)
                    }.toMap(mutableMapOf())
                }

                availableFiltersMap = getFilterWhitelist()

                val filterAdapter = FilterFieldAdapter(this@SortAndFilterActivity)
                // ASSETID is hidden from the selectable list but kept in availableFiltersMap, so a
                // lookup by that type still succeeds.
                filterAdapter.filterDetailsParcelableItemList =
                    ArrayList(availableFiltersMap.toMutableMap().apply {
                        remove(FilterType.ASSETID)
                    }.values)

                val rvFilter = findViewById<RecyclerView>(R.id.rv_filter)
                rvFilter.adapter = filterAdapter

                // Redraws the applied list at this point, so that a Clear all done before the
                // reload is reflected once the details arrive.
                updateAppliedFilters()
                this@SortAndFilterActivity.dismissProgressBar()


            }

            // Stores the disposable so that the next reload and onDestroy can cancel this request.
            override fun onSubscribe(d: Disposable) {
                filterDisposable = d
            }

            // Error handling is handed to handleError, and a short toast is also shown.
            override fun onError(e: Throwable) {
                this@SortAndFilterActivity.dismissProgressBar()
                this@SortAndFilterActivity.handleError(e)
                Toast.makeText(
                    this@SortAndFilterActivity,
                    resources.getString(R.string.asset_not_added_error),
                    Toast.LENGTH_SHORT
                ).show()
            }

        })
    }

    /**
     * Simple and static filters open the value picker. Any other type is treated as an advance
     * filter and opens AdvanceFilterActivity. That activity receives the applied item together
     * with isApplied=true when the filter is already applied, and otherwise the bare details.
     */
    override fun onDetailsChanged(filterDetailsParcelableItem: FilterDetailsItem) {


        when (filterDetailsParcelableItem) {
            is SimpleFilterParcelableItem -> openFilterSelection(filterDetailsParcelableItem)
            is StaticFilterParcelableItem -> openFilterSelection(filterDetailsParcelableItem)
            else -> {

                val intent = Intent(this, AdvanceFilterActivity::class.java).apply {
                    val filterExtraData: AdvanceFilterParcelableItem?
                    if (sortAndFilterParcelableItem.appliedFiltersMap.containsKey(
                            filterDetailsParcelableItem.type
                        )
                    ) {
                        filterExtraData =
                            sortAndFilterParcelableItem.appliedFiltersMap[filterDetailsParcelableItem.type] as AdvanceFilterParcelableItem?
                        putExtra(BUNDLE_KEY_IS_FILTER_APPLIED, true)
                    } else {
                        // Casts the details to the advance type. This throws ClassCastException if
                        // a different subtype reaches this branch.
                        filterExtraData = filterDetailsParcelableItem as AdvanceFilterParcelableItem
                    }
                    putExtra(BUNDLE_KEY_FILTER, filterExtraData)
                    putExtra("filter_parent_id_parcelable", filterParentId)
                    putExtra("filter_entity_type", filteredEntityType.name)
                }
                startActivityForResult(intent, RESULT_ADVANCE_FILTER_SELECTED)
            }
        }
    }

    /**
     * Results are handled only when they come back with RESULT_OK and a non-null intent. Any such
     * result enables Done, including one with an unrecognised request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {

            when (requestCode) {
                RESULT_STATIC_FILTER_SELECTED -> {
                    val appliedFilter =
                        data.getParcelableExtra<StaticFilterParcelableItem>(BUNDLE_KEY_APPLIED_FILTER)
                    appliedFilter?.let {
                        // An empty selection from the static picker removes the filter. A
                        // non-empty one is passed to addFilter under its type.
                        if (it.filterValueParcelableItems.isEmpty()) {
                            sortAndFilterParcelableItem.removeFilter(it.type)
                        } else {
                            sortAndFilterParcelableItem.addFilter(it.type, it)
                        }
                    }
                    updateAppliedFilters()
                }

                RESULT_SIMPLE_FILTER_SELECTED -> {
                    val appliedFilter =
                        data.getParcelableExtra<SimpleFilterParcelableItem>(BUNDLE_KEY_APPLIED_FILTER)
                    appliedFilter?.let {
                        // Only a non-null empty list counts as cleared. A null value list goes to
                        // addFilter.
                        if (it.filterValueParcelableItems?.isEmpty() == true) {
                            sortAndFilterParcelableItem.removeFilter(it.type)
                        } else {
                            sortAndFilterParcelableItem.addFilter(it.type, it)
                        }
                    }
                    updateAppliedFilters()
                }

                RESULT_ADVANCE_FILTER_SELECTED -> {
                    val dataBundle = data.extras
                    dataBundle?.let {
                        val filterValueParcelableItems =
                            it.getParcelable<AdvanceFilterParcelableItem>(BUNDLE_KEY_APPLIED_FILTER)
                        // The mere presence of the "isAdvanceFilterCleared" key removes the
                        // filter, whatever its value. If the parcelable is missing, the type
                        // passed on is null.
                        if (it.containsKey("isAdvanceFilterCleared")) {
                            sortAndFilterParcelableItem.removeFilter(filterValueParcelableItems?.type)
                        } else {
                            sortAndFilterParcelableItem.addFilter(
                                filterValueParcelableItems?.type, filterValueParcelableItems
                            )
                        }
                        updateAppliedFilters()
                    }

                }

                RESULT_SORTING_FIELD_SELECTED -> {
                    // Replaces the sorting field with the returned one. This may be null if the
                    // extra is absent.
                    sortAndFilterParcelableItem.sortingField = data.getParcelableExtra(
                        BUNDLE_KEY_ASSET_SORT_RESULT
                    )
                    updateSortHeader()
                }
            }
            findViewById<TextButton>(R.id.btnDone).isEnabled = true
        }
    }

    /**
     * Builds the state from the launch intent and then configures the views. The lists themselves
     * are filled later by onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sort_and_filter)
        filterViewModel =
            DaggerFilterComponent.builder().setModule(FilterViewModule(this)).build()
                .createFilterInteractor()
        // Done starts disabled. It is enabled only after a child screen returns RESULT_OK or Clear
        // all is used.
        findViewById<TextButton>(R.id.btnDone).isEnabled = false
        val bundle = intent.extras
        if (bundle != null) {
            // Both extras are read in order. If both are present, the AppliedSortAndFilter rebuild
            // below replaces the item read here.
            val mModel = intent.getParcelableExtra<SortAndFilterItem>(
                BUNDLE_KEY_PREAPPLIED_SORT_FILTER
            )
            mModel?.let {
                sortAndFilterParcelableItem = it
            }

            val mLocalAppliedFilter = intent.getParcelableExtra<AppliedSortAndFilter>(
                BUNDLE_KEY_SORT_FILTER
            )
            mLocalAppliedFilter?.let {
                // Only the key and name are restored into the new SortingFieldItem.
                val appliedSortingField = SortingFieldItem(
                    it.appliedSortingField?.key, it.appliedSortingField?.name
                )
                val appliedAdvFilterMap = mutableMapOf<FilterType, FilterDetailsItem>()
                it.appliedFilters?.forEach { appliedFilterItem ->
                    when (appliedFilterItem) {
                        is AppliedSimpleFilter -> {
                            val filterType = FilterType.valueOf(appliedFilterItem.filterType.name)
                            val filterValueItems = ArrayList<FilterValueItem>()
                            appliedFilterItem.appliedFilterFields.forEach { appliedFilterValue ->
                                filterValueItems.add(
                                    FilterValueItem(
                                        appliedFilterValue.code, appliedFilterValue.value
                                    )
                                )
                            }
                            // A simple filter is rebuilt with one FilterValueItem for each applied
                            // code/value pair.
                            appliedAdvFilterMap[filterType] =
                                SimpleFilterParcelableItem(filterType, appliedFilterItem.label, filterValueItems)
                        }

                        is AppliedAdvanceFilter -> {
                            val filterType = FilterType.valueOf(appliedFilterItem.filterType.name)
                            // The fourth argument comes from isPositiveValueSelected.
                            appliedAdvFilterMap[filterType] = AdvanceFilterParcelableItem(
                                filterType,
                                appliedFilterItem.label,
                                appliedFilterItem.appliedFilterDisplayName,
                                appliedFilterItem.isPositiveValueSelected
                            )
                        }

                        is AppliedStaticFilter -> {
                            val filterType = FilterType.valueOf(appliedFilterItem.filterType.name)
                            val filterValueItems = ArrayList<FilterValueItem>()
                            val appliedFilterDisplayName =
                                appliedFilterItem.appliedFilterDisplayName
                            // A static filter is rebuilt with a single value made from its label
                            // and display name.
                            filterValueItems.add(
                                FilterValueItem(
                                    appliedFilterItem.label, appliedFilterDisplayName
                                )
                            )

                            // Registers the restored static selection with the repository under
                            // FilterType.ASSETID, passing the filter id as providerId.
                            filterViewModel.applySelection(
                                providerId = appliedFilterItem.filterId,
                                entityType = appliedFilterDisplayName,
                                selectedFilters = filterValueItems,
                                filterType = FilterType.ASSETID
                            )

                            appliedAdvFilterMap[filterType] = StaticFilterParcelableItem(
                                filterType,
                                appliedFilterItem.label,
                                appliedFilterDisplayName,
                                filterValueItems,
                                appliedFilterItem.filterId
                            )
                        }
                    }
                }
                sortAndFilterParcelableItem = SortAndFilterItem(appliedSortingField).apply {
                    appliedFiltersMap = appliedAdvFilterMap
                }
            }
            // Runs only when the intent has extras, so the sort header stays empty for an
            // extras-less launch.
            updateSortHeader()
            // The parent id defaults to 0 when the key is absent.
            filterParentId = bundle.getInt("filter_parent_id_parcelable", 0)
            // FilterEntityType.valueOf throws IllegalArgumentException for an unknown name.
            bundle.getString("filter_entity_type")?.let {
                filteredEntityType = FilterEntityType.valueOf(it)
            }
        }
        // The first entity type offers sorting and filtering, the next three filtering only.
        when (filteredEntityType.ordinal) {
            // Shows the sort row and its title, and uses the second heading listener for the close
            // action.
            0 -> {
                findViewById<RelativeLayout>(R.id.rlSort).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.sort_title).visibility = View.VISIBLE
                simpleActionBar.setupBackAction(
                    R.string.sort_and_filter,
                    R.drawable.ic_close,
                    HeadingToggleSecondClickListener(this)
                )
            }

            // Hides the sort row and title, and uses the filter title with the first heading
            // listener. An ordinal above 3 matches no branch, which leaves the views as laid out
            // and sets no back action.
            1, 2, 3 -> {

                findViewById<RelativeLayout>(R.id.rlSort).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.sort_title).visibility = View.GONE

                simpleActionBar.setupBackAction(
                    R.string.filter, R.drawable.ic_close, HeadingToggleClickListener(this)
                )
            }
        }
        setupRecyclerView(findViewById(R.id.rv_filter))
        setupRecyclerView(findViewById(R.id.rv_applied_filters))
        // Clears the map directly and enables Done, then reloads the details. The reload's success
        // path redraws the applied list from the now-empty map.
        findViewById<AppCompatTextView>(R.id.clear_all_text).setOnClickListener {
            sortAndFilterParcelableItem.appliedFiltersMap.clear()
            findViewById<RelativeLayout>(R.id.applied_filter_container).visibility = View.GONE
            findViewById<TextButton>(R.id.btnDone).isEnabled = true
            subscribeFilters()
        }
        findViewById<TextButton>(R.id.btnDone).setOnClickListener {
            finishWithResult()
        }
        val sortByLayout = findViewById<RelativeLayout>(R.id.rlSort)
        // Sends the current sorting field, which may be null. The choice comes back through
        // RESULT_SORTING_FIELD_SELECTED.
        sortByLayout.setOnClickListener {
            val intent = Intent(this, SortingFieldSelectionActivity::class.java).apply {
                putExtra(
                    BUNDLE_KEY_PREAPPLIED_SORT_FILTER, sortAndFilterParcelableItem.sortingField
                )
            }
            startActivityForResult(intent, RESULT_SORTING_FIELD_SELECTED)
        }
    }

    /**
     * onActivityResult runs before onResume, so this reload always uses the selection a child
     * screen has just returned.
     */
    override fun onResume() {
        super.onResume()
        subscribeFilters()

    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so that no callback touches the views of a destroyed
        // activity.
        filterDisposable?.dispose()
        super.onDestroy()
    }

    companion object {
        /**
         * Used both for the launch input and for the returned SortAndFilterItem. The sort picker
         * is also launched with this key.
         */
        const val BUNDLE_KEY_PREAPPLIED_SORT_FILTER = "preapplied_sort_filter_parcelable"
        const val BUNDLE_KEY_IS_FILTER_APPLIED = "isApplied"
        /**
         * Used in both directions: to send the current selection to a picker and to read the
         * picker's result.
         */
        const val BUNDLE_KEY_APPLIED_FILTER = "applied_filter_data"
        const val BUNDLE_KEY_FILTER = "filter_key"
        const val BUNDLE_KEY_ASSET_SORT_RESULT = "asset_sort_result"

        // Keys
        const val BUNDLE_KEY_SORT_FILTER = "intent_key_sort_filter_parcelable"
        /**
         * This is the result code given to the caller, not a request code. The four request codes
         * below are distinct, so onActivityResult can tell the child screens apart.
         */
        private const val RESULT_PROPAGATE_FILTER_QUERY = 124
        private const val RESULT_STATIC_FILTER_SELECTED = 128
        private const val RESULT_SIMPLE_FILTER_SELECTED = 126
        private const val RESULT_ADVANCE_FILTER_SELECTED = 127
        private const val RESULT_SORTING_FIELD_SELECTED = 125
    }
}
