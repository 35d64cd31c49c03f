/*
 * Declares the Realm accessor pairs for a recently used worker: id, first and last name, role code
 * and value, email, badge id and a timestamp.
 */
package io.realm;

public interface com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxyInterface {
    /**
     * Boxed Integer, so workerId may be null. dateTimeStamp, the only other non-String field, is a
     * primitive long and cannot be null.
     */
    public Integer realmGet$workerId();
    public String realmGet$workerFirstName();
    public String realmGet$workerLastName();
    public String realmGet$roleCode();
    public String realmGet$roleValue();
    public String realmGet$email();
    public String realmGet$badgeId();
    public long realmGet$dateTimeStamp();
    public void realmSet$workerId(Integer value);
    public void realmSet$workerFirstName(String value);
    public void realmSet$workerLastName(String value);
    public void realmSet$roleCode(String value);
    public void realmSet$roleValue(String value);
    public void realmSet$email(String value);
    public void realmSet$badgeId(String value);
    public void realmSet$dateTimeStamp(long value);
}
