/*
 * Lets the user pick values for one filter field and hands the choice back to the launching screen
 * as an activity result. onCreate reads the field type, entity type, header text, optional static
 * id and name, and the candidate list from the intent extras. If the extras carry an earlier
 * applied selection, onCreate also asks the repository for filter details and subscribes a
 * FilterListObserver to them. The adapter reports every selection change to onValuesChanged, which
 * stores it and switches the Apply and Clear controls. Search text either queries the repository
 * or restores the full list, and Apply packs the selection into the result intent before
 * finishing.
 */
package com.am.feature.sortandfilter.presentation.view

import toolbar.ui.setBackButtonDefaults
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.view.BaseActivity
import h.b.a.sortandfilter.di.DaggerFilterComponent
import h.b.a.sortandfilter.di.FilterViewModule
import app.sortandfilter.adapter.AssetFilterSelectionFieldAdapter
import app.sortandfilter.repository.SortAndFilterRepository
import app.sortandfilter.datamodel.FilterEntityType
import app.sortandfilter.datamodel.FilterValueItem
import app.sortandfilter.datamodel.SimpleFilterItem
import app.sortandfilter.datamodel.SortAndFilterItem
import app.sortandfilter.datamodel.StaticFilterParcelableItem
import com.am.ui.design.button.TextButton
import design.dialog.dialogvariant.CallToActionDialog
import ui.design.dialog.listener.DialogCallback
import com.am.ui.design.search.TextSearchView
import app.filter.model.FilterType
import app.sortfilter.view.FilterListObserver
import app.sortfilter.view.FilterSelectionSubscriber
import app.sortfilter.view.FilterValuesListener
import com.landalia.mobile.ontrack3.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FilterSelectionActivity : BaseActivity(), FilterValuesListener,
    androidx.appcompat.widget.SearchView.OnQueryTextListener {

    /**
     * Assigned only in onValuesChanged, from the list the adapter reports; the Apply and Clear
     * handlers read it.
     */
    lateinit var filterSelectedList: MutableList<FilterValueItem>
    /**
     * Baseline that the current selection is compared against to decide whether Apply is enabled;
     * it stays empty unless an applied selection was restored.
     */
    lateinit var savedFilterList: List<FilterValueItem>
    /**
     * Passed to the adapter on every setData call as the values to show as already selected; Clear
     * empties it.
     */
    lateinit var appliedFilterList: MutableList<FilterValueItem>
    lateinit var filterHeaderText: String
    lateinit var assetFilterFieldAdapter: AssetFilterSelectionFieldAdapter
    private lateinit var sortFilterViewModel: SortAndFilterRepository
    /**
     * Zero, which is also the intent default, selects the SimpleFilterItem result; any other value
     * selects StaticFilterParcelableItem.
     */
    var staticId: Int = 0
    var staticDisplayName: String? = null
    var parentId: Int = 0
    lateinit var filteredEntityType: FilterEntityType
    /**
     * Full candidate list from "filter_key"; searches filter against it and an empty query puts it
     * back.
     */
    lateinit var selectionListList: ArrayList<FilterValueItem>
    internal lateinit var filteredFieldType: FilterType


    /**
     * The Apply button's enabled state doubles as the "unsaved changes" flag that both back paths
     * check.
     */
    private val isApplyEnabled: Boolean
        get() {
            val btnApply = findViewById<TextButton>(R.id.btnApply)
            return btnApply.isEnabled
        }
    override fun onCreate(savedInstance: Bundle?)
    {
        super.onCreate(savedInstance)
        setContentView(R.layout.activity_filter_selection)

        // The interactor built by the DI component serves as the repository for selection, detail
        // and search calls.
        sortFilterViewModel = DaggerFilterComponent.builder().setModule(
            FilterViewModule(
                this
            )
        ).build().createFilterInteractor()
        savedFilterList = ArrayList()
        appliedFilterList = ArrayList()

        val getBundle = intent.extras
        val filterList = intent.getParcelableArrayListExtra<FilterValueItem>("filter_key")?.also {
            selectionListList = it
        }

        // valueOf throws IllegalArgumentException if the extra is not an exact enum constant name.
        intent.getStringExtra("filter_field") ?.let {
            filteredFieldType = FilterType.valueOf(it)
        }

        intent.getStringExtra("filter_entity_type") ?.let {
            filteredEntityType = FilterEntityType.valueOf(it)
        }
        intent.getStringExtra("filter_static_display_name")?.let {
            staticDisplayName = it
        }
        staticId = intent.getIntExtra("filter_static_id", 0)

        intent.getStringExtra("filter_key_heaader_data")?.let {
            filterHeaderText = it
        }

        // Without a restored selection, the list comes straight from the intent; otherwise the
        // restore branch runs.
        if (getBundle == null || getBundle.getParcelableArrayList<FilterValueItem>("applied_filter_data") == null) {
            setupFilterList(filterList)
        } else {
            // Restore the previously applied selection and load the details of the other filters
            appliedFilterList =
                getBundle.getParcelableArrayList("applied_filter_data")!!
            (savedFilterList as ArrayList<FilterValueItem>).addAll(appliedFilterList)
            parentId = getBundle.getInt("filter_parent_id_parcelable", 0)

            val sortAndFilterItem =
                getBundle.getParcelable<SortAndFilterItem>("BUNDLE_KEY_SORT_FILTER")

            if (sortAndFilterItem != null) {
                // Removing the key mutates the parcelled item before describeFilters builds the
                // request from it.
                sortAndFilterItem.filters.remove(filteredFieldType)
                showProgressBar()
                // Only asset-id filters push the restored selection into the repository before
                // details are requested.
                if (filteredFieldType == FilterType.ASSETID) {
                    sortFilterViewModel.applySelection(
                        staticId,
                        staticDisplayName,
                        appliedFilterList,
                        FilterType.ASSETID
                    )
                }
                sortFilterViewModel.getFilterDetails(
                    sortAndFilterItem.describeFilters(),
                    filteredEntityType,
                    parentId
                )
                    .subscribe(FilterListObserver(this@FilterSelectionActivity))
            }
        }

        // filterHeaderText must have come from "filter_key_heaader_data", or this lateinit read
        // throws.
        simpleActionBar.setBackButtonDefaults(filterHeaderText)
        findViewById<TextButton>(R.id.btnApply).setOnClickListener {
            // The two branches put the same two extras and differ only in the payload type; the
            // static payload also carries the display name and id.
            if (staticId == 0) {
                val resultPayload =
                    SimpleFilterItem(
                        filteredFieldType,
                        filterHeaderText,
                        filterSelectedList
                    )

                val returnIntent = Intent().apply {
                    putExtra(
                        "applied_filter_data",
                        resultPayload
                    )

                    putExtra(
                        "applied_filter_data_kay",
                        filteredFieldType as Parcelable
                    )

                }

                setResult(
                    Activity.RESULT_OK,
                    returnIntent
                ) // RESULT_OK is standard for success
                finish()
            } else {
                val resultPayload =
                    StaticFilterParcelableItem(
                        filteredFieldType,
                        filterHeaderText,
                        staticDisplayName,
                        filterSelectedList, staticId
                    )

                val returnIntent = Intent().apply {
                    putExtra(
                        "applied_filter_data",
                        resultPayload
                    )

                    putExtra(
                        "applied_filter_data_kay",
                        filteredFieldType as Parcelable
                    )

                }

                setResult(
                    Activity.RESULT_OK,
                    returnIntent
                ) // RESULT_OK is standard for success
                finish()
            }
        }

        findViewById<AppCompatTextView>(R.id.clearTextView).setOnClickListener {
            // Clear deselects every item and empties the adapter's selection, then reports that
            // through the callback so onValuesChanged recomputes Apply. For example, with a
            // restored baseline of [A], Apply becomes enabled after Clear.
            assetFilterFieldAdapter.filterValueParcelableItemList.onEach { filterValueItem -> filterValueItem.isSelected = false }
            assetFilterFieldAdapter.selectedFilterValues.clear()
            assetFilterFieldAdapter.notifyDataSetChanged()
            assetFilterFieldAdapter.appliedFilterCallback.onValuesChanged(assetFilterFieldAdapter.selectedFilterValues)
            filterSelectedList.clear()
            appliedFilterList.clear()
            findViewById<AppCompatTextView>(R.id.clearTextView).visibility = View.GONE
        }
        // The toolbar back button follows the same rule as onBackPressed.
        findViewById<AppCompatImageButton>(R.id.actionBarBack).setOnClickListener {
            if (isApplyEnabled) {
                showDiscardDialog()
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * The positive button finishes without calling setResult, so nothing is returned; the negative
     * button is given no callback here.
     */
    fun showDiscardDialog() {
        val dialog = CallToActionDialog(
            context = this,
            title = R.string.back_pressed_dialog_title,
            message = R.string.back_pressed_dialog_message
        )
        dialog.setPositiveButton(
            R.string.back_pressed_dialog_discard_text,
            object : DialogCallback {
                override fun onAction() {
                    finish()
                }
            })
        dialog.setNegativeButton(
            R.string.back_pressed_dialog_cancel_text
        )
        dialog.show()
    }

    /**
     * A null list leaves the adapter uninitialized and the view empty. The search box appears only
     * above seven values, so eight items show it and seven hide it. Its hint reads the search
     * string followed by the header.
     */
    internal fun setupFilterList(list: List<FilterValueItem>?) {
        list?.let {
            assetFilterFieldAdapter = AssetFilterSelectionFieldAdapter(this, this)
            assetFilterFieldAdapter.setData(list, appliedFilterList)
            findViewById<RecyclerView>(R.id.assetFilterSelectionList).apply {
                addItemDecoration(DividerItemDecoration(this@FilterSelectionActivity, DividerItemDecoration.VERTICAL))
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = assetFilterFieldAdapter
            }
            // Apply starts disabled until the adapter reports a selection that differs from the
            // baseline.
            findViewById<TextButton>(R.id.btnApply).isEnabled = false
            updateEmptyState()

            findViewById<TextSearchView>(R.id.searchFilter).apply {
                visibility = if (list.size > 7) View.VISIBLE else View.GONE
                setSearchHint(
                    String.format(
                        "%s %s",
                        getString(R.string.search),
                        filterHeaderText
                    )
                )
                setOnQueryTextListener(this@FilterSelectionActivity)
            }

        }

    }

    /**
     * When the adapter has no items, the list is swapped for the "no values available" text. This
     * runs after setup and after each refresh.
     */
    fun updateEmptyState() {
        if (assetFilterFieldAdapter.itemCount > 0) {
            findViewById<View>(R.id.assetFilterSelectionList).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.noFilterSearchResultLayout).visibility =
                View.GONE
        } else {
            findViewById<View>(R.id.assetFilterSelectionList).visibility = View.GONE
            val tv = findViewById<AppCompatTextView>(R.id.noFilterSearchResultLayout)
            tv.visibility = View.VISIBLE
            tv.text = tv.resources.getString(R.string.no_values_available)
        }
    }

    override fun onValuesChanged(filterValueParcelableItems: MutableList<FilterValueItem>) {
        filterSelectedList = filterValueParcelableItems

        val btnApply = findViewById<TextButton>(R.id.btnApply)
        // List equality compares element by element. With a baseline of [A], selecting [A, B]
        // enables Apply and going back to [A] disables it again.
        btnApply.isEnabled = savedFilterList != filterSelectedList
        // Clear is offered only while at least one value is selected.
        if (filterSelectedList.isEmpty()) {
            findViewById<AppCompatTextView>(R.id.clearTextView).visibility = View.GONE
        } else {
            findViewById<AppCompatTextView>(R.id.clearTextView).visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        if (isApplyEnabled) {
            showDiscardDialog()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Returning false leaves submit handling to the search view.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        return false
    }

    /**
     * A non-empty query is matched against the full candidate list on the io scheduler, and
     * FilterSelectionSubscriber receives the result on the main thread. An empty query restores
     * the full list synchronously. Returning true marks the change as handled.
     */
    override fun onQueryTextChange(queryString: String): Boolean {
        if (queryString.isNotEmpty()) {
            sortFilterViewModel.getFilterFields(queryString, selectionListList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    FilterSelectionSubscriber(
                        this@FilterSelectionActivity
                    )
                )
        } else {
            refreshFilterList(selectionListList)
        }

        return true
    }

    /**
     * Replaces the adapter data while keeping appliedFilterList as the preselection, redraws the
     * list, and re-evaluates the empty state.
     */
    fun refreshFilterList(newList: List<FilterValueItem>) {
        assetFilterFieldAdapter.setData(newList, appliedFilterList)
        assetFilterFieldAdapter.notifyDataSetChanged()
        updateEmptyState()
    }
}
