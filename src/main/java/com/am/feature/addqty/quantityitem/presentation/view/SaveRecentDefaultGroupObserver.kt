package com.am.feature.addqty.quantityitem.presentation.view

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

/**
 * Saving the ungrouped default group as the recent group when the screen opens. The subscription
 * is tied to the activity; the outcome changes nothing on the form.
 */
class SaveRecentDefaultGroupObserver(private val activity: BelriTraActivity) : CompletableObserver {

    override fun onSubscribe(d: Disposable) {
        activity.addSubscription(d)
    }

    override fun onComplete() {
        // The default group is now the most recent one.
    }

    override fun onError(e: Throwable) {
        // The group stays selectable from the full list, so a failed save is not shown.
    }
}
