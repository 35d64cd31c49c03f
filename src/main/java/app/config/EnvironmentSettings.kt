package app.config

/**
 * Provides Environment related settings.
 */
interface EnvironmentSettings {
    /** The type of the environment.
     * @return type of the set environment
     */
    var environmentType: EnvironmentType

    // Environment attributes
    fun getEnvironmentAttributes(): EnvironmentAttributes
    fun setDeploymentType(deploymentType: String, isDebugOn: Boolean)
}
