package app.ats

/**
 * Lazy source for the service registry: the injected one if given, otherwise the app-wide
 * AppServices registry (AppServices.delegate).
 */
class FallbackProvider(private val module: ServiceRegistry?) : () -> ServiceRegistry {

    override fun invoke(): ServiceRegistry = module ?: AppServices.delegate
}
