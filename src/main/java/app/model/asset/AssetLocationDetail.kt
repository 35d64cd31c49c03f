package app.model.asset

/**
 * locationId may be null, but locationName is always required.
 */
data class AssetLocationDetail(val locationId: Int?, val locationName: String)
