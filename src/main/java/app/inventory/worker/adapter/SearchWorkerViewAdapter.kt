/*
 * Connects a search screen to worker data. It gives the screen its titles, the "worker" entity
 * name and its row views, runs worker queries through the injected view model, and passes results,
 * recent workers and errors back to the activity. A new query resets the activity's count and
 * results, then setResult asks for page 0. A row tap logs an analytics event and calls
 * onItemClicked, which saves a time-stamped copy of the worker and returns the item to the
 * activity once the save completes.
 */
package app.inventory.worker.adapter

import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.navigator.worker.WorkerParcelableItem
import app.search.SearchConfiguration
import app.search.SearchViewAdapter
import app.worker.viewmodel.WorkerViewModelContract
import com.am.feature.base.search.SearchActivity
import com.landalia.mobile.ontrack3.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject
import worker.di.DaggerWorkerFeatureComponent
import worker.di.WorkerFeatureViewModule

class SearchWorkerViewAdapter(private val workerSearchActivity: SearchActivity) :
  SearchConfiguration {

	/**
	 * Dagger sets workerViewModel here during construction, and every query, save and recent-list
	 * call goes through it.
	 */
	init {
		DaggerWorkerFeatureComponent.builder()
		  .workerFeatureModule(WorkerFeatureViewModule(workerSearchActivity))
		  .build()
		  .inject(this)
	}

	@Inject
	lateinit var workerViewModel: WorkerViewModelContract

	override fun getQuery(): String = workerSearchActivity.getString(R.string.all_text)

	override fun createViewHolder(): SearchViewAdapter.SearchListViewHolder =
	  WorkerSearchViewHolder(View.inflate(workerSearchActivity, R.layout.search_recycler_list_item, null))

	/**
	 * A null or empty query only calls updateRecentView(false). A non-empty query zeroes
	 * resultCount, clears the previous results and loads page 0, so it never appends to an earlier
	 * search.
	 */
	override fun setQuery(query: String?) {
		if (null == query) {
			workerSearchActivity.updateRecentView(false)
		} else if (!TextUtils.isEmpty(query)) {
			workerSearchActivity.updateRecentView(true)
			workerSearchActivity.resultCount = 0
			workerSearchActivity.showProgressBar()
			workerSearchActivity.resetResults()
			setResult(0, query)
		} else {
			workerSearchActivity.updateRecentView(false)
		}
	}

	override fun getAdvancedSearchTitle(): String = workerSearchActivity.getString(R.string.search_workers)

	override fun getEntity(): String = "worker"

	override fun clear() {
		workerViewModel.getRecentWorkers()
		  .observeOn(AndroidSchedulers.mainThread())
		  .subscribe(SubscribeRecentListObserver(this))
	}

	override fun getTitle(): String = workerSearchActivity.getString(R.string.search_workers_count_title)

	override fun onBindItem(
	  holder: SearchViewAdapter.SearchListViewHolder,
	  position: Int,
	  item: Parcelable
	) {
		try {
			val worker = (holder as WorkerSearchViewHolder)
			// An item of another type leaves the row text as it was, but the row still gets the
			// click listener below.
			val workerListItem = item as? WorkerParcelableItem

			if (workerListItem == null) {
			} else {
				worker.rowText.text = workerListItem.name
			}

			holder
			  .itemView
			  .setOnClickListener(
				object : View.OnClickListener {
					override fun onClick(v: View?) {
						// Fire Search Result Click Event
						workerSearchActivity.analyticsProvider.logEvent("search_result_row_clicked", Pair("entity", getEntity()), Pair("row_number", position.toString()))
						val resultIntent = Intent()
						resultIntent.putExtra(
						  "searchResult",
						  item
						)
						onItemClicked(item)
					}
				}
			  )
		} catch (e: Exception) {
		}
	}

	/**
	 * Throws ClassCastException unless item is a WorkerParcelableItem. The current time in
	 * milliseconds, as a Double, replaces the third field, and the others are kept.
	 */
	override fun onItemClicked(item: Parcelable) {
		// Store a copy of the item stamped with the current time
		workerViewModel
		  .saveWorker(WorkerParcelableItem(
			(item as WorkerParcelableItem).id, item.name, System.currentTimeMillis().toDouble(),
			item.totalRecords, item.workerRoleParcelableItem, item.email, item.badgeId))
		  .observeOn(AndroidSchedulers.mainThread())
		  .subscribe(SaveListItemObserver(this, item))
	}

	/**
	 * Holds the item exactly as it was shown, not the time-stamped copy that was saved, so
	 * returnResult hands back the shown item.
	 */
	private class SaveListItemObserver(private val adapter: SearchWorkerViewAdapter, private val item: Parcelable) : DisposableCompletableObserver() {

		override fun onComplete() {
			adapter.workerSearchActivity.returnResult(item)
		}

		override fun onError(e: Throwable) { /* Show the save error.  */
			adapter.workerSearchActivity.showError(e)
		}
	}


	/**
	 * page is passed through unchanged with a fixed page size of 25; setQuery always asks for page
	 * 0.
	 */
	override fun setResult(page: Int, searchQuery: String) {
		workerSearchActivity.showProgressBar()
		workerViewModel
		  .getWorkersWithResponsibility(searchQuery, 25, page)
		  .observeOn(AndroidSchedulers.mainThread())
		  .subscribe(SubscribeListObserver(this))
	}

	inner class SubscribeListObserver(private val adapter: SearchWorkerViewAdapter) : DisposableSingleObserver<List<WorkerParcelableItem>>() {

		override fun onSuccess(workerItems: List<WorkerParcelableItem>) {
			adapter.workerSearchActivity.dismissProgressBar()
			// Clears loadingMore and the progress bar on every successful page, whether or not it
			// has rows.
			adapter.workerSearchActivity.loadingMore = false
			val hasItems = workerItems.isNotEmpty()
			if (!hasItems) {
				/* Do nothing.  */
			} else {
				// The overall total comes from the first row's totalRecords. An empty page leaves
				// resultCount unchanged, for example still 0 right after setQuery.
				adapter.workerSearchActivity.resultCount = workerItems[0].totalRecords
			}
			adapter.workerSearchActivity.showResults(workerItems)
		}

		override fun onError(e: Throwable) {
			adapter.workerSearchActivity.dismissProgressBar()
			adapter.workerSearchActivity.showError(e)
		}
	}


	private inner class SubscribeRecentListObserver(private val adapter: SearchWorkerViewAdapter) : DisposableSingleObserver<List<WorkerParcelableItem>>() {

		override fun onSuccess(workerItems: List<WorkerParcelableItem>) {
			adapter.workerSearchActivity.showRecentResults(workerItems)
		}

		/**
		 * On failure the recent list uses handleError rather than showError, and it also dismisses
		 * the progress bar.
		 */
		override fun onError(e: Throwable) {
			adapter.workerSearchActivity.handleError(e)
			adapter.workerSearchActivity.dismissProgressBar()
		}
	}

	/**
	 * View holder for a worker search result row
	 */
	class WorkerSearchViewHolder(view: View) : SearchViewAdapter.SearchListViewHolder(view) {
		val rowText: AppCompatTextView = view.findViewById(R.id.searchRecyclerRowText)
	}

}
