/*
 * Declares the Realm accessor pairs for a user's location setting: location code, id, name, type
 * and value, plus the owning user id.
 */
package io.realm;

public interface com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxyInterface {
    public String realmGet$locationCode();
    /**
     * Boxed Integer, so locationId may be null, while userId is a primitive int and cannot.
     */
    public Integer realmGet$locationId();
    public String realmGet$locationName();
    public String realmGet$locationType();
    public String realmGet$locationValue();
    public int realmGet$userId();
    public void realmSet$locationCode(String value);
    public void realmSet$locationId(Integer value);
    public void realmSet$locationName(String value);
    public void realmSet$locationType(String value);
    public void realmSet$locationValue(String value);
    public void realmSet$userId(int value);
}
