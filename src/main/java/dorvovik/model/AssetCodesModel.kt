/*
 * Holds the asset status and ownership type code lists that AssetCodesService builds from one API
 * response.
 */
package dorvovik.model

import asset.model.CodeValueModel

data class AssetCodesModel(val assetStatusList: List<CodeValueModel>, val ownershipTypeList: List<CodeValueModel>) {
    override fun toString(): String {
        return "DorvoVikModel(assetStatusList=$assetStatusList, ownershipTypeList=$ownershipTypeList)"
    }
}
