/*
 * Pairs a getter and setter for each stored field of an access token record; Realm reads and
 * writes those fields through these accessors.
 */
package io.realm;

import com.am.shared.user.data.persistence.user.records.PermissionRecord;

public interface com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface {
    public String realmGet$token();
    /**
     * A RealmList link, so each permission is a separate linked PermissionRecord object.
     */
    public RealmList<PermissionRecord> realmGet$permissions();
    public long realmGet$validUntil();
    public boolean realmGet$isDomainUser();
    public boolean realmGet$isTncAccepted();
    public String realmGet$originCustomerId();
    public void realmSet$token(String value);
    public void realmSet$permissions(RealmList<PermissionRecord> value);
    public void realmSet$validUntil(long value);
    public void realmSet$isDomainUser(boolean value);
    public void realmSet$isTncAccepted(boolean value);
    public void realmSet$originCustomerId(String value);
}
