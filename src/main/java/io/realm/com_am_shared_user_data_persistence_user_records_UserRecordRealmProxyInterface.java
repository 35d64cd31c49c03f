/*
 * Getter and setter pairs Realm uses for a user record, which holds no plain values, only single
 * links to an access token record, a profile record and a company detail record.
 */
package io.realm;

import com.am.shared.user.data.persistence.user.records.AccessTokenRecord;
import com.am.shared.user.data.persistence.user.records.CompanyDetailRecord;
import com.am.shared.user.data.persistence.user.records.ProfileRecord;

public interface com_am_shared_user_data_persistence_user_records_UserRecordRealmProxyInterface {
    public AccessTokenRecord realmGet$accessTokenRecord();
    public ProfileRecord realmGet$profileRecord();
    public CompanyDetailRecord realmGet$companyDetailRecord();
    public void realmSet$accessTokenRecord(AccessTokenRecord value);
    public void realmSet$profileRecord(ProfileRecord value);
    public void realmSet$companyDetailRecord(CompanyDetailRecord value);
}
