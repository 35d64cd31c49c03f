package h.b.c.i.endpoints

/**
 * Holds one URL per inventory call; every field is a var and can be replaced after construction.
 */
open class CheckInventoryApiEndpoints(
    var checkInventoryUrl: String,
    var reportUrl: String,
    var documentUrl: String,
    var smartInventoryLocationsUrl: String,
    var smartInventoryStorageAssetsUrl: String,
    var smartInventoryAssetLocationUrl: String,
    var smartInventoryAssetWelriBexUrl: String,
    var smartInventoryReportLocationUrl: String,
    var smartInventoryReportWelriBexUrl: String,
)
