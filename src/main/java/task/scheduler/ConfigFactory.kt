/*
 * Builds a TaskManager, but only after ServiceLocator has been given a context.
 */
package task.scheduler

import app.task.TaskManager

object ConfigFactory: () -> TaskManager {
    override fun invoke(): TaskManager {
        if (ServiceLocator.appContext == null) {
            throw IllegalArgumentException("Property is null!")
        }
        return TaskManager()
    }
}
