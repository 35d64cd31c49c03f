/*
 * Lists quantity assets one page at a time in a SimpleListView. onCreate injects dependencies,
 * reads the item id and name from the intent, and builds the starting filter. It stores that
 * filter on the view model and then initializes the list with a fresh adapter. The list calls
 * fetchPage for each page. When a page has no records, a UX state is chosen from the feature
 * toggle and from whether a filter is applied. Results from the filter screen come back through
 * onActivityResult. A changed filter rebuilds the adapter and the list, so the old items are
 * dropped.
 */
package com.am.feature.quantityitem.quantityitemlist.presentation.view


import quantityitem.quantityitemlist.presentation.view.ActionbarUxStateObserver
import quantityitem.quantityitemlist.presentation.view.DoNothingClickListener
import quantityitem.quantityitemlist.presentation.view.EmptyViewRunnable
import quantityitem.quantityitemlist.presentation.view.CtaClickListener
import quantityitem.quantityitemlist.presentation.view.UxStateObserver
import android.content.Intent
import android.os.Bundle
import app.extensions.isAppInternalException
import app.base.view.BaseActivity
import h.b.a.q.quantityitemlist.di.QuantityItemListComponentImpl
import h.b.a.q.quantityitemlist.di.QuantityItemListModule
import quantityitem.adapter.QuantityAssetListAdapter
import quantity.list.viewmodel.QuantityItemListContract
import quantity.list.viewmodel.datamodel.QuantityItemList
import com.am.shared.datastatus.presentation.uxstate.FilteredMobileAssetLoadError
import com.am.shared.datastatus.presentation.uxstate.FilteredMobileAssetLoadSuccess
import com.am.shared.datastatus.presentation.uxstate.MobileAssetLoadError
import com.am.shared.datastatus.presentation.uxstate.MobileAssetLoadSuccess
import featuretoggles.model.FeatureToggle
import model.allocation.AllocationStatusType
import navigator.NavigatorProvider
import toolbar.ui.setActionButtonsDefaults
import com.am.shared.widget.emptyview.EmptyView
import com.am.shared.widget.selectionview.SimpleListView
import app.widget.selectionview.listener.SimpleListViewListener
import com.landalia.mobile.ontrack3.R
import app.filter.model.AppliedFilterItem
import app.filter.model.AppliedFilterValues
import app.filter.model.AppliedSortAndFilter
import app.filter.model.FilterType
import app.sortandfilter.datamodel.FilterEntityType as FilteredEntityType
import com.squareup.picasso.Picasso
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class QuantityAssetListActivity : BaseActivity(), SimpleListViewListener {

	/**
	 * Request code for the sort and filter screen. onActivityResult does not check it; it checks
	 * only the result code below.
	 */
	private val sortFilterRequestCode = 7
	/**
	 * onActivityResult handles a returned intent only when it carries this result code, whatever
	 * request started it.
	 */
	private val filterResultCode = 124

	@Inject
	lateinit var quantityItemListViewModel: QuantityItemListContract

	@Inject
	lateinit var picasso: Picasso

	private lateinit var quantityAssetListAdapter: QuantityAssetListAdapter
	/**
	 * 0 is both the default when the extra is missing and the marker for "no storage asset".
	 */
	private var quantityItemId: Int = 0
	val initialPage = 1
	private var storageAssetName: String = ""

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_quantity_item_list_layout)
		// The built component is cast to the implementation type so that inject can be called on
		// it.
		QuantityItemListComponentImpl.builder().module(QuantityItemListModule(this)).build()
			.let { (it as QuantityItemListComponentImpl).inject(this) }

		intent.let {
			quantityItemId = it.getIntExtra("quantity_item_id_key", 0)
			it.getStringExtra("quantity_item_storage_asset_name")?.let { storageAssetName = it }
		}

		val allocationStatusFilter = AppliedFilterItem.AppliedSimpleFilterParcelableItem(
			FilterType.ALLOCATIONSTATUS, getString(
				R.string.filter_allocation_status), listOf(
				AppliedFilterValues(
					AllocationStatusType.AVAILABLE.name, getString(
						R.string.quantity_available)))
		)
		// Example: an id of 42 with the name "Shelf A" gives a static asset filter. An id of 0
		// gives null, so the available-only allocation status filter is used.
		val storageAssetFilter = if (quantityItemId != 0) AppliedFilterItem.AppliedStaticFilter(FilterType.ASSETID,
			getString(R.string.filter_storage_asset),
			storageAssetName,
			quantityItemId) else null

		// A storage asset filter takes the place of the allocation status filter
		val filter = AppliedSortAndFilter(null, listOf(storageAssetFilter ?: allocationStatusFilter))

		quantityItemListViewModel.currentFilter = filter

		// The badge shows the count from filterDisplayedOnUi. isFiltered reads the same count to
		// decide whether a filter is applied.
		findViewById<SimpleListView>(R.id.quantityItemListView).setFilterBadgeCount(filter.filterDisplayedOnUi())

		with(simpleActionBar) {
			setActionButtonsDefaults(
				title = R.string.all_quantity_assets,
				leftButtonToBackClickListener = DoNothingClickListener,
				rightButtonRes = R.drawable.ic_add_disable
			)

			// The observer gets this activity, not the action bar, so it can update the screen
			// once the toggle arrives.
			quantityItemListViewModel.getFeatureToggles().subscribe(ActionbarUxStateObserver(this@QuantityAssetListActivity))
		}
		// The adapter must exist before initialize below and before fetchPage adds items to it.
		quantityAssetListAdapter = QuantityAssetListAdapter(this, picasso = picasso)
		findViewById<EmptyView>(R.id.quantityItemListEmptyView).getEmptyButton().let {
			it.setOnClickListener(CtaClickListener(it, this@QuantityAssetListActivity))
		}

		findViewById<SimpleListView>(R.id.quantityItemListView).initialize(this, quantityAssetListAdapter)
	}

	/**
	 * Opens the search screen with request code 101 and passes along the current filter.
	 */
	override fun load() {
		val intent = Intent(this, SearchQuantityItemListActivity::class.java)
		intent.putExtra("filter", true)
		intent.putExtra("intent_key_sort_filter_parcelable", quantityItemListViewModel.currentFilter)
		startActivityForResult(intent, 101)
		overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim)
	}

	override fun refresh() {
		// The class is looked up by name at run time, so Class.forName throws
		// ClassNotFoundException if it is not on the classpath.
		val intent = Intent(this, Class.forName("com.am.feature.sortandfilter.presentation.view.SortAndFilterActivity"))
		intent.putExtra("filter_entity_type", FilteredEntityType.QUANTITY_ITEM.name)
		intent.putExtra("intent_key_sort_filter_parcelable", quantityItemListViewModel.currentFilter)
		startActivityForResult(intent, sortFilterRequestCode)
		overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim)
	}

	/**
	 * Wraps the view model's page load in a Single that emits the total record count. On success
	 * it also fills the adapter or picks an empty-state UX.
	 */
	override fun fetchPage(pageIndex: Int, recordCount: Int): Single<Int> =
		Single.create<Int> { emitter ->
			quantityItemListViewModel.loadQuantityItems(pageIndex, recordCount, "").subscribe(
				object : SingleObserver<QuantityItemList> {
					override fun onSubscribe(d: Disposable) {
						// Registering the disposable with the activity's composite lets the
						// subscription be disposed together with the others.
						compositeDisposable.add(d)
					}

					override fun onSuccess(pageData: QuantityItemList) {
						// The total is emitted first, before any items are added to the adapter.
						emitter.onSuccess(pageData.totalRecords)
						if (pageData.totalRecords > 0) {
							quantityAssetListAdapter.items.addAll(pageData.response)
							quantityAssetListAdapter.notifyDataSetChanged()
						}
						else {
							// Example: toggle INCLUDE with a badge count of 2 gives
							// FilteredMobileAssetLoadSuccess. A toggle other than INCLUDE with no
							// filter gives MobileAssetLoadError.
							quantityItemListViewModel.getFeatureToggles().map {
								isFiltered().let { isFiltered ->
									with(Pair(it == FeatureToggle.INCLUDE, isFiltered)) {
										when (this) {
											Pair(
												true,
												true) -> FilteredMobileAssetLoadSuccess
											Pair(
												false,
												true) -> FilteredMobileAssetLoadError
											Pair(
												true,
												false) -> MobileAssetLoadSuccess
											Pair(
												false,
												false) -> MobileAssetLoadError
											else -> MobileAssetLoadError
										}
									}
								}
							}.subscribe(UxStateObserver(this@QuantityAssetListActivity))
						}
					}

					override fun onError(e: Throwable) {
						// Every error reaches the emitter, but only app-internal exceptions are
						// also passed to handleError.
						emitter.onError(e)
						if (e.isAppInternalException()) {
							handleError(e)
						}
					}
				})
		}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (resultCode == filterResultCode) {
			val appliedFilter =
				data?.getParcelableExtra("intent_key_sort_filter_parcelable") as AppliedSortAndFilter?
			appliedFilter?.let { newFilter ->
				if (quantityItemListViewModel.currentFilter != newFilter) {
					quantityItemListViewModel.currentFilter = newFilter
					// A new adapter replaces the old one, which drops every loaded item before the
					// list is initialized again.
					quantityAssetListAdapter = QuantityAssetListAdapter(this, picasso = picasso)
					findViewById<SimpleListView>(R.id.quantityItemListView).initialize(this,
						quantityAssetListAdapter)
					findViewById<SimpleListView>(R.id.quantityItemListView).setFilterBadgeCount(newFilter.filterDisplayedOnUi())
				}
			}
		}
	}

	override fun onStop() {
		// The progress bar is hidden before super.onStop.
		findViewById<SimpleListView>(R.id.quantityItemListView).hideProgressBar()
		super.onStop()
	}

	// A filter is applied when the current filter shows at least one value on the badge.
	private fun isFiltered(): Boolean = quantityItemListViewModel.currentFilter.filterDisplayedOnUi() > 0

	/**
	 * Can be called from any thread, because the empty-view update is posted to the UI thread.
	 */
	fun updateOnUiThread(showEmptyView: Boolean) {
		runOnUiThread(EmptyViewRunnable(this, showEmptyView))
	}

	override fun onBackPressed() {
		// As the task root, the screen asks the home navigator to close instead of doing the
		// default back handling.
		if (isTaskRoot) {
			NavigatorProvider.homeNavigator.closeHome(this)
		}
		else {
			super.onBackPressed()
		}
	}
}
