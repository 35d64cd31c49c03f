/*
 * Declares the data operations behind the asset details screen: loading an asset by id, by serial,
 * or by serial and material number, updating it from an NCP battery scan, and loading statuses,
 * paged transfer history, feature toggles and a service summary layout. Each lookup returns an
 * RxJava Single that gives one result or an error, and submitRequest returns a Completable.
 */
package app.asset.details.model

import h.a.a.a.d.d.a.layout.AssetDetailsLayoutType
import app.asset.status.model.AssetStatusParcelableItem
import app.model.asset.AssetDetails
import asset.details.transfer.ParcelableAssetTransferHistoryItemList
import asset.details.transfer.ScannedItem
import asset.details.transfer.UpdateAssetEntity
import featuretoggles.model.FeatureToggle
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AssetDetailsRepositoryContract {
    fun loadAssetById(assetId: Int): Single<AssetDetails>
    fun loadAssetStatusList(): Single<List<AssetStatusParcelableItem>>
    /**
     * Runs synchronously and returns a mutable list rather than a reactive type.
     */
    fun getSections(assetDetailsModel: AssetDetails): ArrayList<AssetDetailSection>
    fun findAssetBySerialAndMaterial(
        serialNumber: String,
        materialNumber: String
    ): Single<AssetDetails>

    /**
     * Accepts only NCP battery scans; a LandaliaTool scan cannot be passed.
     */
    fun updateAssetFromItem(scannedItem: ScannedItem.NCPBattery): Single<AssetDetails>
    fun loadCertificationStatus(): Single<FeatureToggle>
    fun loadTransferHistory(
        assetId: Int,
        page: Int
    ): Single<ParcelableAssetTransferHistoryItemList>

    /**
     * Returns an Observable rather than a Single, so it can emit more than one toggle value over
     * time.
     */
    fun observeInclusionStatus(): Observable<FeatureToggle>
    fun loadAssetBySerial(serialNumber: String): Single<AssetDetails>
    fun submitRequest(updateAssetEntity: UpdateAssetEntity): Completable
    fun loadServiceSummary(assetDetailsModel: AssetDetails): Single<AssetDetailsLayoutType>
}
