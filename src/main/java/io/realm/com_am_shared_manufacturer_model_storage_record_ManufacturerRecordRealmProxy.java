/*
 * Maps the stored "ManufacturerRecord" table (an integer primary key "id" and a nullable string
 * "manufacturerName") onto ManufacturerRecord objects, with one type mapped in each direction.
 * Reads go through a ProxyState that holds the Realm and row, and column keys come from a
 * ManufacturerRecordColumnInfo. The static helpers turn unmanaged objects, JSONObject values or
 * JsonReader streams into rows, copying, updating or inserting them. They share identity maps
 * passed in by the caller so that each source object is written once per call. Whenever a proxy is
 * built, a thread-local RealmObjectContext must be set just before construction and cleared
 * afterwards. Every method also marks entries in a lazily loaded JaCoCo coverage probe array.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import app.helpers.CommonHelpers;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import io.realm.BaseRealm.RealmObjectContext;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy extends com.am.shared.manufacturer.model.storage.record.ManufacturerRecord
    implements RealmObjectProxy, com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxyInterface {

    /**
     * Holds the column keys of the two persisted columns. They are resolved by name against the
     * live schema, so accessors never look columns up by name at run time.
     */
    public static final class ManufacturerRecordColumnInfo extends ColumnInfo {
        /**
         * Coverage flags for this nested class. They are loaded once by initProbes and shared by
         * all instances.
         */
        private static transient boolean[] probeData;

        public long idColKey;
        public long manufacturerNameColKey;

        public ManufacturerRecordColumnInfo(OsSchemaInfo schemaInfo) {
          // Reserves room for exactly two column entries, matching the id and manufacturerName
          // columns added below.
          super(2);
          boolean[] zArr = initProbes();
          zArr[0] = true;
          // Both column lookups below run against this one object schema, found under the internal
          // class name "ManufacturerRecord".
          OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(ClassNameHelper.INTERNAL_CLASS_NAME);
          zArr[1] = true;
          // addColumnDetails records the column by its Java field name and its stored name (the
          // same here) and returns the key that the accessors pass to Row.
          this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
          zArr[2] = true;
          this.manufacturerNameColKey = addColumnDetails("manufacturerName", "manufacturerName", objectSchemaInfo);
          zArr[3] = true;
        }

        /**
         * Builds a copy of an existing column info. The base constructor handles the mutable flag,
         * and copy() then moves the two keys across.
         */
        public ManufacturerRecordColumnInfo(ColumnInfo src, boolean mutable) {
          super(src, mutable);
          boolean[] zArr = initProbes();
          zArr[4] = true;
          copy(src, this);
          zArr[5] = true;
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
          boolean[] zArr = initProbes();
          ManufacturerRecordColumnInfo manufacturerRecordColumnInfo = new ManufacturerRecordColumnInfo(this, mutable);
          zArr[6] = true;
          return manufacturerRecordColumnInfo;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
          boolean[] zArr = initProbes();
          ManufacturerRecordColumnInfo src = (ManufacturerRecordColumnInfo) rawSrc;
          ManufacturerRecordColumnInfo dst = (ManufacturerRecordColumnInfo) rawDst;
          dst.idColKey = src.idColKey;
          dst.manufacturerNameColKey = src.manufacturerNameColKey;
          zArr[7] = true;
        }

        /**
         * Fetches the probe array on first use and caches it in probeData, so later calls return
         * the same array. The 8 slots match indices 0 to 7 used above.
         */
        private static boolean[] initProbes() {
            boolean[] zArr = probeData;
            if (zArr == null) {
                zArr = Offline.getProbes(6737992729111377843L, "io/realm/com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy$ManufacturerRecordColumnInfo", 8);
                probeData = zArr;
            }
            return zArr;
        }
    }

    /**
     * Keeps the table's internal class name in one constant. The column info, the schema builder
     * and getSimpleClassName all use it.
     */
    public static final class ClassNameHelper {
        private static transient boolean[] probeData;
        public static final String INTERNAL_CLASS_NAME = "ManufacturerRecord";

        public ClassNameHelper() {
            boolean[] zArr = initProbes();
            zArr[0] = true;
        }

        private static boolean[] initProbes() {
            boolean[] zArr = probeData;
            if (zArr == null) {
                zArr = Offline.getProbes(-3463727968640692302L, "io/realm/com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy$ClassNameHelper", 1);
                probeData = zArr;
            }
            return zArr;
        }
    }

    /**
     * Coverage flags for the outer class. The 272 slots requested in initProbes cover indices 0 to
     * 271.
     */
    private static transient boolean[] probeData;
    /**
     * Built once while the class loads and returned by getExpectedObjectSchemaInfo. It describes
     * the table layout that this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        boolean[] zArr = initProbes();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        zArr[271] = true;
    }

    /**
     * Column keys used by every getter and setter. This is set only by realm$injectObjectContext.
     */
    private ManufacturerRecordColumnInfo columnInfo;
    /**
     * Holds the Realm, row and construction flags for this proxy. It stays null until
     * realm$injectObjectContext runs, and the accessors assume it is set.
     */
    private ProxyState<com.am.shared.manufacturer.model.storage.record.ManufacturerRecord> proxyState;

    public com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy() {
        boolean[] zArr = initProbes();
        zArr[0] = true;
        // Once this call ends the construction phase, the setters write straight to the row
        // instead of taking the default-value path.
        proxyState.setConstructionFinished();
        zArr[1] = true;
    }

    @Override
    public void realm$injectObjectContext() {
        boolean[] zArr = initProbes();
        if (proxyState != null) {
            zArr[2] = true;
            return;
        }
        // The caller must have filled this context with objectContext.set(...) right before
        // constructing the proxy. Otherwise the column info and row read here belong to whatever
        // was set last on this thread.
        RealmObjectContext objectContext = BaseRealm.objectContext.get();
        zArr[3] = true;
        this.columnInfo = (ManufacturerRecordColumnInfo) objectContext.getColumnInfo();
        zArr[4] = true;
        this.proxyState = new ProxyState<>(this);
        zArr[5] = true;
        proxyState.setRealm$realm(objectContext.getRealm());
        zArr[6] = true;
        proxyState.setRow$realm(objectContext.getRow());
        zArr[7] = true;
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        zArr[8] = true;
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
        zArr[9] = true;
    }

    @Override
    public int realmGet$id() {
        boolean[] zArr = initProbes();
        proxyState.getRealm$realm().checkIfValid();
        zArr[10] = true;
        int i = (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
        zArr[11] = true;
        return i;
    }

    @Override
    public void realmSet$id(int value) {
        boolean[] zArr = initProbes();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            zArr[13] = true;
            RealmException realmException = new RealmException("Primary key field 'id' cannot be changed after object was created.");
            zArr[14] = true;
            throw realmException;
        }
        zArr[12] = true;
    }

    @Override
    public String realmGet$manufacturerName() {
        boolean[] zArr = initProbes();
        proxyState.getRealm$realm().checkIfValid();
        zArr[15] = true;
        String string = proxyState.getRow$realm().getString(columnInfo.manufacturerNameColKey);
        zArr[16] = true;
        return string;
    }

    @Override
    public void realmSet$manufacturerName(String value) {
        boolean[] zArr = initProbes();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                zArr[22] = true;
                proxyState.getRow$realm().setNull(columnInfo.manufacturerNameColKey);
                zArr[23] = true;
            } else {
                proxyState.getRow$realm().setString(columnInfo.manufacturerNameColKey, value);
                zArr[24] = true;
            }
        } else {
            zArr[17] = true;
            // Without acceptDefaultValue, values assigned while the proxy is being built are
            // dropped, leaving the row's stored value in place.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                zArr[18] = true;
            } else {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    zArr[19] = true;
                    row.getTable().setNull(columnInfo.manufacturerNameColKey, row.getObjectKey(), true);
                    zArr[20] = true;
                } else {
                    row.getTable().setString(columnInfo.manufacturerNameColKey, row.getObjectKey(), value, true);
                    zArr[21] = true;
                }
            }
        }
    }

    /**
     * Builds the expected layout: two persisted properties and no computed ones. Id is an INTEGER
     * primary key, indexed and required. The name is a STRING that is not a key, not indexed and
     * may be null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        boolean[] zArr = initProbes();
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(ClassNameHelper.INTERNAL_CLASS_NAME, 2, 0);
        zArr[25] = true;
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        zArr[26] = true;
        builder.addPersistedProperty("manufacturerName", RealmFieldType.STRING, false, false, false);
        zArr[27] = true;
        OsObjectSchemaInfo build = builder.build();
        zArr[28] = true;
        return build;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the single instance built in the static initializer. Callers share it.
        boolean[] zArr = initProbes();
        OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
        zArr[29] = true;
        return osObjectSchemaInfo;
    }

    public static ManufacturerRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves fresh column keys from the given schema. No cached instance is reused.
        boolean[] zArr = initProbes();
        ManufacturerRecordColumnInfo manufacturerRecordColumnInfo = new ManufacturerRecordColumnInfo(schemaInfo);
        zArr[30] = true;
        return manufacturerRecordColumnInfo;
    }

    public static String getSimpleClassName() {
        initProbes()[31] = true;
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Finds or creates a managed record from a JSONObject. With update set and a non-null "id",
     * the row with that id is looked up and wrapped in a proxy. If no row is found, or update is
     * false, a new object is created from "id"; the key must be present, but a JSON null passes a
     * null primary key. "manufacturerName" is then written only if the key is present. Any
     * throwable, checked or not, leaves through rethrowUnchecked.
     */
    public static com.am.shared.manufacturer.model.storage.record.ManufacturerRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        try {
            boolean[] zArr = initProbes();
            com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy obj = null;
            if (update) {
                zArr[33] = true;
                Table table = realm.getTable(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class);
                zArr[34] = true;
                long offset = ((ManufacturerRecordColumnInfo) realm.getSchema().getColumnInfo(
                    com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class)).idColKey;
                zArr[35] = true;
                // Stays -1 when "id" is null, so the lookup is skipped and the NO_MATCH branch
                // below creates a new object.
                long rowIndex = -1;
                if (json.isNull("id")) {
                    zArr[36] = true;
                } else {
                    zArr[37] = true;
                    rowIndex = table.findFirstLong(offset, json.getLong("id"));
                    zArr[38] = true;
                }
                if (rowIndex != Table.NO_MATCH) {
                    zArr[40] = true;
                    // The proxy constructor reads this thread-local context. Clearing it on both
                    // the success and failure paths stops a stale row from reaching the next proxy
                    // built on this thread.
                    RealmObjectContext objectContext = BaseRealm.objectContext.get();
                    try {
                        zArr[41] = true;
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class), false, Collections.emptyList());
                        zArr[42] = true;
                        obj = new com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy();
                        zArr[43] = true;
                    } catch (Throwable e) {
                        objectContext.clear();
                        zArr[45] = true;
                        throw e;
                    }
                    objectContext.clear();
                    zArr[44] = true;
                } else {
                    zArr[39] = true;
                }
            } else {
                zArr[32] = true;
            }
            if (obj != null) {
                zArr[46] = true;
            } else {
                zArr[47] = true;
                // Reached when not updating or when no matching row exists. A missing "id" key is
                // rejected, while an explicit null goes on to create an object with a null key.
                if (!json.has("id")) {
                    IllegalArgumentException illegalArgumentException = new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
                    zArr[52] = true;
                    throw illegalArgumentException;
                }
                zArr[48] = true;
                if (json.isNull("id")) {
                    zArr[49] = true;
                    obj = (com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy) realm
                        .createObjectInternal(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class, null, true, Collections
                        .emptyList());
                    zArr[50] = true;
                } else {
                    // json.getInt reads the id as an int. For example {"id":12} creates the row
                    // with key 12.
                    obj = (com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy) realm
                        .createObjectInternal(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class, Integer.valueOf(json.getInt("id")), true, Collections
                        .emptyList());
                    zArr[51] = true;
                }
            }
            zArr[53] = true;
            // A missing key leaves the name untouched, whereas an explicit JSON null clears it.
            if (!json.has("manufacturerName")) {
                zArr[54] = true;
            } else {
                zArr[55] = true;
                if (json.isNull("manufacturerName")) {
                    zArr[56] = true;
                    obj.realmSet$manufacturerName(null);
                    zArr[57] = true;
                } else {
                    obj.realmSet$manufacturerName(json.getString("manufacturerName"));
                    zArr[58] = true;
                }
            }
            zArr[59] = true;
            return obj;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.am.shared.manufacturer.model.storage.record.ManufacturerRecord createUsingJsonStream(Realm realm, JsonReader reader) {
        try {
            boolean[] zArr = initProbes();
            boolean z;
            zArr[60] = true;
            com.am.shared.manufacturer.model.storage.record.ManufacturerRecord obj = new com.am.shared.manufacturer.model.storage.record.ManufacturerRecord();
            zArr[61] = true;
            reader.beginObject();
            zArr[62] = true;
            // Tracks whether "id" was seen. It is checked only after endObject, so the stream has
            // been consumed up to the object's close before the error is thrown.
            z = false;
            while (reader.hasNext()) {
                zArr[63] = true;
                String nextName = reader.nextName();
                zArr[64] = true;
                if (!nextName.equals("id")) {
                    if (nextName.equals("manufacturerName")) {
                        zArr[70] = true;
                        if (reader.peek() != JsonToken.NULL) {
                            zArr[71] = true;
                            obj.realmSet$manufacturerName(reader.nextString());
                            zArr[72] = true;
                        } else {
                            // Consumes the null token before storing null, so that the reader
                            // moves on to the next name.
                            reader.skipValue();
                            zArr[73] = true;
                            obj.realmSet$manufacturerName(null);
                            zArr[74] = true;
                        }
                    } else {
                        reader.skipValue();
                        zArr[75] = true;
                    }
                } else {
                    zArr[65] = true;
                    if (reader.peek() == JsonToken.NULL) {
                        // The null token is consumed before throwing, leaving the reader past the
                        // value.
                        reader.skipValue();
                        zArr[67] = true;
                        IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                        zArr[68] = true;
                        throw illegalArgumentException;
                    }
                    zArr[66] = true;
                    obj.realmSet$id(reader.nextInt());
                    zArr[69] = true;
                    z = true;
                }
                zArr[76] = true;
            }
            reader.endObject();
            if (!z) {
                zArr[77] = true;
                IllegalArgumentException illegalArgumentException2 = new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
                zArr[78] = true;
                throw illegalArgumentException2;
            }
            // The record is unmanaged until here. copyToRealm creates the row and returns the
            // managed copy, which is what the caller gets.
            com.am.shared.manufacturer.model.storage.record.ManufacturerRecord manufacturerRecord = realm.copyToRealm(obj);
            zArr[79] = true;
            return manufacturerRecord;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Wraps an existing row in a proxy. The context is set so the constructor's context injection
     * binds the proxy to this row. It is cleared after construction so the next proxy on this
     * thread starts clean.
     */
    private static com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        boolean[] zArr = initProbes();
        RealmObjectContext objectContext = BaseRealm.objectContext.get();
        zArr[80] = true;
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class), false, Collections.emptyList());
        zArr[81] = true;
        com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy proxy = new com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy();
        zArr[82] = true;
        objectContext.clear();
        zArr[83] = true;
        return proxy;
    }

    /**
     * Returns a managed record for the given object. A live proxy from another thread throws. A
     * live proxy from a Realm with the same path is returned unchanged. An object already in cache
     * gets its cached copy back. With update set and a row matching the id, that row is
     * overwritten by update(). Otherwise copy() creates a new row.
     */
    public static com.am.shared.manufacturer.model.storage.record.ManufacturerRecord copyOrUpdate(Realm realm, ManufacturerRecordColumnInfo columnInfo, com.am.shared.manufacturer.model.storage.record.ManufacturerRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        boolean[] zArr = initProbes();
        // Unmanaged objects, frozen objects and proxies with no Realm all skip the thread and path
        // checks and go on to the copy/update path.
        if (!(object instanceof RealmObjectProxy)) {
            zArr[84] = true;
        } else if (RealmObject.isFrozen(object)) {
            zArr[85] = true;
        } else {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() == null) {
                zArr[86] = true;
            } else {
                zArr[87] = true;
                BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Live objects are bound to the thread of their Realm, so reading one from another
                // thread's Realm is refused before any field is read.
                if (baseRealm.threadId != realm.threadId) {
                    zArr[88] = true;
                    IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    zArr[89] = true;
                    throw illegalArgumentException;
                }
                if (baseRealm.getPath().equals(realm.getPath())) {
                    zArr[91] = true;
                    return object;
                }
                zArr[90] = true;
            }
        }
        RealmObjectContext objectContext = BaseRealm.objectContext.get();
        zArr[92] = true;
        // The cache maps each source object to its managed result, so an object reached twice in
        // one operation is written once.
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            com.am.shared.manufacturer.model.storage.record.ManufacturerRecord manufacturerRecord = (com.am.shared.manufacturer.model.storage.record.ManufacturerRecord) realmObjectProxy;
            zArr[93] = true;
            return manufacturerRecord;
        }
        com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy obj = null;
        // Starts equal to update and is turned off when no row has the id, so the call falls back
        // to copy() with a new row.
        boolean updateExisting = update;
        if (update) {
            zArr[95] = true;
            Table table = realm.getTable(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class);
            long primaryKey = columnInfo.idColKey;
            zArr[96] = true;
            long findFirstLong = table.findFirstLong(primaryKey, object.realmGet$id());
            if (findFirstLong == Table.NO_MATCH) {
                updateExisting = false;
                zArr[98] = true;
            } else {
                zArr[97] = true;
                try {
                    objectContext.set(realm, table.getUncheckedRow(findFirstLong), columnInfo, false, Collections.emptyList());
                    zArr[99] = true;
                    obj = new com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy();
                    zArr[100] = true;
                    // The source is cached before update() runs, so a repeat of the same object
                    // within this call gets this proxy back.
                    cache.put(object, obj);
                    zArr[101] = true;
                } catch (Throwable e) {
                    objectContext.clear();
                    zArr[103] = true;
                    throw e;
                }
                objectContext.clear();
                zArr[102] = true;
            }
        } else {
            zArr[94] = true;
        }
        com.am.shared.manufacturer.model.storage.record.ManufacturerRecord result;
        if (updateExisting) {
            result = update(realm, columnInfo, obj, object, cache, set);
            zArr[104] = true;
        } else {
            result = copy(realm, columnInfo, object, update, cache, set);
            zArr[105] = true;
        }
        zArr[106] = true;
        return result;
    }

    public static com.am.shared.manufacturer.model.storage.record.ManufacturerRecord copy(Realm realm, ManufacturerRecordColumnInfo columnInfo, com.am.shared.manufacturer.model.storage.record.ManufacturerRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        // Creates a new row holding the object's id and name and returns a proxy for it. The flags
        // in set are passed to OsObjectBuilder. A source already in cache returns its earlier
        // result without writing.
        boolean[] zArr = initProbes();
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            com.am.shared.manufacturer.model.storage.record.ManufacturerRecord manufacturerRecord = (com.am.shared.manufacturer.model.storage.record.ManufacturerRecord) realmObjectProxy;
            zArr[107] = true;
            return manufacturerRecord;
        }
        zArr[108] = true;
        Table table = realm.getTable(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class);
        zArr[109] = true;
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        zArr[110] = true;
        builder.addInteger(columnInfo.idColKey, Integer.valueOf(newObject.realmGet$id()));
        zArr[111] = true;
        builder.addString(columnInfo.manufacturerNameColKey, newObject.realmGet$manufacturerName());
        zArr[112] = true;
        // Creates the row with both values in one step. This raises a duplicate-key error if the
        // id already exists, as on the update=false path of copyOrUpdate.
        UncheckedRow row = builder.createNewObject();
        zArr[113] = true;
        com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy newProxyInstance = newProxyInstance(realm, row);
        zArr[114] = true;
        cache.put(newObject, newProxyInstance);
        zArr[115] = true;
        return newProxyInstance;
    }

    /**
     * Inserts one record and returns its row key. A live proxy from a Realm with the same path
     * returns its existing key without writing. Otherwise a new row is created with the record's
     * id, and an id that is already present raises the duplicate-key exception. The name is
     * written only when non-null, so a null name leaves the new row's default.
     */
    public static long insert(Realm realm, com.am.shared.manufacturer.model.storage.record.ManufacturerRecord object, Map<RealmModel, Long> cache) {
        boolean[] zArr = initProbes();
        if (!(object instanceof RealmObjectProxy)) {
            zArr[116] = true;
        } else if (RealmObject.isFrozen(object)) {
            zArr[117] = true;
        } else {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                zArr[118] = true;
            } else {
                if (CommonHelpers.realmPath(realmObjectProxy).equals(realm.getPath())) {
                    zArr[120] = true;
                    long objectKey = CommonHelpers.objectKey(realmObjectProxy);
                    zArr[121] = true;
                    return objectKey;
                }
                zArr[119] = true;
            }
        }
        Table table = realm.getTable(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class);
        zArr[122] = true;
        long j = table.getNativePtr();
        zArr[123] = true;
        ManufacturerRecordColumnInfo columnInfo = (ManufacturerRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class);
        long idColKey = columnInfo.idColKey;
        zArr[124] = true;
        // The int id is boxed here, and the boxed value is what the duplicate-key exception below
        // reports.
        Integer idValue = object.realmGet$id();
        long row;
        if (idValue == null) {
            zArr[125] = true;
            row = -1;
        } else {
            zArr[126] = true;
            // Searches the id column through the native table pointer; -1 means no row has this
            // id.
            row = Table.nativeFindFirstInt(j, idColKey, object.realmGet$id());
            zArr[127] = true;
        }
        if (row == -1) {
            zArr[128] = true;
            row = OsObject.createRowWithPrimaryKey(table, idColKey, object.realmGet$id());
            zArr[129] = true;
        } else {
            Table.throwDuplicatePrimaryKeyException(idValue);
            zArr[130] = true;
        }
        // Records the new row key under the source object. Callers can then resolve links to it,
        // and the iterator variant uses the map to skip repeats.
        cache.put(object, Long.valueOf(row));
        zArr[131] = true;
        String realmGet$manufacturerName = object.realmGet$manufacturerName();
        if (realmGet$manufacturerName == null) {
            zArr[132] = true;
        } else {
            zArr[133] = true;
            // The final false writes the value as a normal change, not as a default value.
            Table.nativeSetString(j, columnInfo.manufacturerNameColKey, row, realmGet$manufacturerName, false);
            zArr[134] = true;
        }
        zArr[135] = true;
        return row;
    }

    /**
     * Bulk insert over an iterator, with one table, pointer and column key reused for all items.
     * Items already in cache are skipped. Live proxies from the same path are cached under their
     * existing key without writing. Every other item is inserted as in the single-object insert,
     * so a duplicate id aborts the loop at that item.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        boolean[] zArr = initProbes();
        Table table = realm.getTable(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class);
        zArr[136] = true;
        long j = table.getNativePtr();
        zArr[137] = true;
        ManufacturerRecordColumnInfo columnInfo = (ManufacturerRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class);
        long idColKey = columnInfo.idColKey;
        zArr[138] = true;
        while (it.hasNext()) {
            zArr[139] = true;
            com.am.shared.manufacturer.model.storage.record.ManufacturerRecord next = (com.am.shared.manufacturer.model.storage.record.ManufacturerRecord) it.next();
            zArr[140] = true;
            // An object that appears twice in the iterator is therefore inserted only once.
            if (cache.containsKey(next)) {
                zArr[141] = true;
                continue;
            }
            if (!(next instanceof RealmObjectProxy)) {
                zArr[142] = true;
            } else if (RealmObject.isFrozen(next)) {
                zArr[143] = true;
            } else {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) next;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                    zArr[144] = true;
                } else {
                    if (CommonHelpers.realmPath(realmObjectProxy).equals(realm.getPath())) {
                        zArr[146] = true;
                        cache.put(next, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        zArr[147] = true;
                        continue;
                    }
                    zArr[145] = true;
                }
            }
            zArr[148] = true;
            Integer idValue = next.realmGet$id();
            long row;
            if (idValue == null) {
                zArr[149] = true;
                row = -1;
            } else {
                zArr[150] = true;
                row = Table.nativeFindFirstInt(j, idColKey, next.realmGet$id());
                zArr[151] = true;
            }
            if (row == -1) {
                zArr[152] = true;
                row = OsObject.createRowWithPrimaryKey(table, idColKey, next.realmGet$id());
                zArr[153] = true;
            } else {
                Table.throwDuplicatePrimaryKeyException(idValue);
                zArr[154] = true;
            }
            cache.put(next, Long.valueOf(row));
            zArr[155] = true;
            String realmGet$manufacturerName = next.realmGet$manufacturerName();
            if (realmGet$manufacturerName == null) {
                zArr[156] = true;
            } else {
                zArr[157] = true;
                Table.nativeSetString(j, columnInfo.manufacturerNameColKey, row, realmGet$manufacturerName, false);
                zArr[158] = true;
            }
            zArr[159] = true;
        }
        zArr[160] = true;
    }

    /**
     * Upserts one record and returns its row key. A live proxy from the same path returns its key.
     * Otherwise the row with a matching id is reused, or a new one is created, and the name is
     * always written. A null name is written as a null cell, so an existing value is cleared
     * rather than kept.
     */
    public static long insertOrUpdate(Realm realm, com.am.shared.manufacturer.model.storage.record.ManufacturerRecord object, Map<RealmModel, Long> cache) {
        boolean[] zArr = initProbes();
        if (!(object instanceof RealmObjectProxy)) {
            zArr[161] = true;
        } else if (RealmObject.isFrozen(object)) {
            zArr[162] = true;
        } else {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                zArr[163] = true;
            } else {
                if (CommonHelpers.realmPath(realmObjectProxy).equals(realm.getPath())) {
                    zArr[165] = true;
                    long objectKey = CommonHelpers.objectKey(realmObjectProxy);
                    zArr[166] = true;
                    return objectKey;
                }
                zArr[164] = true;
            }
        }
        Table table = realm.getTable(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class);
        zArr[167] = true;
        long j = table.getNativePtr();
        zArr[168] = true;
        ManufacturerRecordColumnInfo columnInfo = (ManufacturerRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class);
        long idColKey = columnInfo.idColKey;
        zArr[169] = true;
        long row;
        // Integer.valueOf on the int id always gives an object, so the native id search below runs
        // for every record that reaches this point.
        if (Integer.valueOf(object.realmGet$id()) == null) {
            zArr[170] = true;
            row = -1;
        } else {
            zArr[171] = true;
            row = Table.nativeFindFirstInt(j, idColKey, object.realmGet$id());
            zArr[172] = true;
        }
        // A found row is kept as is and its columns are overwritten below. Only a missing id
        // creates a new row, so unlike insert no duplicate-key error arises.
        if (row != -1) {
            zArr[173] = true;
        } else {
            zArr[174] = true;
            row = OsObject.createRowWithPrimaryKey(table, idColKey, object.realmGet$id());
            zArr[175] = true;
        }
        cache.put(object, Long.valueOf(row));
        zArr[176] = true;
        String realmGet$manufacturerName = object.realmGet$manufacturerName();
        if (realmGet$manufacturerName != null) {
            zArr[177] = true;
            Table.nativeSetString(j, columnInfo.manufacturerNameColKey, row, realmGet$manufacturerName, false);
            zArr[178] = true;
        } else {
            // Writing null explicitly matters on the update path: it removes any name left from
            // before.
            Table.nativeSetNull(j, columnInfo.manufacturerNameColKey, row, false);
            zArr[179] = true;
        }
        zArr[180] = true;
        return row;
    }

    /**
     * Bulk upsert over an iterator. It has the same skip rules as the bulk insert: items already
     * cached, and live proxies from the same path, which keep their own key. Each other item is
     * matched by id, the row is reused or created, and its name is overwritten, including with
     * null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        boolean[] zArr = initProbes();
        Table table = realm.getTable(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class);
        zArr[181] = true;
        long j = table.getNativePtr();
        zArr[182] = true;
        ManufacturerRecordColumnInfo columnInfo = (ManufacturerRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class);
        long idColKey = columnInfo.idColKey;
        zArr[183] = true;
        while (it.hasNext()) {
            zArr[184] = true;
            com.am.shared.manufacturer.model.storage.record.ManufacturerRecord next = (com.am.shared.manufacturer.model.storage.record.ManufacturerRecord) it.next();
            zArr[185] = true;
            if (cache.containsKey(next)) {
                zArr[186] = true;
                continue;
            }
            if (!(next instanceof RealmObjectProxy)) {
                zArr[187] = true;
            } else if (RealmObject.isFrozen(next)) {
                zArr[188] = true;
            } else {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) next;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                    zArr[189] = true;
                } else {
                    if (CommonHelpers.realmPath(realmObjectProxy).equals(realm.getPath())) {
                        zArr[191] = true;
                        cache.put(next, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        zArr[192] = true;
                        continue;
                    }
                    zArr[190] = true;
                }
            }
            zArr[193] = true;
            long row;
            if (Integer.valueOf(next.realmGet$id()) == null) {
                zArr[194] = true;
                row = -1;
            } else {
                zArr[195] = true;
                row = Table.nativeFindFirstInt(j, idColKey, next.realmGet$id());
                zArr[196] = true;
            }
            if (row != -1) {
                zArr[197] = true;
            } else {
                zArr[198] = true;
                row = OsObject.createRowWithPrimaryKey(table, idColKey, next.realmGet$id());
                zArr[199] = true;
            }
            cache.put(next, Long.valueOf(row));
            zArr[200] = true;
            String realmGet$manufacturerName = next.realmGet$manufacturerName();
            if (realmGet$manufacturerName != null) {
                zArr[201] = true;
                Table.nativeSetString(j, columnInfo.manufacturerNameColKey, row, realmGet$manufacturerName, false);
                zArr[202] = true;
            } else {
                Table.nativeSetNull(j, columnInfo.manufacturerNameColKey, row, false);
                zArr[203] = true;
            }
            zArr[204] = true;
        }
        zArr[205] = true;
    }

    /**
     * Builds an unmanaged copy of a managed record, using depth limits for object graphs. Past
     * maxDepth, or for a null input, it returns null. If the record was already copied at the same
     * or a shallower depth, the earlier copy is returned. Example: a cached minDepth of 1 with
     * currentDepth 3 returns the cached object. With currentDepth 0 the same object is reused,
     * minDepth drops to 0 and its fields are refilled.
     */
    public static com.am.shared.manufacturer.model.storage.record.ManufacturerRecord createDetachedCopy(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        com.am.shared.manufacturer.model.storage.record.ManufacturerRecord manufacturerRecord;
        boolean[] zArr = initProbes();
        if (currentDepth > maxDepth) {
            zArr[206] = true;
        } else {
            if (realmObject != null) {
                CacheData cacheData = cache.get(realmObject);
                if (cacheData == null) {
                    zArr[209] = true;
                    manufacturerRecord = new com.am.shared.manufacturer.model.storage.record.ManufacturerRecord();
                    zArr[210] = true;
                    // The new copy is cached before its fields are set, so later visits to the
                    // same record at this depth or deeper return it.
                    cache.put(realmObject, new CacheData<>(currentDepth, manufacturerRecord));
                    zArr[211] = true;
                } else if (currentDepth >= cacheData.minDepth) {
                    com.am.shared.manufacturer.model.storage.record.ManufacturerRecord manufacturerRecord2 = (com.am.shared.manufacturer.model.storage.record.ManufacturerRecord) cacheData.object;
                    zArr[212] = true;
                    return manufacturerRecord2;
                } else {
                    manufacturerRecord = (com.am.shared.manufacturer.model.storage.record.ManufacturerRecord) cacheData.object;
                    cacheData.minDepth = currentDepth;
                    zArr[213] = true;
                }
                zArr[214] = true;
                // Calling realmSet$id on an unmanaged record only stores the field, so the primary
                // key can be copied freely here.
                manufacturerRecord.realmSet$id(realmObject.realmGet$id());
                zArr[215] = true;
                manufacturerRecord.realmSet$manufacturerName(realmObject.realmGet$manufacturerName());
                zArr[216] = true;
                return manufacturerRecord;
            }
            zArr[207] = true;
        }
        zArr[208] = true;
        return null;
    }

    /**
     * Overwrites both columns of the existing row with the values of newObject, then returns the
     * managed realmObject that wraps that row. The id written is the same value that was used to
     * find the row in copyOrUpdate.
     */
    public static com.am.shared.manufacturer.model.storage.record.ManufacturerRecord update(Realm realm, ManufacturerRecordColumnInfo columnInfo, com.am.shared.manufacturer.model.storage.record.ManufacturerRecord realmObject, com.am.shared.manufacturer.model.storage.record.ManufacturerRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        boolean[] zArr = initProbes();
        zArr[217] = true;
        Table table = realm.getTable(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class);
        zArr[218] = true;
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        zArr[219] = true;
        builder.addInteger(columnInfo.idColKey, Integer.valueOf(newObject.realmGet$id()));
        zArr[220] = true;
        builder.addString(columnInfo.manufacturerNameColKey, newObject.realmGet$manufacturerName());
        zArr[221] = true;
        // Applies the collected values to the row that already has this primary key instead of
        // creating a new one.
        builder.updateExistingObject();
        zArr[222] = true;
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        boolean[] zArr = initProbes();
        ProxyState<com.am.shared.manufacturer.model.storage.record.ManufacturerRecord> proxyState = this.proxyState;
        zArr[236] = true;
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        boolean[] zArr = initProbes();
        if (this == o) {
            zArr[246] = true;
            return true;
        } else if (o == null) {
            zArr[247] = true;
        } else {
            if (getClass() == o.getClass()) {
                com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy other = (com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy) o;
                zArr[250] = true;
                BaseRealm realm = proxyState.getRealm$realm();
                zArr[251] = true;
                BaseRealm otherRealm = other.proxyState.getRealm$realm();
                zArr[252] = true;
                String path = realm.getPath();
                zArr[253] = true;
                String path2 = otherRealm.getPath();
                zArr[254] = true;
                if (path != null) {
                    if (!path.equals(path2)) {
                        zArr[256] = true;
                        zArr[259] = true;
                        return false;
                    }
                    zArr[255] = true;
                } else if (path2 != null) {
                    zArr[258] = true;
                    zArr[259] = true;
                    return false;
                } else {
                    zArr[257] = true;
                }
                // A frozen and a live view of the same row are treated as different objects, as
                // are frozen snapshots at different versions.
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    zArr[260] = true;
                    return false;
                } else if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    zArr[261] = true;
                    return false;
                } else {
                    String tableName = CommonHelpers.tableName(proxyState);
                    zArr[262] = true;
                    String tableName2 = CommonHelpers.tableName(other.proxyState);
                    zArr[263] = true;
                    if (tableName != null) {
                        if (!tableName.equals(tableName2)) {
                            zArr[265] = true;
                            zArr[268] = true;
                            return false;
                        }
                        zArr[264] = true;
                    } else if (tableName2 != null) {
                        zArr[267] = true;
                        zArr[268] = true;
                        return false;
                    } else {
                        zArr[266] = true;
                    }
                    // Object keys are unique only within a table, which is why the path and table
                    // name are checked first.
                    if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) {
                        zArr[269] = true;
                        return false;
                    }
                    zArr[270] = true;
                    return true;
                }
            } else {
                zArr[248] = true;
            }
        }
        zArr[249] = true;
        return false;
    }

    @Override
    public int hashCode() {
        boolean[] zArr = initProbes();
        String path = proxyState.getRealm$realm().getPath();
        zArr[237] = true;
        String tableName = CommonHelpers.tableName(proxyState);
        zArr[238] = true;
        long objectKey = proxyState.getRow$realm().getObjectKey();
        zArr[239] = true;
        int hashCode;
        if (path != null) {
            hashCode = path.hashCode();
            zArr[240] = true;
        } else {
            zArr[241] = true;
            hashCode = 0;
        }
        hashCode += 527;
        zArr[242] = true;
        int i = hashCode * 31;
        int tableHash = 0;
        if (tableName != null) {
            tableHash = tableName.hashCode();
            zArr[243] = true;
        } else {
            zArr[244] = true;
        }
        // Folds the 64-bit row key into an int by XOR-ing its high and low halves.
        i = ((i + tableHash) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
        zArr[245] = true;
        return i;
    }

    @Override
    public String toString() {
        boolean[] zArr = initProbes();
        if (RealmObject.isValid(this)) {
            StringBuilder stringBuilder = new StringBuilder("ManufacturerRecord = proxy[");
            zArr[224] = true;
            stringBuilder.append("{id:");
            zArr[225] = true;
            stringBuilder.append(realmGet$id());
            zArr[226] = true;
            stringBuilder.append("}");
            zArr[227] = true;
            stringBuilder.append(",");
            zArr[228] = true;
            stringBuilder.append("{manufacturerName:");
            zArr[229] = true;
            String manufacturerName;
            if (realmGet$manufacturerName() != null) {
                manufacturerName = realmGet$manufacturerName();
                zArr[230] = true;
            } else {
                zArr[231] = true;
                manufacturerName = "null";
            }
            stringBuilder.append(manufacturerName);
            zArr[232] = true;
            stringBuilder.append("}");
            zArr[233] = true;
            stringBuilder.append("]");
            zArr[234] = true;
            String sb = stringBuilder.toString();
            zArr[235] = true;
            return sb;
        }
        zArr[223] = true;
        return "Invalid object";
    }

    /**
     * Loads the outer class's probe array on first call and caches it. The static initializer
     * calls this first, so the array exists before any other member runs.
     */
    private static boolean[] initProbes() {
        boolean[] zArr = probeData;
        if (zArr == null) {
            zArr = Offline.getProbes(-4994142111096358342L, "io/realm/com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy", 272);
            probeData = zArr;
        }
        return zArr;
    }

    // Rethrows any throwable unchanged without requiring a checked declaration.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
