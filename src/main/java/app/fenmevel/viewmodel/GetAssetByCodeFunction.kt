/*
 * Converts the AssetDetails returned by the asset service into a list holding one TransferAsset,
 * wrapped in a Single that emits it right away. It runs inside flatMap in
 * TransferCartViewModel.addAssetByCode, so anything thrown here becomes an error of that Single
 * and then passes through MapAssetErrorFunction. Most fields are copied as they are, while
 * location name, image and category get fallbacks or conversions.
 */
package app.fenmevel.viewmodel

import app.asset.datamodel2.AssetDetails
import app.transfer.model.EntityModel
import app.transfer.model.LocationEntityModel
import app.transfer.model.TransferItem
import app.asset.type.AssetType
import io.reactivex.Single

class GetAssetByCodeFunction(val viewModel: TransferCartViewModel) : io.reactivex.functions.Function<AssetDetails, Single<List<TransferItem>>> {

    init {
        val probes = `$jacocoInit`()
        probes[3] = true
    }

    override fun apply(details: AssetDetails): Single<List<TransferItem>> {
        val probes = `$jacocoInit`()
        val applyProbes = `$jacocoInit`()
        applyProbes[1] = true
        // Maps the asset details to a single cart item
        val accessorProbes = TransferCartViewModel.`$jacocoInit`()
        val mapProbes = TransferCartViewModel.`$jacocoInit`()
        // The list always ends up with exactly one item.
        val assets = ArrayList<TransferItem>()
        mapProbes[14] = true
        val assetId = details.assetId
        mapProbes[15] = true
        val name = details.name
        mapProbes[16] = true
        val scanCode = details.scanCode
        mapProbes[17] = true
        val inventoryNumber = details.inventoryNumber
        mapProbes[18] = true
        val manufacturerName = details.manufacturerName
        mapProbes[19] = true
        val model = details.model
        mapProbes[20] = true
        val quantity = details.quantity
        mapProbes[21] = true
        val responsibleEmployeeId: Int? = details.responsibleEmployeeId
        // The responsible employee's nullable id and name are packed into one EntityModel.
        val responsibleEmployee = EntityModel(responsibleEmployeeId, details.responsibleEmployeeName)
        mapProbes[22] = true
        val currentLocationId: Int? = details.currentLocationId
        var currentLocationName = details.currentLocationName
        // A null location name becomes an empty string, so LocationEntityModel always receives a
        // non-null name even when the location id is null.
        if (currentLocationName != null) {
            mapProbes[23] = true
        } else {
            mapProbes[24] = true
            currentLocationName = ""
        }
        mapProbes[25] = true
        val currentLocation = LocationEntityModel(currentLocationId, currentLocationName)
        mapProbes[26] = true
        val defaultLocationId = details.defaultLocationId
        mapProbes[27] = true
        var imageUrl = details.assetImageUrl
        // The asset's own image is preferred; only a null falls back to the template image, which
        // is then used as it is.
        if (imageUrl != null) {
            mapProbes[28] = true
        } else {
            imageUrl = details.templateImageUrl
            mapProbes[29] = true
        }
        val parentId = details.parentId
        mapProbes[30] = true
        val totalChildCount = details.totalChildCount
        mapProbes[31] = true
        val childCount = details.childCount
        mapProbes[32] = true
        // The category code is turned into an AssetType by constant name. A null assetCategory
        // throws NullPointerException from the !!, and an unmatched code throws
        // IllegalArgumentException. flatMap turns either one into an error, which
        // MapAssetErrorFunction then handles like any other failure.
        val assetCategory = AssetType.valueOf(details.assetCategory!!.code)
        mapProbes[33] = true
        val path = details.path
        mapProbes[34] = true
        assets.add(
            TransferItem.TransferAsset(
                assetId, name, scanCode, inventoryNumber, manufacturerName, model, null, quantity, null,
                responsibleEmployee, currentLocation, defaultLocationId,
                imageUrl = imageUrl,
                parentId = parentId,
                totalChildCount = totalChildCount,
                childCount = childCount,
                assetType = assetCategory,
                path = path
            )
        )
        mapProbes[35] = true
        accessorProbes[47] = true
        // SingleJust emits the list as soon as it is subscribed.
        val single: Single<List<TransferItem>> = io.reactivex.internal.operators.single.SingleJust(assets)
        applyProbes[2] = true
        probes[0] = true
        return single
    }

    companion object {
        @Transient
        private var `$jacocoData`: BooleanArray? = null

        // Coverage probes of this class
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            val cached = `$jacocoData`
            if (cached != null) {
                return cached
            }
            val probes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(
                -5761027293894225719L,
                "com/am/feature/transferview/cart/presentation/viewmodel/FenmeVelViewModel\$getAssetByCode\$1",
                4
            )
            `$jacocoData` = probes
            return probes
        }
    }
}
