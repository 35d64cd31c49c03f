/*
 * Completable observer with empty callbacks, so the save result and any error are dropped here.
 */
package app.manufacturer.presentation.selection

import io.reactivex.observers.DisposableCompletableObserver

class SaveManufacturerCompletableObserver : DisposableCompletableObserver() {
    override fun onComplete() {
    }

    override fun onError(error: Throwable) {
    }

}
