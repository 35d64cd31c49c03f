/*
 * Shared contract: start queue work as a Completable, and stop it.
 */
package app.queue.processor

import io.reactivex.Completable

interface QueueProcessorContract {
    fun startProcessing(): Completable
    fun stop()
}
