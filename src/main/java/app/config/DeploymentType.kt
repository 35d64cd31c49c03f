package app.config

/**
 * How the app was shipped. The stored text is the lower-case form that toString() gives
 * ("playstore"); EnvironmentConfig reads it back by matching the upper-cased text to a constant
 * name, falling back to PLAYSTORE.
 */
enum class DeploymentType(private val value: String) {
    PLAYSTORE("playstore");

    override fun toString(): String {
        return value
    }
}
