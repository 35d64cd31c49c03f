package app.ats

import app.template.Template
import kotlinx.coroutines.CoroutineScope
import java.io.InputStream

/**
 * Reads the payload conversion template (JSON) from the given stream on the worker scope and
 * publishes it as Template.instance, which the compact payload generator reads. A failure is
 * reported on the main thread; no template is published then.
 */
class ConversionTemplateInitTask(
    private val tmpRepo: InputStream,
    private val mainThreadExecutor: MainThreadExecutor
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val json = tmpRepo.bufferedReader().use { it.readText() }
            Template.instance = Template(json)
        } catch (e: Exception) {
            mainThreadExecutor.execute { timber.log.Timber.tag("ActiveTrackingService").e(e, "conversion template not loaded") }
        }
    }
}
