package com.am.feature.quantityitem.allocationlist.presentation.view

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Each subscription to a Single built from this starts a new fetch, and emits the total record
 * count.
 */
class AllocationFreshDataLoader<T>(
        val activity: AllocationListActivity,
        val page: Int,
        val pageSize: Int
    ) : SingleOnSubscribe<Int> {
        override fun subscribe(emitter: SingleEmitter<Int>) {
            // Arguments are, in order, the activity's quantity item, then this loader's page and
            // page size.
            activity.allocationListViewModel.getAllocations(
                activity.quantityItemId,
                page,
                pageSize)
                .subscribe(AllocationFreshDataObserver(this, emitter))
        }
    }
