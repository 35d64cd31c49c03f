package dorvovik.service.datamodel

import h.h.e.u.b

/**
 * toString labels use the response key names, not the property names.
 */
data class DorvoVikResponse(@b("assetStatusResponse") val assetStatuses:List<CodeValueResponse>,@b("ownerShipTypeResponse") val ownershipTypes:List<CodeValueResponse>){
    override fun toString(): String {
        return "DorvoVikResponse(assetStatusResponse=$assetStatuses, ownershipTypeResponse=$ownershipTypes)"
    }
}
