/*
 * Pairs a code with a value, and either may be null.
 */
package app.asset.domain.filterattribute

data class AssetFilterAttributeStatus(
    var code: String?,
    var value: String?
)
