/*
 * Getter and setter pairs for each stored field of an alert record about a failed asset sync: a
 * long id and six string fields.
 */
package io.realm;

public interface com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface {
    public String realmGet$assetData();
    public String realmGet$assetName();
    /**
     * id is the only primitive field here, so unlike the strings it can never be null.
     */
    public long realmGet$id();
    public String realmGet$inventoryNumber();
    public String realmGet$manufacturer();
    public String realmGet$model();
    public String realmGet$scanCode();
    public void realmSet$assetData(String value);
    public void realmSet$assetName(String value);
    public void realmSet$id(long value);
    public void realmSet$inventoryNumber(String value);
    public void realmSet$manufacturer(String value);
    public void realmSet$model(String value);
    public void realmSet$scanCode(String value);
}
