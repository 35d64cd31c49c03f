/*
 * Keeps one background job, identified by a fixed id, registered with the platform JobScheduler;
 * the job needs some network but not charging. Construction injects a connectivity provider and
 * registers this object as its listener, so each reported reconnection calls schedule().
 * schedule() returns early while a job with that id is still pending, and cancel() removes it by
 * the same id.
 */
package app.startup.jobservice

import android.app.job.JobInfo
import android.app.job.JobInfo.NETWORK_TYPE_ANY
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import app.startup.di.AppStartUpComponent
import app.startup.di.AppStartUpModule
import com.am.shared.startup.jobservice.NetworkJobService
import javax.inject.Inject
import network.connectivity.ConnectivityProvider
import network.connectivity.NetworkStateListener

class JobServiceScheduler : JobScheduling, NetworkStateListener {

    private var context: Context
    private val jobScheduler: JobScheduler
    private val JOB_ID = 121

    private val jobComponent: ComponentName

    @Inject lateinit var networkConnectivityProvider: ConnectivityProvider

    constructor(context: Context) {
        this.context = context
        // Injection has to come before the provider is registered below, because reading the
        // lateinit provider earlier throws.
        AppStartUpComponent.builder().dependencies(AppStartUpModule(context)).build().inject(this)
        jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        jobComponent = ComponentName(context, NetworkJobService::class.java)
        networkConnectivityProvider.register(this)
    }

    override fun schedule() {
        try {
            // Repeated reconnect events therefore leave an already pending job untouched instead
            // of building a new one.
            if (isScheduled())return
            // build job info object
            val jobInfo = JobInfo.Builder(JOB_ID, jobComponent)
                .setRequiresCharging(false)
                .setRequiredNetworkType(NETWORK_TYPE_ANY)
                .build()

            // Schedule job using job schedule manager
            val resultCode = jobScheduler.schedule(jobInfo)
            val isJobScheduled = resultCode == JobScheduler.RESULT_SUCCESS
        } catch (e: Exception) {
            // Scheduling errors are ignored
        }

    }

    override fun cancel() {
        try {
            jobScheduler.cancel(JOB_ID)
        } catch (e: Exception) {
            // Cancelling errors are ignored
        }
    }

    fun isScheduled(): Boolean {

        val jobSchedulerService =
            context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // allPendingJobs holds only this app's scheduled jobs, so an empty list gives false.
        for (jobInfo in jobSchedulerService.allPendingJobs) {
            if (jobInfo.id == JOB_ID) {
                return true
            }
        }
        return false
    }

    override fun onNetworkStateChanged(networkConnected: Boolean) {
        // Losing the network schedules nothing and leaves any pending job in place.
        if (!networkConnected)return

        schedule()

    }
}
