/*
 * Bundles a list of possibly null assets with two separate mutable integer counts.
 */
package app.asset.datamodel2

data class Assets(var assetList: List<Asset?>, var totalRecords: Int, var parentCount: Int)
