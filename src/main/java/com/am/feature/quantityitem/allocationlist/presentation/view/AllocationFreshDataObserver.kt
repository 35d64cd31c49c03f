/*
 * Handles one page of allocations requested by AllocationFreshDataLoader. It updates the
 * allocation list activity's views, adapter, cart alert and totals, then relays the total record
 * count or the error to the loader's SingleEmitter. Its subscription is added to the activity's
 * compositeDisposable. The loader's page number decides whether the empty state is switched.
 */
package com.am.feature.quantityitem.allocationlist.presentation.view

import android.view.View
import app.extensions.isAppInternalException
import quantityitem.allocationlist.datamodel.AllocationsItem
import com.am.shared.widget.emptyview.EmptyView
import com.am.shared.widget.selectionview.SimpleListView
import com.landalia.mobile.ontrack3.R
import io.reactivex.SingleEmitter
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class AllocationFreshDataObserver(private val loader: AllocationFreshDataLoader<*>, private val emitter: SingleEmitter<Int>) : SingleObserver<AllocationsItem> {
            override fun onSubscribe(d: Disposable) {
                loader.activity.compositeDisposable.add(d)
            }

            override fun onSuccess(allocationsItem: AllocationsItem) {
                // A total of zero means nothing matched on any page, so the list is hidden and the
                // cart alert shows 0.0.
                if (allocationsItem.totalRecords == 0) {
                    // No allocations: show the empty view instead of the list
                    loader.activity.findViewById<EmptyView>(R.id.emptyAllocationView).visibility = View.VISIBLE
                    loader.activity.findViewById<SimpleListView>(R.id.allocationListView).visibility = View.GONE
                    // Only the first page (page 0) switches the activity's empty state; a later
                    // page reporting zero leaves it unchanged.
                    if (loader.page == 0) {
                        loader.activity.updateEmptyState(true)
                    }
                    loader.activity.totalQuantity = 0.0
                    loader.activity.showAddedToCartAlert(loader.activity.totalQuantity)
                    loader.activity.updateLoadingState(false)
                    emitter.onSuccess(allocationsItem.totalRecords)
                } else {
                    loader.activity.totalRecords = allocationsItem.totalRecords
                    // Add data to adapter
                    loader.activity.allocationAdapter.addAll(allocationsItem.allocationList)
                    // The count is emitted once the new items are in the adapter but before the
                    // views are switched.
                    emitter.onSuccess(allocationsItem.totalRecords)
                    // Show the list instead of the empty view
                    loader.activity.findViewById<EmptyView>(R.id.emptyAllocationView).visibility = View.GONE
                    loader.activity.findViewById<SimpleListView>(R.id.allocationListView).visibility = View.VISIBLE
                    if (loader.page == 0) {
                        loader.activity.updateEmptyState(false)
                        loader.activity.refreshTotals()
                    }
                    // Sum of the stock quantities of all loaded allocations
                    loader.activity.showAddedToCartAlert(loader.activity.allocationAdapter.allocationItems.map { it.stockQuantity }.fold(0.0, { acc, d -> acc + d }))
                    // Runs for every non-empty page. The sum above covers the adapter's items from
                    // all loaded pages, so stock quantities 2.0 and 3.5 give an alert of 5.5.
                    loader.activity.refreshTotals()
                }
            }

            override fun onError(e: Throwable) {
                emitter.onError(e)
                // The error always reaches the emitter first; only app-internal exceptions are
                // also passed to the activity's handleError.
                if (e.isAppInternalException()) loader.activity.handleError(e)
            }
        }
