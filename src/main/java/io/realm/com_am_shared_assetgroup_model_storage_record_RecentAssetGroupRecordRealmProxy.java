/*
 * Binds a RecentAssetGroupRecord to one row of a Realm table keyed by a nullable integer groupId,
 * with optional timestamp, name, parent id and parent flag columns. Each field accessor reads or
 * writes the bound row through column keys held in RecentAssetGroupRecordColumnInfo. Static
 * helpers build the expected schema and create rows from JSON, from an unmanaged object (copy or
 * update), or through direct native inserts. Proxy state comes from the thread-local
 * BaseRealm.objectContext, so callers set that context, construct the proxy, and then clear it.
 * Detached copies, string output and identity-based equality close out the class.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord;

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

public class com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy extends RecentAssetGroupRecord
    implements RealmObjectProxy, com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxyInterface {

    private static transient boolean[] $jacocoData;
    /**
     * Built once in the static initializer and shared by every instance;
     * getExpectedObjectSchemaInfo hands out this same object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for the bound table, taken from the object context in realm$injectObjectContext.
     * Every accessor indexes the row with these keys, so they must come from the same Realm schema
     * as the row.
     */
    private RecentAssetGroupRecordColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the under-construction flag, the accept-default-value flag and the
     * excluded fields. It stays null until realm$injectObjectContext runs, and accessors
     * dereference it without a null check.
     */
    private ProxyState<RecentAssetGroupRecord> proxyState;

    /**
     * Holds the internal table name. The same literal is repeated in the column info lookup, the
     * schema builder and getSimpleClassName, so a rename must touch all of them.
     */
    public static final class ClassNameHelper {
        private static transient boolean[] $jacocoData;
        public static final String INTERNAL_CLASS_NAME = "RecentAssetGroupRecord";

        public ClassNameHelper() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }

        // Lazily loads the coverage probe array for this class.
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(7052128605346538653L, "io/realm/com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy$ClassNameHelper", 1);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * Caches the native column key of each of the five persisted fields. Lookups then cost a field
     * read instead of a name search on every access.
     */
    public static final class RecentAssetGroupRecordColumnInfo extends ColumnInfo {
        private static transient boolean[] $jacocoData;
        public long groupIdColKey;
        public long assetGroupTimeStampColKey;
        public long groupNameColKey;
        public long parentIdColKey;
        public long isParentColKey;

        public RecentAssetGroupRecordColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity passed to super must equal the number of addColumnDetails calls below,
            // which is five.
            super(5);
            boolean[] probes = $jacocoInit();
            probes[0] = true;
            // The schema must already contain a "RecentAssetGroupRecord" object. Each
            // addColumnDetails call maps a Java field name to a column name (identical here) and
            // returns that column's key.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecentAssetGroupRecord");
            probes[1] = true;
            this.groupIdColKey = addColumnDetails("groupId", "groupId", objectSchemaInfo);
            probes[2] = true;
            this.assetGroupTimeStampColKey = addColumnDetails("assetGroupTimeStamp", "assetGroupTimeStamp", objectSchemaInfo);
            probes[3] = true;
            this.groupNameColKey = addColumnDetails("groupName", "groupName", objectSchemaInfo);
            probes[4] = true;
            this.parentIdColKey = addColumnDetails("parentId", "parentId", objectSchemaInfo);
            probes[5] = true;
            this.isParentColKey = addColumnDetails("isParent", "isParent", objectSchemaInfo);
            probes[6] = true;
        }

        public RecentAssetGroupRecordColumnInfo(ColumnInfo src, boolean mutable) {
            // The superclass copies the shared column details with the requested mutability.
            // copy(src, this) then fills in the five key fields, which the superclass does not
            // know about.
            super(src, mutable);
            boolean[] probes = $jacocoInit();
            probes[7] = true;
            copy(src, this);
            probes[8] = true;
        }

        /**
         * Used to clone column info, for example when a schema snapshot needs an independent or
         * immutable copy; it delegates to the copying constructor.
         */
        @Override
        public final ColumnInfo copy(boolean mutableColumnInfo) {
            boolean[] probes = $jacocoInit();
            RecentAssetGroupRecordColumnInfo recentAssetGroupRecordColumnInfo = new RecentAssetGroupRecordColumnInfo(this, mutableColumnInfo);
            probes[9] = true;
            return recentAssetGroupRecordColumnInfo;
        }

        /**
         * Both arguments must be RecentAssetGroupRecordColumnInfo or the casts throw
         * ClassCastException. Every key field has to be copied here; a new field left out would
         * keep its default 0 key in the destination.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            boolean[] probes = $jacocoInit();
            RecentAssetGroupRecordColumnInfo src = (RecentAssetGroupRecordColumnInfo) rawSrc;
            RecentAssetGroupRecordColumnInfo dst = (RecentAssetGroupRecordColumnInfo) rawDst;
            dst.groupIdColKey = src.groupIdColKey;
            dst.assetGroupTimeStampColKey = src.assetGroupTimeStampColKey;
            dst.groupNameColKey = src.groupNameColKey;
            dst.parentIdColKey = src.parentIdColKey;
            dst.isParentColKey = src.isParentColKey;
            probes[10] = true;
        }

        // Lazily loads the coverage probe array for this class.
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-6293775313875680516L, "io/realm/com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy$RecentAssetGroupRecordColumnInfo", 11);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    static {
        boolean[] probes = $jacocoInit();
        // Runs at class load, so the schema object exists before any caller can ask
        // getExpectedObjectSchemaInfo for it.
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        probes[392] = true;
    }

    public com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        // proxyState must already be non-null when this body runs. The only assignment to it is in
        // realm$injectObjectContext, which reads the thread-local context, so that context has to
        // be set before construction. After this call, setters stop treating writes as
        // construction-time defaults.
        this.proxyState.setConstructionFinished();
        probes[1] = true;
    }

    /**
     * Idempotent: a second call returns at once, so a proxy's state cannot be rebound to another
     * row. On the first call it copies the Realm, row, column info, default-value flag and
     * excluded-field list from the thread-local context. Without that context set, getColumnInfo
     * would run on an empty context.
     */
    @Override
    public void realm$injectObjectContext() {
        boolean[] probes = $jacocoInit();
        if (this.proxyState != null) {
            probes[2] = true;
            return;
        }
        // The thread-local context holds whatever the last set call stored on this thread. Every
        // creator in this class sets it immediately before "new" and clears it afterwards, so no
        // stale row leaks into a later proxy.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        probes[3] = true;
        this.columnInfo = (RecentAssetGroupRecordColumnInfo) context.getColumnInfo();
        probes[4] = true;
        this.proxyState = new ProxyState<RecentAssetGroupRecord>(this);
        probes[5] = true;
        this.proxyState.setRealm$realm(context.getRealm());
        probes[6] = true;
        this.proxyState.setRow$realm(context.getRow());
        probes[7] = true;
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        probes[8] = true;
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        probes[9] = true;
    }

    /**
     * A null cell becomes null. Otherwise the stored long is narrowed to int, so 42L becomes 42,
     * and a value outside the int range keeps only its low 32 bits.
     */
    @Override
    public Integer realmGet$groupId() {
        boolean[] probes = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        probes[10] = true;
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.groupIdColKey)) {
            probes[11] = true;
            return null;
        }
        Integer groupId = (int) this.proxyState.getRow$realm().getLong(this.columnInfo.groupIdColKey);
        probes[12] = true;
        return groupId;
    }

    /**
     * groupId is the primary key. Writes made while the object is under construction are dropped
     * silently, because the key was fixed when the row was created. Any later write checks
     * validity and then always throws RealmException, even when the value is unchanged.
     */
    @Override
    public void realmSet$groupId(Integer value) {
        boolean[] probes = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            probes[13] = true;
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        probes[14] = true;
        RealmException exception = new RealmException("Primary key field 'groupId' cannot be changed after object was created.");
        probes[15] = true;
        throw exception;
    }

    /**
     * The timestamp column is required, so there is no null check and the raw long is returned.
     */
    @Override
    public long realmGet$assetGroupTimeStamp() {
        boolean[] probes = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        probes[16] = true;
        long timeStamp = this.proxyState.getRow$realm().getLong(this.columnInfo.assetGroupTimeStampColKey);
        probes[17] = true;
        return timeStamp;
    }

    /**
     * During construction, a field-initializer value is written only when acceptDefaultValue is
     * true; otherwise it is discarded. The table-level setLong with the trailing true flag marks
     * the write as a default value. After construction, the write goes straight to the row.
     */
    @Override
    public void realmSet$assetGroupTimeStamp(long value) {
        boolean[] probes = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            probes[18] = true;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                probes[19] = true;
                return;
            }
            Row row = this.proxyState.getRow$realm();
            probes[20] = true;
            row.getTable().setLong(this.columnInfo.assetGroupTimeStampColKey, row.getObjectKey(), value, true);
            probes[21] = true;
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        probes[22] = true;
        this.proxyState.getRow$realm().setLong(this.columnInfo.assetGroupTimeStampColKey, value);
        probes[23] = true;
    }

    /**
     * groupName is nullable, so getString can return null for an empty cell.
     */
    @Override
    public String realmGet$groupName() {
        boolean[] probes = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        probes[24] = true;
        String groupName = this.proxyState.getRow$realm().getString(this.columnInfo.groupNameColKey);
        probes[25] = true;
        return groupName;
    }

    /**
     * Same two-phase rule as the timestamp setter. The extra null branch is needed because a
     * nullable column is cleared with setNull rather than written with a string.
     */
    @Override
    public void realmSet$groupName(String value) {
        boolean[] probes = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            probes[26] = true;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                probes[27] = true;
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                probes[28] = true;
                row.getTable().setNull(this.columnInfo.groupNameColKey, row.getObjectKey(), true);
                probes[29] = true;
                return;
            }
            row.getTable().setString(this.columnInfo.groupNameColKey, row.getObjectKey(), value, true);
            probes[30] = true;
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            probes[31] = true;
            this.proxyState.getRow$realm().setNull(this.columnInfo.groupNameColKey);
            probes[32] = true;
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.groupNameColKey, value);
        probes[33] = true;
    }

    /**
     * Nullable integer column: a null cell returns null; otherwise the long is narrowed to int in
     * the same way as groupId.
     */
    @Override
    public Integer realmGet$parentId() {
        boolean[] probes = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        probes[34] = true;
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.parentIdColKey)) {
            probes[35] = true;
            return null;
        }
        Integer parentId = (int) this.proxyState.getRow$realm().getLong(this.columnInfo.parentIdColKey);
        probes[36] = true;
        return parentId;
    }

    /**
     * The Integer is unboxed with intValue and widened to long for storage. A null value clears
     * the cell instead, both during construction (when defaults are accepted) and afterwards.
     */
    @Override
    public void realmSet$parentId(Integer value) {
        boolean[] probes = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            probes[37] = true;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                probes[38] = true;
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                probes[39] = true;
                row.getTable().setNull(this.columnInfo.parentIdColKey, row.getObjectKey(), true);
                probes[40] = true;
                return;
            }
            row.getTable().setLong(this.columnInfo.parentIdColKey, row.getObjectKey(), value.intValue(), true);
            probes[41] = true;
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            probes[42] = true;
            this.proxyState.getRow$realm().setNull(this.columnInfo.parentIdColKey);
            probes[43] = true;
            return;
        }
        this.proxyState.getRow$realm().setLong(this.columnInfo.parentIdColKey, value.intValue());
        probes[44] = true;
    }

    /**
     * Nullable boolean column: isNull is checked first because getBoolean cannot represent an
     * empty cell.
     */
    @Override
    public Boolean realmGet$isParent() {
        boolean[] probes = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        probes[45] = true;
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.isParentColKey)) {
            probes[46] = true;
            return null;
        }
        Boolean isParent = this.proxyState.getRow$realm().getBoolean(this.columnInfo.isParentColKey);
        probes[47] = true;
        return isParent;
    }

    /**
     * Follows the same construction and after-construction split as the other nullable setters.
     * Unboxing happens only on the non-null path, so null never causes a NullPointerException
     * here.
     */
    @Override
    public void realmSet$isParent(Boolean value) {
        boolean[] probes = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            probes[48] = true;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                probes[49] = true;
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                probes[50] = true;
                row.getTable().setNull(this.columnInfo.isParentColKey, row.getObjectKey(), true);
                probes[51] = true;
                return;
            }
            row.getTable().setBoolean(this.columnInfo.isParentColKey, row.getObjectKey(), value, true);
            probes[52] = true;
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            probes[53] = true;
            this.proxyState.getRow$realm().setNull(this.columnInfo.isParentColKey);
            probes[54] = true;
            return;
        }
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.isParentColKey, value);
        probes[55] = true;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        boolean[] probes = $jacocoInit();
        // The 5 and 0 are the counts of persisted and computed properties. Each
        // addPersistedProperty takes the name, the type, then the primary-key, indexed and
        // required flags. groupId is an indexed, nullable primary key; assetGroupTimeStamp is the
        // only required column, which matches its primitive long accessors.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RecentAssetGroupRecord", 5, 0);
        probes[56] = true;
        builder.addPersistedProperty("groupId", RealmFieldType.INTEGER, true, true, false);
        probes[57] = true;
        builder.addPersistedProperty("assetGroupTimeStamp", RealmFieldType.INTEGER, false, false, true);
        probes[58] = true;
        builder.addPersistedProperty("groupName", RealmFieldType.STRING, false, false, false);
        probes[59] = true;
        builder.addPersistedProperty("parentId", RealmFieldType.INTEGER, false, false, false);
        probes[60] = true;
        builder.addPersistedProperty("isParent", RealmFieldType.BOOLEAN, false, false, false);
        probes[61] = true;
        OsObjectSchemaInfo build = builder.build();
        probes[62] = true;
        return build;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        boolean[] probes = $jacocoInit();
        OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
        probes[63] = true;
        return osObjectSchemaInfo;
    }

    /**
     * Resolves the five column keys against a live schema. It fails if that schema lacks the
     * RecentAssetGroupRecord table.
     */
    public static RecentAssetGroupRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        boolean[] probes = $jacocoInit();
        RecentAssetGroupRecordColumnInfo recentAssetGroupRecordColumnInfo = new RecentAssetGroupRecordColumnInfo(schemaInfo);
        probes[64] = true;
        return recentAssetGroupRecordColumnInfo;
    }

    public static String getSimpleClassName() {
        $jacocoInit()[65] = true;
        return "RecentAssetGroupRecord";
    }

    /**
     * With update true, first looks for an existing row whose groupId equals the JSON value and
     * wraps it in a proxy. If update is false or no row matches, "groupId" must be present, and a
     * new row is created with it as the primary key. Then each remaining key that is present
     * overwrites its field, and absent keys leave fields untouched. For example,
     * {"groupId":7,"groupName":null} with row 7 present sets groupName to null and keeps the old
     * timestamp.
     */
    public static RecentAssetGroupRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        try {
            boolean[] probes = $jacocoInit();
            List<String> emptyList = Collections.emptyList();
            com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy obj = null;
            if (!update) {
                probes[66] = true;
            } else {
                probes[67] = true;
                Table table = realm.getTable(RecentAssetGroupRecord.class);
                probes[68] = true;
                long columnIndex = ((RecentAssetGroupRecordColumnInfo) realm.getSchema().getColumnInfo(RecentAssetGroupRecord.class)).groupIdColKey;
                probes[69] = true;
                long rowIndex;
                // groupId may be stored as null, so a JSON null is matched against null cells with
                // findFirstNull instead of a numeric search.
                if (json.isNull("groupId")) {
                    probes[70] = true;
                    rowIndex = table.findFirstNull(columnIndex);
                    probes[71] = true;
                } else {
                    rowIndex = table.findFirstLong(columnIndex, json.getLong("groupId"));
                    probes[72] = true;
                }
                // -1 means no row has this primary key; obj stays null and the creation branch
                // below runs.
                if (rowIndex != -1) {
                    probes[74] = true;
                    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                    // The context is cleared on both the normal and the exception path. A failed
                    // construction therefore cannot leave this row in the thread-local context for
                    // the next proxy built on this thread.
                    try {
                        probes[75] = true;
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RecentAssetGroupRecord.class), false, Collections.<String>emptyList());
                        probes[76] = true;
                        obj = new com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy();
                        probes[77] = true;
                    } catch (Throwable th) {
                        objectContext.clear();
                        probes[79] = true;
                        throw th;
                    }
                    objectContext.clear();
                    probes[78] = true;
                } else {
                    probes[73] = true;
                }
            }
            if (obj != null) {
                probes[80] = true;
            } else {
                probes[81] = true;
                // This check only runs when no existing row was found. An update that matched an
                // existing row never reaches it, because that match already required a groupId
                // value.
                if (!json.has("groupId")) {
                    IllegalArgumentException exception = new IllegalArgumentException("JSON object doesn't have the primary key field 'groupId'.");
                    probes[86] = true;
                    throw exception;
                }
                probes[82] = true;
                if (json.isNull("groupId")) {
                    probes[83] = true;
                    // A JSON null primary key creates a row whose groupId is null. Only one such
                    // row can exist, since later lookups find it through findFirstNull.
                    obj = (com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy) realm.createObjectInternal(RecentAssetGroupRecord.class, null, true, emptyList);
                    probes[84] = true;
                } else {
                    obj = (com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy) realm.createObjectInternal(RecentAssetGroupRecord.class, Integer.valueOf(json.getInt("groupId")), true, emptyList);
                    probes[85] = true;
                }
            }
            probes[87] = true;
            // Absent keys are skipped, but an explicit null throws, because assetGroupTimeStamp is
            // a required column and its setter takes a primitive long.
            if (!json.has("assetGroupTimeStamp")) {
                probes[88] = true;
            } else {
                probes[89] = true;
                if (json.isNull("assetGroupTimeStamp")) {
                    probes[90] = true;
                    IllegalArgumentException exception = new IllegalArgumentException("Trying to set non-nullable field 'assetGroupTimeStamp' to null.");
                    probes[91] = true;
                    throw exception;
                }
                obj.realmSet$assetGroupTimeStamp(json.getLong("assetGroupTimeStamp"));
                probes[92] = true;
            }
            if (!json.has("groupName")) {
                probes[93] = true;
            } else {
                probes[94] = true;
                if (json.isNull("groupName")) {
                    probes[95] = true;
                    obj.realmSet$groupName(null);
                    probes[96] = true;
                } else {
                    obj.realmSet$groupName(json.getString("groupName"));
                    probes[97] = true;
                }
            }
            if (!json.has("parentId")) {
                probes[98] = true;
            } else {
                probes[99] = true;
                if (json.isNull("parentId")) {
                    probes[100] = true;
                    obj.realmSet$parentId(null);
                    probes[101] = true;
                } else {
                    obj.realmSet$parentId(json.getInt("parentId"));
                    probes[102] = true;
                }
            }
            if (!json.has("isParent")) {
                probes[103] = true;
            } else {
                probes[104] = true;
                if (json.isNull("isParent")) {
                    probes[105] = true;
                    obj.realmSet$isParent(null);
                    probes[106] = true;
                } else {
                    obj.realmSet$isParent(json.getBoolean("isParent"));
                    probes[107] = true;
                }
            }
            probes[108] = true;
            return obj;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Reads one JSON object into an unmanaged record, then copies it into the Realm with
     * copyToRealm. Keys may come in any order, and unknown keys are skipped. groupId presence is
     * tracked in a flag because it can only be judged after the whole object is read. For example,
     * {"groupName":"A","extra":1} reads to the end and then throws for the missing primary key.
     */
    @TargetApi(11)
    public static RecentAssetGroupRecord createUsingJsonStream(Realm realm, JsonReader reader) {
        try {
            boolean[] probes = $jacocoInit();
            probes[109] = true;
            RecentAssetGroupRecord obj = new RecentAssetGroupRecord();
            probes[110] = true;
            reader.beginObject();
            probes[111] = true;
            boolean jsonHasPrimaryKey = false;
            while (reader.hasNext()) {
                probes[112] = true;
                String name = reader.nextName();
                probes[113] = true;
                if (name.equals("groupId")) {
                    probes[114] = true;
                    // A null token still has to be consumed with skipValue before moving on;
                    // otherwise the next nextName call would find a value where it expects a name.
                    if (reader.peek() != JsonToken.NULL) {
                        probes[115] = true;
                        obj.realmSet$groupId(Integer.valueOf(reader.nextInt()));
                        probes[116] = true;
                    } else {
                        reader.skipValue();
                        probes[117] = true;
                        obj.realmSet$groupId(null);
                        probes[118] = true;
                    }
                    probes[119] = true;
                    // An explicit null groupId counts as present, so {"groupId":null} passes the
                    // check below and produces a row with a null key.
                    jsonHasPrimaryKey = true;
                } else if (name.equals("assetGroupTimeStamp")) {
                    probes[120] = true;
                    // The null token is consumed before throwing, although the reader is not used
                    // again after the exception.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        probes[123] = true;
                        IllegalArgumentException exception = new IllegalArgumentException("Trying to set non-nullable field 'assetGroupTimeStamp' to null.");
                        probes[124] = true;
                        throw exception;
                    }
                    probes[121] = true;
                    obj.realmSet$assetGroupTimeStamp(reader.nextLong());
                    probes[122] = true;
                } else if (name.equals("groupName")) {
                    probes[125] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        probes[126] = true;
                        obj.realmSet$groupName(reader.nextString());
                        probes[127] = true;
                    } else {
                        reader.skipValue();
                        probes[128] = true;
                        obj.realmSet$groupName(null);
                        probes[129] = true;
                    }
                } else if (name.equals("parentId")) {
                    probes[130] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        probes[131] = true;
                        obj.realmSet$parentId(Integer.valueOf(reader.nextInt()));
                        probes[132] = true;
                    } else {
                        reader.skipValue();
                        probes[133] = true;
                        obj.realmSet$parentId(null);
                        probes[134] = true;
                    }
                } else if (name.equals("isParent")) {
                    probes[135] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        probes[136] = true;
                        obj.realmSet$isParent(Boolean.valueOf(reader.nextBoolean()));
                        probes[137] = true;
                    } else {
                        reader.skipValue();
                        probes[138] = true;
                        obj.realmSet$isParent(null);
                        probes[139] = true;
                    }
                } else {
                    reader.skipValue();
                    probes[140] = true;
                }
                probes[141] = true;
            }
            // endObject must run before copyToRealm so the reader is left positioned after this
            // object for a caller reading an enclosing array.
            reader.endObject();
            if (!jsonHasPrimaryKey) {
                probes[142] = true;
                IllegalArgumentException exception = new IllegalArgumentException("JSON object doesn't have the primary key field 'groupId'.");
                probes[143] = true;
                throw exception;
            }
            RecentAssetGroupRecord copyToRealm = realm.copyToRealm(obj);
            probes[144] = true;
            return copyToRealm;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Wraps an existing row in a new proxy. The context is set just before construction and
     * cleared just after; the column info comes from the Realm's schema rather than from a caller.
     */
    private static com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        boolean[] probes = $jacocoInit();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        probes[145] = true;
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RecentAssetGroupRecord.class), false, Collections.<String>emptyList());
        probes[146] = true;
        com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy obj = new com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy();
        probes[147] = true;
        objectContext.clear();
        probes[148] = true;
        return obj;
    }

    /**
     * An object already managed by a Realm at the same path on the same thread is returned as is.
     * One from another thread throws. Frozen objects, unmanaged objects and objects from another
     * path are copied. With update true, the row with the same groupId is overwritten if it
     * exists; otherwise a new row is created. For example, copying an unmanaged record with
     * groupId 5 when row 5 exists and update is true rewrites row 5.
     */
    public static RecentAssetGroupRecord copyOrUpdate(Realm realm, RecentAssetGroupRecordColumnInfo columnInfo, RecentAssetGroupRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean[] probes = $jacocoInit();
        if (!(object instanceof RealmObjectProxy)) {
            probes[149] = true;
        } else if (RealmObject.isFrozen(object)) {
            probes[150] = true;
        } else {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() == null) {
                probes[151] = true;
            } else {
                probes[152] = true;
                BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    probes[153] = true;
                    IllegalArgumentException exception = new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    probes[154] = true;
                    throw exception;
                }
                // Only the file path is compared, so a live object from another Realm instance on
                // the same file and thread is also returned unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    probes[156] = true;
                    return object;
                }
                probes[155] = true;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        probes[157] = true;
        // The cache maps source objects to proxies already produced during this operation. A
        // source reached twice therefore yields the same managed object and only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            RecentAssetGroupRecord recentAssetGroupRecord = (RecentAssetGroupRecord) cachedRealmObject;
            probes[158] = true;
            return recentAssetGroupRecord;
        }
        com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy realmObject = null;
        boolean canUpdate;
        if (!update) {
            probes[159] = true;
            canUpdate = update;
        } else {
            probes[160] = true;
            Table table = realm.getTable(RecentAssetGroupRecord.class);
            long pkColumnKey = columnInfo.groupIdColKey;
            probes[161] = true;
            Number groupId = object.realmGet$groupId();
            long objKey;
            if (groupId == null) {
                probes[162] = true;
                objKey = table.findFirstNull(pkColumnKey);
                probes[163] = true;
            } else {
                objKey = table.findFirstLong(pkColumnKey, groupId.longValue());
                probes[164] = true;
            }
            // When no row matches, canUpdate stays false even if update was requested, so the
            // object falls through to copy and a new row is created.
            if (objKey == -1) {
                canUpdate = false;
                probes[166] = true;
            } else {
                probes[165] = true;
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    probes[167] = true;
                    realmObject = new com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy();
                    probes[168] = true;
                    // The existing row's proxy is cached before update writes the fields, so a
                    // repeat of the same source within this operation gets this proxy.
                    cache.put(object, realmObject);
                    probes[169] = true;
                } catch (Throwable th) {
                    objectContext.clear();
                    probes[171] = true;
                    throw th;
                }
                objectContext.clear();
                probes[170] = true;
                canUpdate = update;
            }
        }
        RecentAssetGroupRecord result;
        if (canUpdate) {
            result = update(realm, columnInfo, realmObject, object, cache, flags);
            probes[172] = true;
        } else {
            result = copy(realm, columnInfo, object, update, cache, flags);
            probes[173] = true;
        }
        probes[174] = true;
        return result;
    }

    /**
     * Used when no existing row is reused. All five values, including the primary key, are
     * collected in an OsObjectBuilder, and createNewObject inserts them as one new row. The new
     * proxy is cached under the source object before returning. A cache hit returns the earlier
     * result without creating anything.
     */
    public static RecentAssetGroupRecord copy(Realm realm, RecentAssetGroupRecordColumnInfo columnInfo, RecentAssetGroupRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean[] probes = $jacocoInit();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            RecentAssetGroupRecord realmObject = (RecentAssetGroupRecord) cachedRealmObject;
            probes[175] = true;
            return realmObject;
        }
        probes[176] = true;
        Table table = realm.getTable(RecentAssetGroupRecord.class);
        probes[177] = true;
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        probes[178] = true;
        builder.addInteger(columnInfo.groupIdColKey, newObject.realmGet$groupId());
        probes[179] = true;
        builder.addInteger(columnInfo.assetGroupTimeStampColKey, Long.valueOf(newObject.realmGet$assetGroupTimeStamp()));
        probes[180] = true;
        builder.addString(columnInfo.groupNameColKey, newObject.realmGet$groupName());
        probes[181] = true;
        builder.addInteger(columnInfo.parentIdColKey, newObject.realmGet$parentId());
        probes[182] = true;
        builder.addBoolean(columnInfo.isParentColKey, newObject.realmGet$isParent());
        probes[183] = true;
        UncheckedRow row = builder.createNewObject();
        probes[184] = true;
        com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        probes[185] = true;
        cache.put(newObject, realmObjectCopy);
        probes[186] = true;
        return realmObjectCopy;
    }

    /**
     * Inserts one record straight through native table calls without creating a proxy, and returns
     * the row key. An object already managed in this Realm file just returns its own key. A
     * groupId that already exists makes throwDuplicatePrimaryKeyException throw, so this method
     * never overwrites a row.
     */
    public static long insert(Realm realm, RecentAssetGroupRecord object, Map<RealmModel, Long> cache) {
        boolean[] probes = $jacocoInit();
        if (!(object instanceof RealmObjectProxy)) {
            probes[187] = true;
        } else if (RealmObject.isFrozen(object)) {
            probes[188] = true;
        } else {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() == null) {
                probes[189] = true;
            } else {
                if (CommonHelpers.realmPath(objProxy).equals(realm.getPath())) {
                    probes[191] = true;
                    long objectKey = CommonHelpers.objectKey(objProxy);
                    probes[192] = true;
                    return objectKey;
                }
                probes[190] = true;
            }
        }
        Table table = realm.getTable(RecentAssetGroupRecord.class);
        probes[193] = true;
        long tableNativePtr = table.getNativePtr();
        probes[194] = true;
        RecentAssetGroupRecordColumnInfo columnInfo = (RecentAssetGroupRecordColumnInfo) realm.getSchema().getColumnInfo(RecentAssetGroupRecord.class);
        long pkColumnKey = columnInfo.groupIdColKey;
        probes[195] = true;
        Integer primaryKeyValue = object.realmGet$groupId();
        long rowIndex;
        if (primaryKeyValue == null) {
            probes[196] = true;
            // Both lookups return -1 when nothing matches; a nullable primary key needs the
            // separate null search.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            probes[197] = true;
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$groupId().intValue());
            probes[198] = true;
        }
        if (rowIndex == -1) {
            probes[199] = true;
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$groupId());
            probes[200] = true;
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            probes[201] = true;
        }
        // The key is cached before the field writes. Later entries referring to the same source
        // object then map to this row instead of being inserted again.
        cache.put(object, Long.valueOf(rowIndex));
        probes[202] = true;
        Table.nativeSetLong(tableNativePtr, columnInfo.assetGroupTimeStampColKey, rowIndex, object.realmGet$assetGroupTimeStamp(), false);
        probes[203] = true;
        String groupName = object.realmGet$groupName();
        // Null optional fields are simply not written. The row was created in this call, so the
        // cell keeps its new-row value and there is nothing old to clear.
        if (groupName == null) {
            probes[204] = true;
        } else {
            probes[205] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.groupNameColKey, rowIndex, groupName, false);
            probes[206] = true;
        }
        Number parentId = object.realmGet$parentId();
        if (parentId == null) {
            probes[207] = true;
        } else {
            probes[208] = true;
            Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowIndex, parentId.longValue(), false);
            probes[209] = true;
        }
        Boolean isParent = object.realmGet$isParent();
        if (isParent == null) {
            probes[210] = true;
        } else {
            probes[211] = true;
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentColKey, rowIndex, isParent.booleanValue(), false);
            probes[212] = true;
        }
        probes[213] = true;
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column keys are resolved once and reused
     * for every element. Sources already in the cache are skipped, so an object that appears twice
     * in the iterator is inserted once instead of hitting the duplicate-key check.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        boolean[] probes = $jacocoInit();
        Table table = realm.getTable(RecentAssetGroupRecord.class);
        probes[214] = true;
        long tableNativePtr = table.getNativePtr();
        probes[215] = true;
        RecentAssetGroupRecordColumnInfo columnInfo = (RecentAssetGroupRecordColumnInfo) realm.getSchema().getColumnInfo(RecentAssetGroupRecord.class);
        long pkColumnKey = columnInfo.groupIdColKey;
        probes[216] = true;
        while (objects.hasNext()) {
            probes[217] = true;
            RecentAssetGroupRecord object = (RecentAssetGroupRecord) objects.next();
            probes[218] = true;
            if (cache.containsKey(object)) {
                probes[219] = true;
                continue;
            }
            if (!(object instanceof RealmObjectProxy)) {
                probes[220] = true;
            } else if (RealmObject.isFrozen(object)) {
                probes[221] = true;
            } else {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() == null) {
                    probes[222] = true;
                } else {
                    // A managed object from this same Realm file is recorded with its existing row
                    // key and not inserted again.
                    if (CommonHelpers.realmPath(proxy).equals(realm.getPath())) {
                        probes[224] = true;
                        cache.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        probes[225] = true;
                        continue;
                    }
                    probes[223] = true;
                }
            }
            Integer primaryKeyValue = object.realmGet$groupId();
            long rowIndex;
            if (primaryKeyValue == null) {
                probes[226] = true;
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                probes[227] = true;
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$groupId().intValue());
                probes[228] = true;
            }
            if (rowIndex == -1) {
                probes[229] = true;
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$groupId());
                probes[230] = true;
            } else {
                // Any other element whose groupId already has a row aborts the loop with the
                // duplicate-key exception. Rows inserted earlier in the loop stay written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                probes[231] = true;
            }
            cache.put(object, Long.valueOf(rowIndex));
            probes[232] = true;
            Table.nativeSetLong(tableNativePtr, columnInfo.assetGroupTimeStampColKey, rowIndex, object.realmGet$assetGroupTimeStamp(), false);
            probes[233] = true;
            String groupName = object.realmGet$groupName();
            if (groupName == null) {
                probes[234] = true;
            } else {
                probes[235] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.groupNameColKey, rowIndex, groupName, false);
                probes[236] = true;
            }
            Number parentId = object.realmGet$parentId();
            if (parentId == null) {
                probes[237] = true;
            } else {
                probes[238] = true;
                Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowIndex, parentId.longValue(), false);
                probes[239] = true;
            }
            Boolean isParent = object.realmGet$isParent();
            if (isParent == null) {
                probes[240] = true;
            } else {
                probes[241] = true;
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentColKey, rowIndex, isParent.booleanValue(), false);
                probes[242] = true;
            }
            probes[243] = true;
        }
        probes[244] = true;
    }

    /**
     * Like insert, except that an existing row with the same groupId is reused instead of
     * rejected. Because that row may hold older values, every field is written, and null fields
     * are explicitly cleared with nativeSetNull. For example, an existing row with groupName "A"
     * and a source with a null groupName ends with a null groupName.
     */
    public static long insertOrUpdate(Realm realm, RecentAssetGroupRecord object, Map<RealmModel, Long> cache) {
        boolean[] probes = $jacocoInit();
        if (!(object instanceof RealmObjectProxy)) {
            probes[245] = true;
        } else if (RealmObject.isFrozen(object)) {
            probes[246] = true;
        } else {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() == null) {
                probes[247] = true;
            } else {
                if (CommonHelpers.realmPath(objProxy).equals(realm.getPath())) {
                    probes[249] = true;
                    long objectKey = CommonHelpers.objectKey(objProxy);
                    probes[250] = true;
                    return objectKey;
                }
                probes[248] = true;
            }
        }
        Table table = realm.getTable(RecentAssetGroupRecord.class);
        probes[251] = true;
        long tableNativePtr = table.getNativePtr();
        probes[252] = true;
        RecentAssetGroupRecordColumnInfo columnInfo = (RecentAssetGroupRecordColumnInfo) realm.getSchema().getColumnInfo(RecentAssetGroupRecord.class);
        long pkColumnKey = columnInfo.groupIdColKey;
        probes[253] = true;
        long rowIndex;
        if (object.realmGet$groupId() == null) {
            probes[254] = true;
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            probes[255] = true;
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$groupId().intValue());
            probes[256] = true;
        }
        // A found row is kept as is here, and the field writes below overwrite it; only a missing
        // key creates a new row.
        if (rowIndex != -1) {
            probes[257] = true;
        } else {
            probes[258] = true;
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$groupId());
            probes[259] = true;
        }
        cache.put(object, Long.valueOf(rowIndex));
        probes[260] = true;
        Table.nativeSetLong(tableNativePtr, columnInfo.assetGroupTimeStampColKey, rowIndex, object.realmGet$assetGroupTimeStamp(), false);
        probes[261] = true;
        String groupName = object.realmGet$groupName();
        if (groupName != null) {
            probes[262] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.groupNameColKey, rowIndex, groupName, false);
            probes[263] = true;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupNameColKey, rowIndex, false);
            probes[264] = true;
        }
        Number parentId = object.realmGet$parentId();
        if (parentId != null) {
            probes[265] = true;
            Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowIndex, parentId.longValue(), false);
            probes[266] = true;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentIdColKey, rowIndex, false);
            probes[267] = true;
        }
        Boolean isParent = object.realmGet$isParent();
        if (isParent != null) {
            probes[268] = true;
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentColKey, rowIndex, isParent.booleanValue(), false);
            probes[269] = true;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isParentColKey, rowIndex, false);
            probes[270] = true;
        }
        probes[271] = true;
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skip and same-file shortcut as the bulk
     * insert. Each remaining element either creates its row or fully overwrites the row that
     * already has its groupId.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        boolean[] probes = $jacocoInit();
        Table table = realm.getTable(RecentAssetGroupRecord.class);
        probes[272] = true;
        long tableNativePtr = table.getNativePtr();
        probes[273] = true;
        RecentAssetGroupRecordColumnInfo columnInfo = (RecentAssetGroupRecordColumnInfo) realm.getSchema().getColumnInfo(RecentAssetGroupRecord.class);
        long pkColumnKey = columnInfo.groupIdColKey;
        probes[274] = true;
        while (objects.hasNext()) {
            probes[275] = true;
            RecentAssetGroupRecord object = (RecentAssetGroupRecord) objects.next();
            probes[276] = true;
            if (cache.containsKey(object)) {
                probes[277] = true;
                continue;
            }
            if (!(object instanceof RealmObjectProxy)) {
                probes[278] = true;
            } else if (RealmObject.isFrozen(object)) {
                probes[279] = true;
            } else {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() == null) {
                    probes[280] = true;
                } else {
                    if (CommonHelpers.realmPath(proxy).equals(realm.getPath())) {
                        probes[282] = true;
                        cache.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        probes[283] = true;
                        continue;
                    }
                    probes[281] = true;
                }
            }
            long rowIndex;
            if (object.realmGet$groupId() == null) {
                probes[284] = true;
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                probes[285] = true;
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$groupId().intValue());
                probes[286] = true;
            }
            if (rowIndex != -1) {
                probes[287] = true;
            } else {
                probes[288] = true;
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$groupId());
                probes[289] = true;
            }
            cache.put(object, Long.valueOf(rowIndex));
            probes[290] = true;
            Table.nativeSetLong(tableNativePtr, columnInfo.assetGroupTimeStampColKey, rowIndex, object.realmGet$assetGroupTimeStamp(), false);
            probes[291] = true;
            String groupName = object.realmGet$groupName();
            if (groupName != null) {
                probes[292] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.groupNameColKey, rowIndex, groupName, false);
                probes[293] = true;
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.groupNameColKey, rowIndex, false);
                probes[294] = true;
            }
            Number parentId = object.realmGet$parentId();
            if (parentId != null) {
                probes[295] = true;
                Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowIndex, parentId.longValue(), false);
                probes[296] = true;
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parentIdColKey, rowIndex, false);
                probes[297] = true;
            }
            Boolean isParent = object.realmGet$isParent();
            if (isParent != null) {
                probes[298] = true;
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isParentColKey, rowIndex, isParent.booleanValue(), false);
                probes[299] = true;
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isParentColKey, rowIndex, false);
                probes[300] = true;
            }
            probes[301] = true;
        }
        probes[302] = true;
    }

    /**
     * Builds an unmanaged copy of a managed record. It returns null when currentDepth is above
     * maxDepth or the input is null; for example, currentDepth 1 with maxDepth 0 gives null. The
     * cache ties each source to its copy and the shallowest depth at which it was copied, so
     * repeated visits reuse one copy.
     */
    public static RecentAssetGroupRecord createDetachedCopy(RecentAssetGroupRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        boolean[] probes = $jacocoInit();
        if (currentDepth > maxDepth) {
            probes[303] = true;
        } else {
            if (realmObject != null) {
                RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
                RecentAssetGroupRecord unmanagedCopy;
                if (cacheData == null) {
                    probes[306] = true;
                    unmanagedCopy = new RecentAssetGroupRecord();
                    probes[307] = true;
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedCopy));
                    probes[308] = true;
                } else {
                    // A copy made at this depth or shallower is returned as is. One first made
                    // deeper is reused but refilled, and its recorded depth is lowered to the
                    // current one.
                    if (currentDepth >= cacheData.minDepth) {
                        RecentAssetGroupRecord recentAssetGroupRecord = (RecentAssetGroupRecord) cacheData.object;
                        probes[309] = true;
                        return recentAssetGroupRecord;
                    }
                    unmanagedCopy = (RecentAssetGroupRecord) cacheData.object;
                    cacheData.minDepth = currentDepth;
                    probes[310] = true;
                }
                probes[311] = true;
                // All five fields are plain values with no links to other objects, so depth only
                // affects the guard above and never limits which fields are copied.
                unmanagedCopy.realmSet$groupId(realmObject.realmGet$groupId());
                probes[312] = true;
                unmanagedCopy.realmSet$assetGroupTimeStamp(realmObject.realmGet$assetGroupTimeStamp());
                probes[313] = true;
                unmanagedCopy.realmSet$groupName(realmObject.realmGet$groupName());
                probes[314] = true;
                unmanagedCopy.realmSet$parentId(realmObject.realmGet$parentId());
                probes[315] = true;
                unmanagedCopy.realmSet$isParent(realmObject.realmGet$isParent());
                probes[316] = true;
                return unmanagedCopy;
            }
            probes[304] = true;
        }
        probes[305] = true;
        return null;
    }

    /**
     * Writes all five values of newObject into the row that realmObject already wraps, through
     * updateExistingObject, and returns realmObject. The primary key written is the one the row
     * was found by in copyOrUpdate, so it does not change.
     */
    public static RecentAssetGroupRecord update(Realm realm, RecentAssetGroupRecordColumnInfo columnInfo, RecentAssetGroupRecord realmObject, RecentAssetGroupRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean[] probes = $jacocoInit();
        probes[317] = true;
        Table table = realm.getTable(RecentAssetGroupRecord.class);
        probes[318] = true;
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        probes[319] = true;
        builder.addInteger(columnInfo.groupIdColKey, newObject.realmGet$groupId());
        probes[320] = true;
        builder.addInteger(columnInfo.assetGroupTimeStampColKey, Long.valueOf(newObject.realmGet$assetGroupTimeStamp()));
        probes[321] = true;
        builder.addString(columnInfo.groupNameColKey, newObject.realmGet$groupName());
        probes[322] = true;
        builder.addInteger(columnInfo.parentIdColKey, newObject.realmGet$parentId());
        probes[323] = true;
        builder.addBoolean(columnInfo.isParentColKey, newObject.realmGet$isParent());
        probes[324] = true;
        builder.updateExistingObject();
        probes[325] = true;
        return realmObject;
    }

    /**
     * Exposes the proxy state that Realm helpers use to reach this object's Realm and row, for
     * example the path and thread checks in copyOrUpdate and insert.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        boolean[] probes = $jacocoInit();
        ProxyState<RecentAssetGroupRecord> proxyState2 = this.proxyState;
        probes[357] = true;
        return proxyState2;
    }

    /**
     * A deleted or closed-over object gives "Invalid object" instead of throwing from the
     * accessors. Otherwise each field is printed in braces, with nulls as "null". For example:
     * RecentAssetGroupRecord =
     * proxy[{groupId:7},{assetGroupTimeStamp:100},{groupName:A},{parentId:null},{isParent:true}].
     */
    @Override
    public String toString() {
        boolean[] probes = $jacocoInit();
        if (!RealmObject.isValid(this)) {
            probes[326] = true;
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("RecentAssetGroupRecord = proxy[");
        probes[327] = true;
        sb.append("{groupId:");
        probes[328] = true;
        Object groupIdText;
        if (realmGet$groupId() != null) {
            groupIdText = realmGet$groupId();
            probes[329] = true;
        } else {
            probes[330] = true;
            groupIdText = "null";
        }
        sb.append(groupIdText);
        probes[331] = true;
        sb.append("}");
        probes[332] = true;
        sb.append(",");
        probes[333] = true;
        sb.append("{assetGroupTimeStamp:");
        probes[334] = true;
        sb.append(realmGet$assetGroupTimeStamp());
        probes[335] = true;
        sb.append("}");
        probes[336] = true;
        sb.append(",");
        probes[337] = true;
        sb.append("{groupName:");
        probes[338] = true;
        String groupNameText;
        if (realmGet$groupName() != null) {
            groupNameText = realmGet$groupName();
            probes[339] = true;
        } else {
            probes[340] = true;
            groupNameText = "null";
        }
        sb.append(groupNameText);
        probes[341] = true;
        sb.append("}");
        probes[342] = true;
        sb.append(",");
        probes[343] = true;
        sb.append("{parentId:");
        probes[344] = true;
        Object parentIdText;
        if (realmGet$parentId() != null) {
            parentIdText = realmGet$parentId();
            probes[345] = true;
        } else {
            probes[346] = true;
            parentIdText = "null";
        }
        sb.append(parentIdText);
        probes[347] = true;
        sb.append("}");
        probes[348] = true;
        sb.append(",");
        probes[349] = true;
        sb.append("{isParent:");
        probes[350] = true;
        Object str = "null";
        if (realmGet$isParent() != null) {
            str = realmGet$isParent();
            probes[351] = true;
        } else {
            probes[352] = true;
        }
        sb.append(str);
        probes[353] = true;
        sb.append("}");
        probes[354] = true;
        sb.append("]");
        probes[355] = true;
        String sb2 = sb.toString();
        probes[356] = true;
        return sb2;
    }

    /**
     * Mixes the Realm path, the table name and the row key, so proxies of the same row hash alike.
     * The value is ((527 + pathHash) * 31 + tableHash) * 31 + (key ^ key >>> 32); with a null path
     * and table and key 0 that gives 16337 * 31 = 506447. Frozen state and version are left out,
     * which stays consistent with equals because equal objects still share path, table and key.
     */
    @Override
    public int hashCode() {
        boolean[] probes = $jacocoInit();
        String realmName = this.proxyState.getRealm$realm().getPath();
        probes[358] = true;
        String tableName = CommonHelpers.tableName(this.proxyState);
        probes[359] = true;
        long objKey = this.proxyState.getRow$realm().getObjectKey();
        probes[360] = true;
        int tableHash = 0;
        int result;
        if (realmName != null) {
            result = realmName.hashCode();
            probes[361] = true;
        } else {
            probes[362] = true;
            result = 0;
        }
        result += 527;
        probes[363] = true;
        int partial = result * 31;
        if (tableName != null) {
            tableHash = tableName.hashCode();
            probes[364] = true;
        } else {
            probes[365] = true;
        }
        // The row key is folded by XOR-ing its high and low 32 bits before the narrowing cast, so
        // both halves affect the hash.
        int hash = (partial + tableHash) * 31 + (int) (objKey ^ (objKey >>> 32));
        probes[366] = true;
        return hash;
    }

    /**
     * Two proxies are equal only when they have the same class, the same Realm path (null-safe),
     * the same frozen state, the same Realm version, the same table name and the same row key.
     * Field values are never compared, so two rows with identical data are unequal.
     */
    @Override
    public boolean equals(Object o) {
        boolean[] probes = $jacocoInit();
        if (this == o) {
            probes[367] = true;
            return true;
        }
        if (o == null) {
            probes[368] = true;
        } else {
            if (getClass() == o.getClass()) {
                com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy other = (com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy) o;
                probes[371] = true;
                BaseRealm realm = this.proxyState.getRealm$realm();
                probes[372] = true;
                BaseRealm otherRealm = other.proxyState.getRealm$realm();
                probes[373] = true;
                String path = realm.getPath();
                probes[374] = true;
                String otherPath = otherRealm.getPath();
                probes[375] = true;
                if (path != null) {
                    if (!path.equals(otherPath)) {
                        probes[377] = true;
                        probes[380] = true;
                        return false;
                    }
                    probes[376] = true;
                } else {
                    if (otherPath != null) {
                        probes[379] = true;
                        probes[380] = true;
                        return false;
                    }
                    probes[378] = true;
                }
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    probes[381] = true;
                    return false;
                }
                // Proxies of one row read from different versions of the Realm, such as a live one
                // and a frozen snapshot, compare unequal here.
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    probes[382] = true;
                    return false;
                }
                String tableName = CommonHelpers.tableName(this.proxyState);
                probes[383] = true;
                String otherTableName = CommonHelpers.tableName(other.proxyState);
                probes[384] = true;
                if (tableName != null) {
                    if (!tableName.equals(otherTableName)) {
                        probes[386] = true;
                        probes[389] = true;
                        return false;
                    }
                    probes[385] = true;
                } else {
                    if (otherTableName != null) {
                        probes[388] = true;
                        probes[389] = true;
                        return false;
                    }
                    probes[387] = true;
                }
                if (this.proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) {
                    probes[390] = true;
                    return false;
                }
                probes[391] = true;
                return true;
            }
            probes[369] = true;
        }
        probes[370] = true;
        return false;
    }

    // Lazily loads the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Probe indices in the outer class run from 0 to 392, the last one set in the static
            // initializer, so the 393 slots requested here must grow if new probes are added.
            probes = Offline.getProbes(-2210828564718091984L, "io/realm/com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy", 393);
            $jacocoData = probes;
        }
        return probes;
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged.
        // Declaring a RuntimeException return lets callers write "throw sneakyThrow(th)", which
        // the compiler accepts as ending the method.
        throw (T) thrown;
    }
}
