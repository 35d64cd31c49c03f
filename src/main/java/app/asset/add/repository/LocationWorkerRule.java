/*
 * Decides whether the location and worker sections of an AssetForm are complete and returns the
 * answer at once as a Single. Every asset needs a default location, and gateways also need a
 * current location. After that, both an inventory worker and a responsible worker must be present
 * with non-empty names.
 */
package app.asset.add.repository;

import android.text.TextUtils;

import app.asset.type.AssetType;
import app.navigator.location.LocationParcelableItem;
import app.navigator.worker.WorkerParcelableItem;
import io.reactivex.Single;

public class LocationWorkerRule implements AssetCheck {
    @Override
    public Single<Boolean> validate(AssetForm assetForm) {
        boolean isValid;

        // The location and worker sections must be non-null, as AssetForm's two-argument
        // constructor provides, or this call throws.
        LocationDetails locationDetails = assetForm.getLocationDetails();

        AssetType assetType = assetForm.getAssetType();
        isValid = assetType == AssetType.GATEWAY;
        if (isValid) {

            // Gateways need both a default and a current location
            LocationParcelableItem defaultLocation = locationDetails.getDefaultLocation();
            // TextUtils.isEmpty counts both a null name and an empty name as missing.
            isValid = (defaultLocation != null && !TextUtils.isEmpty(defaultLocation.getName()));

            if (isValid) {
                LocationParcelableItem currentLocation = locationDetails.getCurrentLocation();
                isValid = (currentLocation != null && !TextUtils.isEmpty(currentLocation.getName()));
            }

        } else {

            LocationParcelableItem defaultLocation = locationDetails.getDefaultLocation();
            isValid = (defaultLocation != null && !TextUtils.isEmpty(defaultLocation.getName()));
        }

        // Checks stop at the first failure. For example, a NORMAL asset with a named default
        // location and a named inventory worker, but a null responsible worker, yields false.
        if (isValid) {
            ResponsibleWorkerDetails responsibleWorkerDetails = assetForm.getResponsibleWorker();

            WorkerParcelableItem inventoryWorker = responsibleWorkerDetails.getInventoryWorker();
            isValid = inventoryWorker != null && !TextUtils.isEmpty(inventoryWorker.getName());
            if (isValid) {

                WorkerParcelableItem responsibleWorker = responsibleWorkerDetails.getResponsibleWorker();

                isValid = responsibleWorker != null && !TextUtils.isEmpty(responsibleWorker.getName());
            }
            return Single.just(isValid);
        }
        return Single.just(false);
    }
}
