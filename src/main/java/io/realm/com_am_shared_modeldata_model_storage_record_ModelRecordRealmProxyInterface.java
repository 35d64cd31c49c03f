/*
 * Declares the proxy accessor pairs for a record's model name, a nullable String, and its serial
 * number, a primitive long.
 */
package io.realm;

public interface com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxyInterface {
    public String realmGet$modelName();
    public long realmGet$serialNo();
    public void realmSet$modelName(String value);
    public void realmSet$serialNo(long value);
}
