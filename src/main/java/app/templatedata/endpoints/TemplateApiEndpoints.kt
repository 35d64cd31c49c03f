/*
 * Holds four mutable service URLs and a debug flag.
 */
package app.templatedata.endpoints

data class TemplateApiEndpoints(
    var templateUrl: String,
    var documentUrl: String,
    var manufacturerModelUrl : String,
    var templateRangeUrl : String,
    var isDebugOn: Boolean
)
