/*
 * Accessors for a record with an int id, a primitive position-tracking flag that is never null,
 * and a string permission value.
 */
package io.realm;

public interface com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface {
    public int realmGet$id();
    public boolean realmGet$positionTrackingEnabled();
    public String realmGet$positionTrackingUserPermission();
    public void realmSet$id(int value);
    public void realmSet$positionTrackingEnabled(boolean value);
    public void realmSet$positionTrackingUserPermission(String value);
}
