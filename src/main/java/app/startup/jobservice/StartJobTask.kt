/*
 * Action that tells the service its job finished without asking for a reschedule, then has the
 * service release its resources.
 */
package app.startup.jobservice

import android.app.job.JobParameters
import com.am.shared.startup.jobservice.NetworkJobService
import io.reactivex.functions.Action

class StartJobTask(private val service: NetworkJobService, private val parameters: JobParameters) :
    Action {

    override fun run() {
        service.jobFinished(parameters, false)
        service.releaseResources()
    }
}
