/*
 * Connects worker search to a shared search activity by supplying its titles, row layout, row
 * binding and paged results from a worker view model. A non-empty query resets the activity and
 * requests results from offset 0; each page goes to SubscribeListObserver, which updates the list,
 * result count and title. clear loads recent workers into workerItems, and the first of them is
 * then dropped from later search pages. A tapped row returns its item at once, while onItemClicked
 * first saves a timestamped copy of the worker and returns the item only after the save completes.
 */
package app.inventory.worker.adapter

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.extensions.formatInt
import com.am.feature.base.search.SearchActivity
import app.search.SearchConfiguration
import app.search.SearchViewAdapter
import worker.di.DaggerWorkerFeatureComponent
import worker.di.WorkerFeatureViewModule
import com.am.feature.worker.presentation.view.SearchWorkerActivity
import app.worker.viewmodel.WorkerViewModelContract
import app.navigator.worker.WorkerParcelableItem
import com.landalia.mobile.ontrack3.R
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

class WorkerSearchAdapter(private val workerSearchActivity: SearchActivity) : SearchConfiguration {


    @Inject
    lateinit var workerViewModel: WorkerViewModelContract
    /**
     * Holds the recent workers loaded by clear; search filtering reads only its first element, so
     * until clear succeeds the list is empty.
     */
    private var workerItems: MutableList<WorkerParcelableItem> = mutableListOf()
    private val countFormat = "%d %s"
    private val workersFormat = "%s %s"
    /**
     * Subtracted from totalRecords when a page dropped the recent worker, so 40 total records are
     * shown as 39.
     */
    private val initialOffset = 1
    /**
     * Set by each page's observer and read right after filtering to choose which count to show.
     */
    private var itemRemoved = false

    init {
        // Assigned from a component built around this activity, so the view model exists before
        // any query or clear call.
        workerViewModel = DaggerWorkerFeatureComponent
                .builder()
                .workerFeatureModule(WorkerFeatureViewModule(workerSearchActivity))
                .build()
                .createWorkerViewModelFactory()
    }

    override fun getQuery(): String = workerSearchActivity.getString(R.string.all_text)

    override fun getTitle(): String = workerSearchActivity.getString(R.string.search_workers_count_title)

    override fun setQuery(query: String?) {
        // A null or empty query only toggles the recent view and sends no request.
        if (query.isNullOrEmpty()) {
            workerSearchActivity.updateRecentView(false)
        } else {
            workerSearchActivity.updateRecentView(true)
            // The count and old results are reset before the first page, so a new query doesn't
            // mix with the previous one.
            workerSearchActivity.resultCount = 0
            workerSearchActivity.showProgressBar()
            workerSearchActivity.resetResults()
            // The query is non-empty in this branch, so the non-null assertion holds.
            setResult(0, query!!)
        }
    }

    override fun getAdvancedSearchTitle(): String = workerSearchActivity.getString(R.string.search_workers)

    override fun getEntity() = "worker"

    override fun createViewHolder(): SearchViewAdapter.SearchListViewHolder {
        return SearchViewHolder(View.inflate(workerSearchActivity, R.layout.inventory_worker_list_item, null))
    }

    override fun onBindItem(holder: SearchViewAdapter.SearchListViewHolder, position: Int, item: Parcelable) {
        try {
            val worker = item as WorkerParcelableItem
            (holder as SearchViewHolder).apply {
                nameText.text = worker.name
                if (worker.workerRoleParcelableItem != null) {
                    roleText.visibility = View.VISIBLE
                    roleText.text = worker.workerRoleParcelableItem?.workerValue
                } else {
                    roleText.visibility = View.GONE
                }

                if (worker.badgeId != null) {
                    idText.visibility = View.VISIBLE
                    idText.text = worker.badgeId
                } else {
                    idText.visibility = View.GONE
                }

                // The click handler captures this row's position for the analytics event and
                // returns the item through RESULT_OK, without saving it as onItemClicked does.
                rowLayout.tag = position
                rowLayout.setOnClickListener {
                    workerSearchActivity.analyticsProvider.logEvent("search_result_row_clicked",
                            Pair("entity", getEntity()),
                            Pair("row_number", position.toString()))
                    val returnIntent = Intent()
                    returnIntent.putExtra("searchResult", item)
                    workerSearchActivity.setResult(Activity.RESULT_OK, returnIntent)
                    workerSearchActivity.finish()
                }
            }
        } catch (ex: Exception) {
        }
    }

    override fun setResult(offSet: Int, searchQuery: String) {
        // Pages hold 25 workers; results are observed on the main thread because the observer
        // updates views.
        workerViewModel.getWorkersWithResponsibility(searchQuery, 25, offSet)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SubscribeListObserver(this))
    }

    /**
     * Ends loading-more state and the progress bar, then shows the page and rewrites the title.
     */
    private class SubscribeListObserver(private val adapter: WorkerSearchAdapter) : DisposableSingleObserver<List<WorkerParcelableItem>>() {
        override fun onSuccess(workerItems: List<WorkerParcelableItem>) {
            adapter.workerSearchActivity.dismissProgressBar()
            adapter.workerSearchActivity.loadingMore = false
            adapter.itemRemoved = false
            // Results matching the first recent worker are left out and the count is lowered to match
            val filteredList = mutableListOf<WorkerParcelableItem>()
            // A worker whose id equals the first recent worker's id is not added, and itemRemoved
            // records the match.
            workerItems.forEach {
                if (it.id == adapter.workerItems.getOrNull(0)?.id) {
                    filteredList.remove(it)
                    adapter.itemRemoved = true
                } else {
                    filteredList.add(it)
                }
            }
            adapter.workerSearchActivity.showResults(filteredList)
            // An empty page keeps the earlier count, because totalRecords is read from the page's
            // first item.
            if (workerItems.isNotEmpty()) {
                if (adapter.itemRemoved) {
                    // For example, totalRecords 12 with the recent worker dropped gives a count of
                    // 11.
                    adapter.workerSearchActivity.resultCount = workerItems[0].totalRecords - adapter.initialOffset
                } else {
                    adapter.workerSearchActivity.resultCount = workerItems[0].totalRecords
                }
            }
            // The title joins the locale-formatted count and the label through workersFormat.
            val title = String.format(adapter.workersFormat, formatInt(adapter.workerSearchActivity.resultCount), adapter.workerSearchActivity.getString(R.string.workers_caps_text))
            (adapter.workerSearchActivity as SearchWorkerActivity).setTitle(title)
        }

        override fun onError(e: Throwable) {
            adapter.workerSearchActivity.dismissProgressBar()
            adapter.workerSearchActivity.showError(e)
        }
    }

    override fun clear() {
        // The subscription is added to the activity's composite disposable, and the loaded list
        // becomes the filter source for later pages.
        workerViewModel.getRecentWorkers()
                .subscribe(object : SingleObserver<List<WorkerParcelableItem>> {
                    override fun onSuccess(workerList: List<WorkerParcelableItem>) {
                        workerItems = workerList.toMutableList()
                        // The title here uses countFormat with the raw count rather than
                        // formatInt.
                        workerSearchActivity.showRecentResults(workerItems)
                        (workerSearchActivity as SearchWorkerActivity).setTitle(String.format(countFormat, workerSearchActivity.resultCount, workerSearchActivity.getString(R.string.workers_caps_text)))
                    }

                    override fun onSubscribe(d: Disposable) {
                        workerSearchActivity.compositeDisposable.add(d)
                    }

                    override fun onError(e: Throwable) {
                        workerSearchActivity.dismissProgressBar()
                        workerSearchActivity.showError(e)
                    }

                })
    }

    override fun onItemClicked(item: Parcelable) {
        val worker = item as WorkerParcelableItem
        // The saved copy keeps every field but the third, which gets the current time in
        // milliseconds as a double.
        workerViewModel.saveWorker(WorkerParcelableItem(worker.id, worker.name, System.currentTimeMillis().toDouble(), worker.totalRecords, worker.workerRoleParcelableItem, worker.email, worker.badgeId))
                .subscribe(SaveItemObserver(this, item))
    }

    private class SaveItemObserver(private val adapter: WorkerSearchAdapter, private val item: Parcelable) : DisposableCompletableObserver() {
        override fun onComplete() {
            // The item is returned only after the save completes; if the save fails, an error is
            // shown and the activity stays open.
            adapter.workerSearchActivity.returnResult(item)
        }

        override fun onError(e: Throwable) {
            adapter.workerSearchActivity.showError(e)
        }
    }

    class SearchViewHolder(view: View) : SearchViewAdapter.SearchListViewHolder(view) {
        /**
         * Each view is looked up once per inflated row, and a cast throws if the layout's view has
         * a different type.
         */
        val rowLayout: LinearLayoutCompat = view.findViewById<View>(R.id.recyclerRowLayout) as LinearLayoutCompat
        val nameText: AppCompatTextView = view.findViewById<View>(R.id.workerNameText) as AppCompatTextView
        val roleText: AppCompatTextView = view.findViewById<View>(R.id.workerRoleText) as AppCompatTextView
        val idText: AppCompatTextView = view.findViewById<View>(R.id.workerIdText) as AppCompatTextView
    }


}
