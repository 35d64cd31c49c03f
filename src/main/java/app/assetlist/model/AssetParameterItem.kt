/*
 * Holds the paging, ordering, parent and view values sent with asset requests.
 */
package app.assetlist.model

/**
 * Datamodel class for asset list request
 */
data class AssetParameterItem(
    var offset: Int,
    var limit: Int,
    var orderBy: String,
    internal var parentId: Int,
    var view: String?
) {
    /**
     * Defaults: offset 0, 25 items, ordered by scanCode, parentId -1.
     */
    constructor() : this(0, 25, "scanCode", -1, null)

    fun getParentId(): Int {
        return parentId
    }
}
