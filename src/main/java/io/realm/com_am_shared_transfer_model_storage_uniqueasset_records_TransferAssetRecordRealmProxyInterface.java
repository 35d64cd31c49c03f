/*
 * Declares the getter and setter pairs that a Realm proxy of the transfer asset record exposes,
 * one pair per persisted field. The boxed Integer fields can be read and set as null. assetId and
 * createdOn use primitive int and long, so they always hold a value. Three accessors lead to other
 * records: toWorker and fromWorker to worker records, and currentLocation to a location record.
 */
package io.realm;

import java.util.Date;
import com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord;
import com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetWorkerRecord;

public interface com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxyInterface {
    public int realmGet$assetId();
    public String realmGet$assetName();
    public String realmGet$scanCode();
    public String realmGet$inventoryNumber();
    public String realmGet$manufacturerName();
    public String realmGet$modelName();
    /**
     * returnDate is held as a java.util.Date, unlike createdOn, which is a raw long.
     */
    public Date realmGet$returnDate();
    public Integer realmGet$quantity();
    /**
     * toWorker and fromWorker share one record type, so the two directions differ only in which
     * accessor pair is used.
     */
    public TransferAssetWorkerRecord realmGet$toWorker();
    public TransferAssetWorkerRecord realmGet$fromWorker();
    public TransferAssetLocationRecord realmGet$currentLocation();
    public Integer realmGet$defaultLocationId();
    public Integer realmGet$tenantId();
    public String realmGet$imageUrl();
    public Integer realmGet$parentId();
    public Integer realmGet$totalChildCount();
    public Integer realmGet$childCount();
    public String realmGet$assetType();
    public String realmGet$path();
    public long realmGet$createdOn();
    public void realmSet$assetId(int value);
    public void realmSet$assetName(String value);
    public void realmSet$scanCode(String value);
    public void realmSet$inventoryNumber(String value);
    public void realmSet$manufacturerName(String value);
    public void realmSet$modelName(String value);
    public void realmSet$returnDate(Date value);
    public void realmSet$quantity(Integer value);
    public void realmSet$toWorker(TransferAssetWorkerRecord value);
    public void realmSet$fromWorker(TransferAssetWorkerRecord value);
    public void realmSet$currentLocation(TransferAssetLocationRecord value);
    public void realmSet$defaultLocationId(Integer value);
    public void realmSet$tenantId(Integer value);
    public void realmSet$imageUrl(String value);
    public void realmSet$parentId(Integer value);
    public void realmSet$totalChildCount(Integer value);
    public void realmSet$childCount(Integer value);
    public void realmSet$assetType(String value);
    public void realmSet$path(String value);
    public void realmSet$createdOn(long value);
}
