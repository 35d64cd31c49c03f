/*
 * Pairs an asset status code with its value in a mutable data class.
 */
package app.asset.datamodel2

data class AssetStatus(
	var assetStatusCode: String,
	var assetStatusValue: String,
)
