/*
 * Maps the SelectedLanguageRecord model onto a Realm table with two string columns: applicationId
 * as the primary key and languageCode as an optional value. A static schema description and a
 * per-schema table of column keys (the nested column-info class) are built first. Proxies are then
 * constructed only while a shared object context holds the realm, row and column info, which
 * realm$injectObjectContext copies into the proxy's state. Getters and setters read and write that
 * row directly. The static JSON, copy, update, insert and insertOrUpdate paths find or create rows
 * by applicationId and return proxies or object keys, using caller-supplied maps so that each
 * source object is handled once. A JaCoCo probe array is marked at many steps throughout.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.am.shared.language.model.storage.records.SelectedLanguageRecord;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import app.helpers.CommonHelpers;

import io.realm.exceptions.RealmException;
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

public class com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy
        extends SelectedLanguageRecord
        implements
                RealmObjectProxy,
                com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxyInterface {

    /**
     * Coverage flags shared by the methods of this class; the field stays null until the first
     * call to $jacocoInit fills it.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Returns the cached probe array, fetching it from the JaCoCo runtime on first use; the
     * indexes written across this class run from 0 to 272, so the array must have at least 273
     * slots.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(359778054327141805L, "io/realm/com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy", 273);
        $jacocoData = probes;
        return probes;
    }

    static {
        // Runs at class load, so the schema description exists before getExpectedObjectSchemaInfo
        // can be called; it marks the last probe slot.
        boolean[] $jacocoInit = $jacocoInit();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        $jacocoInit[272] = true;
    }

    /**
     * Built once by createExpectedObjectSchemaInfo and shared by all instances; it describes the
     * table this proxy expects to find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for the open realm's table, taken from the object context in
     * realm$injectObjectContext; every getter and setter indexes the row through it.
     */
    private SelectedLanguageRecordColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags for this proxy; it is null until
     * realm$injectObjectContext runs, and both the constructor and the accessors dereference it.
     */
    private ProxyState<SelectedLanguageRecord> proxyState;

    /**
     * Maps each field name to the column key it has in a particular realm file, because the keys
     * are read from that file's schema rather than fixed.
     */
    public static final class SelectedLanguageRecordColumnInfo extends ColumnInfo {
        private static transient boolean[] $jacocoData;
        public long applicationIdColKey;
        public long languageCodeColKey;

        private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if (data != null) {
                return data;
            }
            boolean[] probes = Offline.getProbes(5913521444500142026L, "io/realm/com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy$SelectedLanguageRecordColumnInfo", 8);
            $jacocoData = probes;
            return probes;
        }

        /**
         * Resolves both column keys from the SelectedLanguageRecord entry of the given schema; the
         * names passed to addColumnDetails must match those used in
         * createExpectedObjectSchemaInfo.
         */
        public SelectedLanguageRecordColumnInfo(OsSchemaInfo schemaInfo) {
            // Room for the two columns registered below.
            super(2);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SelectedLanguageRecord");
            $jacocoInit[1] = true;
            this.applicationIdColKey = addColumnDetails("applicationId", "applicationId", objectSchemaInfo);
            $jacocoInit[2] = true;
            this.languageCodeColKey = addColumnDetails("languageCode", "languageCode", objectSchemaInfo);
            $jacocoInit[3] = true;
        }

        /**
         * Copy constructor used by copy(boolean); the base class takes the mutability flag, then
         * copy(src, this) carries over the two keys.
         */
        public SelectedLanguageRecordColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[4] = true;
            copy(src, this);
            $jacocoInit[5] = true;
        }

        /**
         * Produces a separate column-info object with the same keys, mutable or not as requested.
         */
        @Override // io.realm.internal.ColumnInfo
        public final ColumnInfo copy(boolean mutableColumns) {
            boolean[] $jacocoInit = $jacocoInit();
            SelectedLanguageRecordColumnInfo selectedLanguageRecordColumnInfo = new SelectedLanguageRecordColumnInfo(this, mutableColumns);
            $jacocoInit[6] = true;
            return selectedLanguageRecordColumnInfo;
        }

        /**
         * Copies only the two column keys; both arguments must be this nested type, or the casts
         * throw ClassCastException.
         */
        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            boolean[] $jacocoInit = $jacocoInit();
            SelectedLanguageRecordColumnInfo src = (SelectedLanguageRecordColumnInfo) rawSrc;
            SelectedLanguageRecordColumnInfo dst = (SelectedLanguageRecordColumnInfo) rawDst;
            dst.applicationIdColKey = src.applicationIdColKey;
            dst.languageCodeColKey = src.languageCodeColKey;
            $jacocoInit[7] = true;
        }
    }

    /**
     * Relies on realm$injectObjectContext having already filled proxyState from the object
     * context; each construction site in this class sets that context right before new and clears
     * it afterward. Marking construction finished switches the setters from their
     * construction-time branch to direct row writes.
     */
    public com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        this.proxyState.setConstructionFinished();
        $jacocoInit[1] = true;
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the
     * current object context into a new ProxyState.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        boolean[] $jacocoInit = $jacocoInit();
        // A proxy that already has state keeps it, so a repeated call does not rebind it to
        // whatever row the context holds at that moment.
        if (this.proxyState != null) {
            $jacocoInit[2] = true;
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        $jacocoInit[3] = true;
        this.columnInfo = (SelectedLanguageRecordColumnInfo) context.getColumnInfo();
        $jacocoInit[4] = true;
        ProxyState<SelectedLanguageRecord> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        $jacocoInit[5] = true;
        proxyState.setRealm$realm(context.getRealm());
        $jacocoInit[6] = true;
        this.proxyState.setRow$realm(context.getRow());
        $jacocoInit[7] = true;
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        $jacocoInit[8] = true;
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        $jacocoInit[9] = true;
    }

    /**
     * Checks that the owning realm is still usable before reading, then reads the string stored in
     * the applicationId column of the bound row.
     */
    @Override // io.realm.com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxyInterface
    public String realmGet$applicationId() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[10] = true;
        String realmGet$applicationId = this.proxyState.getRow$realm().getString(this.columnInfo.applicationIdColKey);
        $jacocoInit[11] = true;
        return realmGet$applicationId;
    }

    /**
     * The primary key is fixed once the proxy exists. After construction any call throws; during
     * construction the value is ignored here, because the key is supplied when the row is created.
     */
    @Override // io.realm.com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxyInterface
    public void realmSet$applicationId(String value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            $jacocoInit[13] = true;
            RealmException realmException = new RealmException("Primary key field 'applicationId' cannot be changed after object was created.");
            $jacocoInit[14] = true;
            throw realmException;
        }
        $jacocoInit[12] = true;
    }

    /**
     * Validates the realm, then reads the languageCode column of the bound row.
     */
    @Override // io.realm.com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxyInterface
    public String realmGet$languageCode() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[15] = true;
        String realmGet$languageCode = this.proxyState.getRow$realm().getString(this.columnInfo.languageCodeColKey);
        $jacocoInit[16] = true;
        return realmGet$languageCode;
    }

    /**
     * Works in two modes. Once the proxy is constructed, it writes straight to the row and stores
     * null explicitly when value is null. While the proxy is still under construction, it writes
     * only if the context allowed default values, and marks the write as a default.
     */
    @Override // io.realm.com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxyInterface
    public void realmSet$languageCode(String value) {
        boolean[] $jacocoInit = $jacocoInit();
        // Post-construction path; the realm check runs before any write.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                $jacocoInit[22] = true;
                this.proxyState.getRow$realm().setNull(this.columnInfo.languageCodeColKey);
                $jacocoInit[23] = true;
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.languageCodeColKey, value);
            $jacocoInit[24] = true;
            return;
        }
        $jacocoInit[17] = true;
        // Without acceptDefaultValue, construction-time assignments are dropped and the row keeps
        // its current value.
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            $jacocoInit[18] = true;
        } else {
            Row row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                $jacocoInit[19] = true;
                // Writes through the table with the trailing flag set to true, which records this
                // as a default-value write.
                row$realm.getTable().setNull(this.columnInfo.languageCodeColKey, row$realm.getObjectKey(), true);
                $jacocoInit[20] = true;
            } else {
                row$realm.getTable().setString(this.columnInfo.languageCodeColKey, row$realm.getObjectKey(), value, true);
                $jacocoInit[21] = true;
            }
        }
    }

    /**
     * Describes the table this class expects: the name SelectedLanguageRecord with two string
     * properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        boolean[] $jacocoInit = $jacocoInit();
        // Capacity for two persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SelectedLanguageRecord", 2, 0);
        $jacocoInit[25] = true;
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // The three flags are primary key, indexed and required, so applicationId is the required
        // primary key.
        builder.addPersistedProperty("applicationId", realmFieldType, true, false, true);
        $jacocoInit[26] = true;
        // All flags are off, so languageCode is an ordinary nullable string.
        builder.addPersistedProperty("languageCode", realmFieldType, false, false, false);
        $jacocoInit[27] = true;
        OsObjectSchemaInfo build = builder.build();
        $jacocoInit[28] = true;
        return build;
    }

    /**
     * Returns the instance built in the static initializer; no copy is made, so all callers share
     * it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        boolean[] $jacocoInit = $jacocoInit();
        OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
        $jacocoInit[29] = true;
        return osObjectSchemaInfo;
    }

    /**
     * Builds the column keys for one specific open schema; the accessors later receive this result
     * through the object context.
     */
    public static SelectedLanguageRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        boolean[] $jacocoInit = $jacocoInit();
        SelectedLanguageRecordColumnInfo selectedLanguageRecordColumnInfo = new SelectedLanguageRecordColumnInfo(schemaInfo);
        $jacocoInit[30] = true;
        return selectedLanguageRecordColumnInfo;
    }

    /**
     * Matches the schema name used in createExpectedObjectSchemaInfo and in the column-info
     * lookup.
     */
    public static String getSimpleClassName() {
        $jacocoInit()[31] = true;
        return "SelectedLanguageRecord";
    }

    /**
     * Exposes the internal table name as a constant; the constructor only marks its probe.
     */
    public static final class ClassNameHelper {
        private static transient boolean[] $jacocoData;
        public static final String INTERNAL_CLASS_NAME = "SelectedLanguageRecord";

        private static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if (data != null) {
                return data;
            }
            boolean[] probes = Offline.getProbes(-9034347123943999532L, "io/realm/com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy$ClassNameHelper", 1);
            $jacocoData = probes;
            return probes;
        }

        public ClassNameHelper() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

    }

    /**
     * With update set, looks for an existing row whose applicationId equals the JSON value and
     * wraps it. Otherwise, or when no row matches, it creates a row keyed by that value.
     * languageCode is then applied only if the JSON has that key. Example: with update=true,
     * {"applicationId":"x","languageCode":"en"} and an existing row keyed x, that row's
     * languageCode becomes en and the same row is returned.
     */
    public static SelectedLanguageRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        try {
            boolean[] $jacocoInit = $jacocoInit();
            // Passed as the excluded-fields list when creating a row, so no field is skipped.
            List<String> emptyList = Collections.emptyList();
            com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy obj;
            if (!update) {
                $jacocoInit[32] = true;
                obj = null;
            } else {
                $jacocoInit[33] = true;
                Table table = realm.getTable(SelectedLanguageRecord.class);
                $jacocoInit[34] = true;
                long pkColumnKey = ((SelectedLanguageRecordColumnInfo) realm.getSchema().getColumnInfo(SelectedLanguageRecord.class)).applicationIdColKey;
                $jacocoInit[35] = true;
                long rowIndex;
                // org.json's isNull also returns true when the key is absent, so a missing key
                // skips the lookup and falls through to the has() check below, which throws.
                if (json.isNull("applicationId")) {
                    $jacocoInit[36] = true;
                    rowIndex = -1;
                } else {
                    $jacocoInit[37] = true;
                    rowIndex = table.findFirstString(pkColumnKey, json.getString("applicationId"));
                    $jacocoInit[38] = true;
                }
                // findFirstString returns -1 when no row matches, and the null case above sets the
                // same value.
                if (rowIndex != -1) {
                    $jacocoInit[40] = true;
                    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                    try {
                        $jacocoInit[41] = true;
                        // The context must hold this row while the proxy is constructed; the catch
                        // clears it on failure, so a later construction on this thread does not
                        // pick up a stale row.
                        context.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SelectedLanguageRecord.class), false, Collections.emptyList());
                        $jacocoInit[42] = true;
                        obj = new com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy();
                        $jacocoInit[43] = true;
                    } catch (Throwable th) {
                        context.clear();
                        $jacocoInit[45] = true;
                        throw th;
                    }
                    context.clear();
                    $jacocoInit[44] = true;
                } else {
                    $jacocoInit[39] = true;
                    obj = null;
                }
            }
            if (obj != null) {
                $jacocoInit[46] = true;
            } else {
                $jacocoInit[47] = true;
                // A new row needs its primary key up front, so a JSON object without applicationId
                // is rejected; with update=true a missing key also reaches this point.
                if (!json.has("applicationId")) {
                    IllegalArgumentException px = new IllegalArgumentException("JSON object doesn't have the primary key field 'applicationId'.");
                    $jacocoInit[52] = true;
                    throw px;
                }
                $jacocoInit[48] = true;
                if (json.isNull("applicationId")) {
                    $jacocoInit[49] = true;
                    // An explicit JSON null creates a row whose primary key is null.
                    obj = (com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy) realm.createObjectInternal(SelectedLanguageRecord.class, null, true, emptyList);
                    $jacocoInit[50] = true;
                } else {
                    obj = (com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy) realm.createObjectInternal(SelectedLanguageRecord.class, json.getString("applicationId"), true, emptyList);
                    $jacocoInit[51] = true;
                }
            }
            $jacocoInit[53] = true;
            // An absent languageCode leaves the column as it is, whether the row is new or
            // existing; an explicit null clears it.
            if (!json.has("languageCode")) {
                $jacocoInit[54] = true;
            } else {
                $jacocoInit[55] = true;
                if (json.isNull("languageCode")) {
                    $jacocoInit[56] = true;
                    obj.realmSet$languageCode(null);
                    $jacocoInit[57] = true;
                } else {
                    obj.realmSet$languageCode(json.getString("languageCode"));
                    $jacocoInit[58] = true;
                }
            }
            $jacocoInit[59] = true;
            return obj;
        } catch (Throwable thrown) {
            // Checked exceptions from JSON parsing escape unwrapped through rethrow$; the throw
            // statement ends the path, since rethrow$ never returns normally.
            throw rethrow$(thrown);
        }
    }

    /**
     * Streams one JSON object into an unmanaged SelectedLanguageRecord, then copies it into the
     * realm, so no row exists until the whole object has been parsed and the key check has passed.
     */
    @TargetApi(11)
    public static SelectedLanguageRecord createUsingJsonStream(Realm realm, JsonReader reader) {
        try {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[60] = true;
            SelectedLanguageRecord obj = new SelectedLanguageRecord();
            $jacocoInit[61] = true;
            reader.beginObject();
            $jacocoInit[62] = true;
            boolean hasPrimaryKey = false;
            while (reader.hasNext()) {
                $jacocoInit[63] = true;
                String name = reader.nextName();
                $jacocoInit[64] = true;
                if (name.equals("applicationId")) {
                    $jacocoInit[65] = true;
                    // A JSON null must be consumed with skipValue before moving on, because
                    // nextString fails on a null token.
                    if (reader.peek() != JsonToken.NULL) {
                        $jacocoInit[66] = true;
                        obj.realmSet$applicationId(reader.nextString());
                        $jacocoInit[67] = true;
                    } else {
                        reader.skipValue();
                        $jacocoInit[68] = true;
                        obj.realmSet$applicationId(null);
                        $jacocoInit[69] = true;
                    }
                    $jacocoInit[70] = true;
                    // Set even for an explicit null, so {"applicationId":null} passes the key
                    // check below, while an object that lacks the key throws.
                    hasPrimaryKey = true;
                } else if (name.equals("languageCode")) {
                    $jacocoInit[71] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        $jacocoInit[72] = true;
                        obj.realmSet$languageCode(reader.nextString());
                        $jacocoInit[73] = true;
                    } else {
                        reader.skipValue();
                        $jacocoInit[74] = true;
                        obj.realmSet$languageCode(null);
                        $jacocoInit[75] = true;
                    }
                } else {
                    // Unknown keys are consumed and ignored, which keeps the reader in step.
                    reader.skipValue();
                    $jacocoInit[76] = true;
                }
                $jacocoInit[77] = true;
            }
            reader.endObject();
            if (!hasPrimaryKey) {
                $jacocoInit[78] = true;
                IllegalArgumentException px = new IllegalArgumentException("JSON object doesn't have the primary key field 'applicationId'.");
                $jacocoInit[79] = true;
                throw px;
            }
            // Only here does the parsed object become a managed row; the returned value is the
            // managed copy, not obj.
            SelectedLanguageRecord selectedLanguageRecord = realm.copyToRealm(obj);
            $jacocoInit[80] = true;
            return selectedLanguageRecord;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns object unchanged when it is already a live proxy of a realm at the same path.
     * Otherwise it checks the cache, then either updates an existing row with the same
     * applicationId (only when update is true) or copies the object into a new row.
     */
    public static SelectedLanguageRecord copyOrUpdate(Realm realm, SelectedLanguageRecordColumnInfo columnInfo, SelectedLanguageRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
        boolean[] $jacocoInit = $jacocoInit();
        // Unmanaged, frozen and realm-less objects all fall through to the copy or update path
        // below.
        if (!(object instanceof RealmObjectProxy)) {
            $jacocoInit[85] = true;
        } else if (RealmObject.isFrozen(object)) {
            $jacocoInit[86] = true;
        } else {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                $jacocoInit[87] = true;
            } else {
                $jacocoInit[88] = true;
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Objects from a realm opened on another thread are refused outright.
                if (baseRealm.threadId != realm.threadId) {
                    $jacocoInit[89] = true;
                    IllegalArgumentException px = new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    $jacocoInit[90] = true;
                    throw px;
                }
                // Same thread and same path means the object already lives in this realm, so no
                // copy is made.
                if (baseRealm.getPath().equals(realm.getPath())) {
                    $jacocoInit[92] = true;
                    return object;
                }
                $jacocoInit[91] = true;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        $jacocoInit[93] = true;
        // The cache maps source objects to proxies already produced during this operation, so an
        // object reached twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            SelectedLanguageRecord selectedLanguageRecord = (SelectedLanguageRecord) cachedRealmObject;
            $jacocoInit[94] = true;
            return selectedLanguageRecord;
        }
        com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy realmObject = null;
        boolean updateExisting;
        // Without update, no lookup happens and the object is copied into a new row.
        if (!update) {
            $jacocoInit[95] = true;
            updateExisting = update;
        } else {
            $jacocoInit[96] = true;
            Table table = realm.getTable(SelectedLanguageRecord.class);
            long primaryKey = columnInfo.applicationIdColKey;
            $jacocoInit[97] = true;
            // Lookup by primary key; -1 means there is no row yet, and the object is copied
            // instead of updated.
            long rowIndex = table.findFirstString(primaryKey, object.realmGet$applicationId());
            if (rowIndex == -1) {
                updateExisting = false;
                $jacocoInit[99] = true;
            } else {
                $jacocoInit[98] = true;
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    $jacocoInit[100] = true;
                    realmObject = new com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy();
                    $jacocoInit[101] = true;
                    // Cached before update runs, so later references to the same source object
                    // return this proxy.
                    cache.put(object, realmObject);
                    $jacocoInit[102] = true;
                } catch (Throwable th) {
                    objectContext.clear();
                    $jacocoInit[104] = true;
                    throw th;
                }
                objectContext.clear();
                $jacocoInit[103] = true;
                updateExisting = update;
            }
        }
        SelectedLanguageRecord result;
        if (updateExisting) {
            result = update(realm, columnInfo, realmObject, object, cache, importFlags);
            $jacocoInit[105] = true;
        } else {
            result = copy(realm, columnInfo, object, update, cache, importFlags);
            $jacocoInit[106] = true;
        }
        $jacocoInit[107] = true;
        return result;
    }

    /**
     * Builds a new row holding both field values from newObject and returns a proxy bound to it;
     * if newObject is already in the cache, that proxy is returned and nothing is written.
     */
    public static SelectedLanguageRecord copy(Realm realm, SelectedLanguageRecordColumnInfo columnInfo, SelectedLanguageRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
        boolean[] $jacocoInit = $jacocoInit();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            SelectedLanguageRecord selectedLanguageRecord = (SelectedLanguageRecord) cachedRealmObject;
            $jacocoInit[108] = true;
            return selectedLanguageRecord;
        }
        $jacocoInit[109] = true;
        Table table = realm.getTable(SelectedLanguageRecord.class);
        $jacocoInit[110] = true;
        // The builder collects the values and applies importFlags when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);
        $jacocoInit[111] = true;
        builder.addString(columnInfo.applicationIdColKey, newObject.realmGet$applicationId());
        $jacocoInit[112] = true;
        builder.addString(columnInfo.languageCodeColKey, newObject.realmGet$languageCode());
        $jacocoInit[113] = true;
        UncheckedRow row = builder.createNewObject();
        $jacocoInit[114] = true;
        com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        $jacocoInit[115] = true;
        // Records the mapping, so repeated references within the same copy produce one row.
        cache.put(newObject, realmObjectCopy);
        $jacocoInit[116] = true;
        return realmObjectCopy;
    }

    /**
     * Sets the object context to the given row, constructs a proxy that picks it up through
     * realm$injectObjectContext, then clears the context again.
     */
    private static com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        boolean[] $jacocoInit = $jacocoInit();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        $jacocoInit[81] = true;
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SelectedLanguageRecord.class), false, Collections.emptyList());
        $jacocoInit[82] = true;
        com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy obj = new com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy();
        $jacocoInit[83] = true;
        objectContext.clear();
        $jacocoInit[84] = true;
        return obj;
    }

    /**
     * Overwrites both columns of the existing row that realmObject is bound to with newObject's
     * values, through updateExistingObject, and returns realmObject; the cache parameter is not
     * consulted here.
     */
    public static SelectedLanguageRecord update(Realm realm, SelectedLanguageRecordColumnInfo columnInfo, SelectedLanguageRecord realmObject, SelectedLanguageRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[218] = true;
        Table table = realm.getTable(SelectedLanguageRecord.class);
        $jacocoInit[219] = true;
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        $jacocoInit[220] = true;
        // The primary key value is passed too; it equals the key that copyOrUpdate searched by.
        builder.addString(columnInfo.applicationIdColKey, newObject.realmGet$applicationId());
        $jacocoInit[221] = true;
        builder.addString(columnInfo.languageCodeColKey, newObject.realmGet$languageCode());
        $jacocoInit[222] = true;
        builder.updateExistingObject();
        $jacocoInit[223] = true;
        return realmObject;
    }

    /**
     * Adds object as a new row and returns its object key without building a proxy. A live proxy
     * that is already in a realm at this path just yields its existing key. Otherwise the key is
     * searched first, and a match triggers a duplicate-primary-key exception, so this path is only
     * for new keys.
     */
    public static long insert(Realm realm, SelectedLanguageRecord object, Map<RealmModel, Long> cache) {
        boolean[] $jacocoInit = $jacocoInit();
        if (!(object instanceof RealmObjectProxy)) {
            $jacocoInit[117] = true;
        } else if (RealmObject.isFrozen(object)) {
            $jacocoInit[118] = true;
        } else {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                $jacocoInit[119] = true;
            } else if (CommonHelpers.realmPath(realmObjectProxy).equals(realm.getPath())) {
                $jacocoInit[121] = true;
                long objectKey = CommonHelpers.objectKey(realmObjectProxy);
                $jacocoInit[122] = true;
                return objectKey;
            } else {
                $jacocoInit[120] = true;
            }
        }
        Table table = realm.getTable(SelectedLanguageRecord.class);
        $jacocoInit[123] = true;
        long nativePtr = table.getNativePtr();
        $jacocoInit[124] = true;
        SelectedLanguageRecordColumnInfo columnInfo = (SelectedLanguageRecordColumnInfo) realm.getSchema().getColumnInfo(SelectedLanguageRecord.class);
        long pkColumnKey = columnInfo.applicationIdColKey;
        $jacocoInit[125] = true;
        String realmGet$applicationId = object.realmGet$applicationId();
        long objKey;
        // A null key skips the search and is treated as absent, so a row with a null primary key
        // is created.
        if (realmGet$applicationId == null) {
            $jacocoInit[126] = true;
            objKey = -1;
        } else {
            $jacocoInit[127] = true;
            objKey = Table.nativeFindFirstString(nativePtr, pkColumnKey, realmGet$applicationId);
            $jacocoInit[128] = true;
        }
        if (objKey == -1) {
            $jacocoInit[129] = true;
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$applicationId);
            $jacocoInit[130] = true;
        } else {
            Table.throwDuplicatePrimaryKeyException(realmGet$applicationId);
            $jacocoInit[131] = true;
        }
        // The key is cached before languageCode is written, mapping the source object to its new
        // row.
        cache.put(object, Long.valueOf(objKey));
        $jacocoInit[132] = true;
        String realmGet$languageCode = object.realmGet$languageCode();
        // A null languageCode is not written at all, which leaves the new row's column at its
        // initial value.
        if (realmGet$languageCode == null) {
            $jacocoInit[133] = true;
        } else {
            $jacocoInit[134] = true;
            Table.nativeSetString(nativePtr, columnInfo.languageCodeColKey, objKey, realmGet$languageCode, false);
            $jacocoInit[135] = true;
        }
        $jacocoInit[136] = true;
        return objKey;
    }

    /**
     * Batch form of insert: the table, native pointer and column keys are fetched once, then each
     * object is handled like the single version, with the same duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> map) {
        boolean[] $jacocoInit = $jacocoInit();
        Table table = realm.getTable(SelectedLanguageRecord.class);
        $jacocoInit[137] = true;
        long nativeTablePointer = table.getNativePtr();
        $jacocoInit[138] = true;
        SelectedLanguageRecordColumnInfo columnInfo = (SelectedLanguageRecordColumnInfo) realm.getSchema().getColumnInfo(SelectedLanguageRecord.class);
        long pkColumnKey = columnInfo.applicationIdColKey;
        $jacocoInit[139] = true;
        while (objects.hasNext()) {
            $jacocoInit[140] = true;
            SelectedLanguageRecord object = (SelectedLanguageRecord) objects.next();
            $jacocoInit[141] = true;
            // Objects already in the map were handled earlier in this batch or by an outer call
            // and are skipped, so an object that appears twice is inserted once.
            if (map.containsKey(object)) {
                $jacocoInit[142] = true;
                continue;
            }
            if (!(object instanceof RealmObjectProxy)) {
                $jacocoInit[143] = true;
            } else if (RealmObject.isFrozen(object)) {
                $jacocoInit[144] = true;
            } else {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() == null) {
                    $jacocoInit[145] = true;
                } else if (CommonHelpers.realmPath(proxy).equals(realm.getPath())) {
                    $jacocoInit[147] = true;
                    map.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                    $jacocoInit[148] = true;
                    continue;
                } else {
                    $jacocoInit[146] = true;
                }
            }
            $jacocoInit[149] = true;
            String realmGet$applicationId = object.realmGet$applicationId();
            long objKey;
            if (realmGet$applicationId == null) {
                $jacocoInit[150] = true;
                objKey = -1;
            } else {
                $jacocoInit[151] = true;
                objKey = Table.nativeFindFirstString(nativeTablePointer, pkColumnKey, realmGet$applicationId);
                $jacocoInit[152] = true;
            }
            if (objKey == -1) {
                $jacocoInit[153] = true;
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$applicationId);
                $jacocoInit[154] = true;
            } else {
                Table.throwDuplicatePrimaryKeyException(realmGet$applicationId);
                $jacocoInit[155] = true;
            }
            map.put(object, Long.valueOf(objKey));
            $jacocoInit[156] = true;
            String realmGet$languageCode = object.realmGet$languageCode();
            if (realmGet$languageCode == null) {
                $jacocoInit[157] = true;
            } else {
                $jacocoInit[158] = true;
                Table.nativeSetString(nativeTablePointer, columnInfo.languageCodeColKey, objKey, realmGet$languageCode, false);
                $jacocoInit[159] = true;
            }
            $jacocoInit[160] = true;
        }
        $jacocoInit[161] = true;
    }

    /**
     * Like insert, except that an existing row with the same applicationId is reused instead of
     * rejected, and languageCode is written even when it is null.
     */
    public static long insertOrUpdate(Realm realm, SelectedLanguageRecord object, Map<RealmModel, Long> cache) {
        boolean[] $jacocoInit = $jacocoInit();
        if (!(object instanceof RealmObjectProxy)) {
            $jacocoInit[162] = true;
        } else if (RealmObject.isFrozen(object)) {
            $jacocoInit[163] = true;
        } else {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                $jacocoInit[164] = true;
            } else if (CommonHelpers.realmPath(realmObjectProxy).equals(realm.getPath())) {
                $jacocoInit[166] = true;
                long objectKey = CommonHelpers.objectKey(realmObjectProxy);
                $jacocoInit[167] = true;
                return objectKey;
            } else {
                $jacocoInit[165] = true;
            }
        }
        Table table = realm.getTable(SelectedLanguageRecord.class);
        $jacocoInit[168] = true;
        long nativePtr = table.getNativePtr();
        $jacocoInit[169] = true;
        SelectedLanguageRecordColumnInfo columnInfo = (SelectedLanguageRecordColumnInfo) realm.getSchema().getColumnInfo(SelectedLanguageRecord.class);
        long pkColumnKey = columnInfo.applicationIdColKey;
        $jacocoInit[170] = true;
        String realmGet$applicationId = object.realmGet$applicationId();
        long objKey;
        if (realmGet$applicationId == null) {
            $jacocoInit[171] = true;
            objKey = -1;
        } else {
            $jacocoInit[172] = true;
            objKey = Table.nativeFindFirstString(nativePtr, pkColumnKey, realmGet$applicationId);
            $jacocoInit[173] = true;
        }
        // Found rows are kept; only a missing key creates a row. Example: a row keyed x exists and
        // object has key x and a null languageCode, so no row is created and that row's
        // languageCode is set to null.
        if (objKey != -1) {
            $jacocoInit[174] = true;
        } else {
            $jacocoInit[175] = true;
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$applicationId);
            $jacocoInit[176] = true;
        }
        cache.put(object, Long.valueOf(objKey));
        $jacocoInit[177] = true;
        String realmGet$languageCode = object.realmGet$languageCode();
        // Unlike insert, null is written explicitly, so an update clears a previous value.
        if (realmGet$languageCode != null) {
            $jacocoInit[178] = true;
            Table.nativeSetString(nativePtr, columnInfo.languageCodeColKey, objKey, realmGet$languageCode, false);
            $jacocoInit[179] = true;
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.languageCodeColKey, objKey, false);
            $jacocoInit[180] = true;
        }
        $jacocoInit[181] = true;
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate; it skips objects already in the map and records the key of
     * each object it handles.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> map) {
        boolean[] $jacocoInit = $jacocoInit();
        Table table = realm.getTable(SelectedLanguageRecord.class);
        $jacocoInit[182] = true;
        long nativeTablePointer = table.getNativePtr();
        $jacocoInit[183] = true;
        SelectedLanguageRecordColumnInfo columnInfo = (SelectedLanguageRecordColumnInfo) realm.getSchema().getColumnInfo(SelectedLanguageRecord.class);
        long pkColumnKey = columnInfo.applicationIdColKey;
        $jacocoInit[184] = true;
        while (objects.hasNext()) {
            $jacocoInit[185] = true;
            SelectedLanguageRecord object = (SelectedLanguageRecord) objects.next();
            $jacocoInit[186] = true;
            if (map.containsKey(object)) {
                $jacocoInit[187] = true;
                continue;
            }
            if (!(object instanceof RealmObjectProxy)) {
                $jacocoInit[188] = true;
            } else if (RealmObject.isFrozen(object)) {
                $jacocoInit[189] = true;
            } else {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() == null) {
                    $jacocoInit[190] = true;
                } else if (CommonHelpers.realmPath(proxy).equals(realm.getPath())) {
                    $jacocoInit[192] = true;
                    map.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                    $jacocoInit[193] = true;
                    continue;
                } else {
                    $jacocoInit[191] = true;
                }
            }
            $jacocoInit[194] = true;
            String primaryKeyValue = object.realmGet$applicationId();
            long objKey;
            if (primaryKeyValue == null) {
                $jacocoInit[195] = true;
                objKey = -1;
            } else {
                $jacocoInit[196] = true;
                objKey = Table.nativeFindFirstString(nativeTablePointer, pkColumnKey, primaryKeyValue);
                $jacocoInit[197] = true;
            }
            if (objKey != -1) {
                $jacocoInit[198] = true;
            } else {
                $jacocoInit[199] = true;
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                $jacocoInit[200] = true;
            }
            map.put(object, Long.valueOf(objKey));
            $jacocoInit[201] = true;
            String realmGet$languageCode = object.realmGet$languageCode();
            if (realmGet$languageCode != null) {
                $jacocoInit[202] = true;
                Table.nativeSetString(nativeTablePointer, columnInfo.languageCodeColKey, objKey, realmGet$languageCode, false);
                $jacocoInit[203] = true;
            } else {
                Table.nativeSetNull(nativeTablePointer, columnInfo.languageCodeColKey, objKey, false);
                $jacocoInit[204] = true;
            }
            $jacocoInit[205] = true;
        }
        $jacocoInit[206] = true;
    }

    /**
     * Makes an unmanaged copy of a managed record for use outside the realm. It returns null when
     * realmObject is null or when currentDepth exceeds maxDepth. The cache keeps one copy per
     * source, together with the shallowest depth at which it was produced.
     */
    public static SelectedLanguageRecord createDetachedCopy(SelectedLanguageRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        SelectedLanguageRecord update;
        boolean[] $jacocoInit = $jacocoInit();
        if (currentDepth > maxDepth) {
            $jacocoInit[207] = true;
        } else if (realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            if (cachedObject == null) {
                $jacocoInit[210] = true;
                update = new SelectedLanguageRecord();
                $jacocoInit[211] = true;
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, update));
                $jacocoInit[212] = true;
            } else {
                // A copy made at the same or a shallower depth is reused as is; for example, a
                // copy cached at depth 1 and reached again at depth 2 is returned unchanged.
                if (currentDepth >= cachedObject.minDepth) {
                    SelectedLanguageRecord selectedLanguageRecord = (SelectedLanguageRecord) cachedObject.object;
                    $jacocoInit[213] = true;
                    return selectedLanguageRecord;
                }
                // Reached at a shallower depth than before: the same copy is reused, the new depth
                // is recorded and the fields are refreshed. For example, a copy cached at 2 and
                // now reached at 1 gets minDepth 1.
                update = (SelectedLanguageRecord) cachedObject.object;
                cachedObject.minDepth = currentDepth;
                $jacocoInit[214] = true;
            }
            $jacocoInit[215] = true;
            // Both fields are plain strings with no links, so depth affects only the caching, not
            // what gets copied.
            update.realmSet$applicationId(realmObject.realmGet$applicationId());
            $jacocoInit[216] = true;
            update.realmSet$languageCode(realmObject.realmGet$languageCode());
            $jacocoInit[217] = true;
            return update;
        } else {
            $jacocoInit[208] = true;
        }
        $jacocoInit[209] = true;
        return null;
    }

    /**
     * Exposes the proxy state to callers such as the insert methods, which read its realm and row.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        boolean[] $jacocoInit = $jacocoInit();
        ProxyState<SelectedLanguageRecord> proxyState = this.proxyState;
        $jacocoInit[237] = true;
        return proxyState;
    }

    /**
     * Returns "Invalid object" for a proxy that is not valid instead of reading its columns;
     * otherwise it produces, for example, SelectedLanguageRecord =
     * proxy[{applicationId:a},{languageCode:null}].
     */
    @Override
    public String toString() {
        String str;
        boolean[] $jacocoInit = $jacocoInit();
        if (!RealmObject.isValid(this)) {
            $jacocoInit[224] = true;
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SelectedLanguageRecord = proxy[");
        $jacocoInit[225] = true;
        StringBuilder append = stringBuilder.append("{applicationId:");
        $jacocoInit[226] = true;
        StringBuilder append2 = append.append(realmGet$applicationId());
        $jacocoInit[227] = true;
        StringBuilder append3 = append2.append("}");
        $jacocoInit[228] = true;
        StringBuilder append4 = append3.append(",");
        $jacocoInit[229] = true;
        StringBuilder append5 = append4.append("{languageCode:");
        $jacocoInit[230] = true;
        // A null languageCode is printed as the word null; applicationId is appended directly.
        if (realmGet$languageCode() != null) {
            str = realmGet$languageCode();
            $jacocoInit[231] = true;
        } else {
            $jacocoInit[232] = true;
            str = "null";
        }
        StringBuilder append6 = append5.append(str);
        $jacocoInit[233] = true;
        StringBuilder append7 = append6.append("}");
        $jacocoInit[234] = true;
        StringBuilder append8 = append7.append("]");
        $jacocoInit[235] = true;
        String sb = append8.toString();
        $jacocoInit[236] = true;
        return sb;
    }

    /**
     * Combines realm path, table name and object key, which equals also compares, so equal proxies
     * hash alike; the realm version is left out of the hash.
     */
    @Override
    public int hashCode() {
        boolean[] $jacocoInit = $jacocoInit();
        String realmPath = this.proxyState.getRealm$realm().getPath();
        $jacocoInit[238] = true;
        String tableName = CommonHelpers.tableName(this.proxyState);
        $jacocoInit[239] = true;
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        $jacocoInit[240] = true;
        int i = 0;
        if (realmPath != null) {
            i = realmPath.hashCode();
            $jacocoInit[241] = true;
        } else {
            $jacocoInit[242] = true;
        }
        // 17 * 31 = 527 seeds the hash, and each null part contributes 0.
        int result = (17 * 31) + i;
        $jacocoInit[243] = true;
        int i2 = result * 31;
        int tableHash = 0;
        if (tableName != null) {
            tableHash = tableName.hashCode();
            $jacocoInit[244] = true;
        } else {
            $jacocoInit[245] = true;
        }
        // The long key is folded to an int by XORing its two halves. Example: with a null path, a
        // null table and key 5, 527*31 = 16337, times 31 gives 506447, plus 5 gives 506452.
        int result3 = ((i2 + tableHash) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
        $jacocoInit[246] = true;
        return result3;
    }

    /**
     * Two proxies are equal only when they share a class, come from realms at the same path with
     * the same frozen state and version, sit in the same table and have the same object key. A
     * plain SelectedLanguageRecord never equals a proxy, because the class check fails.
     */
    @Override
    public boolean equals(Object o) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this == o) {
            $jacocoInit[247] = true;
            return true;
        } else if (o == null) {
            $jacocoInit[248] = true;
        } else if (getClass() == o.getClass()) {
            com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy aSelectedLanguageRecord = (com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy) o;
            $jacocoInit[251] = true;
            BaseRealm realm = this.proxyState.getRealm$realm();
            $jacocoInit[252] = true;
            BaseRealm otherRealm = aSelectedLanguageRecord.proxyState.getRealm$realm();
            $jacocoInit[253] = true;
            String path = realm.getPath();
            $jacocoInit[254] = true;
            String path2 = otherRealm.getPath();
            $jacocoInit[255] = true;
            // Paths are compared null-safely, so two null paths count as a match.
            if (path != null) {
                if (path.equals(path2)) {
                    $jacocoInit[256] = true;
                } else {
                    $jacocoInit[257] = true;
                    $jacocoInit[260] = true;
                    return false;
                }
            } else if (path2 != null) {
                $jacocoInit[259] = true;
                $jacocoInit[260] = true;
                return false;
            } else {
                $jacocoInit[258] = true;
            }
            // A frozen view and a live view of the same row are different objects, and so are
            // views at different versions.
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                $jacocoInit[261] = true;
                return false;
            } else if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                $jacocoInit[262] = true;
                return false;
            } else {
                String tableName = CommonHelpers.tableName(this.proxyState);
                $jacocoInit[263] = true;
                String tableName2 = CommonHelpers.tableName(aSelectedLanguageRecord.proxyState);
                $jacocoInit[264] = true;
                if (tableName != null) {
                    if (tableName.equals(tableName2)) {
                        $jacocoInit[265] = true;
                    } else {
                        $jacocoInit[266] = true;
                        $jacocoInit[269] = true;
                        return false;
                    }
                } else if (tableName2 != null) {
                    $jacocoInit[268] = true;
                    $jacocoInit[269] = true;
                    return false;
                } else {
                    $jacocoInit[267] = true;
                }
                // The row's identity is its object key within the table; once path, version and
                // table match, only this is left to compare.
                if (this.proxyState.getRow$realm().getObjectKey() != aSelectedLanguageRecord.proxyState.getRow$realm().getObjectKey()) {
                    $jacocoInit[270] = true;
                    return false;
                }
                $jacocoInit[271] = true;
                return true;
            }
        } else {
            $jacocoInit[249] = true;
        }
        $jacocoInit[250] = true;
        return false;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
