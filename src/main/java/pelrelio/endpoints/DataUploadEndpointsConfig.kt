/*
 * Exposes a context, environment settings and properties as public fields, and its companion keeps
 * a probe array fetched once.
 */
package pelrelio.endpoints

import android.content.Context
import app.config.EnvironmentSettings
import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import java.util.Properties

class DataUploadEndpointsConfig(
	@JvmField val context: Context,
	@JvmField val environmentConfig: EnvironmentSettings,
	@JvmField val properties: Properties
) {

	/**
	 * The companion also holds the coverage probes that DataUploadComponent reads.
	 */
	companion object {
		@JvmField
		@Transient
		var `$jacocoData`: BooleanArray? = null

		@JvmStatic
		fun `$jacocoInit`(): BooleanArray {
			// The first call fetches 14 probes from Offline and stores them, so later calls return
			// that same array.
			return `$jacocoData` ?: Offline.getProbes("com/landalia/shared_pelrelio/endpoints/PelreLioEndpointsConfig".hashCode().toLong(),
				"com/landalia/shared_pelrelio/endpoints/PelreLioEndpointsConfig", 14).also { `$jacocoData` = it }
		}
	}
}
