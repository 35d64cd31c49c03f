/*
 * Holds paging and ordering settings for an asset list request, defaulting to offset 0, limit 25,
 * order by scanCode and parentId -1.
 */
package app.asset.datamodel2

data class AssetParameter(
    var offset: Int = 0,
    var limit: Int = 25,
    var orderBy: String = "scanCode",
    var parentId: Int = -1,
    var view: AssetView? = null

)
