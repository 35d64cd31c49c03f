package assetgroup.endpoints

/**
 * Mutable holder for the four endpoint strings plus a debug flag.
 */
data class AssetGroupApiEndpoints(var addAssetGroupEndPoint: String, var childAssetGroup: String, var parentAssetGroup: String,
                                  var recentStatusAssetGroup: String, var isDebugOn: Boolean) {

}
