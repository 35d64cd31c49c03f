/*
 * Lazy initializer returning the request store held by the given locator.
 */
package task.scheduler

class RequestStoreProvider(private val locator: ServiceLocatorApi) : () -> RequestStore {
    override fun invoke(): RequestStore {
        return locator.requestStore
    }
}
