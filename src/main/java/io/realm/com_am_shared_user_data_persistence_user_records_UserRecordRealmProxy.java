/*
 * Maps UserRecord objects onto a Realm table whose only three columns are object links to an
 * access-token record, a profile record and a company-detail record. Managed instances read and
 * write those links through the row held in proxyState. Static methods build rows from JSON, from
 * unmanaged objects (copy, insert, insertOrUpdate) and from rows back into detached copies,
 * recursing into the linked records' own proxy classes with a shared identity cache so that a
 * source object reached twice maps to one row. Column keys come from UserRecordColumnInfo and the
 * expected schema is built once when the class loads. A proxy only works after
 * realm$injectObjectContext has filled proxyState and columnInfo from the thread's object context,
 * which newProxyInstance sets before construction and clears afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.am.shared.user.data.persistence.user.records.AccessTokenRecord;
import com.am.shared.user.data.persistence.user.records.CompanyDetailRecord;
import com.am.shared.user.data.persistence.user.records.ProfileRecord;
import com.am.shared.user.data.persistence.user.records.UserRecord;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import app.helpers.CommonHelpers;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class com_am_shared_user_data_persistence_user_records_UserRecordRealmProxy extends UserRecord
    implements RealmObjectProxy, com_am_shared_user_data_persistence_user_records_UserRecordRealmProxyInterface {

    /**
     * Shared JaCoCo probe array for this class, fetched lazily by $jacocoInit; each
     * "$jacocoInit[n] = true" below only records that a branch ran and has no effect on any
     * result.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Holds the native column keys of the three link columns of the "UserRecord" table, so that
     * getters, setters and the static insert paths can address columns by key rather than by name.
     */
    public static final class UserRecordColumnInfo extends ColumnInfo {
        private static transient boolean[] $jacocoData;

        /**
         * Key of the link column to AccessTokenRecord; read by the accessTokenRecord getter,
         * setter and every insert path.
         */
        public long accessTokenRecordColKey;
        /**
         * Key of the link column to ProfileRecord.
         */
        public long profileRecordColKey;
        /**
         * Key of the link column to CompanyDetailRecord.
         */
        public long companyDetailRecordColKey;

        @SuppressWarnings("CyclomaticComplexity")
        public UserRecordColumnInfo(OsSchemaInfo schemaInfo) {
            // The base class is sized for exactly three columns, matching the three
            // addColumnDetails calls below.
            super(3);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            // Looks the class up under the same name used by createExpectedObjectSchemaInfo and
            // getSimpleClassName, so the three keys resolve against the live schema of the open
            // Realm.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserRecord");
            $jacocoInit[1] = true;
            // The Java field name and the stored column name are the same string here, so no
            // renaming is applied between model and table.
            this.accessTokenRecordColKey = addColumnDetails("accessTokenRecord", "accessTokenRecord", objectSchemaInfo);
            $jacocoInit[2] = true;
            this.profileRecordColKey = addColumnDetails("profileRecord", "profileRecord", objectSchemaInfo);
            $jacocoInit[3] = true;
            this.companyDetailRecordColKey = addColumnDetails("companyDetailRecord", "companyDetailRecord", objectSchemaInfo);
            $jacocoInit[4] = true;
        }

        /**
         * Builds a copy of another column info, with the base class handling the mutable flag and
         * copy(src, this) moving the three keys.
         */
        public UserRecordColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[5] = true;
            // The source must really be a UserRecordColumnInfo; copy casts both arguments and
            // would throw ClassCastException otherwise.
            copy(src, this);
            $jacocoInit[6] = true;
        }

        /**
         * Returns a fresh instance carrying the same three keys, with mutability taken from the
         * argument.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            boolean[] $jacocoInit = $jacocoInit();
            UserRecordColumnInfo userRecordColumnInfo = new UserRecordColumnInfo(this, mutable);
            $jacocoInit[7] = true;
            return userRecordColumnInfo;
        }

        /**
         * Copies only the three column keys from src into dst; both must be UserRecordColumnInfo,
         * and any key added to this class must also be copied here or copies would keep a stale
         * value.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            boolean[] $jacocoInit = $jacocoInit();
            UserRecordColumnInfo src = (UserRecordColumnInfo) rawSrc;
            UserRecordColumnInfo dst = (UserRecordColumnInfo) rawDst;
            dst.accessTokenRecordColKey = src.accessTokenRecordColKey;
            dst.profileRecordColKey = src.profileRecordColKey;
            dst.companyDetailRecordColKey = src.companyDetailRecordColKey;
            $jacocoInit[8] = true;
        }

        /**
         * Fetches the probe array on first use and keeps it in the static field; later calls
         * return the same array.
         */
        private static boolean[] $jacocoInit() {
            if ($jacocoData != null) {
                return $jacocoData;
            }
            // The 9 is the number of probe slots this nested class uses, indices 0 through 8 in
            // the methods above.
            $jacocoData = Offline.getProbes(-1747706954288627187L, "io/realm/com_am_shared_user_data_persistence_user_records_UserRecordRealmProxy$UserRecordColumnInfo", 9);
            return $jacocoData;
        }
    }

    /**
     * Built once in the static initializer and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // Runs at class load, so the expected schema exists before any static method here can be
        // called.
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        $jacocoInit[362] = true;
    }

    /**
     * Set by realm$injectObjectContext; holds the column keys used by every getter and setter of
     * this instance.
     */
    private UserRecordColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm, its row, and the construction flags (accept default values,
     * excluded fields); null until realm$injectObjectContext runs.
     */
    private ProxyState<UserRecord> proxyState;

    @SuppressWarnings("unused")
    public com_am_shared_user_data_persistence_user_records_UserRecordRealmProxy() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // proxyState must already be non-null at this point, so realm$injectObjectContext has to
        // have run first; after this call the setters stop treating writes as construction-time
        // defaults and take the managed path.
        this.proxyState.setConstructionFinished();
        $jacocoInit[1] = true;
    }

    @Override
    public void realm$injectObjectContext() {
        boolean[] $jacocoInit = $jacocoInit();
        // Makes the method run its setup once: a second call leaves the existing proxyState and
        // columnInfo untouched.
        if (this.proxyState != null) {
            $jacocoInit[2] = true;
            return;
        }
        // The context is a per-thread holder; newProxyInstance fills it just before constructing a
        // proxy and clears it right after, which is how realm, row and column info reach this
        // instance.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        $jacocoInit[3] = true;
        // The cast relies on the context having been set with the column info of UserRecord, as
        // newProxyInstance does.
        this.columnInfo = (UserRecordColumnInfo) context.getColumnInfo();
        $jacocoInit[4] = true;
        this.proxyState = new ProxyState<UserRecord>(this);
        $jacocoInit[5] = true;
        this.proxyState.setRealm$realm(context.getRealm());
        $jacocoInit[6] = true;
        this.proxyState.setRow$realm(context.getRow());
        $jacocoInit[7] = true;
        // Records whether setter calls made during construction should be written to the row or
        // ignored; see the construction branch of the setters.
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        $jacocoInit[8] = true;
        // Fields named here are skipped by setters during construction, so JSON import can set
        // them itself without a default overwriting them first.
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        $jacocoInit[9] = true;
    }

    /**
     * Returns the linked AccessTokenRecord, or null when the link column is empty.
     */
    @SuppressWarnings("cast")
    @Override
    public AccessTokenRecord realmGet$accessTokenRecord() {
        boolean[] $jacocoInit = $jacocoInit();
        // Throws if the Realm is closed or used from another thread, before the row is touched.
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[10] = true;
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.accessTokenRecordColKey)) {
            $jacocoInit[11] = true;
            return null;
        }
        BaseRealm realm$realm = this.proxyState.getRealm$realm();
        // The link column stores the object key of the target row; the target is then fetched from
        // the same Realm by that key.
        long objectKey = this.proxyState.getRow$realm().getLink(this.columnInfo.accessTokenRecordColKey);
        AccessTokenRecord accessTokenRecord = realm$realm.get(AccessTokenRecord.class, objectKey, false, Collections.<String>emptyList());
        $jacocoInit[12] = true;
        return accessTokenRecord;
    }

    /**
     * Writes the accessTokenRecord link; during construction it obeys the accept-defaults flag and
     * excluded fields, afterwards it writes straight to the row.
     */
    @Override
    public void realmSet$accessTokenRecord(AccessTokenRecord value) {
        boolean[] $jacocoInit = $jacocoInit();
        // Construction branch: a write here is the model's default value, not a caller's
        // assignment.
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[13] = true;
            // When defaults are not accepted, a default assigned in the model's construction is
            // dropped and the column stays as the row was created.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                $jacocoInit[14] = true;
                return;
            } else if (this.proxyState.getExcludeFields$realm().contains("accessTokenRecord")) {
                $jacocoInit[15] = true;
                return;
            } else {
                // Null and already managed values are used as they are; only an unmanaged value
                // needs to be copied into this Realm first.
                if (value == null) {
                    $jacocoInit[16] = true;
                } else if (RealmObject.isManaged(value)) {
                    $jacocoInit[17] = true;
                } else {
                    $jacocoInit[18] = true;
                    // Copies the unmanaged object and its graph into this Realm so that it has a
                    // row key that can be linked to.
                    value = ((Realm) this.proxyState.getRealm$realm()).copyToRealm(value);
                    $jacocoInit[19] = true;
                }
                // A null value clears the link instead of pointing it at a row.
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    $jacocoInit[20] = true;
                    row$realm.nullifyLink(this.columnInfo.accessTokenRecordColKey);
                    $jacocoInit[21] = true;
                    return;
                }
                // Rejects objects that are not usable from this proxy's Realm before a key is read
                // from them.
                this.proxyState.checkValidObject(value);
                $jacocoInit[22] = true;
                // Writes the link through the table using this row's key and the target's key; the
                // last argument marks the write as a default value.
                row$realm.getTable().setLink(this.columnInfo.accessTokenRecordColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                $jacocoInit[23] = true;
            }
        } else {
            // Managed branch: validity is checked before either clearing the link or setting it.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                $jacocoInit[24] = true;
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.accessTokenRecordColKey);
                $jacocoInit[25] = true;
                return;
            }
            // Same guard as in the construction branch, so an object from another Realm or an
            // invalid one is refused before linking.
            this.proxyState.checkValidObject(value);
            $jacocoInit[26] = true;
            // Stores the target's object key in the link column of this row.
            this.proxyState.getRow$realm().setLink(this.columnInfo.accessTokenRecordColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            $jacocoInit[27] = true;
        }
    }

    /**
     * Same lookup as the accessTokenRecord getter, applied to the profileRecord link column;
     * returns null when the link is empty.
     */
    @SuppressWarnings("cast")
    @Override
    public ProfileRecord realmGet$profileRecord() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[28] = true;
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.profileRecordColKey)) {
            $jacocoInit[29] = true;
            return null;
        }
        BaseRealm realm$realm = this.proxyState.getRealm$realm();
        long objectKey = this.proxyState.getRow$realm().getLink(this.columnInfo.profileRecordColKey);
        ProfileRecord profileRecord = realm$realm.get(ProfileRecord.class, objectKey, false, Collections.<String>emptyList());
        $jacocoInit[30] = true;
        return profileRecord;
    }

    /**
     * Same rules as the accessTokenRecord setter, applied to the profileRecord column and its
     * "profileRecord" entry in the excluded fields.
     */
    @Override
    public void realmSet$profileRecord(ProfileRecord value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[31] = true;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                $jacocoInit[32] = true;
                return;
            } else if (this.proxyState.getExcludeFields$realm().contains("profileRecord")) {
                $jacocoInit[33] = true;
                return;
            } else {
                if (value == null) {
                    $jacocoInit[34] = true;
                } else if (RealmObject.isManaged(value)) {
                    $jacocoInit[35] = true;
                } else {
                    $jacocoInit[36] = true;
                    // An unmanaged ProfileRecord is first copied into this Realm so that its row
                    // key can be linked.
                    value = ((Realm) this.proxyState.getRealm$realm()).copyToRealm(value);
                    $jacocoInit[37] = true;
                }
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    $jacocoInit[38] = true;
                    row$realm.nullifyLink(this.columnInfo.profileRecordColKey);
                    $jacocoInit[39] = true;
                    return;
                }
                this.proxyState.checkValidObject(value);
                $jacocoInit[40] = true;
                // Link set during construction, flagged as a default value through the last
                // argument.
                row$realm.getTable().setLink(this.columnInfo.profileRecordColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                $jacocoInit[41] = true;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                $jacocoInit[42] = true;
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.profileRecordColKey);
                $jacocoInit[43] = true;
                return;
            }
            this.proxyState.checkValidObject(value);
            $jacocoInit[44] = true;
            this.proxyState.getRow$realm().setLink(this.columnInfo.profileRecordColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            $jacocoInit[45] = true;
        }
    }

    /**
     * Same lookup as the other link getters, applied to the companyDetailRecord column; returns
     * null when the link is empty.
     */
    @SuppressWarnings("cast")
    @Override
    public CompanyDetailRecord realmGet$companyDetailRecord() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[46] = true;
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.companyDetailRecordColKey)) {
            $jacocoInit[47] = true;
            return null;
        }
        BaseRealm realm$realm = this.proxyState.getRealm$realm();
        long objectKey = this.proxyState.getRow$realm().getLink(this.columnInfo.companyDetailRecordColKey);
        CompanyDetailRecord companyDetailRecord = realm$realm.get(CompanyDetailRecord.class, objectKey, false, Collections.<String>emptyList());
        $jacocoInit[48] = true;
        return companyDetailRecord;
    }

    /**
     * Same rules as the other link setters, applied to the companyDetailRecord column and its
     * "companyDetailRecord" excluded-field entry.
     */
    @Override
    public void realmSet$companyDetailRecord(CompanyDetailRecord value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[49] = true;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                $jacocoInit[50] = true;
                return;
            } else if (this.proxyState.getExcludeFields$realm().contains("companyDetailRecord")) {
                $jacocoInit[51] = true;
                return;
            } else {
                if (value == null) {
                    $jacocoInit[52] = true;
                } else if (RealmObject.isManaged(value)) {
                    $jacocoInit[53] = true;
                } else {
                    $jacocoInit[54] = true;
                    // An unmanaged CompanyDetailRecord is copied into this Realm first so that the
                    // link can point at a real row.
                    value = ((Realm) this.proxyState.getRealm$realm()).copyToRealm(value);
                    $jacocoInit[55] = true;
                }
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    $jacocoInit[56] = true;
                    row$realm.nullifyLink(this.columnInfo.companyDetailRecordColKey);
                    $jacocoInit[57] = true;
                    return;
                }
                this.proxyState.checkValidObject(value);
                $jacocoInit[58] = true;
                // Link set during construction, flagged as a default value.
                row$realm.getTable().setLink(this.columnInfo.companyDetailRecordColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                $jacocoInit[59] = true;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                $jacocoInit[60] = true;
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.companyDetailRecordColKey);
                $jacocoInit[61] = true;
                return;
            }
            this.proxyState.checkValidObject(value);
            $jacocoInit[62] = true;
            this.proxyState.getRow$realm().setLink(this.columnInfo.companyDetailRecordColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            $jacocoInit[63] = true;
        }
    }

    /**
     * Describes the table this proxy expects: three link properties, each of type OBJECT and
     * pointing at the named target class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        boolean[] $jacocoInit = $jacocoInit();
        // Sized for three persisted properties and none computed; the capacity has to match the
        // number of add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserRecord", 3, 0);
        $jacocoInit[64] = true;
        // The first argument is the property name and the last is the class name of the linked
        // table.
        builder.addPersistedLinkProperty("accessTokenRecord", RealmFieldType.OBJECT, "AccessTokenRecord");
        $jacocoInit[65] = true;
        builder.addPersistedLinkProperty("profileRecord", RealmFieldType.OBJECT, "ProfileRecord");
        $jacocoInit[66] = true;
        builder.addPersistedLinkProperty("companyDetailRecord", RealmFieldType.OBJECT, "CompanyDetailRecord");
        $jacocoInit[67] = true;
        OsObjectSchemaInfo build = builder.build();
        $jacocoInit[68] = true;
        return build;
    }

    /**
     * Returns the instance built in the static initializer; no new schema object is created per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        boolean[] $jacocoInit = $jacocoInit();
        OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
        $jacocoInit[69] = true;
        return osObjectSchemaInfo;
    }

    /**
     * Resolves the three column keys against the schema of an open Realm; see
     * UserRecordColumnInfo.
     */
    public static UserRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        boolean[] $jacocoInit = $jacocoInit();
        UserRecordColumnInfo userRecordColumnInfo = new UserRecordColumnInfo(schemaInfo);
        $jacocoInit[70] = true;
        return userRecordColumnInfo;
    }

    /**
     * The name returned here matches the class name used in the schema and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[71] = true;
        return "UserRecord";
    }

    @SneakyThrows
    public static UserRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        boolean[] $jacocoInit = $jacocoInit();
        // Any link key present in the JSON is listed here so that construction defaults are not
        // written for it; the JSON value set below wins.
        ArrayList<String> excludeFields = new ArrayList<String>(3);
        $jacocoInit[72] = true;
        // For example, JSON {"profileRecord": null} gives excludeFields = ["profileRecord"], so
        // that column is later set only from the JSON value, which here clears it.
        if (json.has("accessTokenRecord")) {
            $jacocoInit[74] = true;
            excludeFields.add("accessTokenRecord");
            $jacocoInit[75] = true;
        } else {
            $jacocoInit[73] = true;
        }
        if (json.has("profileRecord")) {
            $jacocoInit[77] = true;
            excludeFields.add("profileRecord");
            $jacocoInit[78] = true;
        } else {
            $jacocoInit[76] = true;
        }
        if (json.has("companyDetailRecord")) {
            $jacocoInit[80] = true;
            excludeFields.add("companyDetailRecord");
            $jacocoInit[81] = true;
        } else {
            $jacocoInit[79] = true;
        }
        // Always creates a new row for UserRecord; the update flag is not used for this object
        // itself, only passed on to the linked records.
        UserRecord obj = realm.createObjectInternal(UserRecord.class, true, excludeFields);
        $jacocoInit[82] = true;
        // Only keys present in the JSON are handled; a missing key leaves the link untouched.
        if (json.has("accessTokenRecord")) {
            $jacocoInit[84] = true;
            // An explicit JSON null clears the link rather than leaving the default in place.
            if (json.isNull("accessTokenRecord")) {
                $jacocoInit[85] = true;
                obj.realmSet$accessTokenRecord(null);
                $jacocoInit[86] = true;
            } else {
                // The nested object is imported by the linked type's own proxy, with the same
                // update flag, and the result is linked to this row.
                AccessTokenRecord accessTokenRecordObj = com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("accessTokenRecord"), update);
                $jacocoInit[87] = true;
                obj.realmSet$accessTokenRecord(accessTokenRecordObj);
                $jacocoInit[88] = true;
            }
        } else {
            $jacocoInit[83] = true;
        }
        if (json.has("profileRecord")) {
            $jacocoInit[90] = true;
            if (json.isNull("profileRecord")) {
                $jacocoInit[91] = true;
                obj.realmSet$profileRecord(null);
                $jacocoInit[92] = true;
            } else {
                ProfileRecord profileRecordObj = com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("profileRecord"), update);
                $jacocoInit[93] = true;
                obj.realmSet$profileRecord(profileRecordObj);
                $jacocoInit[94] = true;
            }
        } else {
            $jacocoInit[89] = true;
        }
        if (json.has("companyDetailRecord")) {
            $jacocoInit[96] = true;
            if (json.isNull("companyDetailRecord")) {
                $jacocoInit[97] = true;
                obj.realmSet$companyDetailRecord(null);
                $jacocoInit[98] = true;
            } else {
                CompanyDetailRecord companyDetailRecordObj = com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("companyDetailRecord"), update);
                $jacocoInit[99] = true;
                obj.realmSet$companyDetailRecord(companyDetailRecordObj);
                $jacocoInit[100] = true;
            }
        } else {
            $jacocoInit[95] = true;
        }
        $jacocoInit[101] = true;
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged UserRecord, then copies it into the
     * Realm in one step at the end.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    @SneakyThrows
    public static UserRecord createUsingJsonStream(Realm realm, JsonReader reader) {
        boolean[] $jacocoInit = $jacocoInit();
        // An unmanaged object collects the values first, so nothing is written to the Realm until
        // the whole object has been read.
        UserRecord obj = new UserRecord();
        $jacocoInit[102] = true;
        reader.beginObject();
        $jacocoInit[103] = true;
        // Loops over the object's keys in stream order; each branch has to consume exactly one
        // value so the reader stays aligned on the next key.
        while (reader.hasNext()) {
            $jacocoInit[104] = true;
            String name = reader.nextName();
            $jacocoInit[105] = true;
            if (name.equals("accessTokenRecord")) {
                $jacocoInit[106] = true;
                // A non-null value is handed to the linked type's stream reader, which consumes
                // the nested object from the reader.
                if (reader.peek() != JsonToken.NULL) {
                    AccessTokenRecord accessTokenRecordObj = com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy.createUsingJsonStream(realm, reader);
                    $jacocoInit[110] = true;
                    obj.realmSet$accessTokenRecord(accessTokenRecordObj);
                    $jacocoInit[111] = true;
                } else {
                    $jacocoInit[107] = true;
                    // The JSON null token still has to be consumed before the link is set to null.
                    reader.skipValue();
                    $jacocoInit[108] = true;
                    obj.realmSet$accessTokenRecord(null);
                    $jacocoInit[109] = true;
                }
            } else if (name.equals("profileRecord")) {
                $jacocoInit[112] = true;
                if (reader.peek() != JsonToken.NULL) {
                    ProfileRecord profileRecordObj = com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy.createUsingJsonStream(realm, reader);
                    $jacocoInit[116] = true;
                    obj.realmSet$profileRecord(profileRecordObj);
                    $jacocoInit[117] = true;
                } else {
                    $jacocoInit[113] = true;
                    reader.skipValue();
                    $jacocoInit[114] = true;
                    obj.realmSet$profileRecord(null);
                    $jacocoInit[115] = true;
                }
            } else if (name.equals("companyDetailRecord")) {
                $jacocoInit[118] = true;
                if (reader.peek() != JsonToken.NULL) {
                    CompanyDetailRecord companyDetailRecordObj = com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy.createUsingJsonStream(realm, reader);
                    $jacocoInit[122] = true;
                    obj.realmSet$companyDetailRecord(companyDetailRecordObj);
                    $jacocoInit[123] = true;
                } else {
                    $jacocoInit[119] = true;
                    reader.skipValue();
                    $jacocoInit[120] = true;
                    obj.realmSet$companyDetailRecord(null);
                    $jacocoInit[121] = true;
                }
            } else {
                // Unknown keys are skipped with their whole value, so extra JSON fields do not
                // stop the import.
                reader.skipValue();
                $jacocoInit[124] = true;
            }
            $jacocoInit[125] = true;
        }
        // Closes the object that beginObject opened; the reader then sits after the closing brace.
        reader.endObject();
        $jacocoInit[126] = true;
        // Copies the filled unmanaged object into the Realm and returns the managed result.
        UserRecord userRecord = (UserRecord) realm.copyToRealm(obj);
        $jacocoInit[127] = true;
        return userRecord;
    }

    /**
     * Creates a managed proxy for an existing row by passing realm, row and column info through
     * the per-thread object context.
     */
    private static com_am_shared_user_data_persistence_user_records_UserRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        boolean[] $jacocoInit = $jacocoInit();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        $jacocoInit[128] = true;
        // The context must be set before the constructor runs, since realm$injectObjectContext
        // reads it during construction; defaults are not accepted and no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserRecord.class), false, Collections.<String>emptyList());
        $jacocoInit[129] = true;
        com_am_shared_user_data_persistence_user_records_UserRecordRealmProxy obj = new com_am_shared_user_data_persistence_user_records_UserRecordRealmProxy();
        $jacocoInit[130] = true;
        // Cleared straight after construction so the values cannot leak into the next proxy
        // created on this thread.
        objectContext.clear();
        $jacocoInit[131] = true;
        return obj;
    }

    /**
     * Returns the object itself when it already belongs to a Realm at the same path on this
     * thread, otherwise a copy made through copy; throws when the object belongs to a Realm on a
     * different thread.
     */
    public static UserRecord copyOrUpdate(Realm realm, UserRecordColumnInfo columnInfo, UserRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean[] $jacocoInit = $jacocoInit();
        // Despite the name, this is true when the object is any proxy, managed or not.
        boolean realmIsImmutable = object instanceof RealmObjectProxy;
        if (realmIsImmutable) {
            // A frozen object goes straight to copying without the thread check, so it can be
            // copied from any thread.
            if (RealmObject.isFrozen(object)) {
                $jacocoInit[133] = true;
            } else if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                $jacocoInit[135] = true;
                // A live managed object may only be copied by the thread that owns its Realm.
                if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    $jacocoInit[136] = true;
                    IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    $jacocoInit[137] = true;
                    throw illegalArgumentException;
                } else if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    $jacocoInit[139] = true;
                    return object;
                } else {
                    $jacocoInit[138] = true;
                }
            } else {
                $jacocoInit[134] = true;
            }
        } else {
            $jacocoInit[132] = true;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        $jacocoInit[140] = true;
        // The cache maps source objects to the copies made during this operation, so an object
        // reached twice yields one copy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            UserRecord userRecord = (UserRecord) cachedRealmObject;
            $jacocoInit[141] = true;
            return userRecord;
        }
        UserRecord userRecord2 = copy(realm, columnInfo, object, update, cache, flags);
        $jacocoInit[142] = true;
        return userRecord2;
    }

    /**
     * Creates a new row for newObject, wraps it in a proxy, then copies the three links, reusing
     * cached copies of linked objects or copying them through their own proxy classes.
     */
    public static UserRecord copy(Realm realm, UserRecordColumnInfo columnInfo, UserRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean[] $jacocoInit = $jacocoInit();
        // A source object already copied in this operation returns its earlier copy instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            UserRecord userRecord = (UserRecord) cachedRealmObject;
            $jacocoInit[143] = true;
            return userRecord;
        }
        $jacocoInit[144] = true;
        Table table = realm.getTable(UserRecord.class);
        $jacocoInit[145] = true;
        // UserRecord has no primary key column here, so the builder only creates a new empty row
        // rather than looking an existing one up.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        $jacocoInit[146] = true;
        UncheckedRow uncheckedRow = builder.createNewObject();
        $jacocoInit[147] = true;
        // The new proxy has finished construction, so the setters below take the managed branch
        // and write straight to the row.
        com_am_shared_user_data_persistence_user_records_UserRecordRealmProxy realmObject = newProxyInstance(realm, uncheckedRow);
        $jacocoInit[148] = true;
        // Registering the copy before following links means a linked object that points back to
        // this UserRecord finds it in the cache instead of recursing without end.
        cache.put(newObject, realmObject);
        $jacocoInit[149] = true;
        // A null link on the source clears the link on the copy.
        AccessTokenRecord accessTokenRecordObj = newObject.realmGet$accessTokenRecord();
        if (accessTokenRecordObj == null) {
            $jacocoInit[150] = true;
            realmObject.realmSet$accessTokenRecord(null);
            $jacocoInit[151] = true;
        } else {
            // A linked object copied earlier in this operation is reused, so two UserRecords
            // sharing one AccessTokenRecord still share one row.
            AccessTokenRecord cachedAccessTokenRecord = (AccessTokenRecord) cache.get(accessTokenRecordObj);
            if (cachedAccessTokenRecord != null) {
                $jacocoInit[152] = true;
                realmObject.realmSet$accessTokenRecord(cachedAccessTokenRecord);
                $jacocoInit[153] = true;
            } else {
                // Otherwise the linked object is copied or returned as is by its own proxy class,
                // with the same update flag, cache and flags.
                realmObject.realmSet$accessTokenRecord(com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy.copyOrUpdate(realm, (com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy.AccessTokenRecordColumnInfo) realm.getSchema().getColumnInfo(AccessTokenRecord.class), accessTokenRecordObj, update, cache, flags));
                $jacocoInit[154] = true;
            }
        }
        ProfileRecord profileRecordObj = newObject.realmGet$profileRecord();
        if (profileRecordObj == null) {
            $jacocoInit[155] = true;
            realmObject.realmSet$profileRecord(null);
            $jacocoInit[156] = true;
        } else {
            ProfileRecord cachedProfileRecord = (ProfileRecord) cache.get(profileRecordObj);
            if (cachedProfileRecord != null) {
                $jacocoInit[157] = true;
                realmObject.realmSet$profileRecord(cachedProfileRecord);
                $jacocoInit[158] = true;
            } else {
                // Same path for ProfileRecord: the linked object is copied or reused by its own
                // proxy class.
                realmObject.realmSet$profileRecord(com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy.copyOrUpdate(realm, (com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy.ProfileRecordColumnInfo) realm.getSchema().getColumnInfo(ProfileRecord.class), profileRecordObj, update, cache, flags));
                $jacocoInit[159] = true;
            }
        }
        CompanyDetailRecord companyDetailRecordObj = newObject.realmGet$companyDetailRecord();
        if (companyDetailRecordObj == null) {
            $jacocoInit[160] = true;
            realmObject.realmSet$companyDetailRecord(null);
            $jacocoInit[161] = true;
        } else {
            CompanyDetailRecord cachedCompanyDetailRecord = (CompanyDetailRecord) cache.get(companyDetailRecordObj);
            if (cachedCompanyDetailRecord != null) {
                $jacocoInit[162] = true;
                realmObject.realmSet$companyDetailRecord(cachedCompanyDetailRecord);
                $jacocoInit[163] = true;
            } else {
                // Same path for CompanyDetailRecord.
                realmObject.realmSet$companyDetailRecord(com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy.copyOrUpdate(realm, (com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy.CompanyDetailRecordColumnInfo) realm.getSchema().getColumnInfo(CompanyDetailRecord.class), companyDetailRecordObj, update, cache, flags));
                $jacocoInit[164] = true;
            }
        }
        $jacocoInit[165] = true;
        return realmObject;
    }

    /**
     * Writes one object as a new row with raw table calls and returns its object key; an object
     * already managed by a Realm at the same path only has its existing key returned.
     */
    public static long insert(Realm realm, UserRecord object, Map<RealmModel, Long> cache) {
        long nativeSetLink;
        long nativeSetLink2;
        long nativeSetLink3;
        boolean[] $jacocoInit = $jacocoInit();
        // Unmanaged objects and frozen ones go on to be inserted; only a live managed object can
        // short-circuit.
        if (object instanceof RealmObjectProxy) {
            if (RealmObject.isFrozen(object)) {
                $jacocoInit[167] = true;
            } else if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                // The object's Realm path, as reported by CommonHelpers.realmPath, is compared
                // with this Realm's path to decide whether the row already exists here.
                if (CommonHelpers.realmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                    $jacocoInit[170] = true;
                    long objectKey = CommonHelpers.objectKey((RealmObjectProxy) object);
                    $jacocoInit[171] = true;
                    return objectKey;
                }
                $jacocoInit[169] = true;
            } else {
                $jacocoInit[168] = true;
            }
        } else {
            $jacocoInit[166] = true;
        }
        Table table = realm.getTable(UserRecord.class);
        $jacocoInit[172] = true;
        long tableNativePtr2 = table.getNativePtr();
        $jacocoInit[173] = true;
        UserRecordColumnInfo columnInfo = (UserRecordColumnInfo) realm.getSchema().getColumnInfo(UserRecord.class);
        $jacocoInit[174] = true;
        // A new row is created for every object that reaches this point; nothing matches an
        // existing row.
        long objKey = OsObject.createRow(table);
        $jacocoInit[175] = true;
        // Cached before the links are followed, so a linked object that refers back to this one
        // resolves to this key rather than inserting again.
        cache.put(object, Long.valueOf(objKey));
        $jacocoInit[176] = true;
        AccessTokenRecord accessTokenRecordObj = object.realmGet$accessTokenRecord();
        // A null link is left as it is on the freshly created row and no link call is made.
        if (accessTokenRecordObj == null) {
            $jacocoInit[177] = true;
        } else {
            $jacocoInit[178] = true;
            // A linked object inserted earlier in the same operation is linked by its cached key;
            // otherwise it is inserted first and its new key is used.
            Long cacheItemIndexAccessTokenRecord = cache.get(accessTokenRecordObj);
            if (cacheItemIndexAccessTokenRecord != null) {
                $jacocoInit[179] = true;
                nativeSetLink3 = cacheItemIndexAccessTokenRecord.longValue();
            } else {
                $jacocoInit[180] = true;
                nativeSetLink3 = com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy.insert(realm, accessTokenRecordObj, cache);
                $jacocoInit[181] = true;
            }
            // Writes the link straight into the native table by row key and target key; the last
            // argument marks it as not a default value.
            Table.nativeSetLink(tableNativePtr2, columnInfo.accessTokenRecordColKey, objKey, nativeSetLink3, false);
            $jacocoInit[182] = true;
        }
        ProfileRecord profileRecordObj = object.realmGet$profileRecord();
        if (profileRecordObj == null) {
            $jacocoInit[183] = true;
        } else {
            $jacocoInit[184] = true;
            Long cacheItemIndexProfileRecord = cache.get(profileRecordObj);
            if (cacheItemIndexProfileRecord != null) {
                $jacocoInit[185] = true;
                nativeSetLink2 = cacheItemIndexProfileRecord.longValue();
            } else {
                $jacocoInit[186] = true;
                nativeSetLink2 = com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy.insert(realm, profileRecordObj, cache);
                $jacocoInit[187] = true;
            }
            // Same link step for ProfileRecord, using its cached or freshly inserted key.
            Table.nativeSetLink(tableNativePtr2, columnInfo.profileRecordColKey, objKey, nativeSetLink2, false);
            $jacocoInit[188] = true;
        }
        CompanyDetailRecord companyDetailRecordObj = object.realmGet$companyDetailRecord();
        if (companyDetailRecordObj == null) {
            $jacocoInit[189] = true;
        } else {
            $jacocoInit[190] = true;
            Long cacheItemIndexCompanyDetailRecord = cache.get(companyDetailRecordObj);
            if (cacheItemIndexCompanyDetailRecord != null) {
                $jacocoInit[191] = true;
                nativeSetLink = cacheItemIndexCompanyDetailRecord.longValue();
            } else {
                $jacocoInit[192] = true;
                nativeSetLink = com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy.insert(realm, companyDetailRecordObj, cache);
                $jacocoInit[193] = true;
            }
            // Same link step for CompanyDetailRecord.
            Table.nativeSetLink(tableNativePtr2, columnInfo.companyDetailRecordColKey, objKey, nativeSetLink, false);
            $jacocoInit[194] = true;
        }
        $jacocoInit[195] = true;
        return objKey;
    }

    /**
     * Inserts every UserRecord from the iterator as new rows, sharing one cache across all of them
     * and their linked records.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        long nativeSetLink;
        long nativeSetLink2;
        long nativeSetLink3;
        boolean[] $jacocoInit = $jacocoInit();
        Table table = realm.getTable(UserRecord.class);
        $jacocoInit[196] = true;
        table.getNativePtr();
        $jacocoInit[197] = true;
        // Column keys are looked up once and reused for each object in the loop.
        UserRecordColumnInfo columnInfo = (UserRecordColumnInfo) realm.getSchema().getColumnInfo(UserRecord.class);
        $jacocoInit[198] = true;
        while (iterator.hasNext()) {
            $jacocoInit[199] = true;
            // Each element must be a UserRecord; any other type makes the cast throw
            // ClassCastException.
            RealmModel object = (UserRecord) iterator.next();
            $jacocoInit[200] = true;
            // An object already inserted in this run, for example appearing twice in the iterator,
            // is skipped so it gets only one row.
            if (cache.containsKey(object)) {
                $jacocoInit[201] = true;
            } else {
                if (!(object instanceof RealmObjectProxy)) {
                    $jacocoInit[202] = true;
                } else if (RealmObject.isFrozen(object)) {
                    $jacocoInit[203] = true;
                } else if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                    // A live object already managed by a Realm at this path is not inserted; its
                    // existing key is cached so later links to it resolve, and the loop moves on.
                    if (CommonHelpers.realmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                        $jacocoInit[206] = true;
                        cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey()));
                        $jacocoInit[207] = true;
                        continue;
                    } else {
                        $jacocoInit[205] = true;
                    }
                } else {
                    $jacocoInit[204] = true;
                }
                // Otherwise a new row is created and cached before its links are followed, as in
                // the single-object insert.
                long objKey = OsObject.createRow(table);
                $jacocoInit[208] = true;
                cache.put(object, Long.valueOf(objKey));
                $jacocoInit[209] = true;
                // The interface cast gives access to the link getters for both proxies and
                // unmanaged objects.
                AccessTokenRecord accessTokenRecordObj = ((com_am_shared_user_data_persistence_user_records_UserRecordRealmProxyInterface) object).realmGet$accessTokenRecord();
                if (accessTokenRecordObj == null) {
                    $jacocoInit[210] = true;
                } else {
                    $jacocoInit[211] = true;
                    Long cacheItemIndexAccessTokenRecord = cache.get(accessTokenRecordObj);
                    if (cacheItemIndexAccessTokenRecord != null) {
                        $jacocoInit[212] = true;
                        nativeSetLink3 = cacheItemIndexAccessTokenRecord.longValue();
                    } else {
                        $jacocoInit[213] = true;
                        nativeSetLink3 = com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy.insert(realm, accessTokenRecordObj, cache);
                        $jacocoInit[214] = true;
                    }
                    // Links are set through the Table wrapper here rather than the native static
                    // call used by the single-object insert; null links are left unset.
                    table.setLink(columnInfo.accessTokenRecordColKey, objKey, nativeSetLink3, false);
                    $jacocoInit[215] = true;
                }
                ProfileRecord profileRecordObj = ((com_am_shared_user_data_persistence_user_records_UserRecordRealmProxyInterface) object).realmGet$profileRecord();
                if (profileRecordObj == null) {
                    $jacocoInit[216] = true;
                } else {
                    $jacocoInit[217] = true;
                    Long cacheItemIndexProfileRecord = cache.get(profileRecordObj);
                    if (cacheItemIndexProfileRecord != null) {
                        $jacocoInit[218] = true;
                        nativeSetLink2 = cacheItemIndexProfileRecord.longValue();
                    } else {
                        $jacocoInit[219] = true;
                        nativeSetLink2 = com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy.insert(realm, profileRecordObj, cache);
                        $jacocoInit[220] = true;
                    }
                    table.setLink(columnInfo.profileRecordColKey, objKey, nativeSetLink2, false);
                    $jacocoInit[221] = true;
                }
                CompanyDetailRecord companyDetailRecordObj = ((com_am_shared_user_data_persistence_user_records_UserRecordRealmProxyInterface) object).realmGet$companyDetailRecord();
                if (companyDetailRecordObj == null) {
                    $jacocoInit[222] = true;
                } else {
                    $jacocoInit[223] = true;
                    Long cacheItemIndexCompanyDetailRecord = cache.get(companyDetailRecordObj);
                    if (cacheItemIndexCompanyDetailRecord != null) {
                        $jacocoInit[224] = true;
                        nativeSetLink = cacheItemIndexCompanyDetailRecord.longValue();
                    } else {
                        $jacocoInit[225] = true;
                        nativeSetLink = com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy.insert(realm, companyDetailRecordObj, cache);
                        $jacocoInit[226] = true;
                    }
                    table.setLink(columnInfo.companyDetailRecordColKey, objKey, nativeSetLink, false);
                    $jacocoInit[227] = true;
                }
                $jacocoInit[228] = true;
            }
        }
        $jacocoInit[229] = true;
    }

    /**
     * Like insert, but each of the three links is written either way: a null link is explicitly
     * cleared instead of left as it is, and linked objects go through their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, UserRecord object, Map<RealmModel, Long> cache) {
        long nativeSetLink;
        long nativeSetLink2;
        long nativeSetLink3;
        boolean[] $jacocoInit = $jacocoInit();
        if (object instanceof RealmObjectProxy) {
            if (RealmObject.isFrozen(object)) {
                $jacocoInit[231] = true;
            } else if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                // A live object already managed by a Realm at this path returns its existing key
                // and writes nothing.
                if (CommonHelpers.realmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                    $jacocoInit[234] = true;
                    long objectKey = CommonHelpers.objectKey((RealmObjectProxy) object);
                    $jacocoInit[235] = true;
                    return objectKey;
                }
                $jacocoInit[233] = true;
            } else {
                $jacocoInit[232] = true;
            }
        } else {
            $jacocoInit[230] = true;
        }
        Table table = realm.getTable(UserRecord.class);
        $jacocoInit[236] = true;
        long tableNativePtr = table.getNativePtr();
        $jacocoInit[237] = true;
        UserRecordColumnInfo columnInfo = (UserRecordColumnInfo) realm.getSchema().getColumnInfo(UserRecord.class);
        $jacocoInit[238] = true;
        // A new row is created for each object that gets here; no existing UserRecord row is
        // searched for.
        long objKey = OsObject.createRow(table);
        $jacocoInit[239] = true;
        cache.put(object, Long.valueOf(objKey));
        $jacocoInit[240] = true;
        AccessTokenRecord accessTokenRecordObj = object.realmGet$accessTokenRecord();
        // A linked object inserted earlier in this run reuses its cached key; otherwise its own
        // insertOrUpdate inserts it and returns the key.
        if (accessTokenRecordObj != null) {
            $jacocoInit[241] = true;
            Long cacheItemIndexAccessTokenRecord = cache.get(accessTokenRecordObj);
            if (cacheItemIndexAccessTokenRecord != null) {
                $jacocoInit[242] = true;
                nativeSetLink3 = cacheItemIndexAccessTokenRecord.longValue();
            } else {
                $jacocoInit[243] = true;
                nativeSetLink3 = com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy.insertOrUpdate(realm, accessTokenRecordObj, cache);
                $jacocoInit[244] = true;
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.accessTokenRecordColKey, objKey, nativeSetLink3, false);
            $jacocoInit[245] = true;
        } else {
            // A null link is cleared explicitly on the new row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.accessTokenRecordColKey, objKey);
            $jacocoInit[246] = true;
        }
        ProfileRecord profileRecordObj = object.realmGet$profileRecord();
        if (profileRecordObj != null) {
            $jacocoInit[247] = true;
            Long cacheItemIndexProfileRecord = cache.get(profileRecordObj);
            if (cacheItemIndexProfileRecord != null) {
                $jacocoInit[248] = true;
                nativeSetLink2 = cacheItemIndexProfileRecord.longValue();
            } else {
                $jacocoInit[249] = true;
                nativeSetLink2 = com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy.insertOrUpdate(realm, profileRecordObj, cache);
                $jacocoInit[250] = true;
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.profileRecordColKey, objKey, nativeSetLink2, false);
            $jacocoInit[251] = true;
        } else {
            // Clears the profileRecord link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.profileRecordColKey, objKey);
            $jacocoInit[252] = true;
        }
        CompanyDetailRecord companyDetailRecordObj = object.realmGet$companyDetailRecord();
        if (companyDetailRecordObj != null) {
            $jacocoInit[253] = true;
            Long cacheItemIndexCompanyDetailRecord = cache.get(companyDetailRecordObj);
            if (cacheItemIndexCompanyDetailRecord != null) {
                $jacocoInit[254] = true;
                nativeSetLink = cacheItemIndexCompanyDetailRecord.longValue();
            } else {
                $jacocoInit[255] = true;
                nativeSetLink = com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy.insertOrUpdate(realm, companyDetailRecordObj, cache);
                $jacocoInit[256] = true;
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.companyDetailRecordColKey, objKey, nativeSetLink, false);
            $jacocoInit[257] = true;
        } else {
            // Clears the companyDetailRecord link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.companyDetailRecordColKey, objKey);
            $jacocoInit[258] = true;
        }
        $jacocoInit[259] = true;
        return objKey;
    }

    /**
     * Applies the insertOrUpdate rules to every UserRecord from the iterator, with one cache
     * shared by all of them and their linked records.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        long nativeSetLink;
        long nativeSetLink2;
        long nativeSetLink3;
        boolean[] $jacocoInit = $jacocoInit();
        Table table = realm.getTable(UserRecord.class);
        $jacocoInit[260] = true;
        long tableNativePtr = table.getNativePtr();
        $jacocoInit[261] = true;
        UserRecordColumnInfo columnInfo = (UserRecordColumnInfo) realm.getSchema().getColumnInfo(UserRecord.class);
        $jacocoInit[262] = true;
        while (iterator.hasNext()) {
            $jacocoInit[263] = true;
            RealmModel object = (UserRecord) iterator.next();
            $jacocoInit[264] = true;
            // Objects already handled in this run are skipped, so duplicates in the iterator
            // produce one row.
            if (cache.containsKey(object)) {
                $jacocoInit[265] = true;
            } else {
                if (!(object instanceof RealmObjectProxy)) {
                    $jacocoInit[266] = true;
                } else if (RealmObject.isFrozen(object)) {
                    $jacocoInit[267] = true;
                } else if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                    // A live object already managed by a Realm at this path contributes only its
                    // existing key to the cache.
                    if (CommonHelpers.realmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                        $jacocoInit[270] = true;
                        cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey()));
                        $jacocoInit[271] = true;
                        continue;
                    } else {
                        $jacocoInit[269] = true;
                    }
                } else {
                    $jacocoInit[268] = true;
                }
                // New row, cached before following links so back-references resolve to it.
                long objKey = OsObject.createRow(table);
                $jacocoInit[272] = true;
                cache.put(object, Long.valueOf(objKey));
                $jacocoInit[273] = true;
                AccessTokenRecord accessTokenRecordObj = ((com_am_shared_user_data_persistence_user_records_UserRecordRealmProxyInterface) object).realmGet$accessTokenRecord();
                if (accessTokenRecordObj != null) {
                    $jacocoInit[274] = true;
                    Long cacheItemIndexAccessTokenRecord = cache.get(accessTokenRecordObj);
                    if (cacheItemIndexAccessTokenRecord != null) {
                        $jacocoInit[275] = true;
                        nativeSetLink3 = cacheItemIndexAccessTokenRecord.longValue();
                    } else {
                        $jacocoInit[276] = true;
                        nativeSetLink3 = com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy.insertOrUpdate(realm, accessTokenRecordObj, cache);
                        $jacocoInit[277] = true;
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.accessTokenRecordColKey, objKey, nativeSetLink3, false);
                    $jacocoInit[278] = true;
                } else {
                    // A null link is explicitly cleared on the new row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.accessTokenRecordColKey, objKey);
                    $jacocoInit[279] = true;
                }
                ProfileRecord profileRecordObj = ((com_am_shared_user_data_persistence_user_records_UserRecordRealmProxyInterface) object).realmGet$profileRecord();
                if (profileRecordObj != null) {
                    $jacocoInit[280] = true;
                    Long cacheItemIndexProfileRecord = cache.get(profileRecordObj);
                    if (cacheItemIndexProfileRecord != null) {
                        $jacocoInit[281] = true;
                        nativeSetLink2 = cacheItemIndexProfileRecord.longValue();
                    } else {
                        $jacocoInit[282] = true;
                        nativeSetLink2 = com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy.insertOrUpdate(realm, profileRecordObj, cache);
                        $jacocoInit[283] = true;
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.profileRecordColKey, objKey, nativeSetLink2, false);
                    $jacocoInit[284] = true;
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.profileRecordColKey, objKey);
                    $jacocoInit[285] = true;
                }
                CompanyDetailRecord companyDetailRecordObj = ((com_am_shared_user_data_persistence_user_records_UserRecordRealmProxyInterface) object).realmGet$companyDetailRecord();
                if (companyDetailRecordObj != null) {
                    $jacocoInit[286] = true;
                    Long cacheItemIndexCompanyDetailRecord = cache.get(companyDetailRecordObj);
                    if (cacheItemIndexCompanyDetailRecord != null) {
                        $jacocoInit[287] = true;
                        nativeSetLink = cacheItemIndexCompanyDetailRecord.longValue();
                    } else {
                        $jacocoInit[288] = true;
                        nativeSetLink = com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy.insertOrUpdate(realm, companyDetailRecordObj, cache);
                        $jacocoInit[289] = true;
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.companyDetailRecordColKey, objKey, nativeSetLink, false);
                    $jacocoInit[290] = true;
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.companyDetailRecordColKey, objKey);
                    $jacocoInit[291] = true;
                }
                $jacocoInit[292] = true;
            }
        }
        $jacocoInit[293] = true;
    }

    /**
     * Builds an unmanaged copy of a managed UserRecord down to maxDepth levels of links; returns
     * null when realmObject is null or currentDepth is past maxDepth.
     */
    public static UserRecord createDetachedCopy(UserRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        boolean[] $jacocoInit = $jacocoInit();
        // Depth limit: with maxDepth 0 the top object is copied at depth 0 but its linked records
        // are requested at depth 1 and come back null, so the copy has three null links.
        if (currentDepth > maxDepth) {
            $jacocoInit[294] = true;
        } else if (realmObject == null) {
            $jacocoInit[295] = true;
        } else {
            // The cache keeps one copy per source object together with the smallest depth at which
            // it was filled.
            CacheData<RealmModel> cachedObject = cache.get(realmObject);
            UserRecord unmanagedObject;
            if (cachedObject == null) {
                $jacocoInit[297] = true;
                unmanagedObject = new UserRecord();
                $jacocoInit[298] = true;
                // A new copy is cached before its links are filled, so a cycle back to this object
                // returns the same copy.
                cache.put(realmObject, new CacheData<>(currentDepth, unmanagedObject));
                $jacocoInit[299] = true;
            } else if (currentDepth >= cachedObject.minDepth) {
                UserRecord userRecord = (UserRecord) cachedObject.object;
                $jacocoInit[300] = true;
                return userRecord;
            } else {
                // Reached again at a shallower depth, such as first at depth 2 and now at depth 1:
                // the same copy is reused, minDepth is lowered, and its links are filled again so
                // they reach one level further.
                UserRecord unmanagedObject2 = (UserRecord) cachedObject.object;
                cachedObject.minDepth = currentDepth;
                $jacocoInit[301] = true;
                unmanagedObject = unmanagedObject2;
            }
            $jacocoInit[302] = true;
            // Each link is copied one level deeper through the linked type's own
            // createDetachedCopy, sharing the same cache.
            unmanagedObject.realmSet$accessTokenRecord(com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy.createDetachedCopy(realmObject.realmGet$accessTokenRecord(), currentDepth + 1, maxDepth, cache));
            $jacocoInit[303] = true;
            unmanagedObject.realmSet$profileRecord(com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy.createDetachedCopy(realmObject.realmGet$profileRecord(), currentDepth + 1, maxDepth, cache));
            $jacocoInit[304] = true;
            unmanagedObject.realmSet$companyDetailRecord(com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy.createDetachedCopy(realmObject.realmGet$companyDetailRecord(), currentDepth + 1, maxDepth, cache));
            $jacocoInit[305] = true;
            return unmanagedObject;
        }
        // Only the depth-limit and null-input cases reach here.
        $jacocoInit[296] = true;
        return null;
    }

    /**
     * Gives a summary that names each linked type or null but not its contents, for example
     * "UserRecord =
     * proxy[{accessTokenRecord:AccessTokenRecord},{profileRecord:null},{companyDetailRecord:null}]".
     */
    public String toString() {
        boolean[] $jacocoInit = $jacocoInit();
        // A deleted object or one in a closed Realm yields "Invalid object" instead of reading
        // links, which would throw.
        if (!RealmObject.isValid(this)) {
            $jacocoInit[306] = true;
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserRecord = proxy[");
        $jacocoInit[307] = true;
        StringBuilder append = stringBuilder.append("{accessTokenRecord:");
        $jacocoInit[308] = true;
        // Defaults to "null" and is reused for the last link, so only a present
        // companyDetailRecord replaces it.
        String str = "null";
        String accessTokenRecordStr;
        if (realmGet$accessTokenRecord() != null) {
            $jacocoInit[309] = true;
            accessTokenRecordStr = "AccessTokenRecord";
        } else {
            $jacocoInit[310] = true;
            accessTokenRecordStr = "null";
        }
        StringBuilder append2 = append.append(accessTokenRecordStr);
        $jacocoInit[311] = true;
        StringBuilder append3 = append2.append("}");
        $jacocoInit[312] = true;
        StringBuilder append4 = append3.append(",");
        $jacocoInit[313] = true;
        StringBuilder append5 = append4.append("{profileRecord:");
        $jacocoInit[314] = true;
        String profileRecordStr;
        if (realmGet$profileRecord() != null) {
            $jacocoInit[315] = true;
            profileRecordStr = "ProfileRecord";
        } else {
            $jacocoInit[316] = true;
            profileRecordStr = "null";
        }
        StringBuilder append6 = append5.append(profileRecordStr);
        $jacocoInit[317] = true;
        StringBuilder append7 = append6.append("}");
        $jacocoInit[318] = true;
        StringBuilder append8 = append7.append(",");
        $jacocoInit[319] = true;
        StringBuilder append9 = append8.append("{companyDetailRecord:");
        $jacocoInit[320] = true;
        if (realmGet$companyDetailRecord() != null) {
            $jacocoInit[321] = true;
            str = "CompanyDetailRecord";
        } else {
            $jacocoInit[322] = true;
        }
        StringBuilder append10 = append9.append(str);
        $jacocoInit[323] = true;
        StringBuilder append11 = append10.append("}");
        $jacocoInit[324] = true;
        StringBuilder append12 = append11.append("]");
        $jacocoInit[325] = true;
        String sb = append12.toString();
        $jacocoInit[326] = true;
        return sb;
    }

    /**
     * Hashes the Realm path, table name and object key, the same three parts that equals compares.
     */
    public int hashCode() {
        boolean[] $jacocoInit = $jacocoInit();
        String realmName = this.proxyState.getRealm$realm().getPath();
        $jacocoInit[328] = true;
        // The table name comes from CommonHelpers.tableName for this proxy's state.
        String tableName = CommonHelpers.tableName(this.proxyState);
        $jacocoInit[329] = true;
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        $jacocoInit[330] = true;
        int hashCode;
        if (realmName != null) {
            hashCode = realmName.hashCode();
            $jacocoInit[331] = true;
        } else {
            $jacocoInit[332] = true;
            hashCode = 0;
        }
        // 527 is 17 times 31. With a null path and null table name the running value is (0 + 527)
        // * 31 + 0 = 16337, and the final result is 16337 * 31 + key part = 506447 + key part.
        int result = hashCode + 527;
        $jacocoInit[333] = true;
        int i = result * 31;
        int hashCode2 = 0;
        if (tableName != null) {
            hashCode2 = tableName.hashCode();
            $jacocoInit[334] = true;
        } else {
            $jacocoInit[335] = true;
        }
        int result2 = hashCode2 + i;
        // The 64-bit key is folded into 32 bits by XOR of its halves: key 5 gives 5, while key
        // 4294967297 gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        int result3 = (result2 * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
        $jacocoInit[336] = true;
        return result3;
    }

    /**
     * Exposes the state that other code reads to find this object's Realm and row, for example in
     * the setters' checkValidObject and the insert paths.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        boolean[] $jacocoInit = $jacocoInit();
        ProxyState<UserRecord> proxyState2 = this.proxyState;
        $jacocoInit[327] = true;
        return proxyState2;
    }

    /**
     * Two proxies are equal when they share Realm path, frozen state, Realm version, table name
     * and object key; objects of any other class are never equal to a proxy.
     */
    @Override
    public boolean equals(Object obj) {
        boolean[] $jacocoInit = $jacocoInit();
        // The same instance is equal to itself without touching the Realm.
        if (this == obj) {
            $jacocoInit[337] = true;
            return true;
        } else if (obj == null) {
            $jacocoInit[338] = true;
        } else if (getClass() == obj.getClass()) {
            com_am_shared_user_data_persistence_user_records_UserRecordRealmProxy aUserRecord = (com_am_shared_user_data_persistence_user_records_UserRecordRealmProxy) obj;
            $jacocoInit[341] = true;
            BaseRealm otherRealm = this.proxyState.getRealm$realm();
            $jacocoInit[342] = true;
            BaseRealm myRealm = aUserRecord.proxyState.getRealm$realm();
            $jacocoInit[343] = true;
            String str = otherRealm.getPath();
            $jacocoInit[344] = true;
            String str2 = myRealm.getPath();
            $jacocoInit[345] = true;
            // Paths are compared null-safely: two null paths count as equal, a single null does
            // not.
            if (str != null) {
                if (str.equals(str2)) {
                    $jacocoInit[346] = true;
                } else {
                    $jacocoInit[347] = true;
                    $jacocoInit[350] = true;
                    return false;
                }
            } else if (str2 == null) {
                $jacocoInit[348] = true;
            } else {
                $jacocoInit[349] = true;
                $jacocoInit[350] = true;
                return false;
            }
            // A frozen and a live object for the same row are kept unequal.
            if (otherRealm.isFrozen() != myRealm.isFrozen()) {
                $jacocoInit[351] = true;
                return false;
            } else if (!otherRealm.sharedRealm.getVersionID().equals(myRealm.sharedRealm.getVersionID())) {
                $jacocoInit[352] = true;
                return false;
            } else {
                // Table names are compared with the same null-safe rule as the paths.
                String str3 = CommonHelpers.tableName(this.proxyState);
                $jacocoInit[353] = true;
                String str4 = CommonHelpers.tableName(aUserRecord.proxyState);
                $jacocoInit[354] = true;
                if (str3 != null) {
                    if (str3.equals(str4)) {
                        $jacocoInit[355] = true;
                    } else {
                        $jacocoInit[356] = true;
                        $jacocoInit[359] = true;
                        return false;
                    }
                } else if (str4 == null) {
                    $jacocoInit[357] = true;
                } else {
                    $jacocoInit[358] = true;
                    $jacocoInit[359] = true;
                    return false;
                }
                // Last check: same row key within the same table.
                if (this.proxyState.getRow$realm().getObjectKey() != aUserRecord.proxyState.getRow$realm().getObjectKey()) {
                    $jacocoInit[360] = true;
                    return false;
                }
                $jacocoInit[361] = true;
                return true;
            }
        } else {
            $jacocoInit[339] = true;
        }
        $jacocoInit[340] = true;
        return false;
    }

    /**
     * Fetches the probe array for the outer class on first use and caches it in $jacocoData.
     */
    private static boolean[] $jacocoInit() {
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // 363 probe slots are used, indices 0 through 362; the highest is set in the static
        // initializer.
        $jacocoData = Offline.getProbes(8705585669614593197L, "io/realm/com_am_shared_user_data_persistence_user_records_UserRecordRealmProxy", 363);
        return $jacocoData;
    }

    /**
     * Holds the class name under which UserRecord is stored, as a compile-time constant.
     */
    public static final class ClassNameHelper {
        private static transient boolean[] $jacocoData;
        /**
         * Must stay equal to the name used in createExpectedObjectSchemaInfo, UserRecordColumnInfo
         * and getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "UserRecord";

        public ClassNameHelper() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        /**
         * Same lazy probe-array fetch as the outer class, with a single slot used by the
         * constructor.
         */
        private static boolean[] $jacocoInit() {
            if ($jacocoData != null) {
                return $jacocoData;
            }
            $jacocoData = Offline.getProbes(3269102037271743073L, "io/realm/com_am_shared_user_data_persistence_user_records_UserRecordRealmProxy$ClassNameHelper", 1);
            return $jacocoData;
        }
    }
}
