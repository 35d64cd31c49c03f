/*
 * Sets up a worker search screen whose mode comes from the "search_type" intent extra. In
 * inventory-worker mode it uses WorkerSearchAdapter and replaces the header texts and colours.
 * Otherwise it uses SearchWorkerViewAdapter and keeps the headers as they are.
 */
package com.am.feature.worker.presentation.view

import android.os.Bundle
import androidx.core.content.ContextCompat
import app.search.SearchConfiguration
import app.search.SearchType
import app.inventory.worker.adapter.SearchWorkerViewAdapter
import app.inventory.worker.adapter.WorkerSearchAdapter
import com.am.feature.base.search.SearchActivity
import com.landalia.mobile.ontrack3.R
import io.reactivex.disposables.CompositeDisposable

/**
 * Activity contribute for searching workers
 */
class SearchWorkerActivity : SearchActivity() {

    private var subscriptions: CompositeDisposable? = null

    override fun createSearchAdapterContract(): SearchConfiguration {
        val result: SearchConfiguration = if (isInventoryWorkerSearch()) {
            WorkerSearchAdapter(this)
        } else {
            SearchWorkerViewAdapter(this)
        }

        return result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!isInventoryWorkerSearch()) {
            // Nothing to do.
        } else {
            // Only in inventory mode does the recently-used header read me_caps_text, coloured
            // list_item_count like the other titles.
            searchTitleRecentlyUsed.text = getString(R.string.me_caps_text)
            searchTitleRecentlyUsed.setTextColor(ContextCompat.getColor(this, R.color.list_item_count))
            setSearchTitles(getString(R.string.workers_caps_text))
        }
    }

    override fun onDestroy() {
        subscriptions?.run {
            if (isDisposed.not()) {
                dispose()
            }
        }
        super.onDestroy()
    }

    /**
     * With no intent or no "search_type" extra, the result falls back to SEARCHTYPE_WORKER, so
     * this returns false.
     */
    fun isInventoryWorkerSearch(): Boolean {
        val result = if (intent == null) {
            SearchType.SEARCHTYPE_WORKER
        } else if (intent.hasExtra("search_type")) {
            // The extra is read as a SearchType ordinal. Any value outside 0 until values().size,
            // such as the -1 default, throws ArrayIndexOutOfBoundsException.
            SearchType.values()[intent.getIntExtra("search_type", -1)]
        } else {
            SearchType.SEARCHTYPE_WORKER
        }

        val isInventoryWorker = if (result == SearchType.SEARCHTYPE_INVENTORY_WORKER) {
            true
        } else {
            false
        }
        return isInventoryWorker
    }

    /**
     * Gives the fixed and the regular search titles the same text and list_item_count colour.
     */
    fun setSearchTitles(title: String) {
        searchTitleFixedText.text = title
        searchTitleFixedText.setTextColor(ContextCompat.getColor(this, R.color.list_item_count))
        searchTitle.setTextColor(ContextCompat.getColor(this, R.color.list_item_count))
        searchTitle.text = title
    }
}
