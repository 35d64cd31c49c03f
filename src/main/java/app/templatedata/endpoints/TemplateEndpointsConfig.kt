package app.templatedata.endpoints

import android.content.Context

import app.config.EnvironmentSettings

/**
 * Open, with the file name, the key strings and the empty default public, so the template
 * component and subclasses can read them.
 */
open class TemplateEndpointsConfig (val context: Context, val environmentConfig: EnvironmentSettings){
    val templateEndpointsFile: String = "template_endpoints.properties"
    val templateEndpoint: String = "template_end_point"
    val documentEndpoint: String = "document_end_point"
    val manufacturerModelEndpoint : String = "manufacturer_model_end_point"
    val templateRangeEndpoint : String = "template_range_end_point"
    val emptyString : String = ""
}
