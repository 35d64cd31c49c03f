/*
 * Gson target for the asset codes reply; SerializedName maps the JSON keys assetStatusResponse and
 * ownerShipTypeResponse onto the two lists.
 */
package dorvovik.service.datamodel

import com.google.gson.annotations.SerializedName

data class AssetCodesResponse(@SerializedName("assetStatusResponse") val assetStatuses:List<CodeValueResponse>,@SerializedName("ownerShipTypeResponse") val ownershipTypes:List<CodeValueResponse>){
    override fun toString(): String {
        return "DorvoVikResponse(assetStatusResponse=$assetStatuses, ownershipTypeResponse=$ownershipTypes)"
    }
}
