/*
 * Groups the debug flag with the register and unregister endpoint strings.
 */
package h.b.c.a0.endpoints

data class PushNotificationApiEndpoints(
        var isDebugOn: Boolean,
        var registerEndpoint: String,
        var unregisterEndpoint: String
)
