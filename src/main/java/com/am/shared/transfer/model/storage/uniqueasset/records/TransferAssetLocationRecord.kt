/*
 * Realm-persisted record holding a location id, current location text, tenant id and asset id,
 * with accessors and a self-delete helper.
 */
package com.am.shared.transfer.model.storage.uniqueasset.records

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * All parameters have defaults, which gives the no-argument constructor Realm needs.
 */
@RealmClass
open class TransferAssetLocationRecord(
    private var locationId: Int? = 0,

    private var currentLocation: String? = null,

    private var tenantId: Int? = null,

    private var assetId: Int? = 0
) : RealmObject() {

    fun getLocationId(): Int? {
        return locationId
    }

    fun setLocationId(locationId: Int?) {
        this.locationId = locationId
    }

    fun getCurrentLocation(): String? {
        return currentLocation
    }

    fun setCurrentLocation(currentLocation: String?) {
        this.currentLocation = currentLocation
    }

    fun getTenantId(): Int? {
        return tenantId
    }

    fun setTenantId(tenantId: Int?) {
        this.tenantId = tenantId
    }

    fun getAssetId(): Int?{
        return assetId
    }
    fun setAssetId(assetId: Int?){
        this.assetId = assetId
    }

    /**
     * Deletes this record from the realm
     */
    fun cascadeDelete() {
        // This record has no links, so only this object is removed; it must be managed and inside
        // a write transaction.
        deleteFromRealm()
    }
}
