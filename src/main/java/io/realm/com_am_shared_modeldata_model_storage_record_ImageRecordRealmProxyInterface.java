/*
 * Declares get and set accessors for an image record's three string fields: title, size and image
 * URL, with size kept as text.
 */
package io.realm;

public interface com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxyInterface {
    public String realmGet$title();
    public String realmGet$size();
    public String realmGet$imageUrl();
    public void realmSet$title(String value);
    public void realmSet$size(String value);
    public void realmSet$imageUrl(String value);
}
