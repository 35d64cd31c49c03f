package app.templatedata.endpoints

import android.content.Context

import app.config.EnvironmentSettings

/**
 * Open with protected members, so only this class and subclasses can read the file name and key
 * strings.
 */
open class TemplateEndpointsConfig (val context: Context, val environmentConfig: EnvironmentSettings){
    protected val templateEndpointsFile: String = "template_endpoints.properties"
    protected val templateEndpoint: String = "template_end_point"
    protected val documentEndpoint: String = "document_end_point"
    protected val manufacturerModelEndpoint : String = "manufacturer_model_end_point"
    protected val templateRangeEndpoint : String = "template_range_end_point"
    protected val emptyString : String = ""
}
