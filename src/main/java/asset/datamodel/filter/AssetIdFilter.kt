/*
 * Wraps a required asset id that AssetFilter renders as an equality filter string.
 */
package asset.datamodel.filter

class AssetIdFilter(val assetId: Int)
