package app.asset.endpoints

/**
 * One bundle of asset endpoint URLs plus the debug flag.
 */
data class AssetApiEndpoints(
    var uniqueAssetUrl: String,
    var documentUrl: String,
    var identificationMechanismUrl: String,
    var uniqueDorvoVikUrl: String,
    var uniqueAssetStatusUrl: String,
    var uniqueFilterAttributeUrl: String,
    var uniqueAssetTemplateUrl: String,
    var isDebugOn: Boolean,
)
