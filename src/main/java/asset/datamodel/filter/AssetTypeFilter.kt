package asset.datamodel.filter

/**
 * Limits an asset list to one kind of asset.
 */
enum class AssetTypeFilter(private val assetTypeCode: String) {
    STORAGE_ASSET("STORAGE"),
    GATEWAY_ASSET("GATEWAY");

    /**
     * The query filter for this kind, e.g. "assetType:eq=STORAGE".
     */
    fun getFilter(): String = "assetType:eq=$assetTypeCode"
}
