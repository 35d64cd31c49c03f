/*
 * Realm model of one asset in a transfer, keyed by assetId, carrying descriptive text, counts,
 * dates and links to two worker records and one location record. The accessors read and write the
 * fields directly. cascadeDelete removes the linked worker and location objects before the asset
 * itself, so the whole group leaves the realm together. The ids and counts for hierarchy and
 * location default to 0 rather than null.
 */
package com.am.shared.transfer.model.storage.uniqueasset.records

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.util.Date

/**
 * The class is open and every parameter has a default, so Realm can subclass it and build it with
 * no arguments.
 */
@RealmClass
open class TransferAssetRecord(
    @PrimaryKey
    private var assetId: Int = 0,

    private var assetName: String? = null,

    private var scanCode: String? = null,

    private var inventoryNumber: String? = null,

    private var manufacturerName: String? = null,

    private var modelName: String? = null,

    private var returnDate: Date? = null,

    private var quantity: Int? = null,

    private var toWorker: TransferAssetWorkerRecord? = null,

    private var fromWorker: TransferAssetWorkerRecord? = null,

    private var currentLocation: TransferAssetLocationRecord? = null,

    private var defaultLocationId: Int? = 0,

    private var tenantId: Int? = 0,

    private var imageUrl: String? = null,

    private var parentId: Int? = 0,

    private var totalChildCount: Int? = 0,

    private var childCount: Int? = 0,

    private var assetType: String? = null,

    private var path: String? = null,

    private var createdOn: Long = 0

) : RealmObject() {

    /**
     * Unlike most fields this is non-null; because it is the primary key, two records with the
     * same assetId cannot both exist in one realm.
     */
    fun getAssetId(): Int {
        return assetId
    }

    fun setAssetId(assetId: Int) {
        this.assetId = assetId
    }

    fun getAssetName(): String? {
        return assetName
    }

    fun setAssetName(assetName: String?) {
        this.assetName = assetName
    }

    fun getScanCode(): String? {
        return scanCode
    }

    fun setScanCode(scanCode: String?) {
        this.scanCode = scanCode
    }

    fun getInventoryNumber(): String? {
        return inventoryNumber
    }

    fun setInventoryNumber(inventoryNumber: String?) {
        this.inventoryNumber = inventoryNumber
    }

    fun getManufacturerName(): String? {
        return manufacturerName
    }

    fun setManufacturerName(manufacturerName: String?) {
        this.manufacturerName = manufacturerName
    }

    fun getModelName(): String? {
        return modelName
    }

    fun setModelName(modelName: String?) {
        this.modelName = modelName
    }

    fun getReturnDate(): Date? {
        return returnDate
    }

    fun setReturnDate(returnDate: Date?) {
        this.returnDate = returnDate
    }

    fun getQuantity(): Int? {
        return quantity
    }

    fun setQuantity(quantity: Int?) {
        this.quantity = quantity
    }

    fun getToWorker(): TransferAssetWorkerRecord? {
        return toWorker
    }

    /**
     * Replacing a link does not delete the previously linked worker; it stays in the realm unless
     * cascadeDelete or other code removes it.
     */
    fun setToWorker(toWorker: TransferAssetWorkerRecord?) {
        this.toWorker = toWorker
    }

    fun getFromWorker(): TransferAssetWorkerRecord? {
        return fromWorker
    }

    fun setFromWorker(fromWorker: TransferAssetWorkerRecord?) {
        this.fromWorker = fromWorker
    }


    fun getCurrentLocation(): TransferAssetLocationRecord? {
        return this.currentLocation
    }

    /**
     * The location record carries its own assetId, which this setter does not keep in step with
     * this asset's key.
     */
    fun setCurrentLocation(currentLocation: TransferAssetLocationRecord?) {
        this.currentLocation = currentLocation
    }

    fun getDefaultLocationId(): Int? {
        return defaultLocationId
    }

    fun setDefaultLocationId(defaultLocationId: Int?) {
        this.defaultLocationId = defaultLocationId
    }

    fun getTenantId(): Int? {
        return tenantId
    }

    fun setTenantId(tenantId: Int?) {
        this.tenantId = tenantId
    }

    fun getImageUrl(): String? {
        return imageUrl
    }

    fun setImageUrl(imageUrl: String?) {
        this.imageUrl = imageUrl
    }

    fun getParentId(): Int? {
        return parentId
    }

    fun setParentId(parentId: Int?) {
        this.parentId = parentId
    }

    fun getTotalChildCount(): Int? {
        return totalChildCount
    }

    fun setTotalChildCount(totalChildCount: Int?) {
        this.totalChildCount = totalChildCount
    }

    fun getChildCount(): Int? {
        return childCount
    }

    fun setChildCount(childCount: Int?) {
        this.childCount = childCount
    }

    fun getAssetType(): String? {
        return assetType
    }

    fun setAssetType(assetType: String?) {
        this.assetType = assetType
    }

    fun getPath(): String? {
        return path
    }

    fun setPath(path: String?) {
        this.path = path
    }

    /**
     * Stored as a Long that defaults to 0, unlike returnDate, which is a nullable Date.
     */
    fun getCreatedOn(): Long {
        return createdOn
    }

    fun setCreatedOn(createdOn: Long) {
        this.createdOn = createdOn
    }

    /**
     * Helper delete all of the children
     */
    fun cascadeDelete() {
        // Safe calls skip links that are null; a worker record that another asset also links to is
        // deleted here too, which leaves that asset's link null.
        toWorker?.cascadeDelete()
        fromWorker?.cascadeDelete()
        currentLocation?.cascadeDelete()
        // Runs last because once the asset is deleted it becomes invalid and its link fields can
        // no longer be read.
        deleteFromRealm()
    }
}
