package app.hol.endpoints

import android.content.Context
import app.config.EnvironmentSettings
import java.util.Properties

/**
 * Bundles the context, environment settings and properties; the empty companion object exists so
 * extensions can be declared on it.
 */
class HOLEndpointConfig(val context: Context, val environmentConfig: EnvironmentSettings, val properties: Properties) {
    companion object
}
