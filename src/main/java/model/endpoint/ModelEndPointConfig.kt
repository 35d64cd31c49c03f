package model.endpoint

import android.content.Context
import app.config.EnvironmentSettings

/**
 * Holds the properties file name and the keys for the model and Landalia-provided endpoints.
 */
class ModelEndPointConfig (private val context: Context, private val environmentConfig: EnvironmentSettings) {

    private val propertiesFileName = "model_endpoints.properties"
    private val modelEndPointKey = "model_end_point"
    private val landaliaProvidedEndPointKey = "landalia_provided_model_end_point"
    private val emptyValue = ""
}
