/*
 * Getter and setter pairs Realm uses for a permission record's code and value strings.
 */
package io.realm;

public interface com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxyInterface {
    public String realmGet$code();
    public String realmGet$value();
    public void realmSet$code(String value);
    public void realmSet$value(String value);
}
