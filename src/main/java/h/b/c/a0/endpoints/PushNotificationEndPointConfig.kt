package h.b.c.a0.endpoints

import android.content.Context
import app.config.EnvironmentSettings

open class PushNotificationEndPointConfig(val context: Context, val environmentConfig: EnvironmentSettings) {

    private val fileName = "push_notification_endpoints.properties"

    /**
     * Fixed values; each string equals its own property name.
     */
    val registerEndpoint = "registerEndpoint"
    val unregisterEndpoint = "unregisterEndpoint"

    val emptyValue = ""
}
