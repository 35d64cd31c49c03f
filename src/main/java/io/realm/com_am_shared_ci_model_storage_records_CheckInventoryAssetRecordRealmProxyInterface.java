/*
 * Getter and setter pairs for the stored fields of a check-inventory asset record, 22 fields in
 * all, with one realmGet$ and one realmSet$ method for each. Strings carry names, paths, image
 * references and codes; numeric fields are either primitive int or boxed Integer.
 */
package io.realm;

public interface com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxyInterface {
    /**
     * assetId, both location ids, quantity, responsibleEmployeeId and scanMethod are primitive
     * int, so these getters can never return null.
     */
    public int realmGet$assetId();
    public String realmGet$assetName();
    public String realmGet$assetType();
    /**
     * childCount, parentId, tenantId and totalChildCount are boxed Integer, so each may return
     * null, and callers must check before unboxing to avoid a NullPointerException.
     */
    public Integer realmGet$childCount();
    public int realmGet$currentLocationId();
    public String realmGet$currentLocationName();
    public int realmGet$defaultLocationId();
    public String realmGet$defaultLocationName();
    public String realmGet$imageId();
    public String realmGet$imageUrl();
    public String realmGet$inventoryNumber();
    public String realmGet$manufacturerName();
    public String realmGet$modelName();
    public Integer realmGet$parentId();
    public String realmGet$path();
    public int realmGet$quantity();
    public int realmGet$responsibleEmployeeId();
    public String realmGet$responsibleEmployeeName();
    public String realmGet$scanCode();
    public int realmGet$scanMethod();
    public Integer realmGet$tenantId();
    public Integer realmGet$totalChildCount();
    /**
     * Each setter takes the same type as its getter. realmSet$childCount and the other Integer
     * setters accept null, while the int setters cannot receive it.
     */
    public void realmSet$assetId(int value);
    public void realmSet$assetName(String value);
    public void realmSet$assetType(String value);
    public void realmSet$childCount(Integer value);
    public void realmSet$currentLocationId(int value);
    public void realmSet$currentLocationName(String value);
    public void realmSet$defaultLocationId(int value);
    public void realmSet$defaultLocationName(String value);
    public void realmSet$imageId(String value);
    public void realmSet$imageUrl(String value);
    public void realmSet$inventoryNumber(String value);
    public void realmSet$manufacturerName(String value);
    public void realmSet$modelName(String value);
    public void realmSet$parentId(Integer value);
    public void realmSet$path(String value);
    public void realmSet$quantity(int value);
    public void realmSet$responsibleEmployeeId(int value);
    public void realmSet$responsibleEmployeeName(String value);
    public void realmSet$scanCode(String value);
    public void realmSet$scanMethod(int value);
    public void realmSet$tenantId(Integer value);
    public void realmSet$totalChildCount(Integer value);
}
