package app.queue.processor

import android.content.Context
import app.queue.di.QueueProcessorComponent
import app.queue.di.QueueProcessorModule
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class QueueProcessor(context: Context) : QueueProcessorContract {

    /**
     * This is a hard coded list of all things needing to be
     * processed in the queue. Currently this is only the add asset
     * queue processor. When a new dependency arrives that needs to be
     * queue processed, add it here
     */
    @Inject
    lateinit var addAssetQueueProcessor: QueueProcessorContract

    /**
     * Injection runs in init, so addAssetQueueProcessor is set before startProcessing or stop can
     * be called.
     */
    init {
        QueueProcessorComponent.builder()
            .queueProcessorModule(QueueProcessorModule(context))
            .build()
            .inject(this)
    }

    /**
     * @property subscriptions All pending subscriptions that need to be disposed at any point
     */
    private val subscriptions = CompositeDisposable()
    /**
     * A list of pending completable calls
     */
    private val pendingCompletables = mutableListOf<CompletableSource>()

    override fun stop() {
        addAssetQueueProcessor.stop()
        // A disposed CompositeDisposable disposes anything added later at once, so after stop() a
        // new startProcessing subscription is cancelled immediately.
        if (!subscriptions.isDisposed) {
            subscriptions.dispose()
        }
        pendingCompletables.clear()
    }

    /**
     * Nothing runs until the result is subscribed, and each subscription rebuilds the pending list
     * from scratch.
     */
    override fun startProcessing(): Completable = Completable.create { emitter ->
        pendingCompletables.clear()

        // Queue work runs on the io scheduler, and the merged result is delivered on the main
        // thread.
        val addAssetQueueSync = addAssetQueueProcessor
            .startProcessing()
            .subscribeOn(Schedulers.io())
        pendingCompletables.add(addAssetQueueSync)

        // mergeArray completes only after every source completes, and fails on the first error.
        Completable.mergeArray(*pendingCompletables.toTypedArray())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CompletableObserver {
                override fun onComplete() {
                    emitter.onComplete()
                }

                override fun onSubscribe(d: Disposable) {
                    // Keeping the merge subscription lets stop() cancel work in flight.
                    subscriptions.add(d)
                    emitter.setDisposable(d)
                }

                override fun onError(e: Throwable) {
                    emitter.onError(e)
                }
            })
    }


}
