/*
 * Declares getter and setter pairs for a location record's fields: a long serial number, int id
 * and manager id, and string name, type, value, manager names, location code and location value.
 * Code holding such a record reads and writes it through these methods.
 */
package io.realm;

public interface com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxyInterface {
    /**
     * serialNo is the only long accessor; id and managerId use int.
     */
    public long realmGet$serialNo();
    public int realmGet$id();
    public String realmGet$name();
    public String realmGet$type();
    public String realmGet$value();
    public String realmGet$managerFirstName();
    public String realmGet$managerLastName();
    public int realmGet$managerId();
    public String realmGet$locationCode();
    public String realmGet$locationValue();
    public void realmSet$serialNo(long value);
    public void realmSet$id(int value);
    public void realmSet$name(String value);
    public void realmSet$type(String value);
    public void realmSet$value(String value);
    public void realmSet$managerFirstName(String value);
    public void realmSet$managerLastName(String value);
    public void realmSet$managerId(int value);
    public void realmSet$locationCode(String value);
    public void realmSet$locationValue(String value);
}
