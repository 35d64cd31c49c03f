/*
 * Maps PermissionRecord objects to a Realm table with a required string column "code" and a
 * nullable string column "value". Each proxy instance is bound to one table row through proxyState
 * and reads or writes that row with the column keys held in PermissionRecordColumnInfo, so both
 * fields must be injected before any accessor runs. Static methods build the expected schema, turn
 * JSON objects or streams into managed records, copy unmanaged records into a Realm, insert
 * records by raw row key, and make detached copies. Each of these uses an identity map so that an
 * object met twice is handled only once. equals and hashCode identify a record by Realm path,
 * table name and object key, not by field contents.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.am.shared.user.data.persistence.user.records.PermissionRecord;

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

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy extends PermissionRecord
    implements RealmObjectProxy, com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxyInterface {

    /**
     * Coverage probe flags, fetched once by $jacocoInit and cached here; setting an entry to true
     * only records that a branch ran and never changes behaviour.
     */
    private  static transient boolean[] $jacocoData;
     /**
      * Built once in the static initializer and shared by all instances, so every caller of
      * getExpectedObjectSchemaInfo sees the same two-property schema object.
      */
     private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this table; null until realm$injectObjectContext copies them from the
     * thread's object context.
     */
    private PermissionRecordColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row; stays null until realm$injectObjectContext runs, and
     * every accessor below dereferences it.
     */
    private ProxyState<PermissionRecord> proxyState;

    static {
        // The probe array is fetched first so the schema can be built before any instance or
        // static method needs it.
        boolean[] $jacocoInit = $jacocoInit();
         expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        $jacocoInit[231] = true;
    }

    /**
     * Marks construction as finished, which switches the setters from the under-construction
     * branch (table writes flagged as defaults) to the normal managed branch.
     */
    public com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        this.proxyState.setConstructionFinished();
        $jacocoInit[1] = true;
    }

    /**
     * Binds the proxy to the Realm, row, column info and default-value settings that
     * newProxyInstance stored in the thread-local object context; a second call returns at once
     * because proxyState is already set, so the binding happens only once.
     */
    @Override
    public void realm$injectObjectContext() {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState != null) {
            $jacocoInit[2] = true;
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        $jacocoInit[3] = true;
        this.columnInfo = (PermissionRecordColumnInfo) realmObjectContext.getColumnInfo();
        $jacocoInit[4] = true;
        this.proxyState = new ProxyState<>(this);
        $jacocoInit[5] = true;
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        $jacocoInit[6] = true;
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        $jacocoInit[7] = true;
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        $jacocoInit[8] = true;
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        $jacocoInit[9] = true;
    }

    /**
     * Checks that the Realm is still open and on the right thread before reading the code string
     * from the bound row.
     */
    @Override
    public String realmGet$code() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[10] = true;
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.codeColKey);
        $jacocoInit[11] = true;
        return string;
    }

    /**
     * Writes code to the row; code is a required column, so null is rejected with
     * IllegalArgumentException in both branches rather than stored.
     */
    @Override
    public void realmSet$code(String str) {
        boolean[] $jacocoInit = $jacocoInit();
        // While the object is still being built, writes go straight to the table with the default
        // flag set, and only if the context allows default values.
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[12] = true;
            // When default values are not accepted, assignments made during construction (such as
            // field initializers) are dropped so they don't overwrite row data.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                $jacocoInit[13] = true;
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                $jacocoInit[14] = true;
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
                $jacocoInit[15] = true;
                throw illegalArgumentException;
            }
            // The final true marks this write as a default value rather than an explicit change.
            row$realm.getTable().setString(this.columnInfo.codeColKey, row$realm.getObjectKey(), str, true);
            $jacocoInit[16] = true;
            return;
        }
        // Outside construction the Realm must be valid and usable on this thread before the row is
        // changed.
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            $jacocoInit[17] = true;
            IllegalArgumentException illegalArgumentException2 = new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            $jacocoInit[18] = true;
            throw illegalArgumentException2;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.codeColKey, str);
        $jacocoInit[19] = true;
    }

    /**
     * Reads value from the row; may return null because the column is nullable.
     */
    @Override
    public String realmGet$value() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[20] = true;
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.valueColKey);
        $jacocoInit[21] = true;
        return string;
    }

    /**
     * Same two-branch pattern as realmSet$code, except that null is allowed and stored as a null
     * cell instead of raising an error.
     */
    @Override
    public void realmSet$value(String str) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[22] = true;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                $jacocoInit[23] = true;
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            // A null value during construction is written as a null cell flagged as a default, not
            // skipped.
            if (str == null) {
                $jacocoInit[24] = true;
                row$realm.getTable().setNull(this.columnInfo.valueColKey, row$realm.getObjectKey(), true);
                $jacocoInit[25] = true;
                return;
            }
            row$realm.getTable().setString(this.columnInfo.valueColKey, row$realm.getObjectKey(), str, true);
            $jacocoInit[26] = true;
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            $jacocoInit[27] = true;
            this.proxyState.getRow$realm().setNull(this.columnInfo.valueColKey);
            $jacocoInit[28] = true;
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.valueColKey, str);
        $jacocoInit[29] = true;
    }

    /**
     * Returns the shared schema built once in the static initializer rather than building a new
     * one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        boolean[] $jacocoInit = $jacocoInit();
        OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
        $jacocoInit[34] = true;
        return osObjectSchemaInfo;
    }

    /**
     * Builds the schema for class "PermissionRecord" with 2 persisted properties and 0 computed
     * ones; the booleans after the type are primary key, indexed and required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        boolean[] $jacocoInit = $jacocoInit();
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PermissionRecord", 2, 0);
        $jacocoInit[30] = true;
        // code: not a primary key, not indexed, required, which is why its setter refuses null.
        builder.addPersistedProperty("code", RealmFieldType.STRING, false, false, true);
        $jacocoInit[31] = true;
        // value: not a primary key, not indexed, not required, so null is stored.
        builder.addPersistedProperty("value", RealmFieldType.STRING, false, false, false);
        $jacocoInit[32] = true;
        OsObjectSchemaInfo build = builder.build();
        $jacocoInit[33] = true;
        return build;
    }

    /**
     * Resolves the column keys for this class from the given schema; see
     * PermissionRecordColumnInfo.
     */
    public static PermissionRecordColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        boolean[] $jacocoInit = $jacocoInit();
        PermissionRecordColumnInfo permissionRecordColumnInfo = new PermissionRecordColumnInfo(osSchemaInfo);
        $jacocoInit[35] = true;
        return permissionRecordColumnInfo;
    }

    /**
     * Name the table and schema use for this class, matching the string in
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        $jacocoInit()[36] = true;
        return "PermissionRecord";
    }

    /**
     * Creates a new managed record and copies over only the keys present in the JSON; absent keys
     * leave the column untouched. For {"code":"read"} code becomes "read" and value keeps its
     * initial content; for {"code":null} realmSet$code throws IllegalArgumentException, which
     * rethrow passes up unchanged.
     */
    public static PermissionRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean z) {
        try {
            boolean[] $jacocoInit = $jacocoInit();
            // No fields are excluded, so both columns take part in default-value handling.
            List<String> excludeFields = Collections.emptyList();
            $jacocoInit[37] = true;
            // The true asks for default values to be accepted, so the setters take effect while
            // the new object counts as under construction.
            PermissionRecord permissionRecord = (PermissionRecord) realm.createObjectInternal(PermissionRecord.class, true, excludeFields);
            $jacocoInit[38] = true;
            // has() distinguishes an absent key (skip) from an explicit JSON null (set null),
            // which matters because value accepts null and code does not.
            if (!jSONObject.has("code")) {
                $jacocoInit[39] = true;
            } else {
                $jacocoInit[40] = true;
                if (jSONObject.isNull("code")) {
                    $jacocoInit[41] = true;
                    permissionRecord.realmSet$code(null);
                    $jacocoInit[42] = true;
                } else {
                    permissionRecord.realmSet$code(jSONObject.getString("code"));
                    $jacocoInit[43] = true;
                }
            }
            if (!jSONObject.has("value")) {
                $jacocoInit[44] = true;
            } else {
                $jacocoInit[45] = true;
                if (jSONObject.isNull("value")) {
                    $jacocoInit[46] = true;
                    permissionRecord.realmSet$value(null);
                    $jacocoInit[47] = true;
                } else {
                    permissionRecord.realmSet$value(jSONObject.getString("value"));
                    $jacocoInit[48] = true;
                }
            }
            $jacocoInit[49] = true;
            return permissionRecord;
        } catch (Throwable throwable) {
            // Any exception, checked or not, escapes unchanged through rethrow without this method
            // declaring it.
            throw rethrow(throwable);
        }
    }

    /**
     * Reads one JSON object from the stream into an unmanaged PermissionRecord, then copies it
     * into the Realm in one step; unknown keys are skipped, and if a key repeats, the last value
     * wins.
     */
    @TargetApi(11)
    public static PermissionRecord createUsingJsonStream(Realm realm, JsonReader jsonReader) {
        try {
            boolean[] $jacocoInit = $jacocoInit();
            // A plain unmanaged object is filled first, so the null check on code only happens
            // when copyToRealm writes it.
            PermissionRecord permissionRecord = new PermissionRecord();
            $jacocoInit[50] = true;
            jsonReader.beginObject();
            $jacocoInit[51] = true;
            while (jsonReader.hasNext()) {
                $jacocoInit[52] = true;
                String nextName = jsonReader.nextName();
                $jacocoInit[53] = true;
                if (nextName.equals("code")) {
                    $jacocoInit[54] = true;
                    // peek checks for a JSON null before nextString is called, because nextString
                    // fails on a null token.
                    if (jsonReader.peek() != JsonToken.NULL) {
                        $jacocoInit[55] = true;
                        permissionRecord.realmSet$code(jsonReader.nextString());
                        $jacocoInit[56] = true;
                    } else {
                        // The null token must still be consumed, otherwise the reader would stay
                        // on it and the next nextName call would fail.
                        jsonReader.skipValue();
                        $jacocoInit[57] = true;
                        permissionRecord.realmSet$code(null);
                        $jacocoInit[58] = true;
                    }
                } else if (nextName.equals("value")) {
                    $jacocoInit[59] = true;
                    if (jsonReader.peek() != JsonToken.NULL) {
                        $jacocoInit[60] = true;
                        permissionRecord.realmSet$value(jsonReader.nextString());
                        $jacocoInit[61] = true;
                    } else {
                        jsonReader.skipValue();
                        $jacocoInit[62] = true;
                        permissionRecord.realmSet$value(null);
                        $jacocoInit[63] = true;
                    }
                } else {
                    // Skipping the value of an unknown key keeps the reader aligned on the next
                    // name.
                    jsonReader.skipValue();
                    $jacocoInit[64] = true;
                }
                $jacocoInit[65] = true;
            }
            jsonReader.endObject();
            $jacocoInit[66] = true;
            // Returns the managed copy; the unmanaged object built above stays detached from the
            // Realm.
            PermissionRecord permissionRecord2 = (PermissionRecord) realm.copyToRealm(permissionRecord);
            $jacocoInit[67] = true;
            return permissionRecord2;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds a proxy for an existing row by parking the Realm, row and column info in the
     * thread-local context that realm$injectObjectContext reads.
     */
    private static com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        boolean[] $jacocoInit = $jacocoInit();
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        $jacocoInit[68] = true;
        // false turns off default values, so field assignments made while the proxy is built don't
        // overwrite the row's stored data.
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(PermissionRecord.class), false, Collections.emptyList());
        $jacocoInit[69] = true;
        com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy com_am_shared_user_data_persistence_user_records_permissionrecordrealmproxy = new com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy();
        $jacocoInit[70] = true;
        // Clears the context right after construction so a later proxy on this thread cannot pick
        // up this row.
        realmObjectContext.clear();
        $jacocoInit[71] = true;
        return com_am_shared_user_data_persistence_user_records_permissionrecordrealmproxy;
    }

    /**
     * Returns the object itself when it is already managed by a Realm with the same path on this
     * thread; otherwise reuses a proxy already made for it in map, or copies it. Unmanaged and
     * frozen objects always go down the copy path.
     */
    public static PermissionRecord copyOrUpdate(Realm realm, PermissionRecordColumnInfo permissionRecordColumnInfo, PermissionRecord permissionRecord, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        boolean[] $jacocoInit = $jacocoInit();
        // Only live proxies can short-cut; plain objects and frozen proxies fall through to the
        // copy logic below.
        if (!(permissionRecord instanceof RealmObjectProxy)) {
            $jacocoInit[72] = true;
        } else if (RealmObject.isFrozen(permissionRecord)) {
            $jacocoInit[73] = true;
        } else {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) permissionRecord;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                $jacocoInit[74] = true;
            } else {
                $jacocoInit[75] = true;
                // A proxy from a Realm opened on another thread cannot be read here, so the copy
                // is refused outright.
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    $jacocoInit[76] = true;
                    IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    $jacocoInit[77] = true;
                    throw illegalArgumentException;
                } else if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    $jacocoInit[79] = true;
                    return permissionRecord;
                } else {
                    $jacocoInit[78] = true;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        $jacocoInit[80] = true;
        // map holds objects already copied in this operation, so a record reached twice maps to
        // one new row.
        RealmObjectProxy realmObjectProxy2 = map.get(permissionRecord);
        if (realmObjectProxy2 != null) {
            PermissionRecord permissionRecord2 = (PermissionRecord) realmObjectProxy2;
            $jacocoInit[81] = true;
            return permissionRecord2;
        }
        // The flag z and the import flags set are passed through to copy unchanged.
        PermissionRecord copy = copy(realm, permissionRecordColumnInfo, permissionRecord, z, map, set);
        $jacocoInit[82] = true;
        return copy;
    }

    /**
     * Creates a new row holding the source's two strings, wraps it in a proxy, and records the
     * pair in map; a source already in map returns its earlier proxy.
     */
    public static PermissionRecord copy(Realm realm, PermissionRecordColumnInfo permissionRecordColumnInfo, PermissionRecord permissionRecord, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        boolean[] $jacocoInit = $jacocoInit();
        RealmObjectProxy realmObjectProxy = map.get(permissionRecord);
        if (realmObjectProxy != null) {
            PermissionRecord permissionRecord2 = (PermissionRecord) realmObjectProxy;
            $jacocoInit[83] = true;
            return permissionRecord2;
        }
        $jacocoInit[84] = true;
        Table table = realm.getTable(PermissionRecord.class);
        $jacocoInit[85] = true;
        // The import flags in set decide how the builder treats the values; both columns are then
        // written in one createNewObject call.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        $jacocoInit[86] = true;
        osObjectBuilder.addString(permissionRecordColumnInfo.codeColKey, permissionRecord.realmGet$code());
        $jacocoInit[87] = true;
        osObjectBuilder.addString(permissionRecordColumnInfo.valueColKey, permissionRecord.realmGet$value());
        $jacocoInit[88] = true;
        UncheckedRow createNewObject = osObjectBuilder.createNewObject();
        $jacocoInit[89] = true;
        com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy newProxyInstance = newProxyInstance(realm, createNewObject);
        $jacocoInit[90] = true;
        // Registered after creation so later lookups in the same operation reuse this proxy.
        map.put(permissionRecord, newProxyInstance);
        $jacocoInit[91] = true;
        return newProxyInstance;
    }

    /**
     * Writes a record into the table by raw row key and returns that key; a live proxy whose Realm
     * path matches this Realm returns its existing object key and nothing is written.
     */
    public static long insert(Realm realm, PermissionRecord permissionRecord, Map<RealmModel, Long> map) {
        boolean[] $jacocoInit = $jacocoInit();
        if (!(permissionRecord instanceof RealmObjectProxy)) {
            $jacocoInit[92] = true;
        } else if (RealmObject.isFrozen(permissionRecord)) {
            $jacocoInit[93] = true;
        } else {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) permissionRecord;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                $jacocoInit[94] = true;
            } else if (CommonHelpers.realmPath(realmObjectProxy).equals(realm.getPath())) {
                $jacocoInit[96] = true;
                long objectKey = CommonHelpers.objectKey(realmObjectProxy);
                $jacocoInit[97] = true;
                return objectKey;
            } else {
                $jacocoInit[95] = true;
            }
        }
        Table table = realm.getTable(PermissionRecord.class);
        $jacocoInit[98] = true;
        long nativePtr = table.getNativePtr();
        $jacocoInit[99] = true;
        PermissionRecordColumnInfo permissionRecordColumnInfo = (PermissionRecordColumnInfo) realm.getSchema().getColumnInfo(PermissionRecord.class);
        $jacocoInit[100] = true;
        // A new empty row is created for each call; this overload does not look for an existing
        // row to update.
        long createRow = OsObject.createRow(table);
        $jacocoInit[101] = true;
        // The key is stored in map before the fields are written, so callers can resolve this
        // object to its row.
        map.put(permissionRecord, Long.valueOf(createRow));
        $jacocoInit[102] = true;
        String realmGet$code = permissionRecord.realmGet$code();
        // A null string is skipped, leaving the new row's cell at whatever the table gives a fresh
        // row; contrast insertOrUpdate, which writes an explicit null.
        if (realmGet$code == null) {
            $jacocoInit[103] = true;
        } else {
            $jacocoInit[104] = true;
            Table.nativeSetString(nativePtr, permissionRecordColumnInfo.codeColKey, createRow, realmGet$code, false);
            $jacocoInit[105] = true;
        }
        String realmGet$value = permissionRecord.realmGet$value();
        if (realmGet$value == null) {
            $jacocoInit[106] = true;
        } else {
            $jacocoInit[107] = true;
            Table.nativeSetString(nativePtr, permissionRecordColumnInfo.valueColKey, createRow, realmGet$value, false);
            $jacocoInit[108] = true;
        }
        $jacocoInit[109] = true;
        return createRow;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are looked up once, then each
     * record from the iterator gets its own new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        boolean[] $jacocoInit = $jacocoInit();
        Table table = realm.getTable(PermissionRecord.class);
        $jacocoInit[110] = true;
        long nativePtr = table.getNativePtr();
        $jacocoInit[111] = true;
        PermissionRecordColumnInfo permissionRecordColumnInfo = (PermissionRecordColumnInfo) realm.getSchema().getColumnInfo(PermissionRecord.class);
        $jacocoInit[112] = true;
        while (it.hasNext()) {
            $jacocoInit[113] = true;
            PermissionRecord permissionRecord = (PermissionRecord) it.next();
            $jacocoInit[114] = true;
            // An object already in map was handled earlier in this run, so duplicates in the
            // iterator are written only once.
            if (map.containsKey(permissionRecord)) {
                $jacocoInit[115] = true;
                continue;
            }
            if (!(permissionRecord instanceof RealmObjectProxy)) {
                $jacocoInit[116] = true;
            } else if (RealmObject.isFrozen(permissionRecord)) {
                $jacocoInit[117] = true;
            } else {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) permissionRecord;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                    $jacocoInit[118] = true;
                } else if (CommonHelpers.realmPath(realmObjectProxy).equals(realm.getPath())) {
                    $jacocoInit[120] = true;
                    map.put(permissionRecord, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                    $jacocoInit[121] = true;
                    continue;
                } else {
                    $jacocoInit[119] = true;
                }
            }
            long createRow = OsObject.createRow(table);
            $jacocoInit[122] = true;
            map.put(permissionRecord, Long.valueOf(createRow));
            $jacocoInit[123] = true;
            String realmGet$code = permissionRecord.realmGet$code();
            if (realmGet$code == null) {
                $jacocoInit[124] = true;
            } else {
                $jacocoInit[125] = true;
                Table.nativeSetString(nativePtr, permissionRecordColumnInfo.codeColKey, createRow, realmGet$code, false);
                $jacocoInit[126] = true;
            }
            String realmGet$value = permissionRecord.realmGet$value();
            if (realmGet$value == null) {
                $jacocoInit[127] = true;
            } else {
                $jacocoInit[128] = true;
                Table.nativeSetString(nativePtr, permissionRecordColumnInfo.valueColKey, createRow, realmGet$value, false);
                $jacocoInit[129] = true;
            }
            $jacocoInit[130] = true;
        }
        $jacocoInit[131] = true;
    }

    /**
     * Like insert, but a null code or value is written as an explicit null cell instead of being
     * skipped; a new row is still created for each record that is not already managed by this
     * Realm.
     */
    public static long insertOrUpdate(Realm realm, PermissionRecord permissionRecord, Map<RealmModel, Long> map) {
        boolean[] $jacocoInit = $jacocoInit();
        if (!(permissionRecord instanceof RealmObjectProxy)) {
            $jacocoInit[132] = true;
        } else if (RealmObject.isFrozen(permissionRecord)) {
            $jacocoInit[133] = true;
        } else {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) permissionRecord;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                $jacocoInit[134] = true;
            } else if (CommonHelpers.realmPath(realmObjectProxy).equals(realm.getPath())) {
                $jacocoInit[136] = true;
                long objectKey = CommonHelpers.objectKey(realmObjectProxy);
                $jacocoInit[137] = true;
                return objectKey;
            } else {
                $jacocoInit[135] = true;
            }
        }
        Table table = realm.getTable(PermissionRecord.class);
        $jacocoInit[138] = true;
        long nativePtr = table.getNativePtr();
        $jacocoInit[139] = true;
        PermissionRecordColumnInfo permissionRecordColumnInfo = (PermissionRecordColumnInfo) realm.getSchema().getColumnInfo(PermissionRecord.class);
        $jacocoInit[140] = true;
        long createRow = OsObject.createRow(table);
        $jacocoInit[141] = true;
        map.put(permissionRecord, Long.valueOf(createRow));
        $jacocoInit[142] = true;
        String realmGet$code = permissionRecord.realmGet$code();
        // Here every column of the new row is written either way, so the cell never relies on the
        // table's initial content.
        if (realmGet$code != null) {
            $jacocoInit[143] = true;
            Table.nativeSetString(nativePtr, permissionRecordColumnInfo.codeColKey, createRow, realmGet$code, false);
            $jacocoInit[144] = true;
        } else {
            Table.nativeSetNull(nativePtr, permissionRecordColumnInfo.codeColKey, createRow, false);
            $jacocoInit[145] = true;
        }
        String realmGet$value = permissionRecord.realmGet$value();
        if (realmGet$value != null) {
            $jacocoInit[146] = true;
            Table.nativeSetString(nativePtr, permissionRecordColumnInfo.valueColKey, createRow, realmGet$value, false);
            $jacocoInit[147] = true;
        } else {
            Table.nativeSetNull(nativePtr, permissionRecordColumnInfo.valueColKey, createRow, false);
            $jacocoInit[148] = true;
        }
        $jacocoInit[149] = true;
        return createRow;
    }

    /**
     * Bulk form of insertOrUpdate: each record not yet in map gets a new row with both columns
     * written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        boolean[] $jacocoInit = $jacocoInit();
        Table table = realm.getTable(PermissionRecord.class);
        $jacocoInit[150] = true;
        long nativePtr = table.getNativePtr();
        $jacocoInit[151] = true;
        PermissionRecordColumnInfo permissionRecordColumnInfo = (PermissionRecordColumnInfo) realm.getSchema().getColumnInfo(PermissionRecord.class);
        $jacocoInit[152] = true;
        while (it.hasNext()) {
            $jacocoInit[153] = true;
            PermissionRecord permissionRecord = (PermissionRecord) it.next();
            $jacocoInit[154] = true;
            // Skips records already handled in this run, whether earlier in the iterator or by an
            // earlier call sharing the same map.
            if (map.containsKey(permissionRecord)) {
                $jacocoInit[155] = true;
                continue;
            }
            if (!(permissionRecord instanceof RealmObjectProxy)) {
                $jacocoInit[156] = true;
            } else if (RealmObject.isFrozen(permissionRecord)) {
                $jacocoInit[157] = true;
            } else {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) permissionRecord;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                    $jacocoInit[158] = true;
                } else if (CommonHelpers.realmPath(realmObjectProxy).equals(realm.getPath())) {
                    $jacocoInit[160] = true;
                    map.put(permissionRecord, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                    $jacocoInit[161] = true;
                    continue;
                } else {
                    $jacocoInit[159] = true;
                }
            }
            long createRow = OsObject.createRow(table);
            $jacocoInit[162] = true;
            map.put(permissionRecord, Long.valueOf(createRow));
            $jacocoInit[163] = true;
            String realmGet$code = permissionRecord.realmGet$code();
            if (realmGet$code != null) {
                $jacocoInit[164] = true;
                Table.nativeSetString(nativePtr, permissionRecordColumnInfo.codeColKey, createRow, realmGet$code, false);
                $jacocoInit[165] = true;
            } else {
                Table.nativeSetNull(nativePtr, permissionRecordColumnInfo.codeColKey, createRow, false);
                $jacocoInit[166] = true;
            }
            String realmGet$value = permissionRecord.realmGet$value();
            if (realmGet$value != null) {
                $jacocoInit[167] = true;
                Table.nativeSetString(nativePtr, permissionRecordColumnInfo.valueColKey, createRow, realmGet$value, false);
                $jacocoInit[168] = true;
            } else {
                Table.nativeSetNull(nativePtr, permissionRecordColumnInfo.valueColKey, createRow, false);
                $jacocoInit[169] = true;
            }
            $jacocoInit[170] = true;
        }
        $jacocoInit[171] = true;
    }

    /**
     * Copies a record into a plain unmanaged PermissionRecord, limited by depth. Returns null when
     * currentDepth > maxDepth or the source is null; for example currentDepth 2 with maxDepth 1
     * gives null.
     */
    public static PermissionRecord createDetachedCopy(PermissionRecord permissionRecord, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        PermissionRecord permissionRecord2;
        boolean[] $jacocoInit = $jacocoInit();
        // Beyond the depth limit no copy is made, and the method falls through to return null.
        if (currentDepth > maxDepth) {
            $jacocoInit[172] = true;
        } else if (permissionRecord == null) {
            $jacocoInit[173] = true;
        } else {
            RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(permissionRecord);
            if (cacheData == null) {
                $jacocoInit[175] = true;
                permissionRecord2 = new PermissionRecord();
                $jacocoInit[176] = true;
                map.put(permissionRecord, new RealmObjectProxy.CacheData<>(currentDepth, permissionRecord2));
                $jacocoInit[177] = true;
            } else if (currentDepth >= cacheData.minDepth) {
                PermissionRecord permissionRecord3 = (PermissionRecord) cacheData.object;
                $jacocoInit[178] = true;
                return permissionRecord3;
            } else {
                // A copy cached deeper than now is reused but its minDepth lowered to the current
                // depth and its fields copied again, so it reflects the shallower visit.
                permissionRecord2 = (PermissionRecord) cacheData.object;
                cacheData.minDepth = currentDepth;
                $jacocoInit[179] = true;
            }
            $jacocoInit[180] = true;
            permissionRecord2.realmSet$code(permissionRecord.realmGet$code());
            $jacocoInit[181] = true;
            permissionRecord2.realmSet$value(permissionRecord.realmGet$value());
            $jacocoInit[182] = true;
            return permissionRecord2;
        }
        $jacocoInit[174] = true;
        return null;
    }

    /**
     * Reports "Invalid object" for a deleted or closed record instead of touching the row, and
     * otherwise prints both fields, e.g. PermissionRecord = proxy[{code:read},{value:null}].
     */
    @Override
    public String toString() {
        boolean[] $jacocoInit = $jacocoInit();
        if (!RealmObject.isValid(this)) {
            $jacocoInit[183] = true;
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("PermissionRecord = proxy[");
        $jacocoInit[184] = true;
        StringBuilder append = sb.append("{code:");
        $jacocoInit[185] = true;
        StringBuilder append2 = append.append(realmGet$code());
        $jacocoInit[186] = true;
        StringBuilder append3 = append2.append("}");
        $jacocoInit[187] = true;
        StringBuilder append4 = append3.append(",");
        $jacocoInit[188] = true;
        StringBuilder append5 = append4.append("{value:");
        $jacocoInit[189] = true;
        String value;
        // value is nullable, so null is printed as the literal text "null"; code is required and
        // is appended directly.
        if (realmGet$value() != null) {
            value = realmGet$value();
            $jacocoInit[190] = true;
        } else {
            $jacocoInit[191] = true;
            value = "null";
        }
        StringBuilder append6 = append5.append(value);
        $jacocoInit[192] = true;
        StringBuilder append7 = append6.append("}");
        $jacocoInit[193] = true;
        StringBuilder append8 = append7.append("]");
        $jacocoInit[194] = true;
        String sb2 = append8.toString();
        $jacocoInit[195] = true;
        return sb2;
    }

    /**
     * Exposes the binding so the static methods above can check another proxy's Realm, thread and
     * row.
     */
    @Override // io.realm.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        boolean[] $jacocoInit = $jacocoInit();
        ProxyState<PermissionRecord> proxyState = this.proxyState;
        $jacocoInit[196] = true;
        return proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the object key, the same three things equals
     * compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        boolean[] $jacocoInit = $jacocoInit();
        String path = this.proxyState.getRealm$realm().getPath();
        $jacocoInit[197] = true;
        String tableName = CommonHelpers.tableName(this.proxyState);
        $jacocoInit[198] = true;
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        $jacocoInit[199] = true;
        int tableNameHash = 0;
        int hashCode;
        if (path != null) {
            hashCode = path.hashCode();
            $jacocoInit[200] = true;
        } else {
            $jacocoInit[201] = true;
            hashCode = 0;
        }
        // Starts from 17 * 31 = 527 plus the path hash. With a null path, a null table name and
        // object key 5: (527 * 31 + 0) * 31 + 5 = 506452.
        hashCode += 527;
        $jacocoInit[202] = true;
        int i = hashCode * 31;
        if (tableName != null) {
            tableNameHash = tableName.hashCode();
            $jacocoInit[203] = true;
        } else {
            $jacocoInit[204] = true;
        }
        // The long key is folded to an int by XOR-ing its high and low 32 bits, as Long.hashCode
        // does.
        int result = (i + tableNameHash) * 31 + (int) (objectKey ^ (objectKey >>> 32));
        $jacocoInit[205] = true;
        return result;
    }

    /**
     * Two proxies are equal only if they share Realm path, frozen state, Realm version, table name
     * and object key; field values are never compared.
     */
    @Override
    public boolean equals(Object obj) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this == obj) {
            $jacocoInit[206] = true;
            return true;
        } else if (obj == null) {
            $jacocoInit[207] = true;
        } else if (getClass() != obj.getClass()) {
            $jacocoInit[208] = true;
        } else {
            com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy com_am_shared_user_data_persistence_user_records_permissionrecordrealmproxy = (com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy) obj;
            $jacocoInit[210] = true;
            BaseRealm realm$realm = this.proxyState.getRealm$realm();
            $jacocoInit[211] = true;
            BaseRealm realm$realm2 = com_am_shared_user_data_persistence_user_records_permissionrecordrealmproxy.proxyState.getRealm$realm();
            $jacocoInit[212] = true;
            String path = realm$realm.getPath();
            $jacocoInit[213] = true;
            String path2 = realm$realm2.getPath();
            $jacocoInit[214] = true;
            // Null-safe path comparison: two null paths count as equal, and one null path counts
            // as a mismatch.
            if (path != null) {
                if (!path.equals(path2)) {
                    $jacocoInit[216] = true;
                    $jacocoInit[219] = true;
                    return false;
                }
                $jacocoInit[215] = true;
            } else if (path2 != null) {
                $jacocoInit[218] = true;
                $jacocoInit[219] = true;
                return false;
            } else {
                $jacocoInit[217] = true;
            }
            // A frozen and a live view of the same row are treated as different objects.
            if (realm$realm.isFrozen() != realm$realm2.isFrozen()) {
                $jacocoInit[220] = true;
                return false;
            } else if (!realm$realm.sharedRealm.getVersionID().equals(realm$realm2.sharedRealm.getVersionID())) {
                $jacocoInit[221] = true;
                return false;
            } else {
                String tableName = CommonHelpers.tableName(this.proxyState);
                $jacocoInit[222] = true;
                String tableName2 = CommonHelpers.tableName(com_am_shared_user_data_persistence_user_records_permissionrecordrealmproxy.proxyState);
                $jacocoInit[223] = true;
                if (tableName != null) {
                    if (!tableName.equals(tableName2)) {
                        $jacocoInit[225] = true;
                        $jacocoInit[228] = true;
                        return false;
                    }
                    $jacocoInit[224] = true;
                } else if (tableName2 != null) {
                    $jacocoInit[227] = true;
                    $jacocoInit[228] = true;
                    return false;
                } else {
                    $jacocoInit[226] = true;
                }
                // The object key is compared last, after path, state, version and table all match.
                if (this.proxyState.getRow$realm().getObjectKey() != com_am_shared_user_data_persistence_user_records_permissionrecordrealmproxy.proxyState.getRow$realm().getObjectKey()) {
                    $jacocoInit[229] = true;
                    return false;
                }
                $jacocoInit[230] = true;
                return true;
            }
        }
        $jacocoInit[209] = true;
        return false;
    }

    /**
     * Holds the internal class name "PermissionRecord" as a constant, matching getSimpleClassName
     * and the schema.
     */
    public static final class ClassNameHelper {
        private  static transient boolean[] $jacocoData;
        public static final String INTERNAL_CLASS_NAME = "PermissionRecord";

        public ClassNameHelper() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        private static /* synthetic */ boolean[] $jacocoInit() {
            boolean[] zArr = $jacocoData;
            if (zArr != null) {
                return zArr;
            }
            boolean[] probes = Offline.getProbes(-2336989056264201544L, "io/realm/com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy$ClassNameHelper", 1);
            $jacocoData = probes;
            return probes;
        }
    }

    /**
     * Resolves and holds the column key of each of this table's two persisted properties; the
     * proxy's accessors index the row with these keys.
     */
    public static final class PermissionRecordColumnInfo extends ColumnInfo {
        private  static transient boolean[] $jacocoData;
        /**
         * Filled by the schema constructor or by copy; the accessors and insert methods read these
         * keys.
         */
        public long codeColKey;
        public long valueColKey;

        /**
         * super(2) sizes the base class for two columns; each addColumnDetails call looks the
         * named property up in the "PermissionRecord" schema and returns its column key.
         */
        public PermissionRecordColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(2);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("PermissionRecord");
            $jacocoInit[1] = true;
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            $jacocoInit[2] = true;
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
            $jacocoInit[3] = true;
        }

        /**
         * Copy constructor: the base class copies its shared details and copy(columnInfo, this)
         * then fills the two key fields, passing the flag z through unchanged.
         */
        public PermissionRecordColumnInfo(ColumnInfo columnInfo, boolean z) {
            super(columnInfo, z);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[4] = true;
            copy(columnInfo, this);
            $jacocoInit[5] = true;
        }

        @Override // io.realm.internal.ColumnInfo
        public final ColumnInfo copy(boolean z) {
            boolean[] $jacocoInit = $jacocoInit();
            PermissionRecordColumnInfo permissionRecordColumnInfo = new PermissionRecordColumnInfo(this, z);
            $jacocoInit[6] = true;
            return permissionRecordColumnInfo;
        }

        /**
         * Both arguments must be PermissionRecordColumnInfo, otherwise the casts throw
         * ClassCastException; only the two column keys are copied across.
         */
        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            boolean[] $jacocoInit = $jacocoInit();
            PermissionRecordColumnInfo permissionRecordColumnInfo = (PermissionRecordColumnInfo) columnInfo;
            PermissionRecordColumnInfo permissionRecordColumnInfo2 = (PermissionRecordColumnInfo) columnInfo2;
            permissionRecordColumnInfo2.codeColKey = permissionRecordColumnInfo.codeColKey;
            permissionRecordColumnInfo2.valueColKey = permissionRecordColumnInfo.valueColKey;
            $jacocoInit[7] = true;
        }

        private static /* synthetic */ boolean[] $jacocoInit() {
            boolean[] zArr = $jacocoData;
            if (zArr != null) {
                return zArr;
            }
            boolean[] probes = Offline.getProbes(5724193462536766483L, "io/realm/com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy$PermissionRecordColumnInfo", 8);
            $jacocoData = probes;
            return probes;
        }
    }

    /**
     * Fetches this class's 232 probe flags once and caches them in $jacocoData for later calls.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-141539430066342354L, "io/realm/com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy", 232);
        $jacocoData = probes;
        return probes;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T makes the compiler treat the throw as unchecked; the exception
        // itself is thrown unchanged.
        throw (T) thrown;
    }
}
