package pelrelio.endpoints

import android.content.Context
import app.config.EnvironmentSettings
import java.util.Properties

class PelreLioEndpointsConfig(
	private val context: Context,
	private val environmentConfig: EnvironmentSettings,
	private val properties: Properties
) {

	/**
	 * An empty companion still gives extension functions a Companion to attach to.
	 */
	companion object
}
