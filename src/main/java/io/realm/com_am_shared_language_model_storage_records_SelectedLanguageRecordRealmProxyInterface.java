/*
 * Declares getter and setter pairs for a record's two string fields, applicationId and
 * languageCode.
 */
package io.realm;

public interface com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxyInterface {
    public String realmGet$applicationId();
    public String realmGet$languageCode();
    public void realmSet$applicationId(String value);
    public void realmSet$languageCode(String value);
}
