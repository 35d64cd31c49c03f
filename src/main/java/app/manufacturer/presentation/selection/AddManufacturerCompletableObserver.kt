/*
 * Completable observer with empty callbacks, so completion and any error are both ignored.
 */
package app.manufacturer.presentation.selection

import io.reactivex.observers.DisposableCompletableObserver

class AddManufacturerCompletableObserver : DisposableCompletableObserver() {
    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
    }
}
