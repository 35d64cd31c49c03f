package app.ats

import app.ats.config.ApiResult
import app.ats.config.ConfigService
import app.ats.config.RemoteConfigClient
import app.task.Result
import app.task.Task
import app.task.TaskState
import app.utils.getRegistry
import kotlinx.coroutines.runBlocking

/**
 * First task of each scheduled background run: fetches the ATS configuration and registers it as the
 * TrackingConfiguration the scan task that follows reads. When the fetch fails, the configuration
 * registered before stays. Built by class name (TaskWorker), so it needs a no-argument constructor.
 */
class ConfigurationRefreshTask(
    private val configService: ConfigService = RemoteConfigClient()
) : Task<Result<*, *>?>() {

    override fun execute() {
        setState(TaskState.IN_PROGRESS)
        val fetched = try {
            runBlocking { configService.fetchAtsConfig("AtsBackgroundTask") }
        } catch (e: Exception) {
            ApiResult.Error(e)
        }
        when (fetched) {
            is ApiResult.Success -> {
                getRegistry().put(TrackingConfiguration(fetched.data))
                setState(TaskState.COMPLETED)
            }
            is ApiResult.Error -> {
                setState(TaskState.FAILED)
            }
        }
    }

    override fun cancel() {
        setState(TaskState.CANCELED)
    }
}
