package assetlist.view

import android.content.Context
import android.os.Parcelable
import app.asset.datamodel2.Asset
import app.asset.listener.CheckedCallback
import app.asset.listener.ItemClickCallback
import app.asset.parcel.ParcelableAssetInfo
import app.asset.row.AssetRowItem
import app.asset.type.AssetType
import asset.datamodel.filter.IdValue
import com.landalia.mobile.ontrack3.R
import feature.fenmevel.datamodel.TransferAssetLocationModel
import feature.fenmevel.datamodel.TransferAssetModel
import feature.fenmevel.datamodel.TransferAssetWorkerModel

/**
 * Turns the list screens' assets into rows, into transfer-cart models and into their parcelable
 * form (the selection a child screen and its list pass to each other), and back.
 */
class AllAssetsViewDataConverter {

    /**
     * The row of one asset: manufacturer and model, current location, scan code (else inventory
     * number), status, and for a storage asset with stored assets the link that counts them.
     */
    fun toViewData(asset: Asset, context: Context): AssetRowItem = AssetRowItem(
        id = asset.id,
        imageSrc = asset.imageUrl,
        primaryText = asset.displayName,
        secondaryText = asset.currentLocation?.value,
        thirdText = asset.displayScanCode,
        assetStatusCode = asset.status?.code,
        assetStatusValue = asset.status?.value,
        batteryStatus = asset.getBatteryStatus()?.value,
        storageChildLinkText = if (asset.getTotalChildCount() > 0) context.resources.getQuantityString(
            R.plurals.numberOfStoredAssets, asset.getTotalChildCount(), asset.getTotalChildCount()) else null,
        assetType = asset.getAssetType().name,
        gatewayStatusCode = asset.getGatewayStatus()?.code,
        gatewayStatusValue = asset.getGatewayStatus()?.value
    )

    /**
     * The row with its listeners: a tap goes to clickListener, the stored-assets link to
     * actionLinkListener with this asset, the check box to checkedCallback with the asset id.
     */
    fun toAssetRowItem(
        context: Context,
        asset: Asset,
        clickListener: ItemClickCallback,
        actionLinkListener: (Asset?) -> Unit,
        checkedCallback: (Int, Boolean) -> Unit
    ): AssetRowItem = toViewData(asset, context).apply {
        onItemClickListener = clickListener
        onStorageLinkClickListener = object : ItemClickCallback {
            override fun onItemClick(position: Int) = actionLinkListener(asset)
        }
        onCheckBoxClickListener = object : CheckedCallback {
            override fun onChecked(checked: Boolean, position: Int) = checkedCallback(position, checked)
        }
    }

    fun toAddToButtonTransferAssets(assets: Collection<Asset>): List<TransferAssetModel> = assets.map {
        TransferAssetModel(
            assetId = it.id,
            assetName = it.name,
            scanCode = it.scanCode,
            inventoryNumber = it.inventoryNumber,
            manufacturerName = it.manufacturerName,
            modelName = it.modelName,
            quantity = it.quantity,
            // A null worker or location name becomes an empty string.
            fromWorker = TransferAssetWorkerModel(it.responsibleWorker.id, it.responsibleWorker.value ?: ""),
            currentLocation = it.currentLocation?.let { location -> TransferAssetLocationModel(location.id, location.value ?: "") },
            defaultLocation = TransferAssetLocationModel(it.defaultLocation.id, it.defaultLocation.value ?: ""),
            imageUrl = it.imageUrl,
            parentId = it.getParentId(),
            totalChildCount = it.getTotalChildCount(),
            childCount = it.getChildCount(),
            assetType = it.getAssetType(),
            path = it.getPath()
        )
    }

    fun toParcelableList(assets: List<Asset>): ArrayList<ParcelableAssetInfo> = assets.mapTo(ArrayList()) {
        ParcelableAssetInfo(
            it.id, it.scanCode, it.inventoryNumber, it.manufacturerName, it.modelName, it.name, it.quantity,
            it.lastTransferDate, it.imageId, it.imageUrl, it.getParentId(), it.getTotalChildCount(), it.getChildCount(),
            it.getAssetType().name, it.getTotalQtyItemCount(), it.getImmediateQtyItemCount(), it.getPath(), it.getIsCritical()
        )
    }

    /**
     * The parcelable form carries no locations, worker or status: those come back empty (id 0).
     */
    fun fromParcelableList(parcelables: List<Parcelable>): List<Asset> = parcelables.filterIsInstance<ParcelableAssetInfo>().map {
        Asset(
            it.assetId, it.assetName, it.assetManufacturerName, it.assetModelName, null, IdValue(0, null), IdValue(0, null),
            null, it.assetQuantity, it.assetLastTransferDate, it.assetImageId, it.assetImageUrl, it.assetScanCode,
            it.assetInventoryNumber, it.parentId, it.totalChildCount, it.childCount, AssetType.valueOf(it.assetType),
            it.totalQtyItemCount, it.immediateQtyItemCount, it.path, it.isCritical, null
        )
    }
}
