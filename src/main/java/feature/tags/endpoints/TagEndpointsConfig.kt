package feature.tags.endpoints

import android.content.Context
import app.config.EnvironmentSettings

/**
 * Open for subclassing. The file name, keys and default are vals set once at construction,
 * independent of the constructor arguments.
 */
open class TagEndpointsConfig(private val context: Context, private val environmentConfig: EnvironmentSettings) {
    private val propertiesFileName: String
    private val tagsOnBoardingEndpointKey: String
    private val sensorTagsOnBoardingEndpointKey: String
    private val defaultValue: String

    init {
        // Properties file holding the endpoints and the keys looked up in it
        this.propertiesFileName = "tag_endpoints.properties"
        this.tagsOnBoardingEndpointKey = "tags_on_boarding_end_point"
        this.sensorTagsOnBoardingEndpointKey = "sensor_tags_on_boarding_end_point"
        this.defaultValue = ""
    }
}
