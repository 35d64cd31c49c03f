/*
 * Accessors for the stored fields of an add-asset record: a JSON string, raw image bytes and a
 * long queue id.
 */
package io.realm;

public interface com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxyInterface {
    public String realmGet$addAssetServiceJson();
    public byte[] realmGet$offlineImageData();
    public long realmGet$queueId();
    public void realmSet$addAssetServiceJson(String value);
    public void realmSet$offlineImageData(byte[] value);
    public void realmSet$queueId(long value);
}
