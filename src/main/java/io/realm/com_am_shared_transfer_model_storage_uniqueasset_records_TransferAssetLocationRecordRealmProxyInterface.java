/*
 * Declares getter and setter pairs for a location record's fields. The three Integer fields are
 * boxed, so each can be read or set as null, and currentLocation is a String.
 */
package io.realm;

public interface com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface {
    public Integer realmGet$locationId();
    public String realmGet$currentLocation();
    public Integer realmGet$tenantId();
    public Integer realmGet$assetId();
    public void realmSet$locationId(Integer value);
    public void realmSet$currentLocation(String value);
    public void realmSet$tenantId(Integer value);
    public void realmSet$assetId(Integer value);
}
