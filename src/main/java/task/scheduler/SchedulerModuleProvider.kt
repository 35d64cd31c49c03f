/*
 * Returns the given locator, or the global ServiceLocator when null.
 */
package task.scheduler

class SchedulerModuleProvider(val locator: ServiceLocatorApi?) : () -> ServiceLocatorApi {
    override fun invoke(): ServiceLocatorApi {
        return locator ?: ServiceLocator
    }
}
