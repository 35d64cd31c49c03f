/*
 * One entry of a report's asset list, giving asset id, check method and status.
 */
package app.checkinventory.model

data class AssetInfoModel(

    val assetId: Int,
    val checkMethod: String,
    val status: String
)
