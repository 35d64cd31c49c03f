/*
 * Declares get and set accessors for a model record with a long serial number and string fields
 * for its own model id, manufacturer, model, range id and description. Its images field is a
 * RealmList of ImageRecord, so the record refers to many image objects instead of holding them
 * inline.
 */
package io.realm;

import com.am.shared.modeldata.model.storage.record.ImageRecord;

public interface com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxyInterface {
    public long realmGet$serialNo();
    public String realmGet$landaliaModelId();
    public String realmGet$manufacturer();
    public String realmGet$model();
    public String realmGet$rangeId();
    public String realmGet$description();
    public RealmList<ImageRecord> realmGet$images();
    public void realmSet$serialNo(long value);
    public void realmSet$landaliaModelId(String value);
    public void realmSet$manufacturer(String value);
    public void realmSet$model(String value);
    public void realmSet$rangeId(String value);
    public void realmSet$description(String value);
    public void realmSet$images(RealmList<ImageRecord> value);
}
