package sensor.tag.activation

import android.content.Context
import app.sensortag.task.ActivationService
import app.task.TaskManager
import app.connectivity.ScannerProvider

object ServiceProvider {

    internal lateinit var appContext: Context

    /**
     * The service is built once, on first access. Contexts passed later are stored but do not
     * change the scanner already created.
     */
    internal val activationServiceLazy = lazy {
        ActivationService.initialize(
            scanner = ScannerProvider.getScanner(appContext),
            taskManager = TaskManager()
        )
    }

    // Keeps the context for the lazy service creation, then returns the shared instance
    internal fun provideActivationService(context: Context): ActivationService {
        // This must be set before value is read, because the lazy initializer reads appContext.
        appContext = context
        return activationServiceLazy.value
    }
}
