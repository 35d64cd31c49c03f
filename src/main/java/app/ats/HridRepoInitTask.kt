package app.ats

import h.i.a.e.b.parser.ResourceManager
import kotlinx.coroutines.CoroutineScope
import java.io.InputStream

/**
 * Loads the HRID repository (the resource definitions the scanners decode device data with) from the
 * given stream on the worker scope, then closes the stream. A failure is reported on the main
 * thread; the repository then stays empty.
 */
class HridRepoInitTask(
    private val hridRepo: InputStream,
    private val mainThreadExecutor: MainThreadExecutor
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            hridRepo.use { ResourceManager.getInstance().load(it) }
        } catch (e: Exception) {
            mainThreadExecutor.execute { timber.log.Timber.tag("ActiveTrackingService").e(e, "HRID repository not loaded") }
        }
    }
}
