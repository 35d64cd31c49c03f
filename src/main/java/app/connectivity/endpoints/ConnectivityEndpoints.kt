package app.connectivity.endpoints

/**
 * Simple data class holding the IoT data upload URL and the debug flag.
 */
data class ConnectivityEndpoints(
    var dataUploadUrl : String,
    var isDebugOn:Boolean
) {

}
