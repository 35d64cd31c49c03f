/*
 * Declares the accessors that code uses to read and write a check-inventory session record's
 * fields through this interface, whichever class implements it. The fields are integer identifiers
 * and counts, worker and location names and email, a double timestamp, an optional tenant id, and
 * two lists of CheckInventoryAssetRecord. Each field has one getter and one setter of the same
 * type.
 */
package io.realm;

public interface com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxyInterface {
    public int realmGet$sessionId();
    public int realmGet$totalAssetCount();
    /**
     * Both list accessors take and return RealmList, so the assets a session holds are exchanged
     * as list references, not single values.
     */
    public RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> realmGet$foundAssetsList();
    public RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> realmGet$conflictsAssetsList();
    public int realmGet$sessionWorkerId();
    public String realmGet$sessionWorkerName();
    public String realmGet$sessionWorkerEmail();
    public int realmGet$sessionLocationId();
    public String realmGet$sessionLocationName();
    public double realmGet$lastSessionTimestamp();
    /**
     * tenantId is the only boxed numeric accessor, so it alone can report null; the int and double
     * getters always return a number.
     */
    public Integer realmGet$tenantId();
    public void realmSet$sessionId(int value);
    public void realmSet$totalAssetCount(int value);
    public void realmSet$foundAssetsList(RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> value);
    public void realmSet$conflictsAssetsList(RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> value);
    public void realmSet$sessionWorkerId(int value);
    public void realmSet$sessionWorkerName(String value);
    public void realmSet$sessionWorkerEmail(String value);
    public void realmSet$sessionLocationId(int value);
    public void realmSet$sessionLocationName(String value);
    public void realmSet$lastSessionTimestamp(double value);
    public void realmSet$tenantId(Integer value);
}
