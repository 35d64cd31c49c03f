/*
 * Process-wide holder for a JobScheduling instance; null until something assigns it.
 */
package app.startup

import app.startup.jobservice.JobScheduling

object AppStartHandler  {
	var appStartUpModule : JobScheduling? = null
}
