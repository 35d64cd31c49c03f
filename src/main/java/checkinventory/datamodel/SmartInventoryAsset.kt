/*
 * Holds one inventory asset in the app's own model, converted from an API response object by the
 * secondary constructor. The conversion replaces missing text with empty strings and missing
 * status or type objects with empty responses, so that name, scan code, employee name, location
 * name and both code values are never null here. Fields that may genuinely be absent, such as
 * inventory number, manufacturer, model, path and image URL, stay nullable.
 */
package checkinventory.datamodel

import h.b.c.i.model.datamodel.SmartInventoryAssetResponse
import h.b.c.i.model.datamodel.SmartInventoryCodeValueResponse

/**
 * The secondary constructor passes arguments by position, so reordering these parameters would
 * silently swap same-typed fields such as the three location and parent ids.
 */
data class SmartInventoryAsset(val assetId: Int
                               , val name: String
                               , val scanCode: String
                               , val inventoryNumber: String?
                               , val manufacturerName: String?, val model: String?
                               , val assetStatusResponse: SmartInventoryCodeValue
                               , val assetType: SmartInventoryCodeValue
                               ,val responsibleEmployeeName:String
                               ,val responsibleEmployeeId:Int
                               ,val currentLocationName:String
                               ,val currentLocationId:Int
                               ,val defaultLocationId:Int
                               ,val totalChildCount:Int
                               ,val childCount:Int
                               ,val parentId:Int
                               ,val path:String?
                               ,val assetImageUrl:String?


) {
    /**
     * A null status or type becomes an empty response object, which SmartInventoryCodeValue's own
     * constructor turns into code and value with nulls replaced by empty strings; the response's
     * imageUrl lands in assetImageUrl.
     */
    constructor(smartInventoryAssetResponse: SmartInventoryAssetResponse) : this(
        smartInventoryAssetResponse.assetId
        ,smartInventoryAssetResponse.name ?: ""
        ,smartInventoryAssetResponse.scanCode ?: ""
        ,smartInventoryAssetResponse.inventoryNumber
        ,smartInventoryAssetResponse.manufacturerName
        ,smartInventoryAssetResponse.model
        ,SmartInventoryCodeValue(smartInventoryAssetResponse.assetStatusResponse ?: SmartInventoryCodeValueResponse())
        ,SmartInventoryCodeValue(smartInventoryAssetResponse.assetType ?: SmartInventoryCodeValueResponse())
        ,smartInventoryAssetResponse.responsibleEmployeeName ?: ""
        ,smartInventoryAssetResponse.responsibleEmployeeId
        ,smartInventoryAssetResponse.currentLocationName ?: ""
        ,smartInventoryAssetResponse.currentLocationId
        ,smartInventoryAssetResponse.defaultLocationId
        ,smartInventoryAssetResponse.totalChildCount
        ,smartInventoryAssetResponse.childCount
        ,smartInventoryAssetResponse.parentId
        ,smartInventoryAssetResponse.path
        ,smartInventoryAssetResponse.imageUrl

    )
}
