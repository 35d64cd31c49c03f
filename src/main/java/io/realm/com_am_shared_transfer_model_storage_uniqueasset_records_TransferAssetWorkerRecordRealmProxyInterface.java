/*
 * Declares getter and setter pairs for a worker record's responsible employee id and name, its
 * tenant id and its asset id. The Integer fields are boxed and may be null.
 */
package io.realm;

public interface com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxyInterface {
    public Integer realmGet$responsibleEmployeeId();
    public String realmGet$responsibleEmployeeName();
    public Integer realmGet$tenantId();
    public Integer realmGet$assetId();
    public void realmSet$responsibleEmployeeId(Integer value);
    public void realmSet$responsibleEmployeeName(String value);
    public void realmSet$tenantId(Integer value);
    public void realmSet$assetId(Integer value);
}
