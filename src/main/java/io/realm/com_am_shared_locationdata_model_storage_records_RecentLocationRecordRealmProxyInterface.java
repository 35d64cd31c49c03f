/*
 * Declares the getter and setter pairs for the nine stored fields of a recent-location record. The
 * id and managerId fields are primitive ints. The name, type, manager name, location code and
 * location value fields are strings. timeStamp is a boxed Double, so unlike the int fields it can
 * hold null.
 */
package io.realm;

public interface com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$name();
    public String realmGet$type();
    public Double realmGet$timeStamp();
    public String realmGet$managerFirstName();
    public String realmGet$managerLastName();
    public int realmGet$managerId();
    public String realmGet$locationCode();
    public String realmGet$locationValue();
    public void realmSet$id(int value);
    public void realmSet$name(String value);
    public void realmSet$type(String value);
    public void realmSet$timeStamp(Double value);
    public void realmSet$managerFirstName(String value);
    public void realmSet$managerLastName(String value);
    public void realmSet$managerId(int value);
    public void realmSet$locationCode(String value);
    public void realmSet$locationValue(String value);
}
