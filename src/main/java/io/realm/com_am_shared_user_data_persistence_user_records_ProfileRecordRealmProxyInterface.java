/*
 * Getter and setter pairs Realm uses to read and write a profile record: user, tenant and worker
 * ids as ints, first and last names, email, and a role held as separate code and value strings.
 */
package io.realm;

public interface com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxyInterface {
    public int realmGet$userId();
    public String realmGet$firstName();
    public String realmGet$lastName();
    public int realmGet$tenantId();
    public int realmGet$workerId();
    public String realmGet$userRoleCode();
    public String realmGet$userRoleValue();
    public String realmGet$email();
    public void realmSet$userId(int value);
    public void realmSet$firstName(String value);
    public void realmSet$lastName(String value);
    public void realmSet$tenantId(int value);
    public void realmSet$workerId(int value);
    public void realmSet$userRoleCode(String value);
    public void realmSet$userRoleValue(String value);
    public void realmSet$email(String value);
}
