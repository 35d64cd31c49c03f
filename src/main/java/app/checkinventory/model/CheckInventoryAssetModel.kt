package app.checkinventory.model

import org.jacoco.agent.rt.internal_aeaf9ab.Offline

// This class represents the data of an asset used during the inventory check process.

data class CheckInventoryAssetModel(

    var assetId: Int,
    var manufacturerName: String?,
    var modelName: String?,
    var assetName: String?,
    var scanCode: String?,
    var inventoryNumber: String?,
    var imageId: String?,
    var imageUrl: String?,
    var quantity: Int,
    var parentId: Int?,
    var totalChildCount: Int?,
    var childCount: Int?,
    var assetType: String?,
    var path: String?,
    var currentLocationId: Int,
    var currentLocationName: String?,
    var defaultLocationId: Int,
    var defaultLocationName: String?,
    var responsibleEmployeeId: Int,
    var responsibleEmployeeName: String?,
    var scanMethod: Int
) {
    companion object {
        @Transient
        private var probeArray: BooleanArray? = null

        /**
         * Coverage probe array of the model, created on first use; the converters mark its
         * property reads at the even indices 2 to 38.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            return probeArray ?: Offline.getProbes("app/checkinventory/model/CheckInventoryAssetModel".hashCode().toLong(), "app/checkinventory/model/CheckInventoryAssetModel", 42)
                .also { probeArray = it }
        }
    }
}
