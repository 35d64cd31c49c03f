/*
 * Bundles an Android Context and environment settings with the fixed name of a properties file,
 * the keys for the tags and sensor-tags onboarding endpoints, and a default value. The class is
 * open and exposes everything as @JvmField fields, so subclasses and Java callers read them as
 * plain fields.
 */
package feature.tags.endpoints

import android.content.Context
import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import app.config.EnvironmentSettings

open class TagEndpointsConfig(@JvmField val context: Context, @JvmField val environmentConfig: EnvironmentSettings) {
    @JvmField val propertiesFileName: String
    @JvmField val tagsOnBoardingEndpointKey: String
    @JvmField val sensorTagsOnBoardingEndpointKey: String
    @JvmField val defaultValue: String

    /**
     * Each val is declared without an initializer and is assigned exactly once here, as Kotlin
     * requires before construction finishes.
     */
    init {
        // Properties file holding the endpoints and the keys looked up in it
        this.propertiesFileName = "tag_endpoints.properties"
        this.tagsOnBoardingEndpointKey = "tags_on_boarding_end_point"
        this.sensorTagsOnBoardingEndpointKey = "sensor_tags_on_boarding_end_point"
        this.defaultValue = ""
    }

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        @JvmStatic
        fun coverageProbes(): BooleanArray {
            // Returns the cached array, or fetches it from Offline.getProbes once and stores it in
            // the field for later calls.
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/tags/endpoints/TagEndpointsConfig".hashCode().toLong(),
                "com/am/shared/tags/endpoints/TagEndpointsConfig", 17).also { `$jacocoData` = it }
        }
    }
}
