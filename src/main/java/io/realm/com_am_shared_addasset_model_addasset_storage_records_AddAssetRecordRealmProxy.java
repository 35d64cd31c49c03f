/*
 * Maps the AddAssetRecord model onto a Realm table with three columns: a long primary key queueId,
 * an optional byte array and an optional string. Each instance acts as a managed object whose
 * getters and setters read and write the row held in proxyState. That state must be supplied
 * through BaseRealm.objectContext before the constructor runs. Static helpers bring data in from
 * JSONObject, JsonReader or unmanaged instances (copyOrUpdate, copy, update, insert,
 * insertOrUpdate) and take it out again as detached copies, each sharing one cache map per call so
 * a source object is handled once. The boolean probe arrays only record which branches ran and do
 * not affect results.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.am.shared.addasset.model.addasset.storage.records.AddAssetRecord;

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
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy extends com.am.shared.addasset.model.addasset.storage.records.AddAssetRecord
    implements RealmObjectProxy, com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxyInterface {
    /**
     * Filled lazily by $jacocoInit from Offline.getProbes; every method marks an index when a
     * branch runs, and no code in this class reads the flags back.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Holds the column keys of the three persisted fields, resolved against an open schema.
     * Getters, setters and the static copy helpers index rows by these keys rather than by name,
     * so the keys must come from the same schema as the table being touched.
     */
    public static final class AddAssetRecordColumnInfo extends ColumnInfo {
        private static transient boolean[] $jacocoData;
        public long queueIdColKey;
        public long offlineImageDataColKey;
        public long addAssetServiceJsonColKey;

        public AddAssetRecordColumnInfo(OsSchemaInfo schemaInfo) {
            // Three slots, one per persisted field, matching the three addColumnDetails calls
            // below and the three properties declared in createExpectedObjectSchemaInfo.
            super(3);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            // Looks the table up under the same internal name held in ClassNameHelper. Each
            // addColumnDetails call registers a field and returns the key of its column in that
            // schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AddAssetRecord");
            $jacocoInit[1] = true;
            this.queueIdColKey = addColumnDetails("queueId", "queueId", objectSchemaInfo);
            $jacocoInit[2] = true;
            this.offlineImageDataColKey = addColumnDetails("offlineImageData", "offlineImageData", objectSchemaInfo);
            $jacocoInit[3] = true;
            this.addAssetServiceJsonColKey = addColumnDetails("addAssetServiceJson", "addAssetServiceJson", objectSchemaInfo);
            $jacocoInit[4] = true;
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor records mutability, then
         * copy(src, this) transfers the three keys, so the copy resolves columns exactly like its
         * source.
         */
        public AddAssetRecordColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[5] = true;
            copy(src, this);
            $jacocoInit[6] = true;
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            boolean[] $jacocoInit = $jacocoInit();
            AddAssetRecordColumnInfo addAssetRecordColumnInfo = new AddAssetRecordColumnInfo(this, mutable);
            $jacocoInit[7] = true;
            return addAssetRecordColumnInfo;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            boolean[] $jacocoInit = $jacocoInit();
            AddAssetRecordColumnInfo src = (AddAssetRecordColumnInfo) rawSrc;
            AddAssetRecordColumnInfo dst = (AddAssetRecordColumnInfo) rawDst;
            dst.queueIdColKey = src.queueIdColKey;
            dst.offlineImageDataColKey = src.offlineImageDataColKey;
            dst.addAssetServiceJsonColKey = src.addAssetServiceJsonColKey;
            $jacocoInit[8] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes != null) {
                return probes;
            }
            // Registers this nested class for nine probes, matching indexes 0 to 8 used above. The
            // array is kept in $jacocoData so later calls skip the lookup.
            probes = Offline.getProbes(6344427186774503543L, "io/realm/com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy$AddAssetRecordColumnInfo", 9);
            $jacocoData = probes;
            return probes;
        }
    }

    public static final class ClassNameHelper {
        private static transient boolean[] $jacocoData;
        /**
         * Same name as the one given to the schema builder and to getObjectSchemaInfo; renaming
         * one without the others would break the table lookup.
         */
        public static final String INTERNAL_CLASS_NAME = "AddAssetRecord";

        public ClassNameHelper() {
            $jacocoInit()[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes != null) {
                return probes;
            }
            probes = Offline.getProbes(1789081191309292080L, "io/realm/com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy$ClassNameHelper", 1);
            $jacocoData = probes;
            return probes;
        }
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // 314 probes cover indexes 0 to 313, and the static initializer uses the last one.
        probes = Offline.getProbes(-5606542655172187501L, "io/realm/com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy", 314);
        $jacocoData = probes;
        return probes;
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Stays null until realm$injectObjectContext runs, like proxyState below. Every getter,
     * setter, hashCode and equals dereferences these fields, so a proxy that was never given its
     * context fails with NullPointerException.
     */
    private AddAssetRecordColumnInfo columnInfo;

    private ProxyState<AddAssetRecord> proxyState;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        $jacocoInit[313] = true;
    }

    public com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // proxyState is used here before this constructor assigns anything, so it must already be
        // set when the body runs. The static helpers arrange this by filling
        // BaseRealm.objectContext with realm, row and column info before calling new, then
        // clearing it afterwards.
        this.proxyState.setConstructionFinished();
        $jacocoInit[1] = true;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState != null) {
            $jacocoInit[2] = true;
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        $jacocoInit[3] = true;
        this.columnInfo = (AddAssetRecordColumnInfo) context.getColumnInfo();
        $jacocoInit[4] = true;
        ProxyState<AddAssetRecord> proxyState = new ProxyState<>(this);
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

    @Override // com.am.shared.addasset.model.addasset.storage.records.AddAssetRecord
    public long realmGet$queueId() {
        boolean[] $jacocoInit = $jacocoInit();
        // checkIfValid runs before every read so that an unusable Realm is reported before the row
        // is touched.
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[10] = true;
        long queueId = this.proxyState.getRow$realm().getLong(this.columnInfo.queueIdColKey);
        $jacocoInit[11] = true;
        return queueId;
    }

    @Override // com.am.shared.addasset.model.addasset.storage.records.AddAssetRecord
    public void realmSet$queueId(long value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[12] = true;
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[13] = true;
        RealmException realmException = new RealmException("Primary key field 'queueId' cannot be changed after object was created.");
        $jacocoInit[14] = true;
        throw realmException;
    }

    @Override // com.am.shared.addasset.model.addasset.storage.records.AddAssetRecord
    public byte[] realmGet$offlineImageData() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[15] = true;
        byte[] binaryByteArray = this.proxyState.getRow$realm().getBinaryByteArray(this.columnInfo.offlineImageDataColKey);
        $jacocoInit[16] = true;
        return binaryByteArray;
    }

    @Override // com.am.shared.addasset.model.addasset.storage.records.AddAssetRecord
    public void realmSet$offlineImageData(byte[] value) {
        boolean[] $jacocoInit = $jacocoInit();
        // During construction the value is written only when the context allowed default values.
        // It is then stored with the default flag set, and null clears the column instead of
        // storing an array. Outside construction the Realm is validated first, and null again maps
        // to setNull.
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[17] = true;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                $jacocoInit[18] = true;
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                $jacocoInit[19] = true;
                row.getTable().setNull(this.columnInfo.offlineImageDataColKey, row.getObjectKey(), true);
                $jacocoInit[20] = true;
                return;
            }
            row.getTable().setBinaryByteArray(this.columnInfo.offlineImageDataColKey, row.getObjectKey(), value, true);
            $jacocoInit[21] = true;
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            $jacocoInit[22] = true;
            this.proxyState.getRow$realm().setNull(this.columnInfo.offlineImageDataColKey);
            $jacocoInit[23] = true;
            return;
        }
        this.proxyState.getRow$realm().setBinaryByteArray(this.columnInfo.offlineImageDataColKey, value);
        $jacocoInit[24] = true;
    }

    @Override // com.am.shared.addasset.model.addasset.storage.records.AddAssetRecord
    public String realmGet$addAssetServiceJson() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[25] = true;
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.addAssetServiceJsonColKey);
        $jacocoInit[26] = true;
        return string;
    }

    @Override // com.am.shared.addasset.model.addasset.storage.records.AddAssetRecord
    public void realmSet$addAssetServiceJson(String value) {
        boolean[] $jacocoInit = $jacocoInit();
        // Follows the same construction and null rules as realmSet$offlineImageData, but writes a
        // string column instead of a binary one.
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[27] = true;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                $jacocoInit[28] = true;
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                $jacocoInit[29] = true;
                row.getTable().setNull(this.columnInfo.addAssetServiceJsonColKey, row.getObjectKey(), true);
                $jacocoInit[30] = true;
                return;
            }
            row.getTable().setString(this.columnInfo.addAssetServiceJsonColKey, row.getObjectKey(), value, true);
            $jacocoInit[31] = true;
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            $jacocoInit[32] = true;
            this.proxyState.getRow$realm().setNull(this.columnInfo.addAssetServiceJsonColKey);
            $jacocoInit[33] = true;
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.addAssetServiceJsonColKey, value);
        $jacocoInit[34] = true;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        boolean[] $jacocoInit = $jacocoInit();
        // Declares three persisted properties and zero computed ones. The flags mark queueId as
        // primary key, indexed and required; the binary and string columns are none of these, so
        // they may hold null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AddAssetRecord", 3, 0);
        $jacocoInit[35] = true;
        builder.addPersistedProperty("queueId", RealmFieldType.INTEGER, true, true, true);
        $jacocoInit[36] = true;
        builder.addPersistedProperty("offlineImageData", RealmFieldType.BINARY, false, false, false);
        $jacocoInit[37] = true;
        builder.addPersistedProperty("addAssetServiceJson", RealmFieldType.STRING, false, false, false);
        $jacocoInit[38] = true;
        OsObjectSchemaInfo build = builder.build();
        $jacocoInit[39] = true;
        return build;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        boolean[] $jacocoInit = $jacocoInit();
        OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
        $jacocoInit[40] = true;
        return osObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema. Each call returns a new object, unlike
     * the single shared expected schema.
     */
    public static AddAssetRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        boolean[] $jacocoInit = $jacocoInit();
        AddAssetRecordColumnInfo addAssetRecordColumnInfo = new AddAssetRecordColumnInfo(schemaInfo);
        $jacocoInit[41] = true;
        return addAssetRecordColumnInfo;
    }

    public static String getSimpleClassName() {
        $jacocoInit()[42] = true;
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * When update is set, the queueId value is looked up in the table: a hit wraps the existing
     * row in a proxy, while a miss or a JSON null key falls through to creating a new object. A
     * missing queueId key then throws IllegalArgumentException. Only fields present in the JSON
     * are written, so absent keys keep the row's current or default values while explicit nulls
     * clear them. For example, {"queueId":7} with update on an existing row 7 leaves both other
     * columns untouched.
     */
    public static AddAssetRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        try {
            boolean[] $jacocoInit = $jacocoInit();
            List<String> emptyList = Collections.emptyList();
            com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy realmObject;
            long rowIndex;
            if (!update) {
                $jacocoInit[43] = true;
                realmObject = null;
            } else {
                $jacocoInit[44] = true;
                Table table = realm.getTable(AddAssetRecord.class);
                $jacocoInit[45] = true;
                long pkColumnKey = ((AddAssetRecordColumnInfo) realm.getSchema().getColumnInfo(AddAssetRecord.class)).queueIdColKey;
                $jacocoInit[46] = true;
                if (json.isNull("queueId")) {
                    $jacocoInit[47] = true;
                    // -1 is the same not-found value findFirstLong returns, so a JSON null key
                    // skips straight to object creation.
                    rowIndex = -1;
                } else {
                    $jacocoInit[48] = true;
                    rowIndex = table.findFirstLong(pkColumnKey, json.getLong("queueId"));
                    $jacocoInit[49] = true;
                }
                if (rowIndex != -1) {
                    $jacocoInit[51] = true;
                    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                    try {
                        $jacocoInit[52] = true;
                        // acceptDefaultValue is false, so setter calls made while the proxy is
                        // being built do not write. The field writes further down happen after
                        // construction and take the normal setter path.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AddAssetRecord.class), false, Collections.emptyList());
                        $jacocoInit[53] = true;
                        realmObject = new com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy();
                        $jacocoInit[54] = true;
                    } catch (Throwable th) {
                        // The context is cleared on failure as well as on success, so a half-built
                        // proxy's row cannot carry over into the next proxy built from the shared
                        // context.
                        objectContext.clear();
                        $jacocoInit[56] = true;
                        throw th;
                    }
                    objectContext.clear();
                    $jacocoInit[55] = true;
                } else {
                    $jacocoInit[50] = true;
                    realmObject = null;
                }
            }
            if (realmObject != null) {
                $jacocoInit[57] = true;
            } else {
                $jacocoInit[58] = true;
                if (!json.has("queueId")) {
                    IllegalArgumentException illegalArgumentException = new IllegalArgumentException("JSON object doesn't have the primary key field 'queueId'.");
                    $jacocoInit[63] = true;
                    throw illegalArgumentException;
                }
                $jacocoInit[59] = true;
                if (json.isNull("queueId")) {
                    $jacocoInit[60] = true;
                    // A JSON null is passed on as a null primary key value rather than being
                    // rejected here.
                    realmObject = (com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy) realm.createObjectInternal(AddAssetRecord.class, null, true, emptyList);
                    $jacocoInit[61] = true;
                } else {
                    realmObject = (com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy) realm.createObjectInternal(AddAssetRecord.class, Long.valueOf(json.getLong("queueId")), true, emptyList);
                    $jacocoInit[62] = true;
                }
            }
            $jacocoInit[64] = true;
            // An absent key leaves the column as it is, which matters on the update path where the
            // row may already hold data.
            if (!json.has("offlineImageData")) {
                $jacocoInit[65] = true;
            } else {
                $jacocoInit[66] = true;
                if (json.isNull("offlineImageData")) {
                    $jacocoInit[67] = true;
                    realmObject.realmSet$offlineImageData(null);
                    $jacocoInit[68] = true;
                } else {
                    // The JSON value arrives as a string, and JsonUtils.stringToBytes turns it
                    // into the bytes stored in the binary column.
                    realmObject.realmSet$offlineImageData(JsonUtils.stringToBytes(json.getString("offlineImageData")));
                    $jacocoInit[69] = true;
                }
            }
            if (!json.has("addAssetServiceJson")) {
                $jacocoInit[70] = true;
            } else {
                $jacocoInit[71] = true;
                if (json.isNull("addAssetServiceJson")) {
                    $jacocoInit[72] = true;
                    realmObject.realmSet$addAssetServiceJson(null);
                    $jacocoInit[73] = true;
                } else {
                    realmObject.realmSet$addAssetServiceJson(json.getString("addAssetServiceJson"));
                    $jacocoInit[74] = true;
                }
            }
            $jacocoInit[75] = true;
            return realmObject;
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged through sneakyThrow, so callers
            // see the original exception rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    @TargetApi(11)
    public static AddAssetRecord createUsingJsonStream(Realm realm, JsonReader reader) {
        try {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[76] = true;
            AddAssetRecord addAssetRecord = new AddAssetRecord();
            $jacocoInit[77] = true;
            reader.beginObject();
            $jacocoInit[78] = true;
            boolean hasPrimaryKey = false;
            while (reader.hasNext()) {
                $jacocoInit[79] = true;
                String nextName = reader.nextName();
                $jacocoInit[80] = true;
                if (nextName.equals("queueId")) {
                    $jacocoInit[81] = true;
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        $jacocoInit[83] = true;
                        IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Trying to set non-nullable field 'queueId' to null.");
                        $jacocoInit[84] = true;
                        throw illegalArgumentException;
                    }
                    $jacocoInit[82] = true;
                    addAssetRecord.realmSet$queueId(reader.nextLong());
                    $jacocoInit[85] = true;
                    // Records that the key was seen. It is checked only after the whole object has
                    // been consumed, so the key may appear anywhere among the fields.
                    hasPrimaryKey = true;
                } else if (nextName.equals("offlineImageData")) {
                    $jacocoInit[86] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        $jacocoInit[87] = true;
                        addAssetRecord.realmSet$offlineImageData(JsonUtils.stringToBytes(reader.nextString()));
                        $jacocoInit[88] = true;
                    } else {
                        reader.skipValue();
                        $jacocoInit[89] = true;
                        addAssetRecord.realmSet$offlineImageData(null);
                        $jacocoInit[90] = true;
                    }
                } else if (nextName.equals("addAssetServiceJson")) {
                    $jacocoInit[91] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        $jacocoInit[92] = true;
                        addAssetRecord.realmSet$addAssetServiceJson(reader.nextString());
                        $jacocoInit[93] = true;
                    } else {
                        reader.skipValue();
                        $jacocoInit[94] = true;
                        addAssetRecord.realmSet$addAssetServiceJson(null);
                        $jacocoInit[95] = true;
                    }
                } else {
                    // Names that are not in the schema are skipped, so extra JSON keys cause no
                    // error.
                    reader.skipValue();
                    $jacocoInit[96] = true;
                }
                $jacocoInit[97] = true;
            }
            reader.endObject();
            if (!hasPrimaryKey) {
                $jacocoInit[98] = true;
                IllegalArgumentException illegalArgumentException2 = new IllegalArgumentException("JSON object doesn't have the primary key field 'queueId'.");
                $jacocoInit[99] = true;
                throw illegalArgumentException2;
            }
            AddAssetRecord managedRecord = realm.copyToRealm(addAssetRecord);
            $jacocoInit[100] = true;
            return managedRecord;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills the shared object context, constructs the proxy (whose constructor depends on that
     * context), then clears the context so the next construction starts empty.
     */
    private static com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        boolean[] $jacocoInit = $jacocoInit();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        $jacocoInit[101] = true;
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AddAssetRecord.class), false, Collections.emptyList());
        $jacocoInit[102] = true;
        com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy proxyObject = new com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy();
        $jacocoInit[103] = true;
        objectContext.clear();
        $jacocoInit[104] = true;
        return proxyObject;
    }

    /**
     * Decides whether to return, update or copy. A live proxy from a Realm with the same path is
     * returned unchanged; one from a Realm on another thread is rejected; unmanaged, frozen or
     * other-path objects go on. The cache returns a proxy already made for this source within the
     * same operation. With update true and a matching queueId, the row is wrapped, cached and
     * overwritten by update; otherwise copy inserts a new row.
     */
    public static AddAssetRecord copyOrUpdate(Realm realm, AddAssetRecordColumnInfo columnInfo, AddAssetRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean[] $jacocoInit = $jacocoInit();
        if (!(object instanceof RealmObjectProxy)) {
            $jacocoInit[105] = true;
        } else if (RealmObject.isFrozen(object)) {
            $jacocoInit[106] = true;
        } else {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                $jacocoInit[107] = true;
            } else {
                $jacocoInit[108] = true;
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // opened on another thread still throws instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    $jacocoInit[109] = true;
                    IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    $jacocoInit[110] = true;
                    throw illegalArgumentException;
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    $jacocoInit[112] = true;
                    return object;
                } else {
                    $jacocoInit[111] = true;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        $jacocoInit[113] = true;
        // The cache holds a proxy per source object made earlier in the same operation, so a
        // source reached twice maps to one row.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            AddAssetRecord addAssetRecord = (AddAssetRecord) cachedProxy;
            $jacocoInit[114] = true;
            return addAssetRecord;
        }
        com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy realmObject = null;
        boolean canUpdate;
        if (!update) {
            $jacocoInit[115] = true;
            // In this branch canUpdate is false. It becomes true only when a matching row was
            // found and wrapped, so update never receives a null realmObject.
            canUpdate = update;
        } else {
            $jacocoInit[116] = true;
            Table table = realm.getTable(AddAssetRecord.class);
            long pkColumnKey = columnInfo.queueIdColKey;
            $jacocoInit[117] = true;
            long findFirstLong = table.findFirstLong(pkColumnKey, object.realmGet$queueId());
            if (findFirstLong == -1) {
                canUpdate = false;
                $jacocoInit[119] = true;
            } else {
                $jacocoInit[118] = true;
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstLong), columnInfo, false, Collections.emptyList());
                    $jacocoInit[120] = true;
                    realmObject = new com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy();
                    $jacocoInit[121] = true;
                    // The proxy is cached before update runs, so later references to the same
                    // source within this operation resolve to this row.
                    cache.put(object, realmObject);
                    $jacocoInit[122] = true;
                } catch (Throwable th) {
                    realmObjectContext.clear();
                    $jacocoInit[124] = true;
                    throw th;
                }
                realmObjectContext.clear();
                $jacocoInit[123] = true;
                canUpdate = update;
            }
        }
        AddAssetRecord result;
        if (canUpdate) {
            result = update(realm, columnInfo, realmObject, object, cache, flags);
            $jacocoInit[125] = true;
        } else {
            result = copy(realm, columnInfo, object, update, cache, flags);
            $jacocoInit[126] = true;
        }
        $jacocoInit[127] = true;
        return result;
    }

    /**
     * Writes all three values through one OsObjectBuilder and creates the row in a single
     * createNewObject call. The row is then wrapped with newProxyInstance and the proxy cached
     * under the source object, so repeated references share one row. The update flag is not read
     * here.
     */
    public static AddAssetRecord copy(Realm realm, AddAssetRecordColumnInfo columnInfo, AddAssetRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean[] $jacocoInit = $jacocoInit();
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            AddAssetRecord addAssetRecord = (AddAssetRecord) realmObjectProxy;
            $jacocoInit[128] = true;
            return addAssetRecord;
        }
        $jacocoInit[129] = true;
        Table table = realm.getTable(AddAssetRecord.class);
        $jacocoInit[130] = true;
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        $jacocoInit[131] = true;
        osObjectBuilder.addInteger(columnInfo.queueIdColKey, Long.valueOf(newObject.realmGet$queueId()));
        $jacocoInit[132] = true;
        osObjectBuilder.addByteArray(columnInfo.offlineImageDataColKey, newObject.realmGet$offlineImageData());
        $jacocoInit[133] = true;
        osObjectBuilder.addString(columnInfo.addAssetServiceJsonColKey, newObject.realmGet$addAssetServiceJson());
        $jacocoInit[134] = true;
        UncheckedRow newRow = osObjectBuilder.createNewObject();
        $jacocoInit[135] = true;
        com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy realmObjectCopy = newProxyInstance(realm, newRow);
        $jacocoInit[136] = true;
        cache.put(newObject, realmObjectCopy);
        $jacocoInit[137] = true;
        return realmObjectCopy;
    }

    /**
     * Inserts one record without building a proxy and returns its object key. A managed, unfrozen
     * object whose Realm path matches is not copied; the key CommonHelpers.objectKey gives for it
     * is returned. Otherwise a row is created with the queueId, and a queueId that is already
     * present makes throwDuplicatePrimaryKeyException throw. Null field values are skipped because
     * the new row has nothing to clear.
     */
    public static long insert(Realm realm, AddAssetRecord object, Map<RealmModel, Long> cache) {
        long findFirstLong;
        boolean[] $jacocoInit = $jacocoInit();
        if (!(object instanceof RealmObjectProxy)) {
            $jacocoInit[138] = true;
        } else if (RealmObject.isFrozen(object)) {
            $jacocoInit[139] = true;
        } else {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                $jacocoInit[140] = true;
            } else if (CommonHelpers.realmPath(realmObjectProxy).equals(realm.getPath())) {
                $jacocoInit[142] = true;
                long objectKey = CommonHelpers.objectKey(realmObjectProxy);
                $jacocoInit[143] = true;
                return objectKey;
            } else {
                $jacocoInit[141] = true;
            }
        }
        Table table = realm.getTable(AddAssetRecord.class);
        $jacocoInit[144] = true;
        long nativePtr = table.getNativePtr();
        $jacocoInit[145] = true;
        AddAssetRecordColumnInfo addAssetRecordColumnInfo = (AddAssetRecordColumnInfo) realm.getSchema().getColumnInfo(AddAssetRecord.class);
        long pkColumnKey = addAssetRecordColumnInfo.queueIdColKey;
        $jacocoInit[146] = true;
        Long primaryKeyValue = object.realmGet$queueId();
        if (primaryKeyValue == null) {
            $jacocoInit[147] = true;
            findFirstLong = -1;
        } else {
            $jacocoInit[148] = true;
            findFirstLong = Table.nativeFindFirstInt(nativePtr, pkColumnKey, object.realmGet$queueId());
            $jacocoInit[149] = true;
        }
        if (findFirstLong == -1) {
            $jacocoInit[150] = true;
            findFirstLong = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$queueId());
            $jacocoInit[151] = true;
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            $jacocoInit[152] = true;
        }
        // Each inserted row key is recorded against its source object, which is how the bulk
        // overload recognises objects it has already handled.
        cache.put(object, Long.valueOf(findFirstLong));
        $jacocoInit[153] = true;
        byte[] offlineImageData = object.realmGet$offlineImageData();
        if (offlineImageData == null) {
            $jacocoInit[154] = true;
        } else {
            $jacocoInit[155] = true;
            // The final false is the default-value flag, so the write counts as an ordinary value.
            Table.nativeSetByteArray(nativePtr, addAssetRecordColumnInfo.offlineImageDataColKey, findFirstLong, offlineImageData, false);
            $jacocoInit[156] = true;
        }
        String addAssetServiceJson = object.realmGet$addAssetServiceJson();
        if (addAssetServiceJson == null) {
            $jacocoInit[157] = true;
        } else {
            $jacocoInit[158] = true;
            Table.nativeSetString(nativePtr, addAssetRecordColumnInfo.addAssetServiceJsonColKey, findFirstLong, addAssetServiceJson, false);
            $jacocoInit[159] = true;
        }
        $jacocoInit[160] = true;
        return findFirstLong;
    }

    /**
     * Applies the same per-object rules as the single insert over the iterator, looking up the
     * table pointer and column keys once. Objects already in the cache are skipped, so a source
     * listed twice is inserted once instead of hitting the duplicate-key check. Managed objects of
     * this Realm are cached with their own key and skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long rowKey;
        boolean[] $jacocoInit = $jacocoInit();
        Table table = realm.getTable(AddAssetRecord.class);
        $jacocoInit[161] = true;
        long nativePtr = table.getNativePtr();
        $jacocoInit[162] = true;
        AddAssetRecordColumnInfo addAssetRecordColumnInfo = (AddAssetRecordColumnInfo) realm.getSchema().getColumnInfo(AddAssetRecord.class);
        long pkColumnKey = addAssetRecordColumnInfo.queueIdColKey;
        $jacocoInit[163] = true;
        while (objects.hasNext()) {
            $jacocoInit[164] = true;
            AddAssetRecord addAssetRecord = (AddAssetRecord) objects.next();
            $jacocoInit[165] = true;
            if (cache.containsKey(addAssetRecord)) {
                $jacocoInit[166] = true;
                continue;
            }
            if (!(addAssetRecord instanceof RealmObjectProxy)) {
                $jacocoInit[167] = true;
            } else if (RealmObject.isFrozen(addAssetRecord)) {
                $jacocoInit[168] = true;
            } else {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) addAssetRecord;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                    $jacocoInit[169] = true;
                } else if (CommonHelpers.realmPath(realmObjectProxy).equals(realm.getPath())) {
                    $jacocoInit[171] = true;
                    cache.put(addAssetRecord, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                    $jacocoInit[172] = true;
                    continue;
                } else {
                    $jacocoInit[170] = true;
                }
            }
            $jacocoInit[173] = true;
            Long primaryKeyValue = addAssetRecord.realmGet$queueId();
            if (primaryKeyValue == null) {
                $jacocoInit[174] = true;
                rowKey = -1;
            } else {
                $jacocoInit[175] = true;
                rowKey = Table.nativeFindFirstInt(nativePtr, pkColumnKey, addAssetRecord.realmGet$queueId());
                $jacocoInit[176] = true;
            }
            if (rowKey == -1) {
                $jacocoInit[177] = true;
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, addAssetRecord.realmGet$queueId());
                $jacocoInit[178] = true;
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                $jacocoInit[179] = true;
            }
            cache.put(addAssetRecord, Long.valueOf(rowKey));
            $jacocoInit[180] = true;
            byte[] offlineImageData = addAssetRecord.realmGet$offlineImageData();
            if (offlineImageData == null) {
                $jacocoInit[181] = true;
            } else {
                $jacocoInit[182] = true;
                Table.nativeSetByteArray(nativePtr, addAssetRecordColumnInfo.offlineImageDataColKey, rowKey, offlineImageData, false);
                $jacocoInit[183] = true;
            }
            String addAssetServiceJson = addAssetRecord.realmGet$addAssetServiceJson();
            if (addAssetServiceJson == null) {
                $jacocoInit[184] = true;
            } else {
                $jacocoInit[185] = true;
                Table.nativeSetString(nativePtr, addAssetRecordColumnInfo.addAssetServiceJsonColKey, rowKey, addAssetServiceJson, false);
                $jacocoInit[186] = true;
            }
            $jacocoInit[187] = true;
        }
        $jacocoInit[188] = true;
    }

    /**
     * Works like insert, except that a queueId already in the table reuses that row instead of
     * throwing, and every column is written. Nulls are stored with nativeSetNull because the
     * reused row may still hold earlier values. For example, a record with queueId 4 and no image
     * data clears the image column of an existing row 4.
     */
    public static long insertOrUpdate(Realm realm, AddAssetRecord object, Map<RealmModel, Long> cache) {
        long findFirstLong;
        boolean[] $jacocoInit = $jacocoInit();
        if (!(object instanceof RealmObjectProxy)) {
            $jacocoInit[189] = true;
        } else if (RealmObject.isFrozen(object)) {
            $jacocoInit[190] = true;
        } else {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                $jacocoInit[191] = true;
            } else if (CommonHelpers.realmPath(realmObjectProxy).equals(realm.getPath())) {
                $jacocoInit[193] = true;
                long objectKey = CommonHelpers.objectKey(realmObjectProxy);
                $jacocoInit[194] = true;
                return objectKey;
            } else {
                $jacocoInit[192] = true;
            }
        }
        Table table = realm.getTable(AddAssetRecord.class);
        $jacocoInit[195] = true;
        long nativePtr = table.getNativePtr();
        $jacocoInit[196] = true;
        AddAssetRecordColumnInfo addAssetRecordColumnInfo = (AddAssetRecordColumnInfo) realm.getSchema().getColumnInfo(AddAssetRecord.class);
        long pkColumnKey = addAssetRecordColumnInfo.queueIdColKey;
        $jacocoInit[197] = true;
        Long primaryKeyValue = Long.valueOf(object.realmGet$queueId());
        if (primaryKeyValue == null) {
            findFirstLong = -1;
            $jacocoInit[198] = true;
        } else {
            $jacocoInit[199] = true;
            findFirstLong = Table.nativeFindFirstInt(nativePtr, pkColumnKey, object.realmGet$queueId());
            $jacocoInit[200] = true;
        }
        if (findFirstLong != -1) {
            $jacocoInit[201] = true;
        } else {
            $jacocoInit[202] = true;
            findFirstLong = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$queueId());
            $jacocoInit[203] = true;
        }
        cache.put(object, Long.valueOf(findFirstLong));
        $jacocoInit[204] = true;
        byte[] offlineImageData = object.realmGet$offlineImageData();
        if (offlineImageData != null) {
            $jacocoInit[205] = true;
            Table.nativeSetByteArray(nativePtr, addAssetRecordColumnInfo.offlineImageDataColKey, findFirstLong, offlineImageData, false);
            $jacocoInit[206] = true;
        } else {
            Table.nativeSetNull(nativePtr, addAssetRecordColumnInfo.offlineImageDataColKey, findFirstLong, false);
            $jacocoInit[207] = true;
        }
        String addAssetServiceJson = object.realmGet$addAssetServiceJson();
        if (addAssetServiceJson != null) {
            $jacocoInit[208] = true;
            Table.nativeSetString(nativePtr, addAssetRecordColumnInfo.addAssetServiceJsonColKey, findFirstLong, addAssetServiceJson, false);
            $jacocoInit[209] = true;
        } else {
            Table.nativeSetNull(nativePtr, addAssetRecordColumnInfo.addAssetServiceJsonColKey, findFirstLong, false);
            $jacocoInit[210] = true;
        }
        $jacocoInit[211] = true;
        return findFirstLong;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skip and same-Realm shortcut as the bulk
     * insert. Each remaining object either reuses the row matching its queueId or gets a new one,
     * and then has both optional columns overwritten, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long rowKey;
        boolean[] $jacocoInit = $jacocoInit();
        Table table = realm.getTable(AddAssetRecord.class);
        $jacocoInit[212] = true;
        long nativePtr = table.getNativePtr();
        $jacocoInit[213] = true;
        AddAssetRecordColumnInfo addAssetRecordColumnInfo = (AddAssetRecordColumnInfo) realm.getSchema().getColumnInfo(AddAssetRecord.class);
        long pkColumnKey = addAssetRecordColumnInfo.queueIdColKey;
        $jacocoInit[214] = true;
        while (objects.hasNext()) {
            $jacocoInit[215] = true;
            AddAssetRecord addAssetRecord = (AddAssetRecord) objects.next();
            $jacocoInit[216] = true;
            if (cache.containsKey(addAssetRecord)) {
                $jacocoInit[217] = true;
                continue;
            }
            if (!(addAssetRecord instanceof RealmObjectProxy)) {
                $jacocoInit[218] = true;
            } else if (RealmObject.isFrozen(addAssetRecord)) {
                $jacocoInit[219] = true;
            } else {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) addAssetRecord;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                    $jacocoInit[220] = true;
                } else if (CommonHelpers.realmPath(realmObjectProxy).equals(realm.getPath())) {
                    $jacocoInit[222] = true;
                    cache.put(addAssetRecord, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                    $jacocoInit[223] = true;
                    continue;
                } else {
                    $jacocoInit[221] = true;
                }
            }
            $jacocoInit[224] = true;
            Long primaryKeyValue = Long.valueOf(addAssetRecord.realmGet$queueId());
            if (primaryKeyValue == null) {
                rowKey = -1;
                $jacocoInit[225] = true;
            } else {
                $jacocoInit[226] = true;
                rowKey = Table.nativeFindFirstInt(nativePtr, pkColumnKey, addAssetRecord.realmGet$queueId());
                $jacocoInit[227] = true;
            }
            if (rowKey != -1) {
                $jacocoInit[228] = true;
            } else {
                $jacocoInit[229] = true;
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, addAssetRecord.realmGet$queueId());
                $jacocoInit[230] = true;
            }
            cache.put(addAssetRecord, Long.valueOf(rowKey));
            $jacocoInit[231] = true;
            byte[] offlineImageData = addAssetRecord.realmGet$offlineImageData();
            if (offlineImageData != null) {
                $jacocoInit[232] = true;
                Table.nativeSetByteArray(nativePtr, addAssetRecordColumnInfo.offlineImageDataColKey, rowKey, offlineImageData, false);
                $jacocoInit[233] = true;
            } else {
                Table.nativeSetNull(nativePtr, addAssetRecordColumnInfo.offlineImageDataColKey, rowKey, false);
                $jacocoInit[234] = true;
            }
            String addAssetServiceJson = addAssetRecord.realmGet$addAssetServiceJson();
            if (addAssetServiceJson != null) {
                $jacocoInit[235] = true;
                Table.nativeSetString(nativePtr, addAssetRecordColumnInfo.addAssetServiceJsonColKey, rowKey, addAssetServiceJson, false);
                $jacocoInit[236] = true;
            } else {
                Table.nativeSetNull(nativePtr, addAssetRecordColumnInfo.addAssetServiceJsonColKey, rowKey, false);
                $jacocoInit[237] = true;
            }
            $jacocoInit[238] = true;
        }
        $jacocoInit[239] = true;
    }

    /**
     * Makes an unmanaged AddAssetRecord holding the values of realmObject, returning null when
     * currentDepth exceeds maxDepth or the source is null. The cache maps each source to its copy
     * and the smallest depth it was copied at. A cached copy met at the same or a greater depth is
     * returned as is. Met at a smaller depth, its minDepth is lowered and its fields are filled
     * again; for example, a copy first made at depth 2 and met again at depth 1 gets minDepth 1
     * and is refreshed.
     */
    public static AddAssetRecord createDetachedCopy(AddAssetRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        AddAssetRecord addAssetRecord;
        boolean[] $jacocoInit = $jacocoInit();
        if (currentDepth > maxDepth) {
            $jacocoInit[240] = true;
        } else if (realmObject == null) {
            $jacocoInit[241] = true;
        } else {
            RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
            if (cacheData == null) {
                $jacocoInit[243] = true;
                addAssetRecord = new AddAssetRecord();
                $jacocoInit[244] = true;
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, addAssetRecord));
                $jacocoInit[245] = true;
            } else if (currentDepth >= cacheData.minDepth) {
                AddAssetRecord cachedRecord = (AddAssetRecord) cacheData.object;
                $jacocoInit[246] = true;
                return cachedRecord;
            } else {
                AddAssetRecord cachedRecord = (AddAssetRecord) cacheData.object;
                cacheData.minDepth = currentDepth;
                addAssetRecord = cachedRecord;
                $jacocoInit[247] = true;
            }
            $jacocoInit[248] = true;
            // The target here is a plain AddAssetRecord, not this proxy class, so the primary-key
            // guard in this class's realmSet$queueId does not apply.
            addAssetRecord.realmSet$queueId(realmObject.realmGet$queueId());
            $jacocoInit[249] = true;
            addAssetRecord.realmSet$offlineImageData(realmObject.realmGet$offlineImageData());
            $jacocoInit[250] = true;
            addAssetRecord.realmSet$addAssetServiceJson(realmObject.realmGet$addAssetServiceJson());
            $jacocoInit[251] = true;
            return addAssetRecord;
        }
        $jacocoInit[242] = true;
        return null;
    }

    /**
     * Overwrites the existing object with all three values of newObject, nulls included, through a
     * single updateExistingObject call, and returns the proxy passed in as realmObject. queueId is
     * included too, carrying the same key the row was found by in copyOrUpdate.
     */
    public static AddAssetRecord update(Realm realm, AddAssetRecordColumnInfo columnInfo, AddAssetRecord realmObject, AddAssetRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[252] = true;
        Table table = realm.getTable(AddAssetRecord.class);
        $jacocoInit[253] = true;
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        $jacocoInit[254] = true;
        osObjectBuilder.addInteger(columnInfo.queueIdColKey, Long.valueOf(newObject.realmGet$queueId()));
        $jacocoInit[255] = true;
        osObjectBuilder.addByteArray(columnInfo.offlineImageDataColKey, newObject.realmGet$offlineImageData());
        $jacocoInit[256] = true;
        osObjectBuilder.addString(columnInfo.addAssetServiceJsonColKey, newObject.realmGet$addAssetServiceJson());
        $jacocoInit[257] = true;
        osObjectBuilder.updateExistingObject();
        $jacocoInit[258] = true;
        return realmObject;
    }

    @Override // java.lang.Object
    public String toString() {
        boolean[] $jacocoInit = $jacocoInit();
        // An invalid proxy prints a fixed text instead of reading columns, which would fail
        // checkIfValid.
        if (!RealmObject.isValid(this)) {
            $jacocoInit[259] = true;
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AddAssetRecord = proxy[");
        $jacocoInit[260] = true;
        stringBuilder = stringBuilder.append("{queueId:");
        $jacocoInit[261] = true;
        stringBuilder = stringBuilder.append(realmGet$queueId());
        $jacocoInit[262] = true;
        stringBuilder = stringBuilder.append("}");
        $jacocoInit[263] = true;
        stringBuilder = stringBuilder.append(",");
        $jacocoInit[264] = true;
        stringBuilder = stringBuilder.append("{offlineImageData:");
        $jacocoInit[265] = true;
        byte[] offlineImageData = realmGet$offlineImageData();
        // str starts as "null" and is replaced only when the string column holds a value, giving
        // for example {addAssetServiceJson:null}.
        String str = "null";
        String offlineImageDataText;
        if (offlineImageData == null) {
            $jacocoInit[266] = true;
            offlineImageDataText = "null";
        } else {
            // Only the length of the binary data is shown, for example binary(1024) for a
            // 1024-byte array, so large payloads do not fill the text.
            offlineImageDataText = "binary(" + realmGet$offlineImageData().length + ")";
            $jacocoInit[267] = true;
        }
        stringBuilder = stringBuilder.append(offlineImageDataText);
        $jacocoInit[268] = true;
        stringBuilder = stringBuilder.append("}");
        $jacocoInit[269] = true;
        stringBuilder = stringBuilder.append(",");
        $jacocoInit[270] = true;
        stringBuilder = stringBuilder.append("{addAssetServiceJson:");
        $jacocoInit[271] = true;
        if (realmGet$addAssetServiceJson() != null) {
            str = realmGet$addAssetServiceJson();
            $jacocoInit[272] = true;
        } else {
            $jacocoInit[273] = true;
        }
        stringBuilder = stringBuilder.append(str);
        $jacocoInit[274] = true;
        stringBuilder = stringBuilder.append("}");
        $jacocoInit[275] = true;
        stringBuilder = stringBuilder.append("]");
        $jacocoInit[276] = true;
        String result = stringBuilder.toString();
        $jacocoInit[277] = true;
        return result;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        boolean[] $jacocoInit = $jacocoInit();
        ProxyState<AddAssetRecord> proxyState = this.proxyState;
        $jacocoInit[278] = true;
        return proxyState;
    }

    /**
     * Builds the hash from Realm path, table name and object key, all of which equals also
     * compares. For path hash h, table hash t and key k the result is ((h + 527) * 31 + t) * 31 +
     * (int)(k ^ (k >>> 32)). A key of 0x100000002 folds to 1 xor 2 = 3 in the last term. A null
     * path or table name contributes 0.
     */
    @Override // java.lang.Object
    public int hashCode() {
        boolean[] $jacocoInit = $jacocoInit();
        String path = this.proxyState.getRealm$realm().getPath();
        $jacocoInit[279] = true;
        String tableName = CommonHelpers.tableName(this.proxyState);
        $jacocoInit[280] = true;
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        $jacocoInit[281] = true;
        int tableNameHash = 0;
        int pathHash;
        if (path != null) {
            pathHash = path.hashCode();
            $jacocoInit[282] = true;
        } else {
            $jacocoInit[283] = true;
            pathHash = 0;
        }
        pathHash += 527;
        $jacocoInit[284] = true;
        int result = pathHash * 31;
        if (tableName != null) {
            tableNameHash = tableName.hashCode();
            $jacocoInit[285] = true;
        } else {
            $jacocoInit[286] = true;
        }
        result = (result + tableNameHash) * 31 + (int) (objectKey ^ (objectKey >>> 32));
        $jacocoInit[287] = true;
        return result;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this == o) {
            $jacocoInit[288] = true;
            return true;
        } else if (o == null) {
            $jacocoInit[289] = true;
        } else if (getClass() != o.getClass()) {
            $jacocoInit[290] = true;
        } else {
            com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy other = (com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy) o;
            $jacocoInit[292] = true;
            BaseRealm thisRealm = this.proxyState.getRealm$realm();
            $jacocoInit[293] = true;
            BaseRealm otherRealm = other.proxyState.getRealm$realm();
            $jacocoInit[294] = true;
            String path = thisRealm.getPath();
            $jacocoInit[295] = true;
            String path2 = otherRealm.getPath();
            $jacocoInit[296] = true;
            if (path != null) {
                if (!path.equals(path2)) {
                    $jacocoInit[298] = true;
                    $jacocoInit[301] = true;
                    return false;
                }
                $jacocoInit[297] = true;
            } else if (path2 != null) {
                $jacocoInit[300] = true;
                $jacocoInit[301] = true;
                return false;
            } else {
                $jacocoInit[299] = true;
            }
            if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
                $jacocoInit[302] = true;
                return false;
            }
            if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                $jacocoInit[303] = true;
                return false;
            }
            String tableName = CommonHelpers.tableName(this.proxyState);
            $jacocoInit[304] = true;
            String tableName2 = CommonHelpers.tableName(other.proxyState);
            $jacocoInit[305] = true;
            if (tableName != null) {
                if (!tableName.equals(tableName2)) {
                    $jacocoInit[307] = true;
                    $jacocoInit[310] = true;
                    return false;
                }
                $jacocoInit[306] = true;
            } else if (tableName2 != null) {
                $jacocoInit[309] = true;
                $jacocoInit[310] = true;
                return false;
            } else {
                $jacocoInit[308] = true;
            }
            if (this.proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) {
                $jacocoInit[311] = true;
                return false;
            }
            $jacocoInit[312] = true;
            return true;
        }
        $jacocoInit[291] = true;
        return false;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
