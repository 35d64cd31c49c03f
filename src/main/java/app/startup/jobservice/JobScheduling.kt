/*
 * Contract for anything that can schedule and cancel a background job.
 */
package app.startup.jobservice

interface JobScheduling {

    fun schedule()
    fun cancel()
}
