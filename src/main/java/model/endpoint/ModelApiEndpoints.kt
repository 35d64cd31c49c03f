/*
 * Groups the model endpoint, the provided endpoint and a debug flag.
 */
package model.endpoint

data class ModelApiEndpoints (
    private var modelEndPoint: String,
    var landaliaProvidedModelEndPoint: String,
    var isDebugOn: Boolean
) {
    /**
     * Only read access to the private model endpoint is exposed.
     */
    fun getModelEndPoint(): String {
        return modelEndPoint
    }
}
