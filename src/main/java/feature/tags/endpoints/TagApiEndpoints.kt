/*
 * Holds the two tag onboarding endpoint strings and a debug flag, with value equality over all
 * three. Only onBoardingEndpoint is read through a getter, while sensorTagOnBoardingEndpoints is a
 * public mutable property.
 */
package feature.tags.endpoints

import java.util.Objects

class TagApiEndpoints(
    private var onBoardingEndpoint: String,
    var sensorTagOnBoardingEndpoints: String,
    private var isDebugOn: Boolean) {
    fun getOnBoardingEndpoint(): String {
        return onBoardingEndpoint
    }

    /**
     * Formats with the default locale, and all three values appear, so the debug flag shows up
     * wherever this string is logged.
     */
    override fun toString(): String {
        var format = String.format(
            "TagApiEndpoints(onBoardingEndpoint=%s, sensorTagOnBoardingEndpoints=%s, " +
                    "isDebugOn=%b)",
            onBoardingEndpoint,
            sensorTagOnBoardingEndpoints,
            isDebugOn
        )
        return format
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TagApiEndpoints) {
            return false
        }
        return Objects.equals(onBoardingEndpoint, other.onBoardingEndpoint) &&
                Objects.equals(
                    sensorTagOnBoardingEndpoints,
                    other.sensorTagOnBoardingEndpoints
                ) &&
                isDebugOn == other.isDebugOn
    }

    /**
     * Both strings are non-null types, so their hashCode is called directly. Because
     * sensorTagOnBoardingEndpoints is mutable, changing it alters this result and equals for an
     * instance already held in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = onBoardingEndpoint.hashCode()
        result = result * 31 + sensorTagOnBoardingEndpoints.hashCode()
        result = result * 31 + if (isDebugOn) 1 else 0
        return result
    }
}
