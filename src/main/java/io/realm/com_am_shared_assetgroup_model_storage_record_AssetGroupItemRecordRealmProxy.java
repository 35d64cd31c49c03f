/*
 * Maps AssetGroupItemRecord objects onto rows of a Realm table with four columns: a required,
 * indexed serialNo, a nullable integer primary key groupId, and nullable groupName and parentId.
 * Each instance is bound to one row through a ProxyState. The static factories fill that state
 * from the thread's object context just before construction and clear the context right after.
 * Getters and setters check that the Realm is still valid before they read or write the row.
 * Static methods bring data in from JSON objects, JSON streams or unmanaged records, either
 * creating a row or updating the one that already holds the same groupId, and createDetachedCopy
 * goes the other way. A cache passed through these calls maps each source object already handled
 * to its proxy or row key, and the copy and batch insert paths check it before writing.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord;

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

/**
 * Extends the model class so a managed instance can be used wherever an AssetGroupItemRecord is
 * expected, with the overridden realmGet$ and realmSet$ accessors redirected to the bound table
 * row.
 */
public class com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy
    extends AssetGroupItemRecord
    implements RealmObjectProxy,
    com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxyInterface {

    /**
     * Holds the table column keys for the four persisted fields, looked up by field name in the
     * live schema rather than fixed in code.
     */
    public static final class AssetGroupItemRecordColumnInfo extends ColumnInfo {

        /**
         * JaCoCo offline coverage flags for this nested class, fetched once by $jacocoInit and
         * then shared by every instance.
         */
        private static transient boolean[] $jacocoData;
        /**
         * Each key is the value addColumnDetails returned for the matching field and is what the
         * proxy passes to Row and Table calls; copy(ColumnInfo, ColumnInfo) must move all four, or
         * a copied info would leave a key at zero.
         */
        public long serialNoColKey;
        public long groupIdColKey;
        public long groupNameColKey;
        public long parentIdColKey;

        public AssetGroupItemRecordColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the four addColumnDetails calls that follow.
            super(4);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            // Looks up the schema entry by the model's internal name; in each addColumnDetails
            // call the first two arguments are the Java field name and the stored column name,
            // which are identical here.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AssetGroupItemRecord");
            $jacocoInit[1] = true;
            this.serialNoColKey = addColumnDetails("serialNo", "serialNo", objectSchemaInfo);
            $jacocoInit[2] = true;
            this.groupIdColKey = addColumnDetails("groupId", "groupId", objectSchemaInfo);
            $jacocoInit[3] = true;
            this.groupNameColKey = addColumnDetails("groupName", "groupName", objectSchemaInfo);
            $jacocoInit[4] = true;
            this.parentIdColKey = addColumnDetails("parentId", "parentId", objectSchemaInfo);
            $jacocoInit[5] = true;
        }

        /**
         * The base constructor receives the source and the mutable flag, then copy(src, this)
         * fills the four key fields declared in this class, which the base class has no knowledge
         * of.
         */
        public AssetGroupItemRecordColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[6] = true;
            copy(src, this);
            $jacocoInit[7] = true;
        }

        @Override // io.realm.internal.ColumnInfo
        public final ColumnInfo copy(boolean mutableColumns) {
            boolean[] $jacocoInit = $jacocoInit();
            AssetGroupItemRecordColumnInfo assetGroupItemRecordColumnInfo = new AssetGroupItemRecordColumnInfo(this, mutableColumns);
            $jacocoInit[8] = true;
            return assetGroupItemRecordColumnInfo;
        }

        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            boolean[] $jacocoInit = $jacocoInit();
            AssetGroupItemRecordColumnInfo src = (AssetGroupItemRecordColumnInfo) rawSrc;
            AssetGroupItemRecordColumnInfo dst = (AssetGroupItemRecordColumnInfo) rawDst;
            dst.serialNoColKey = src.serialNoColKey;
            dst.groupIdColKey = src.groupIdColKey;
            dst.groupNameColKey = src.groupNameColKey;
            dst.parentIdColKey = src.parentIdColKey;
            $jacocoInit[9] = true;
        }

        /**
         * Fetches the probe array on first use and stores it in $jacocoData; the last argument,
         * 10, is the probe count and matches indices 0 to 9 used in this nested class.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-7880314421506298375L,
                        "io/realm/com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy$AssetGroupItemRecordColumnInfo",
                        10);
                $jacocoData = probes;
            }
            return probes;
        }
    }
    /**
     * The schema this proxy expects, built once in the static initializer and returned unchanged
     * by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    private static transient boolean[] $jacocoData;
    /**
     * Column keys for the Realm that owns the bound row; assigned together with proxyState in
     * realm$injectObjectContext and read by every accessor.
     */
    private AssetGroupItemRecordColumnInfo columnInfo;
    /**
     * Binding to the Realm and row. It is null until realm$injectObjectContext runs, and the
     * accessors dereference it without a null check.
     */
    private ProxyState<AssetGroupItemRecord> proxyState;

    static {
        // The probes are fetched before the schema is built so the probe write after it has an
        // array; expectedObjectSchemaInfo is final and assigned only here.
        boolean[] $jacocoInit = $jacocoInit();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        $jacocoInit[349] = true;
    }

    /**
     * The constructor relies on proxyState already being set by realm$injectObjectContext from the
     * thread's object context; the factories below set that context before calling new and clear
     * it after. Marking construction finished moves the setters from default-value mode to direct
     * row writes.
     */
    public com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy() {
        $jacocoInit()[0] = true;
        this.proxyState.setConstructionFinished();
        $jacocoInit()[1] = true;
    }

    /**
     * Binds this instance only once: a non-null proxyState means binding is done, so later calls
     * change nothing. Otherwise it copies the Realm, row, default-value flag and excluded fields
     * from the thread's current object context. The caller must have set that context for this
     * model, because the column info is cast to AssetGroupItemRecordColumnInfo.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState != null) {
            $jacocoInit[2] = true;
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        $jacocoInit[3] = true;
        AssetGroupItemRecordColumnInfo assetGroupItemRecordColumnInfo = (AssetGroupItemRecordColumnInfo) context.getColumnInfo();
        this.columnInfo = assetGroupItemRecordColumnInfo;
        $jacocoInit[4] = true;
        ProxyState<AssetGroupItemRecord> proxyState = new ProxyState<>(this);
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
     * checkIfValid throws if the Realm is closed or used from a thread other than the one that
     * opened it. serialNo is a required column, so the row value is read directly as a long with
     * no null check.
     */
    @Override // com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord, io.realm.com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxyInterface
    public long realmGet$serialNo() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[10] = true;
        long j = this.proxyState.getRow$realm().getLong(this.columnInfo.serialNoColKey);
        $jacocoInit[11] = true;
        return j;
    }

    /**
     * After construction, the value goes straight to the row once the validity check passes.
     * During construction it is dropped unless the context accepts default values. In that case it
     * is written through the table, addressed by the row's object key, with the trailing true
     * marking it as a default value.
     */
    @Override // com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord, io.realm.com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxyInterface
    public void realmSet$serialNo(long value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            $jacocoInit[16] = true;
            this.proxyState.getRow$realm().setLong(this.columnInfo.serialNoColKey, value);
            $jacocoInit[17] = true;
        } else if (!this.proxyState.getAcceptDefaultValue$realm()) {
            $jacocoInit[12] = true;
            $jacocoInit[13] = true;
        } else {
            $jacocoInit[12] = true;
            Row row = this.proxyState.getRow$realm();
            $jacocoInit[14] = true;
            row.getTable().setLong(this.columnInfo.serialNoColKey, row.getObjectKey(), value, true);
            $jacocoInit[15] = true;
        }
    }

    /**
     * A null cell gives null. Otherwise the stored long is narrowed with a plain int cast and
     * boxed.
     */
    @Override // com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord, io.realm.com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxyInterface
    public Integer realmGet$groupId() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[18] = true;
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.groupIdColKey)) {
            $jacocoInit[19] = true;
            return null;
        }
        int i = (int) this.proxyState.getRow$realm().getLong(this.columnInfo.groupIdColKey);
        $jacocoInit[20] = true;
        return Integer.valueOf(i);
    }

    /**
     * groupId is the primary key. During construction the call is ignored, since the factories
     * pass the key when they create the row. On a constructed object any call, even one passing
     * the current value, throws RealmException after the validity check.
     */
    @Override // com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord, io.realm.com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxyInterface
    public void realmSet$groupId(Integer value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[21] = true;
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[22] = true;
        RealmException realmException = new RealmException("Primary key field 'groupId' cannot be changed after object was created.");
        $jacocoInit[23] = true;
        throw realmException;
    }

    /**
     * Returns null for a null cell, because groupName is nullable in the schema.
     */
    @Override // com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord, io.realm.com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxyInterface
    public String realmGet$groupName() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[24] = true;
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.groupNameColKey);
        $jacocoInit[25] = true;
        return string;
    }

    /**
     * Follows the same construction rules as realmSet$serialNo. A null value becomes setNull on
     * the row, or during construction a table setNull flagged as a default.
     */
    @Override // com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord, io.realm.com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxyInterface
    public void realmSet$groupName(String value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                $jacocoInit[31] = true;
                this.proxyState.getRow$realm().setNull(this.columnInfo.groupNameColKey);
                $jacocoInit[32] = true;
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.groupNameColKey, value);
            $jacocoInit[33] = true;
        } else if (!this.proxyState.getAcceptDefaultValue$realm()) {
            $jacocoInit[26] = true;
            $jacocoInit[27] = true;
        } else {
            $jacocoInit[26] = true;
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                $jacocoInit[28] = true;
                row.getTable().setNull(this.columnInfo.groupNameColKey, row.getObjectKey(), true);
                $jacocoInit[29] = true;
            } else {
                row.getTable().setString(this.columnInfo.groupNameColKey, row.getObjectKey(), value, true);
                $jacocoInit[30] = true;
            }
        }
    }

    /**
     * Uses the same null handling and int narrowing as realmGet$groupId.
     */
    @Override // com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord, io.realm.com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxyInterface
    public Integer realmGet$parentId() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[34] = true;
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.parentIdColKey)) {
            $jacocoInit[35] = true;
            return null;
        }
        int i = (int) this.proxyState.getRow$realm().getLong(this.columnInfo.parentIdColKey);
        $jacocoInit[36] = true;
        return Integer.valueOf(i);
    }

    /**
     * Follows the same pattern as realmSet$groupName; the Integer is unboxed with intValue and
     * stored widened to a long.
     */
    @Override // com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord, io.realm.com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxyInterface
    public void realmSet$parentId(Integer value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                $jacocoInit[42] = true;
                this.proxyState.getRow$realm().setNull(this.columnInfo.parentIdColKey);
                $jacocoInit[43] = true;
                return;
            }
            this.proxyState.getRow$realm().setLong(this.columnInfo.parentIdColKey, value.intValue());
            $jacocoInit[44] = true;
        } else if (!this.proxyState.getAcceptDefaultValue$realm()) {
            $jacocoInit[37] = true;
            $jacocoInit[38] = true;
        } else {
            $jacocoInit[37] = true;
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                $jacocoInit[39] = true;
                row.getTable().setNull(this.columnInfo.parentIdColKey, row.getObjectKey(), true);
                $jacocoInit[40] = true;
            } else {
                row.getTable().setLong(this.columnInfo.parentIdColKey, row.getObjectKey(), value.intValue(), true);
                $jacocoInit[41] = true;
            }
        }
    }

    /**
     * The builder is sized for 4 persisted properties and 0 computed ones. The three flags after
     * each type are primary key, indexed and required. serialNo is therefore an indexed, required
     * integer, and groupId is the indexed, nullable primary key. groupName and parentId are plain
     * nullable columns.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        boolean[] $jacocoInit = $jacocoInit();
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AssetGroupItemRecord", 4, 0);
        $jacocoInit[45] = true;
        builder.addPersistedProperty("serialNo", RealmFieldType.INTEGER, false, true, true);
        $jacocoInit[46] = true;
        builder.addPersistedProperty("groupId", RealmFieldType.INTEGER, true, true, false);
        $jacocoInit[47] = true;
        builder.addPersistedProperty("groupName", RealmFieldType.STRING, false, false, false);
        $jacocoInit[48] = true;
        builder.addPersistedProperty("parentId", RealmFieldType.INTEGER, false, false, false);
        $jacocoInit[49] = true;
        OsObjectSchemaInfo build = builder.build();
        $jacocoInit[50] = true;
        return build;
    }

    /**
     * Returns the single schema object built at class load, so every caller gets the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        boolean[] $jacocoInit = $jacocoInit();
        OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
        $jacocoInit[51] = true;
        return osObjectSchemaInfo;
    }

    /**
     * Builds a new column-info instance for the given schema on every call; nothing is cached
     * here.
     */
    public static AssetGroupItemRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        boolean[] $jacocoInit = $jacocoInit();
        AssetGroupItemRecordColumnInfo assetGroupItemRecordColumnInfo = new AssetGroupItemRecordColumnInfo(schemaInfo);
        $jacocoInit[52] = true;
        return assetGroupItemRecordColumnInfo;
    }

    /**
     * The model's name in the schema, the same string used by the column info and ClassNameHelper.
     */
    public static String getSimpleClassName() {
        $jacocoInit()[53] = true;
        return "AssetGroupItemRecord";
    }

    /**
     * With update false, or when no row holds the JSON groupId, a new row is created with that
     * key. With update true and a match, a proxy is bound to the existing row and the fields below
     * overwrite it. Only keys present in the JSON are set, so missing fields keep what the row
     * already holds. Any exception, including a checked JSONException, passes up unchanged through
     * rethrow$.
     */
    public static AssetGroupItemRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        try {
            boolean[] $jacocoInit = $jacocoInit();
            List<String> excludeFields = Collections.emptyList();
            com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy obj;
            if (!update) {
                $jacocoInit[54] = true;
                obj = null;
            } else {
                $jacocoInit[55] = true;
                Table table = realm.getTable(AssetGroupItemRecord.class);
                $jacocoInit[56] = true;
                long j = ((AssetGroupItemRecordColumnInfo) realm.getSchema().getColumnInfo(AssetGroupItemRecord.class)).groupIdColKey;
                $jacocoInit[57] = true;
                long findFirstNull;
                // JSONObject.isNull is also true when the key is missing, so in update mode a JSON
                // object without groupId looks up the row whose key is null.
                if (json.isNull("groupId")) {
                    $jacocoInit[58] = true;
                    findFirstNull = table.findFirstNull(j);
                    $jacocoInit[59] = true;
                } else {
                    // The lookup reads the key as a long, and findFirstLong returns -1 when no row
                    // matches.
                    findFirstNull = table.findFirstLong(j, json.getLong("groupId"));
                    $jacocoInit[60] = true;
                }
                // A result of -1 leaves obj null, so a new row is created further down.
                if (findFirstNull != -1) {
                    $jacocoInit[62] = true;
                    // The thread-local context points at the found row so the proxy constructor
                    // binds to it. It is cleared on both the normal and the failure path, so a
                    // later construction on this thread cannot pick up this row.
                    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                    try {
                        $jacocoInit[63] = true;
                        objectContext.set(realm, table.getUncheckedRow(findFirstNull), realm.getSchema().getColumnInfo(AssetGroupItemRecord.class), false, Collections.emptyList());
                        $jacocoInit[64] = true;
                        obj = new com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy();
                        $jacocoInit[65] = true;
                    } catch (Throwable th) {
                        objectContext.clear();
                        $jacocoInit[67] = true;
                        throw th;
                    }
                    objectContext.clear();
                    $jacocoInit[66] = true;
                } else {
                    $jacocoInit[61] = true;
                    obj = null;
                }
            }
            if (obj != null) {
                $jacocoInit[68] = true;
            } else {
                $jacocoInit[69] = true;
                // Reached only when no existing row was bound. The key must be present, even if
                // null, because the new row is created with it.
                if (!json.has("groupId")) {
                    IllegalArgumentException illegalArgumentException = new IllegalArgumentException("JSON object doesn't have the primary key field 'groupId'.");
                    $jacocoInit[74] = true;
                    throw illegalArgumentException;
                }
                $jacocoInit[70] = true;
                if (json.isNull("groupId")) {
                    $jacocoInit[71] = true;
                    // The true argument is acceptDefaultValue, and the empty list excludes no
                    // fields.
                    obj = (com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy) realm.createObjectInternal(AssetGroupItemRecord.class, null, true, excludeFields);
                    $jacocoInit[72] = true;
                } else {
                    // getInt converts the JSON value, so {"groupId": 12} creates a row keyed 12.
                    obj = (com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy) realm.createObjectInternal(AssetGroupItemRecord.class, Integer.valueOf(json.getInt("groupId")), true, excludeFields);
                    $jacocoInit[73] = true;
                }
            }
            $jacocoInit[75] = true;
            // serialNo may be absent, but an explicit null is rejected because the column is
            // required.
            if (!json.has("serialNo")) {
                $jacocoInit[76] = true;
            } else {
                $jacocoInit[77] = true;
                if (json.isNull("serialNo")) {
                    $jacocoInit[78] = true;
                    IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Trying to set non-nullable field 'serialNo' to null.");
                    $jacocoInit[79] = true;
                    throw illegalArgumentException;
                }
                obj.realmSet$serialNo(json.getLong("serialNo"));
                $jacocoInit[80] = true;
            }
            // groupName and parentId accept null: an explicit null clears the column, while a
            // missing key leaves it untouched.
            if (!json.has("groupName")) {
                $jacocoInit[81] = true;
            } else {
                $jacocoInit[82] = true;
                if (json.isNull("groupName")) {
                    $jacocoInit[83] = true;
                    obj.realmSet$groupName(null);
                    $jacocoInit[84] = true;
                } else {
                    obj.realmSet$groupName(json.getString("groupName"));
                    $jacocoInit[85] = true;
                }
            }
            if (!json.has("parentId")) {
                $jacocoInit[86] = true;
            } else {
                $jacocoInit[87] = true;
                if (json.isNull("parentId")) {
                    $jacocoInit[88] = true;
                    obj.realmSet$parentId(null);
                    $jacocoInit[89] = true;
                } else {
                    obj.realmSet$parentId(Integer.valueOf(json.getInt("parentId")));
                    $jacocoInit[90] = true;
                }
            }
            $jacocoInit[91] = true;
            return obj;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reads one JSON object into an unmanaged AssetGroupItemRecord, then copies it in with
     * copyToRealm. No lookup for an existing row with the same groupId is done here. TargetApi(11)
     * covers the use of android.util.JsonReader.
     */
    @TargetApi(11)
    public static AssetGroupItemRecord createUsingJsonStream(Realm realm, JsonReader reader) {
        try {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[92] = true;
            AssetGroupItemRecord obj = new AssetGroupItemRecord();
            $jacocoInit[93] = true;
            reader.beginObject();
            $jacocoInit[94] = true;
            // Set when a groupId name is seen, whatever its value, and checked only after the
            // whole object has been read.
            boolean jsonHasPrimaryKey = false;
            while (reader.hasNext()) {
                $jacocoInit[95] = true;
                String name = reader.nextName();
                $jacocoInit[96] = true;
                // Each null token is consumed with skipValue before the code acts on it, so the
                // reader stays positioned at the next name; for serialNo the null is consumed
                // first and then rejected.
                if (name.equals("serialNo")) {
                    $jacocoInit[97] = true;
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        $jacocoInit[100] = true;
                        IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Trying to set non-nullable field 'serialNo' to null.");
                        $jacocoInit[101] = true;
                        throw illegalArgumentException;
                    }
                    $jacocoInit[98] = true;
                    obj.realmSet$serialNo(reader.nextLong());
                    $jacocoInit[99] = true;
                } else if (name.equals("groupId")) {
                    $jacocoInit[102] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        $jacocoInit[103] = true;
                        obj.realmSet$groupId(Integer.valueOf(reader.nextInt()));
                        $jacocoInit[104] = true;
                    } else {
                        reader.skipValue();
                        $jacocoInit[105] = true;
                        obj.realmSet$groupId(null);
                        $jacocoInit[106] = true;
                    }
                    $jacocoInit[107] = true;
                    jsonHasPrimaryKey = true;
                } else if (name.equals("groupName")) {
                    $jacocoInit[108] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        $jacocoInit[109] = true;
                        obj.realmSet$groupName(reader.nextString());
                        $jacocoInit[110] = true;
                    } else {
                        reader.skipValue();
                        $jacocoInit[111] = true;
                        obj.realmSet$groupName(null);
                        $jacocoInit[112] = true;
                    }
                } else if (name.equals("parentId")) {
                    $jacocoInit[113] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        $jacocoInit[114] = true;
                        obj.realmSet$parentId(Integer.valueOf(reader.nextInt()));
                        $jacocoInit[115] = true;
                    } else {
                        reader.skipValue();
                        $jacocoInit[116] = true;
                        obj.realmSet$parentId(null);
                        $jacocoInit[117] = true;
                    }
                } else {
                    // Unknown keys are skipped whole, including nested objects or arrays, so the
                    // loop keeps reading names.
                    reader.skipValue();
                    $jacocoInit[118] = true;
                }
                $jacocoInit[119] = true;
            }
            // The object is consumed to its closing brace before the key check, so a rejected
            // object still leaves the reader past it.
            reader.endObject();
            if (!jsonHasPrimaryKey) {
                $jacocoInit[120] = true;
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("JSON object doesn't have the primary key field 'groupId'.");
                $jacocoInit[121] = true;
                throw illegalArgumentException;
            }
            // Copying the unmanaged record creates the managed row and its proxy; the managed
            // result is returned, not obj.
            AssetGroupItemRecord assetGroupItemRecord = realm.copyToRealm(obj);
            $jacocoInit[122] = true;
            return assetGroupItemRecord;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the input unchanged when it is a live proxy of this same Realm file, and throws when
     * it belongs to a Realm on another thread. Otherwise, after the cache check, update mode looks
     * for a row with the same groupId. A match is bound to a new proxy, cached and overwritten
     * through update. No match, or update false, creates a row through copy. Frozen and unmanaged
     * objects skip the ownership checks.
     */
    public static AssetGroupItemRecord copyOrUpdate(Realm realm, AssetGroupItemRecordColumnInfo columnInfo, AssetGroupItemRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy assetGroupItemRecord = null;
        AssetGroupItemRecord assetGroupItemRecord2;
        boolean[] $jacocoInit = $jacocoInit();
        if (!(object instanceof RealmObjectProxy)) {
            $jacocoInit[127] = true;
        } else if (RealmObject.isFrozen(object)) {
            $jacocoInit[128] = true;
        } else {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // A proxy with no Realm is handled like an unmanaged object.
            if (objProxy.realmGet$proxyState().getRealm$realm() == null) {
                $jacocoInit[129] = true;
            } else {
                $jacocoInit[130] = true;
                BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a proxy from another thread is
                // rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    $jacocoInit[131] = true;
                    IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    $jacocoInit[132] = true;
                    throw illegalArgumentException;
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    $jacocoInit[134] = true;
                    return object;
                } else {
                    $jacocoInit[133] = true;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        $jacocoInit[135] = true;
        // The cache is keyed by the source object. A hit means this object was already copied or
        // matched through this cache, so the earlier proxy is returned.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            AssetGroupItemRecord assetGroupItemRecord3 = (AssetGroupItemRecord) cachedRealmObject;
            $jacocoInit[136] = true;
            return assetGroupItemRecord3;
        }
        boolean updateExisting;
        // updateExisting equals update unless the lookup below finds no row, in which case it is
        // forced to false.
        if (!update) {
            $jacocoInit[137] = true;
            updateExisting = update;
        } else {
            $jacocoInit[138] = true;
            Table table = realm.getTable(AssetGroupItemRecord.class);
            long j = columnInfo.groupIdColKey;
            $jacocoInit[139] = true;
            // Reading the key as a Number lets a null key go to findFirstNull, while any other
            // value is widened to long for findFirstLong.
            Number number = object.realmGet$groupId();
            long findFirstNull;
            if (number == null) {
                $jacocoInit[140] = true;
                findFirstNull = table.findFirstNull(j);
                $jacocoInit[141] = true;
            } else {
                findFirstNull = table.findFirstLong(j, number.longValue());
                $jacocoInit[142] = true;
            }
            if (findFirstNull == -1) {
                updateExisting = false;
                $jacocoInit[144] = true;
            } else {
                $jacocoInit[143] = true;
                try {
                    objectContext.set(realm, table.getUncheckedRow(findFirstNull), columnInfo, false, Collections.emptyList());
                    $jacocoInit[145] = true;
                    assetGroupItemRecord = new com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy();
                    $jacocoInit[146] = true;
                    // The proxy is cached before the fields are written, so a later lookup of the
                    // same source object in this cache returns it.
                    cache.put(object, assetGroupItemRecord);
                    $jacocoInit[147] = true;
                } catch (Throwable th) {
                    objectContext.clear();
                    $jacocoInit[149] = true;
                    throw th;
                }
                objectContext.clear();
                $jacocoInit[148] = true;
                updateExisting = update;
            }
        }
        if (updateExisting) {
            // assetGroupItemRecord is non-null here, because updateExisting stays true only after
            // the proxy was built above.
            assetGroupItemRecord2 = update(realm, columnInfo, assetGroupItemRecord, object, cache, flags);
            $jacocoInit[150] = true;
        } else {
            assetGroupItemRecord2 = copy(realm, columnInfo, object, update, cache, flags);
            $jacocoInit[151] = true;
        }
        $jacocoInit[152] = true;
        return assetGroupItemRecord2;
    }

    /**
     * Creates a new row from the source object's four values in one OsObjectBuilder, wraps it in a
     * proxy and caches that proxy against the source. The import flags are handed to the builder
     * unchanged.
     */
    public static AssetGroupItemRecord copy(Realm realm, AssetGroupItemRecordColumnInfo columnInfo, AssetGroupItemRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean[] $jacocoInit = $jacocoInit();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            AssetGroupItemRecord assetGroupItemRecord = (AssetGroupItemRecord) cachedRealmObject;
            $jacocoInit[153] = true;
            return assetGroupItemRecord;
        }
        $jacocoInit[154] = true;
        Table table = realm.getTable(AssetGroupItemRecord.class);
        $jacocoInit[155] = true;
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        $jacocoInit[156] = true;
        // serialNo is a primitive long and is boxed here, while groupId and parentId are passed as
        // Integer and may be null.
        builder.addInteger(columnInfo.serialNoColKey, Long.valueOf(newObject.realmGet$serialNo()));
        $jacocoInit[157] = true;
        builder.addInteger(columnInfo.groupIdColKey, newObject.realmGet$groupId());
        $jacocoInit[158] = true;
        builder.addString(columnInfo.groupNameColKey, newObject.realmGet$groupName());
        $jacocoInit[159] = true;
        builder.addInteger(columnInfo.parentIdColKey, newObject.realmGet$parentId());
        $jacocoInit[160] = true;
        UncheckedRow realmObjectImpl = builder.createNewObject();
        $jacocoInit[161] = true;
        com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy realmObjectCopy = newProxyInstance(realm, realmObjectImpl);
        $jacocoInit[162] = true;
        cache.put(newObject, realmObjectCopy);
        $jacocoInit[163] = true;
        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls without creating a proxy and returns its row
     * key. A proxy already managed by this file is not written. Otherwise no row may hold the same
     * groupId, null included: a match goes to throwDuplicatePrimaryKeyException, and a miss
     * creates the row with the key. groupName and parentId are written only when non-null, so a
     * null leaves the new row's cell untouched.
     */
    public static long insert(Realm realm, AssetGroupItemRecord object, Map<RealmModel, Long> cache) {
        boolean[] $jacocoInit = $jacocoInit();
        if (!(object instanceof RealmObjectProxy)) {
            $jacocoInit[164] = true;
        } else if (RealmObject.isFrozen(object)) {
            $jacocoInit[165] = true;
        } else {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() == null) {
                $jacocoInit[166] = true;
            } else if (CommonHelpers.realmPath(objProxy).equals(realm.getPath())) {
                $jacocoInit[168] = true;
                // The object already lives in this file, so nothing is written and the key from
                // a.m0 is returned.
                long objKey = CommonHelpers.objectKey(objProxy);
                $jacocoInit[169] = true;
                return objKey;
            } else {
                $jacocoInit[167] = true;
            }
        }
        Table table = realm.getTable(AssetGroupItemRecord.class);
        $jacocoInit[170] = true;
        // The native pointer is passed to the static Table calls below, which write by row key
        // without going through any proxy.
        long nativePtr = table.getNativePtr();
        $jacocoInit[171] = true;
        AssetGroupItemRecordColumnInfo columnInfo = (AssetGroupItemRecordColumnInfo) realm.getSchema().getColumnInfo(AssetGroupItemRecord.class);
        long j = columnInfo.groupIdColKey;
        $jacocoInit[172] = true;
        Integer num = object.realmGet$groupId();
        long findFirstNull;
        if (num == null) {
            $jacocoInit[173] = true;
            findFirstNull = Table.nativeFindFirstNull(nativePtr, j);
            $jacocoInit[174] = true;
        } else {
            // The key is read and unboxed again here; num was already checked for null above.
            findFirstNull = Table.nativeFindFirstInt(nativePtr, j, object.realmGet$groupId().intValue());
            $jacocoInit[175] = true;
        }
        if (findFirstNull == -1) {
            $jacocoInit[176] = true;
            findFirstNull = OsObject.createRowWithPrimaryKey(table, j, object.realmGet$groupId());
            $jacocoInit[177] = true;
        } else {
            Table.throwDuplicatePrimaryKeyException(num);
            $jacocoInit[178] = true;
        }
        // The row key is cached before the remaining fields are written.
        cache.put(object, Long.valueOf(findFirstNull));
        $jacocoInit[179] = true;
        // The trailing false is the default flag, so these are ordinary writes rather than default
        // values.
        Table.nativeSetLong(nativePtr, columnInfo.serialNoColKey, findFirstNull, object.realmGet$serialNo(), false);
        $jacocoInit[180] = true;
        String realmGet$groupName = object.realmGet$groupName();
        if (realmGet$groupName == null) {
            $jacocoInit[181] = true;
        } else {
            $jacocoInit[182] = true;
            Table.nativeSetString(nativePtr, columnInfo.groupNameColKey, findFirstNull, realmGet$groupName, false);
            $jacocoInit[183] = true;
        }
        Number number = object.realmGet$parentId();
        if (number == null) {
            $jacocoInit[184] = true;
        } else {
            $jacocoInit[185] = true;
            Table.nativeSetLong(nativePtr, columnInfo.parentIdColKey, findFirstNull, number.longValue(), false);
            $jacocoInit[186] = true;
        }
        $jacocoInit[187] = true;
        return findFirstNull;
    }

    /**
     * Batch form of insert that fetches the table, pointer and column info once for all objects.
     * Objects already in the cache are skipped. Proxies of this same file only record their
     * existing row key. Every other object goes through the same lookup, duplicate check and
     * writes as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        boolean[] $jacocoInit = $jacocoInit();
        Table table = realm.getTable(AssetGroupItemRecord.class);
        $jacocoInit[188] = true;
        long nativePtr = table.getNativePtr();
        $jacocoInit[189] = true;
        AssetGroupItemRecordColumnInfo columnInfo = (AssetGroupItemRecordColumnInfo) realm.getSchema().getColumnInfo(AssetGroupItemRecord.class);
        long j = columnInfo.groupIdColKey;
        $jacocoInit[190] = true;
        while (objects.hasNext()) {
            $jacocoInit[191] = true;
            AssetGroupItemRecord object = (AssetGroupItemRecord) objects.next();
            $jacocoInit[192] = true;
            // An object that repeats in the iterator, or that was handled earlier through the same
            // cache, is skipped here.
            if (cache.containsKey(object)) {
                $jacocoInit[193] = true;
            } else {
                if (!(object instanceof RealmObjectProxy)) {
                    $jacocoInit[194] = true;
                } else if (RealmObject.isFrozen(object)) {
                    $jacocoInit[195] = true;
                } else {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() == null) {
                        $jacocoInit[196] = true;
                    } else if (CommonHelpers.realmPath(objProxy).equals(realm.getPath())) {
                        $jacocoInit[198] = true;
                        cache.put(object, Long.valueOf(objProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        $jacocoInit[199] = true;
                        continue;
                    } else {
                        $jacocoInit[197] = true;
                    }
                }
                Integer num = object.realmGet$groupId();
                long findFirstNull;
                if (num == null) {
                    $jacocoInit[200] = true;
                    findFirstNull = Table.nativeFindFirstNull(nativePtr, j);
                    $jacocoInit[201] = true;
                } else {
                    findFirstNull = Table.nativeFindFirstInt(nativePtr, j, object.realmGet$groupId().intValue());
                    $jacocoInit[202] = true;
                }
                if (findFirstNull == -1) {
                    $jacocoInit[203] = true;
                    findFirstNull = OsObject.createRowWithPrimaryKey(table, j, object.realmGet$groupId());
                    $jacocoInit[204] = true;
                } else {
                    Table.throwDuplicatePrimaryKeyException(num);
                    $jacocoInit[205] = true;
                }
                cache.put(object, Long.valueOf(findFirstNull));
                $jacocoInit[206] = true;
                Table.nativeSetLong(nativePtr, columnInfo.serialNoColKey, findFirstNull, object.realmGet$serialNo(), false);
                $jacocoInit[207] = true;
                String realmGet$groupName = object.realmGet$groupName();
                if (realmGet$groupName == null) {
                    $jacocoInit[208] = true;
                } else {
                    $jacocoInit[209] = true;
                    Table.nativeSetString(nativePtr, columnInfo.groupNameColKey, findFirstNull, realmGet$groupName, false);
                    $jacocoInit[210] = true;
                }
                Number number = object.realmGet$parentId();
                if (number == null) {
                    $jacocoInit[211] = true;
                } else {
                    $jacocoInit[212] = true;
                    Table.nativeSetLong(nativePtr, columnInfo.parentIdColKey, findFirstNull, number.longValue(), false);
                    $jacocoInit[213] = true;
                }
                $jacocoInit[214] = true;
            }
        }
        $jacocoInit[215] = true;
    }

    /**
     * Works like insert, except that a row already holding the object's groupId is reused and
     * overwritten instead of raising an error. Nullable fields are written even when null, which
     * clears any value left on a reused row.
     */
    public static long insertOrUpdate(Realm realm, AssetGroupItemRecord object, Map<RealmModel, Long> cache) {
        boolean[] $jacocoInit = $jacocoInit();
        if (!(object instanceof RealmObjectProxy)) {
            $jacocoInit[216] = true;
        } else if (RealmObject.isFrozen(object)) {
            $jacocoInit[217] = true;
        } else {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() == null) {
                $jacocoInit[218] = true;
            } else if (CommonHelpers.realmPath(objProxy).equals(realm.getPath())) {
                $jacocoInit[220] = true;
                long objKey = CommonHelpers.objectKey(objProxy);
                $jacocoInit[221] = true;
                return objKey;
            } else {
                $jacocoInit[219] = true;
            }
        }
        Table table = realm.getTable(AssetGroupItemRecord.class);
        $jacocoInit[222] = true;
        long nativePtr = table.getNativePtr();
        $jacocoInit[223] = true;
        AssetGroupItemRecordColumnInfo columnInfo = (AssetGroupItemRecordColumnInfo) realm.getSchema().getColumnInfo(AssetGroupItemRecord.class);
        long j = columnInfo.groupIdColKey;
        $jacocoInit[224] = true;
        long findFirstNull;
        if (object.realmGet$groupId() == null) {
            $jacocoInit[225] = true;
            findFirstNull = Table.nativeFindFirstNull(nativePtr, j);
            $jacocoInit[226] = true;
        } else {
            findFirstNull = Table.nativeFindFirstInt(nativePtr, j, object.realmGet$groupId().intValue());
            $jacocoInit[227] = true;
        }
        // A result of -1 means no row holds the key, so one is created; otherwise the key of the
        // found row is reused.
        if (findFirstNull != -1) {
            $jacocoInit[228] = true;
        } else {
            $jacocoInit[229] = true;
            findFirstNull = OsObject.createRowWithPrimaryKey(table, j, object.realmGet$groupId());
            $jacocoInit[230] = true;
        }
        cache.put(object, Long.valueOf(findFirstNull));
        $jacocoInit[231] = true;
        Table.nativeSetLong(nativePtr, columnInfo.serialNoColKey, findFirstNull, object.realmGet$serialNo(), false);
        $jacocoInit[232] = true;
        String realmGet$groupName = object.realmGet$groupName();
        if (realmGet$groupName != null) {
            $jacocoInit[233] = true;
            Table.nativeSetString(nativePtr, columnInfo.groupNameColKey, findFirstNull, realmGet$groupName, false);
            $jacocoInit[234] = true;
        } else {
            // An explicit null is written so an existing row's old groupName does not survive.
            Table.nativeSetNull(nativePtr, columnInfo.groupNameColKey, findFirstNull, false);
            $jacocoInit[235] = true;
        }
        Number number = object.realmGet$parentId();
        if (number != null) {
            $jacocoInit[236] = true;
            Table.nativeSetLong(nativePtr, columnInfo.parentIdColKey, findFirstNull, number.longValue(), false);
            $jacocoInit[237] = true;
        } else {
            // For the same reason, parentId is cleared rather than left unchanged.
            Table.nativeSetNull(nativePtr, columnInfo.parentIdColKey, findFirstNull, false);
            $jacocoInit[238] = true;
        }
        $jacocoInit[239] = true;
        return findFirstNull;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert: cached objects
     * are left alone, and proxies of this same file only record their row key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        boolean[] $jacocoInit = $jacocoInit();
        Table table = realm.getTable(AssetGroupItemRecord.class);
        $jacocoInit[240] = true;
        long nativePtr = table.getNativePtr();
        $jacocoInit[241] = true;
        AssetGroupItemRecordColumnInfo columnInfo = (AssetGroupItemRecordColumnInfo) realm.getSchema().getColumnInfo(AssetGroupItemRecord.class);
        long j = columnInfo.groupIdColKey;
        $jacocoInit[242] = true;
        while (objects.hasNext()) {
            $jacocoInit[243] = true;
            AssetGroupItemRecord object = (AssetGroupItemRecord) objects.next();
            $jacocoInit[244] = true;
            if (cache.containsKey(object)) {
                $jacocoInit[245] = true;
            } else {
                if (!(object instanceof RealmObjectProxy)) {
                    $jacocoInit[246] = true;
                } else if (RealmObject.isFrozen(object)) {
                    $jacocoInit[247] = true;
                } else {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() == null) {
                        $jacocoInit[248] = true;
                    } else if (CommonHelpers.realmPath(objProxy).equals(realm.getPath())) {
                        $jacocoInit[250] = true;
                        cache.put(object, Long.valueOf(objProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        $jacocoInit[251] = true;
                        continue;
                    } else {
                        $jacocoInit[249] = true;
                    }
                }
                long findFirstNull;
                if (object.realmGet$groupId() == null) {
                    $jacocoInit[252] = true;
                    findFirstNull = Table.nativeFindFirstNull(nativePtr, j);
                    $jacocoInit[253] = true;
                } else {
                    findFirstNull = Table.nativeFindFirstInt(nativePtr, j, object.realmGet$groupId().intValue());
                    $jacocoInit[254] = true;
                }
                if (findFirstNull != -1) {
                    $jacocoInit[255] = true;
                } else {
                    $jacocoInit[256] = true;
                    findFirstNull = OsObject.createRowWithPrimaryKey(table, j, object.realmGet$groupId());
                    $jacocoInit[257] = true;
                }
                cache.put(object, Long.valueOf(findFirstNull));
                $jacocoInit[258] = true;
                Table.nativeSetLong(nativePtr, columnInfo.serialNoColKey, findFirstNull, object.realmGet$serialNo(), false);
                $jacocoInit[259] = true;
                String realmGet$groupName = object.realmGet$groupName();
                if (realmGet$groupName != null) {
                    $jacocoInit[260] = true;
                    Table.nativeSetString(nativePtr, columnInfo.groupNameColKey, findFirstNull, realmGet$groupName, false);
                    $jacocoInit[261] = true;
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.groupNameColKey, findFirstNull, false);
                    $jacocoInit[262] = true;
                }
                Number number = object.realmGet$parentId();
                if (number != null) {
                    $jacocoInit[263] = true;
                    Table.nativeSetLong(nativePtr, columnInfo.parentIdColKey, findFirstNull, number.longValue(), false);
                    $jacocoInit[264] = true;
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.parentIdColKey, findFirstNull, false);
                    $jacocoInit[265] = true;
                }
                $jacocoInit[266] = true;
            }
        }
        $jacocoInit[267] = true;
    }

    /**
     * Builds an unmanaged copy of a managed record, returning null when realmObject is null or
     * currentDepth exceeds maxDepth. The cache keeps one copy per source object together with the
     * smallest depth at which it was reached. If a copy exists and the current depth is not
     * smaller, that copy is returned unchanged. If the current depth is smaller, the same copy is
     * reused, its minDepth is lowered and its fields are copied again. For example, a record first
     * reached at depth 3 and later at depth 1 ends with minDepth 1.
     */
    public static AssetGroupItemRecord createDetachedCopy(AssetGroupItemRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        boolean[] $jacocoInit = $jacocoInit();
        if (currentDepth > maxDepth) {
            $jacocoInit[268] = true;
        } else {
            if (realmObject != null) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                AssetGroupItemRecord unmanagedObject;
                if (cachedObject == null) {
                    $jacocoInit[271] = true;
                    unmanagedObject = new AssetGroupItemRecord();
                    $jacocoInit[272] = true;
                    cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
                    $jacocoInit[273] = true;
                } else if (currentDepth >= cachedObject.minDepth) {
                    AssetGroupItemRecord assetGroupItemRecord = (AssetGroupItemRecord) cachedObject.object;
                    $jacocoInit[274] = true;
                    return assetGroupItemRecord;
                } else {
                    unmanagedObject = (AssetGroupItemRecord) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                    $jacocoInit[275] = true;
                }
                $jacocoInit[276] = true;
                // All four fields are read through the getters, so when realmObject is a proxy
                // each read checks that its Realm is still valid.
                unmanagedObject.realmSet$serialNo(realmObject.realmGet$serialNo());
                $jacocoInit[277] = true;
                unmanagedObject.realmSet$groupId(realmObject.realmGet$groupId());
                $jacocoInit[278] = true;
                unmanagedObject.realmSet$groupName(realmObject.realmGet$groupName());
                $jacocoInit[279] = true;
                unmanagedObject.realmSet$parentId(realmObject.realmGet$parentId());
                $jacocoInit[280] = true;
                return unmanagedObject;
            }
            $jacocoInit[269] = true;
        }
        $jacocoInit[270] = true;
        return null;
    }

    /**
     * Binds a new proxy to the given row through the thread-local object context, with default
     * values not accepted and no excluded fields. The context is cleared once the proxy exists, so
     * it cannot bind a later construction.
     */
    private static com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        boolean[] $jacocoInit = $jacocoInit();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        $jacocoInit[123] = true;
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AssetGroupItemRecord.class), false, Collections.emptyList());
        $jacocoInit[124] = true;
        com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy obj = new com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy();
        $jacocoInit[125] = true;
        objectContext.clear();
        $jacocoInit[126] = true;
        return obj;
    }

    /**
     * Overwrites the matched row with newObject's four values, groupId included, through
     * OsObjectBuilder.updateExistingObject. It returns realmObject, the proxy that copyOrUpdate
     * already bound to that row; realmObject is not read here.
     */
    public static AssetGroupItemRecord update(Realm realm, AssetGroupItemRecordColumnInfo columnInfo, AssetGroupItemRecord realmObject, AssetGroupItemRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[281] = true;
        Table table = realm.getTable(AssetGroupItemRecord.class);
        $jacocoInit[282] = true;
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        $jacocoInit[283] = true;
        builder.addInteger(columnInfo.serialNoColKey, Long.valueOf(newObject.realmGet$serialNo()));
        $jacocoInit[284] = true;
        builder.addInteger(columnInfo.groupIdColKey, newObject.realmGet$groupId());
        $jacocoInit[285] = true;
        builder.addString(columnInfo.groupNameColKey, newObject.realmGet$groupName());
        $jacocoInit[286] = true;
        builder.addInteger(columnInfo.parentIdColKey, newObject.realmGet$parentId());
        $jacocoInit[287] = true;
        builder.updateExistingObject();
        $jacocoInit[288] = true;
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted object or a closed Realm. Otherwise each field is
     * shown in braces with null spelled out, for example AssetGroupItemRecord =
     * proxy[{serialNo:7},{groupId:null},{groupName:Tools},{parentId:3}].
     */
    @Override
    public String toString() {
        boolean[] $jacocoInit = $jacocoInit();
        if (!RealmObject.isValid(this)) {
            $jacocoInit[289] = true;
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AssetGroupItemRecord = proxy[");
        $jacocoInit[290] = true;
        stringBuilder.append("{serialNo:");
        $jacocoInit[291] = true;
        stringBuilder.append(realmGet$serialNo());
        $jacocoInit[292] = true;
        stringBuilder.append("}");
        $jacocoInit[293] = true;
        stringBuilder.append(",");
        $jacocoInit[294] = true;
        stringBuilder.append("{groupId:");
        $jacocoInit[295] = true;
        Object obj;
        // groupId is read twice, once for the null test and once for the value, and each read runs
        // its own validity check.
        if (realmGet$groupId() != null) {
            $jacocoInit[296] = true;
            obj = realmGet$groupId();
        } else {
            $jacocoInit[297] = true;
            obj = "null";
        }
        stringBuilder.append(obj);
        $jacocoInit[298] = true;
        stringBuilder.append("}");
        $jacocoInit[299] = true;
        stringBuilder.append(",");
        $jacocoInit[300] = true;
        stringBuilder.append("{groupName:");
        $jacocoInit[301] = true;
        String obj2;
        if (realmGet$groupName() != null) {
            $jacocoInit[302] = true;
            obj2 = realmGet$groupName();
        } else {
            $jacocoInit[303] = true;
            obj2 = "null";
        }
        stringBuilder.append(obj2);
        $jacocoInit[304] = true;
        stringBuilder.append("}");
        $jacocoInit[305] = true;
        stringBuilder.append(",");
        $jacocoInit[306] = true;
        stringBuilder.append("{parentId:");
        $jacocoInit[307] = true;
        Object obj3;
        if (realmGet$parentId() != null) {
            $jacocoInit[308] = true;
            obj3 = realmGet$parentId();
        } else {
            $jacocoInit[309] = true;
            obj3 = "null";
        }
        stringBuilder.append(obj3);
        $jacocoInit[310] = true;
        stringBuilder.append("}");
        $jacocoInit[311] = true;
        stringBuilder.append("]");
        $jacocoInit[312] = true;
        String sb = stringBuilder.toString();
        $jacocoInit[313] = true;
        return sb;
    }

    /**
     * Combines the Realm path, table name and row key, which are three of the values equals
     * compares, so equal proxies hash alike. A null part counts as 0. For a null path and table
     * name and object key 5: (0 + 527) * 31 = 16337, then (16337 + 0) * 31 = 506447, plus 5 gives
     * 506452. The 64-bit key is folded by xoring its high half into its low half before the int
     * cast.
     */
    @Override
    public int hashCode() {
        boolean[] $jacocoInit = $jacocoInit();
        String realmGet$path = this.proxyState.getRealm$realm().getPath();
        $jacocoInit[315] = true;
        String tableName = CommonHelpers.tableName(this.proxyState);
        $jacocoInit[316] = true;
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        $jacocoInit[317] = true;
        int hashCode;
        if (realmGet$path != null) {
            $jacocoInit[318] = true;
            hashCode = realmGet$path.hashCode();
        } else {
            $jacocoInit[319] = true;
            hashCode = 0;
        }
        int i = (hashCode + 527) * 31;
        $jacocoInit[320] = true;
        int tableHash;
        if (tableName != null) {
            tableHash = tableName.hashCode();
            $jacocoInit[321] = true;
        } else {
            $jacocoInit[322] = true;
            tableHash = 0;
        }
        int hashCode3 = ((i + tableHash) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
        $jacocoInit[323] = true;
        return hashCode3;
    }

    /**
     * Exposes the binding so the static methods above can reach another proxy's Realm and row; it
     * is null until realm$injectObjectContext runs.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        $jacocoInit()[314] = true;
        return this.proxyState;
    }

    /**
     * Two proxies are equal only when they are the same class and share the Realm path (two null
     * paths match), frozen state, Realm version, table name and row key. Because of the version
     * check, the same row seen through Realm instances at different versions is not equal. A plain
     * AssetGroupItemRecord never equals a proxy, because the classes differ.
     */
    @Override
    public boolean equals(Object obj) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this == obj) {
            $jacocoInit[324] = true;
            return true;
        } else if (obj == null) {
            $jacocoInit[325] = true;
        } else if (getClass() != obj.getClass()) {
            $jacocoInit[326] = true;
        } else {
            boolean z;
            com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy otherProxy = (com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy) obj;
            $jacocoInit[328] = true;
            BaseRealm realm$realm = this.proxyState.getRealm$realm();
            $jacocoInit[329] = true;
            BaseRealm realm$realm2 = otherProxy.proxyState.getRealm$realm();
            $jacocoInit[330] = true;
            String path = realm$realm.getPath();
            $jacocoInit[331] = true;
            String path2 = realm$realm2.getPath();
            $jacocoInit[332] = true;
            // Null paths match only each other; z carries false out of every mismatch branch.
            if (path == null) {
                z = false;
                if (path2 == null) {
                    $jacocoInit[335] = true;
                } else {
                    $jacocoInit[336] = true;
                    $jacocoInit[337] = true;
                    return z;
                }
            } else if (!path.equals(path2)) {
                z = false;
                $jacocoInit[334] = true;
                $jacocoInit[337] = true;
                return z;
            } else {
                $jacocoInit[333] = true;
            }
            // Frozen and live views of the same row are kept apart even when their paths match.
            if (realm$realm.isFrozen() != realm$realm2.isFrozen()) {
                $jacocoInit[338] = true;
                return false;
            } else if (!realm$realm.sharedRealm.getVersionID().equals(realm$realm2.sharedRealm.getVersionID())) {
                $jacocoInit[339] = true;
                return false;
            } else {
                String tableName = CommonHelpers.tableName(this.proxyState);
                $jacocoInit[340] = true;
                String tableName2 = CommonHelpers.tableName(otherProxy.proxyState);
                $jacocoInit[341] = true;
                // Table names follow the same null rule as paths before the row keys are compared.
                if (tableName == null) {
                    z = false;
                    if (tableName2 == null) {
                        $jacocoInit[344] = true;
                    } else {
                        $jacocoInit[345] = true;
                        $jacocoInit[346] = true;
                        return z;
                    }
                } else if (!tableName.equals(tableName2)) {
                    z = false;
                    $jacocoInit[343] = true;
                    $jacocoInit[346] = true;
                    return z;
                } else {
                    $jacocoInit[342] = true;
                }
                if (this.proxyState.getRow$realm().getObjectKey() != otherProxy.proxyState.getRow$realm().getObjectKey()) {
                    $jacocoInit[347] = true;
                    return false;
                }
                $jacocoInit[348] = true;
                return true;
            }
        }
        $jacocoInit[327] = true;
        return false;
    }

    /**
     * Fetches this class's probe array on first use; the count 350 covers indices up to 349, which
     * the static initializer sets.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-2494746361975324692L,
                    "io/realm/com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy", 350);
            $jacocoData = probes;
        }
        return probes;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked generic cast is erased, so any Throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw rethrow$(...); the method
        // never returns normally.
        throw (T) thrown;
    }

    /**
     * Holds the model's internal name as a constant, the same string getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AssetGroupItemRecord";
        private static transient boolean[] $jacocoData;

        public ClassNameHelper() {
            $jacocoInit()[0] = true;
        }

        /**
         * The probe array for this small class has one flag, which the constructor sets.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(2952014051459375922L,
                        "io/realm/com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy$ClassNameHelper",
                        1);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
