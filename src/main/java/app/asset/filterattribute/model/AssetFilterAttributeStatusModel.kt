/*
 * Pairs a filter option's code with its value; both may be null.
 */
package app.asset.filterattribute.model

data class AssetFilterAttributeStatusModel(
        var code: String?,
        var value: String?
)
