/*
 * Converts a page of assets from the asset service into the inventory model used by the
 * check-inventory screens. The repository's loadAssetPage maps each loaded page through a new
 * instance. Each asset becomes one InventoryAssetItem, and the page's total record count is
 * carried through unchanged.
 */
package app.checkinventory.data;

import app.asset.datamodel2.Asset;
import app.asset.datamodel2.Assets;
import asset.datamodel.filter.IdValue;
import app.data.parcel.InventoryAssetItem;
import app.data.parcel.InventoryAssetsModel;

import java.util.ArrayList;
import java.util.List;

public final class AssetListMapper implements io.reactivex.functions.Function {
    public final CheckInventoryRepositoryImpl repository;

    public AssetListMapper(CheckInventoryRepositoryImpl checkInventoryRepositoryImpl) {
        this.repository = checkInventoryRepositoryImpl;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Assets assets = (Assets) obj;
        ArrayList<InventoryAssetItem> arrayList = new ArrayList<>();
        List<Asset> assetList = assets.getAssetList();
        // An empty page skips the loop but still yields a model with an empty item list and the
        // server's total count.
        if (!assetList.isEmpty()) {
            for (Asset asset : assetList) {
                IdValue currentLocation = asset.getCurrentLocation();
                // With no current location the item gets id 0 and a null name. A null
                // responsible-worker name becomes an empty string a few lines below.
                int currentLocationId = currentLocation != null ? currentLocation.getId() : 0;
                IdValue currentLocation2 = asset.getCurrentLocation();
                String currentLocationName = currentLocation2 != null ? currentLocation2.getValue() : null;
                String responsibleWorkerName = asset.getResponsibleWorker().getValue();
                if (responsibleWorkerName == null) {
                    responsibleWorkerName = "";
                }
                // Every item from this mapper gets -1 as its last argument, while items built in
                // addScannedAssets get 0. mapAssetDetail copies this value from the old item
                // through getScanMethod.
                arrayList.add(new InventoryAssetItem(asset.getId(), asset.getScanCode(), asset.getInventoryNumber(), asset.getManufacturerName(), asset.getModelName(), asset.getName(), asset.getQuantity(), asset.getImageId(), asset.getImageUrl(), asset.getParentId(), asset.getTotalChildCount(), asset.getChildCount(), asset.getAssetType().name(), asset.getPath(), asset.getIsCritical(), currentLocationId, currentLocationName, asset.getDefaultLocation().getId(), asset.getDefaultLocation().getValue(), asset.getResponsibleWorker().getId(), responsibleWorkerName, -1));
            }
        }
        return new InventoryAssetsModel(arrayList, assets.getTotalRecords());
    }
}
