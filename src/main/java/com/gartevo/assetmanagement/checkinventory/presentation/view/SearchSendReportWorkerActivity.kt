/*
 * Lets the user pick workers in a search screen and returns the picks to the caller. It extends
 * SearchActivity with a WorkerSearchAdapter and listens for selection changes. It keeps the
 * selection as NamedValue pairs of worker id and email, recomputed by the CheckInventoryRepository
 * on each change. Closing the search or pressing back both finish with RESULT_OK and the selection
 * under "selected_worker_items". onCreate gets the repository from a reader component created with
 * a new ScopeKey and relabels the headings only for the send-report-worker search type.
 */
package com.gartevo.assetmanagement.checkinventory.presentation.view

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.navigator.worker.WorkerParcelableItem
import app.search.SearchConfiguration
import app.search.SearchType
import app.checkinventory.di.ScopeKey
import app.checkinventory.ui.worker.WorkerSearchAdapter
import app.checkinventory.ui.worker.WorkerSelectionListener
import app.checkinventory.data.CheckInventoryRepository
import app.data.parcel.NamedValue
import com.am.feature.base.search.SearchActivity
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.common.LandaliaApplication
import io.reactivex.disposables.CompositeDisposable

class SearchSendReportWorkerActivity : SearchActivity(), WorkerSelectionListener {

    private lateinit var checkInventoryViewModel: CheckInventoryRepository

    /**
     * Replaced with the repository's result on every selection change rather than changed in
     * place.
     */
    private var selectedWorkers = arrayListOf<NamedValue>()

    /**
     * Disposed in onDestroy when it is set and not already disposed.
     */
    var disposable: CompositeDisposable? = null

    override fun onWorkerSelectionChanged(
        worker: WorkerParcelableItem,
        isChecked: Boolean,
        selectedItems: List<NamedValue>
    ) {
        worker?.let {
            // The toggle starts from the adapter's current selectedItems, the worker as a
            // NamedValue of id and email, and the checked flag.
            val newSet =
                checkInventoryViewModel.toggleWorker(selectedItems, NamedValue(it.id, it.email), isChecked)
            selectedWorkers = newSet
        }
    }

    override fun createSearchAdapterContract(): SearchConfiguration {
        // This activity is passed in; it implements WorkerSelectionListener.
        return WorkerSearchAdapter(this)
    }

    override fun closeSearch() {
        // Backing out through onBackPressed returns the same result, so the caller gets RESULT_OK
        // and the current list, possibly empty, either way.
        setResult(RESULT_OK, Intent().putParcelableArrayListExtra("selected_worker_items", selectedWorkers))
        finish()
    }

    override fun onBackPressed() {
        setResult(RESULT_OK, Intent().putParcelableArrayListExtra("selected_worker_items", selectedWorkers))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = LandaliaApplication.instance
        val appComponent = ((applicationContext as LandaliaApplication).appComponent)

        // A new ScopeKey on each onCreate gives this activity instance its own reader component
        // and repository.
        val scopeKey = ScopeKey()
        val readerModule = appComponent.createReaderComponent(scopeKey)
        checkInventoryViewModel = readerModule.readerRepositoryProvider.get()

        // The extra holds an ordinal into SearchType.values(); without it the type defaults to
        // SEARCHTYPE_LOCATION.
        val searchType =
            if (intent != null && intent.hasExtra("search_type")) {
                SearchType.values()[intent.getIntExtra("search_type", -1)]
            } else {
                SearchType.SEARCHTYPE_LOCATION
            }

        // Only the send-report-worker type relabels the recent heading with me_caps_text and the
        // fixed and search titles with workers_caps_text; other types keep SearchActivity's
        // headings.
        if (searchType == SearchType.SEARCHTYPE_SEND_REPORT_WORKER) {
            searchTitleRecentlyUsed.text = getString(R.string.me_caps_text)
            searchTitleRecentlyUsed.setTextColor(ContextCompat.getColor(this, R.color.muzli_light_color))
            val workerText = getString(R.string.workers_caps_text)
            setTitles(workerText)

        }
    }

    override fun onDestroy() {
        if (disposable != null && disposable?.isDisposed == false) {
            disposable?.dispose()
        }
        // The disposable is released before the superclass teardown runs.
        super.onDestroy()
    }

    fun setTitles(title: String) {
        // Puts the same text and colour on both the fixed title and the search title.
        searchTitleFixedText.text = title
        searchTitleFixedText.setTextColor(ContextCompat.getColor(this, R.color.muzli_light_color))
        searchTitle.setTextColor(ContextCompat.getColor(this, R.color.muzli_light_color))
        searchTitle.text = title
    }
}
