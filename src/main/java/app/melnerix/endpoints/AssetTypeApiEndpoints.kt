/*
 * Holds the asset type and document URLs, plus a debug flag.
 */
package app.melnerix.endpoints

data class AssetTypeApiEndpoints(
    var assetTypeUrl: String,
    var documentUrl: String,
    var isDebugOn: Boolean
)
