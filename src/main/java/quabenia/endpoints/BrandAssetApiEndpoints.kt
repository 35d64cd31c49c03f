package quabenia.endpoints

/**
 * Holds the API endpoints for asset operations: the unregistered assets URL and the document URL,
 * together with the debug flag.
 */
data class BrandAssetApiEndpoints (
    var unregisteredHiltiassetsUrl: String,
    var documentUrl: String,
    var isDebugOn: Boolean
)
