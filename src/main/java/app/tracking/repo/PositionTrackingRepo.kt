/*
 * Answers whether position tracking is enabled by asking ActiveTrackingProvider, caching each
 * successful answer in PositionTrackingStore and falling back to that cached value when the call
 * fails with NoNetworkConnectivityException. The permission-dialog answer is passed straight
 * through to and from the store. EnabledStatusSource runs on each subscription, and its inner
 * observer links the remote result to the outer emitter.
 */
package app.tracking.repo

import app.exceptions.NoNetworkConnectivityException
import app.tracking.service.ActiveTrackingProvider
import app.tracking.storage.PositionTrackingStore
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.observers.DisposableSingleObserver

class PositionTrackingRepo(private val positionTrackingService: ActiveTrackingProvider,
                        private val positionTrackingStorage: PositionTrackingStore) : PositionTrackingRepository {

    override fun isPositionTrackingEnabled(): Single<Boolean> {
        // Cold: nothing is fetched until subscription, and each subscriber triggers its own remote
        // call.
        return Single.create(EnabledStatusSource(this))
    }

    override fun savePermission(userPermission: String): Completable {
        var savePermissionCompletable = positionTrackingStorage.saveTrackingPermissionDialogResponse(userPermission)
        return savePermissionCompletable
    }

    override fun getPermission(): Single<String> {
        var permission = positionTrackingStorage.getPermission()
        return permission
    }

    class EnabledStatusSource(private val repo: PositionTrackingRepo) : SingleOnSubscribe<Boolean> {

        override fun subscribe(emitter: SingleEmitter<Boolean>) {
            var count = repo.positionTrackingService.getActiveTrackingStatus()
            var `class` = EnabledStatusObserver(this, emitter)
            // Registered before subscribing so that disposing the outer Single also disposes the
            // remote subscription.
            emitter.setDisposable(`class`)
            count.subscribe(`class`)
        }

        private class EnabledStatusObserver(private val source: EnabledStatusSource,
                                            private val emitter: SingleEmitter<Boolean>) : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(trackingEnabled: Boolean) {
                // Saved before emitting so that later offline calls can return this value; the
                // write runs on whatever thread the provider delivers its result on.
                source.repo.positionTrackingStorage.savePositionTrackingEnabled(trackingEnabled)
                emitter.onSuccess(trackingEnabled)
            }

            override fun onError(error: Throwable) {
                // Once the subscriber has disposed, errors are dropped instead of being forwarded.
                var isDisposed = emitter.isDisposed
                if (!isDisposed) {
                    if (error is NoNetworkConnectivityException) {
                        // Offline: answer with the last stored value
                        var isTrackingEnabled = source.repo.positionTrackingStorage.isTrackingEnabled()
                        emitter.onSuccess(isTrackingEnabled)
                    } else {
                        emitter.onError(error)
                    }
                }
            }
        }

    }


}
