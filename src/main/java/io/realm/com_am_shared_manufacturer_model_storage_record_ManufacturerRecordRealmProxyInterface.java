/*
 * Declares get and set accessors for a manufacturer record's two stored fields, an int id and a
 * name.
 */
package io.realm;

public interface com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$manufacturerName();
    public void realmSet$id(int value);
    public void realmSet$manufacturerName(String value);
}
