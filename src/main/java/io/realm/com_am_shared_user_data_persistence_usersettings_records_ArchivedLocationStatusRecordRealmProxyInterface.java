/*
 * Declares one realmGet$/realmSet$ pair per stored field. Both fields are primitives, so neither
 * can be null.
 */
package io.realm;

public interface com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxyInterface {
    public int realmGet$id();
    public boolean realmGet$dialogDismissStatus();
    public void realmSet$id(int value);
    public void realmSet$dialogDismissStatus(boolean value);
}
