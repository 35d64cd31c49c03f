/*
 * Builds a SharedPrefsRequestStore from ServiceLocator's context, throwing
 * IllegalArgumentException before init.
 */
package task.scheduler

object RequestStoreFactory: () -> SharedPrefsRequestStore {
    override fun invoke(): SharedPrefsRequestStore {
        val context = ServiceLocator.appContext
                ?: throw IllegalArgumentException("Property is null!")
        return SharedPrefsRequestStore(context)
    }
}
