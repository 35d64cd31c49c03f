/*
 * Getter and setter pairs for a recent asset group record: a primitive long timestamp, a string
 * name, and boxed groupId, parentId and isParent values that can hold null.
 */
package io.realm;

public interface com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxyInterface {
    public long realmGet$assetGroupTimeStamp();
    public Integer realmGet$groupId();
    public String realmGet$groupName();
    public Boolean realmGet$isParent();
    public Integer realmGet$parentId();
    public void realmSet$assetGroupTimeStamp(long value);
    public void realmSet$groupId(Integer value);
    public void realmSet$groupName(String value);
    public void realmSet$isParent(Boolean value);
    public void realmSet$parentId(Integer value);
}
