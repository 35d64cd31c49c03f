/*
 * Returns the shared TaskSchedulerImpl, creating it from the application context on the first
 * call. It throws IllegalArgumentException before ServiceLocator.init.
 */
package task.scheduler

object SchedulerFactory: () -> Scheduler {
    override fun invoke(): Scheduler {
        val context = ServiceLocator.appContext
                ?: throw IllegalArgumentException("Property is null!")
        if (TaskSchedulerImpl.instance == null) {
            TaskSchedulerImpl.instance = TaskSchedulerImpl(context.applicationContext)
        }
        return TaskSchedulerImpl.instance!!
    }
}
