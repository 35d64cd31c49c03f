/*
 * Supplies the injected TaskManager, or a new default one when none was given.
 */
package app.ats

import app.task.TaskManager

class DefaultSettingsProvider(private val settings: TaskManager?) : () -> TaskManager {

    override fun invoke(): TaskManager = settings ?: TaskManager()
}
