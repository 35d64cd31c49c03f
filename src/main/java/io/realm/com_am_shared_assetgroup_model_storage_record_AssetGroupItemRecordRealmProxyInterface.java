/*
 * Accessors for an asset group item record. The boxed Integer groupId and parentId may be null,
 * while serialNo is a primitive long.
 */
package io.realm;

public interface com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxyInterface {
    public Integer realmGet$groupId();
    public String realmGet$groupName();
    public Integer realmGet$parentId();
    public long realmGet$serialNo();
    public void realmSet$groupId(Integer value);
    public void realmSet$groupName(String value);
    public void realmSet$parentId(Integer value);
    public void realmSet$serialNo(long value);
}
