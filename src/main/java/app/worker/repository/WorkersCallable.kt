package app.worker.repository

import app.worker.repository.datamodel.toWorkers
import app.worker.service.datamodel.WorkerResponse
import java.util.concurrent.Callable
import io.reactivex.internal.operators.single.SingleJust

/**
 * The conversion runs only when call() is invoked, not when the object is built.
 */
class WorkersCallable(
    private val source: WorkerResponse
) : Callable<Any> {
    // Wraps the converted workers in a single-value source
    override fun call(): Any = SingleJust(source.toWorkers())
}
