/*
 * Maps RecentManufacturerRecord objects onto rows of a Realm table with three columns (id,
 * manufacturerName, timeStamp) and moves data between unmanaged objects, JSON and the database. A
 * proxy instance is bound to one row in three steps: fill the thread's BaseRealm.objectContext
 * with realm, row and column info, construct the proxy, then clear the context. Once
 * realm$injectObjectContext is called, it copies that context into proxyState. Getters and setters
 * then read and write the row through the column keys held in RecentManufacturerRecordColumnInfo.
 * The static methods build the expected schema, import from JSON, copy or update by primary key,
 * bulk insert through native table calls and build detached copies, and every method marks a
 * shared coverage probe array obtained from $jacocoInit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord;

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
 * Proxy subclass used for managed records: it overrides the realmGet$ and realmSet$ accessors so
 * that reads and writes go to the row bound in proxyState.
 */
@SuppressWarnings("all")
public class com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxy extends com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord
  implements RealmObjectProxy, com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxyInterface {

    /**
     * Coverage probe flags shared by every method of this class, fetched lazily by $jacocoInit;
     * each index is set true when the branch it marks has run.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Schema this class expects the Realm file to contain, built once by the static initializer
     * and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        $jacocoInit[297] = true;
    }

    /**
     * Column keys for the three properties. They must be set by realm$injectObjectContext before
     * any accessor reads them.
     */
    private RecentManufacturerRecordColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this proxy; its
     * under-construction flag decides which write path the setters take.
     */
    private ProxyState<RecentManufacturerRecord> proxyState;

    /**
     * Only ends construction. proxyState must already be non-null here, so the creators in this
     * file fill BaseRealm.objectContext first, which gives realm$injectObjectContext a row to bind
     * to.
     */
    public com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxy() {boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // From here on the setters take the managed path, which validates the realm and writes
        // straight to the row.
        proxyState.setConstructionFinished();
        $jacocoInit[1] = true;
    }

    @Override
    public void realm$injectObjectContext() {boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState != null) {
            $jacocoInit[2] = true;
            return;
        }
        // The thread's current context, filled by objectContext.set in newProxyInstance,
        // copyOrUpdate or createOrUpdateUsingJsonObject just before the proxy is constructed.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        $jacocoInit[3] = true;
        // The cast holds because every caller sets the context with the column info looked up for
        // RecentManufacturerRecord.
        columnInfo = (RecentManufacturerRecordColumnInfo) context.getColumnInfo();
        $jacocoInit[4] = true;
        proxyState = new ProxyState<RecentManufacturerRecord>(this);
        $jacocoInit[5] = true;
        proxyState.setRealm$realm(context.getRealm());
        $jacocoInit[6] = true;
        proxyState.setRow$realm(context.getRow());
        $jacocoInit[7] = true;
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        $jacocoInit[8] = true;
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        $jacocoInit[9] = true;
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {boolean[] $jacocoInit = $jacocoInit();
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[10] = true;
        int tmpResult = (int) (proxyState.getRow$realm().getLong(columnInfo.idColKey));
        $jacocoInit[11] = true;
        return tmpResult;
    }

    @Override
    public void realmSet$id(int value) {boolean[] $jacocoInit = $jacocoInit();
        if (!(proxyState.isUnderConstruction())) {
            proxyState.getRealm$realm().checkIfValid();
            $jacocoInit[13] = true;
            RealmException exception = new RealmException("Primary key field 'id' cannot be changed after object was created.");
            $jacocoInit[14] = true;
            throw exception;
        } else {
            $jacocoInit[12] = true;
        }
    }

    @Override
    public String realmGet$manufacturerName() {boolean[] $jacocoInit = $jacocoInit();
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[15] = true;
        String tmpResult = proxyState.getRow$realm().getString(columnInfo.manufacturerNameColKey);
        $jacocoInit[16] = true;
        return tmpResult;
    }

    @Override
    public void realmSet$manufacturerName(String value) {boolean[] $jacocoInit = $jacocoInit();
        if (proxyState.isUnderConstruction()) {
            $jacocoInit[17] = true;
            if (!(proxyState.getAcceptDefaultValue$realm())) {
                $jacocoInit[18] = true;
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null value clears the column, which the schema allows because manufacturerName is
            // declared optional.
            if (value == null) {
                $jacocoInit[19] = true;
                // The trailing true marks this write as a default value rather than an ordinary
                // set.
                row.getTable().setNull(columnInfo.manufacturerNameColKey, row.getObjectKey(), true);
                $jacocoInit[20] = true;
            } else {
                row.getTable().setString(columnInfo.manufacturerNameColKey, row.getObjectKey(), value, true);
                $jacocoInit[21] = true;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                $jacocoInit[22] = true;
                proxyState.getRow$realm().setNull(columnInfo.manufacturerNameColKey);
                $jacocoInit[23] = true;
            } else {
                proxyState.getRow$realm().setString(columnInfo.manufacturerNameColKey, value);
                $jacocoInit[24] = true;
            }
        }
    }

    @Override
    public long realmGet$timeStamp() {boolean[] $jacocoInit = $jacocoInit();
        // Reads the required timeStamp column as a long, after the same validity check as the
        // other getters.
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[25] = true;
        long tmpResult = proxyState.getRow$realm().getLong(columnInfo.timeStampColKey);
        $jacocoInit[26] = true;
        return tmpResult;
    }

    @Override
    public void realmSet$timeStamp(long value) {boolean[] $jacocoInit = $jacocoInit();
        if (proxyState.isUnderConstruction()) {
            $jacocoInit[27] = true;
            if (!(proxyState.getAcceptDefaultValue$realm())) {
                $jacocoInit[28] = true;
                return;
            }
            Row row = proxyState.getRow$realm();
            $jacocoInit[29] = true;
            row.getTable().setLong(columnInfo.timeStampColKey, row.getObjectKey(), value, true);
            $jacocoInit[30] = true;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            $jacocoInit[31] = true;
            proxyState.getRow$realm().setLong(columnInfo.timeStampColKey, value);
            $jacocoInit[32] = true;
        }
    }

    /**
     * Declares the table with properties in the order id, manufacturerName, timeStamp. The three
     * booleans of addPersistedProperty are primary key, indexed and required, so id is an indexed,
     * required primary key, manufacturerName is nullable and timeStamp is required. The 3 matches
     * the count of persisted properties added below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        boolean[] $jacocoInit = $jacocoInit();
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RecentManufacturerRecord", 3, 0);
        $jacocoInit[33] = true;
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        $jacocoInit[34] = true;
        builder.addPersistedProperty("manufacturerName", RealmFieldType.STRING, false, false, false);
        $jacocoInit[35] = true;
        builder.addPersistedProperty("timeStamp", RealmFieldType.INTEGER, false, false, true);
        $jacocoInit[36] = true;
        OsObjectSchemaInfo tmpResult = builder.build();
        $jacocoInit[37] = true;
        return tmpResult;
    }

    /**
     * Returns the instance cached by the static initializer rather than building a new one, so
     * every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {boolean[] $jacocoInit = $jacocoInit();
        OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
        $jacocoInit[38] = true;
        return osObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given runtime schema; the lookup itself happens in the
     * RecentManufacturerRecordColumnInfo constructor.
     */
    public static RecentManufacturerRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        boolean[] $jacocoInit = $jacocoInit();
        RecentManufacturerRecordColumnInfo tmpResult = new RecentManufacturerRecordColumnInfo(schemaInfo);
        $jacocoInit[39] = true;
        return tmpResult;
    }

    /**
     * The same literal names the schema in createExpectedObjectSchemaInfo, the lookup in the
     * column-info constructor and ClassNameHelper.INTERNAL_CLASS_NAME, so all of them must stay
     * equal.
     */
    public static String getSimpleClassName() {
        boolean[] $jacocoInit = $jacocoInit();
        String tmpResult = "RecentManufacturerRecord";
        $jacocoInit[40] = true;
        return tmpResult;
    }

    /**
     * Turns a JSONObject into a managed record. With update true and a non-null id matching an
     * existing row, that row is wrapped in a proxy and its other fields are overwritten. Otherwise
     * a new row is created with the JSON id, and a missing id key is rejected. Keys absent from
     * the JSON leave fields untouched: {"id":7,"timeStamp":100} with update true and row 7 present
     * changes only timeStamp to 100.
     */
    public static RecentManufacturerRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        {
        try {
            boolean[] $jacocoInit = $jacocoInit();
            // No field is excluded when a new object is created from JSON.
            List<String> excludeFields = Collections.<String> emptyList();
            RecentManufacturerRecord obj = null;
            if (!update) {
                $jacocoInit[41] = true;
            } else {
                $jacocoInit[42] = true;
                Table table = realm.getTable(RecentManufacturerRecord.class);
                $jacocoInit[43] = true;
                long pkColumnKey = ((RecentManufacturerRecordColumnInfo) realm.getSchema().getColumnInfo
                        (RecentManufacturerRecord.class)).idColKey;
                long rowIndex;
                $jacocoInit[44] = true;
                // org.json's isNull is also true when the key is missing, so a missing or null id
                // skips the lookup and falls through to the creation path below.
                if (json.isNull("id")) {
                    $jacocoInit[45] = true;
                    rowIndex = Table.NO_MATCH;
                } else {
                    $jacocoInit[46] = true;
                    rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
                    $jacocoInit[47] = true;
                }
                if (rowIndex != Table.NO_MATCH) {
                    $jacocoInit[49] = true;
                    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                    try {
                        $jacocoInit[50] = true;
                        // Binds the context to the found row with acceptDefaultValue false, so the
                        // proxy behaves as a normal managed object. clear runs after both success
                        // and failure, so a stale row is never left for the next construction on
                        // this thread.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema()
                                .getColumnInfo(RecentManufacturerRecord.class), false, Collections.<String>emptyList());
                        $jacocoInit[51] = true;
                        obj = new io.realm.com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxy();
                        $jacocoInit[52] = true;
                    } catch (Throwable e) {
                        objectContext.clear();
                        $jacocoInit[54] = true;
                        throw e;
                    }
                    objectContext.clear();
                    $jacocoInit[53] = true;
                } else {
                    $jacocoInit[48] = true;
                }
            }
            if (obj != null) {
                $jacocoInit[55] = true;
            } else {
                $jacocoInit[56] = true;
                // Reached when update is false or no row matched. The id key must be present even
                // when its value is null.
                if (!json.has("id")) {
                    IllegalArgumentException exception = new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
                    $jacocoInit[61] = true;
                    throw exception;
                }
                $jacocoInit[57] = true;
                if (json.isNull("id")) {
                    $jacocoInit[58] = true;
                    obj = (io.realm.com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxy) realm.createObjectInternal(RecentManufacturerRecord.class, null, true, excludeFields);
                    $jacocoInit[59] = true;
                } else {
                    // The id is read with getInt to match the int field and passed to
                    // createObjectInternal as the new row's primary key value.
                    obj = (io.realm.com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxy) realm.createObjectInternal(RecentManufacturerRecord.class, json.getInt("id"), true, excludeFields);
                    $jacocoInit[60] = true;
                }
            }
            $jacocoInit[62] = true;
            // manufacturerName is optional: an absent key is skipped, and a JSON null clears the
            // column through the setter.
            if (!json.has("manufacturerName")) {
                $jacocoInit[63] = true;
            } else {
                $jacocoInit[64] = true;
                if (json.isNull("manufacturerName")) {
                    $jacocoInit[65] = true;
                    obj.realmSet$manufacturerName(null);
                    $jacocoInit[66] = true;
                } else {
                    obj.realmSet$manufacturerName((String) json.getString("manufacturerName"));
                    $jacocoInit[67] = true;
                }
            }
            // timeStamp is required, so an explicit JSON null throws instead of writing, while a
            // missing key keeps the row's current value.
            if (!json.has("timeStamp")) {
                $jacocoInit[68] = true;
            } else {
                $jacocoInit[69] = true;
                if (json.isNull("timeStamp")) {
                    $jacocoInit[70] = true;
                    IllegalArgumentException exception = new IllegalArgumentException("Trying to set non-nullable field 'timeStamp' to null.");
                    $jacocoInit[71] = true;
                    throw exception;
                } else {
                    obj.realmSet$timeStamp((long) json.getLong("timeStamp"));
                    $jacocoInit[72] = true;
                }
            }
            $jacocoInit[73] = true;
            return obj;
        } catch (Throwable undeclared) {
            // rethrowUnchecked always throws, so this throw never completes. It only tells the
            // compiler that the method ends here, and it lets checked exceptions from the JSON
            // calls escape without a throws clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RecentManufacturerRecord createUsingJsonStream(Realm realm, JsonReader reader) {
        try {
            RecentManufacturerRecord obj = null;
            boolean[] $jacocoInit = $jacocoInit();

            $jacocoInit[74] = true;
            // obj is a plain RecentManufacturerRecord, not this proxy, so the realmSet$id call
            // below does not reach the proxy's primary-key guard.
            obj = new RecentManufacturerRecord();
            $jacocoInit[75] = true;
            reader.beginObject();
            $jacocoInit[76] = true;
            boolean jsonHasPrimaryKey = false;
            while (reader.hasNext()) {
                $jacocoInit[77] = true;
                String name = reader.nextName();
                $jacocoInit[78] = true;
                if (name.equals("id")) {
                    $jacocoInit[79] = true;
                    // id is required, so a JSON null is consumed and then rejected instead of
                    // being stored.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        $jacocoInit[81] = true;
                        IllegalArgumentException exception = new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                        $jacocoInit[82] = true;
                        throw exception;
                    } else {
                        $jacocoInit[80] = true;
                        obj.realmSet$id((int) reader.nextInt());
                        $jacocoInit[83] = true;
                        jsonHasPrimaryKey = true;
                    }
                } else if (name.equals("manufacturerName")) {
                    $jacocoInit[84] = true;
                    // A JSON null for manufacturerName is consumed with skipValue and stored as
                    // null, which the optional column accepts.
                    if (reader.peek() != JsonToken.NULL) {
                        $jacocoInit[85] = true;
                        obj.realmSet$manufacturerName((String) reader.nextString());
                        $jacocoInit[86] = true;
                    } else {
                        reader.skipValue();
                        $jacocoInit[87] = true;
                        obj.realmSet$manufacturerName(null);
                        $jacocoInit[88] = true;
                    }
                } else if (name.equals("timeStamp")) {
                    $jacocoInit[89] = true;
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        $jacocoInit[92] = true;
                        IllegalArgumentException exception = new IllegalArgumentException("Trying to set non-nullable field 'timeStamp' to null.");
                        $jacocoInit[93] = true;
                        throw exception;
                    } else {
                        $jacocoInit[90] = true;
                        obj.realmSet$timeStamp((long) reader.nextLong());
                        $jacocoInit[91] = true;
                    }
                } else {
                    // Any key other than the three known properties has its whole value skipped,
                    // including nested objects or arrays.
                    reader.skipValue();
                    $jacocoInit[94] = true;
                }
                $jacocoInit[95] = true;
            }
            reader.endObject();
            // Checked only after endObject, so the whole object is consumed before a missing id is
            // reported.
            if (!jsonHasPrimaryKey) {
                $jacocoInit[96] = true;
                IllegalArgumentException exception = new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
                $jacocoInit[97] = true;
                throw exception;
            }
            // copyToRealm writes the unmanaged object and returns the managed copy, which replaces
            // obj as the result.
            obj = realm.copyToRealm(obj);
            $jacocoInit[98] = true;
            return obj;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Returns a managed record for object. A non-frozen proxy from this same realm file is
     * returned as is, and one bound to another thread is refused. With update true and a matching
     * id, the existing row is wrapped and then overwritten by update; otherwise copy inserts a new
     * row. The cache maps source objects to results, so an object met twice in one operation
     * yields the same proxy.
     */
    public static RecentManufacturerRecord copyOrUpdate(Realm realm, RecentManufacturerRecordColumnInfo columnInfo, RecentManufacturerRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags)
        {
        boolean[] $jacocoInit = $jacocoInit();
        if (!(object instanceof RealmObjectProxy)) {
            $jacocoInit[103] = true;
        } else if (RealmObject.isFrozen(object)) {
            $jacocoInit[104] = true;
        } else {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy with no realm is treated like an unmanaged object and copied.
            if (proxy.realmGet$proxyState().getRealm$realm() == null) {
                $jacocoInit[105] = true;
            } else {
                $jacocoInit[106] = true;
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Realm instances are confined to their thread, so objects bound to another
                // thread's instance are refused.
                if (otherRealm.threadId != realm.threadId) {
                    $jacocoInit[107] = true;
                    IllegalArgumentException exception = new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    $jacocoInit[108] = true;
                    throw exception;
                }

                // The same file path means the object is already managed here, so it is returned
                // without a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    $jacocoInit[110] = true;
                    return object;
                }

                $jacocoInit[109] = true;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        $jacocoInit[111] = true;
        RealmObjectProxy cachedRealmObject = cache.get(object);

        if (cachedRealmObject != null) {
            $jacocoInit[112] = true;
            return (RecentManufacturerRecord) cachedRealmObject;
        }
        RecentManufacturerRecord realmObject = null;

        boolean canUpdate;

        // canUpdate ends up true only when an update was requested and a row with the same id
        // already exists.
        if (!update) {
            $jacocoInit[113] = true;
            canUpdate = update;
        } else {
            $jacocoInit[114] = true;
            Table table = realm.getTable(RecentManufacturerRecord.class);
            long pkColumnKey = columnInfo.idColKey;
            $jacocoInit[115] = true;
            // Searches the id primary key column; the int id is widened to long for the lookup.
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
                $jacocoInit[117] = true;
            } else {
                $jacocoInit[116] = true;
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    $jacocoInit[118] = true;
                    realmObject = new io.realm.com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxy();
                    $jacocoInit[119] = true;
                    // Cached before update runs, so later references to the same source during
                    // this operation resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                    $jacocoInit[120] = true;
                } catch (Throwable e) {
                    objectContext.clear();
                    $jacocoInit[122] = true;
                    throw e;
                }
                objectContext.clear();
                $jacocoInit[121] = true;
                canUpdate = update;
            }
        }

        if (canUpdate) {
            realmObject = update(realm, columnInfo, realmObject, object, cache, flags);
            $jacocoInit[123] = true;
        } else {
            realmObject = copy(realm, columnInfo, object, update, cache, flags);
            $jacocoInit[124] = true;
        }

        $jacocoInit[125] = true;
        return realmObject;
    }

    /**
     * Creates a new row from all three fields in a single OsObjectBuilder.createNewObject call,
     * wraps it in a fresh proxy and caches it under the source. If the source is already cached,
     * the earlier copy is returned and nothing is written.
     */
    public static RecentManufacturerRecord copy(Realm realm, RecentManufacturerRecordColumnInfo columnInfo, RecentManufacturerRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags)
        {
        boolean[] $jacocoInit = $jacocoInit();

        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            $jacocoInit[126] = true;
            return (RecentManufacturerRecord) cachedRealmObject;
        } else {
            $jacocoInit[127] = true;
        }


        Table table = realm.getTable(RecentManufacturerRecord.class);
        $jacocoInit[128] = true;
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        $jacocoInit[129] = true;
        // The id goes into the builder along with the other columns, so the row is created with
        // its primary key already set.
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        $jacocoInit[130] = true;
        builder.addString(columnInfo.manufacturerNameColKey, newObject.realmGet$manufacturerName());
        $jacocoInit[131] = true;
        builder.addInteger(columnInfo.timeStampColKey, newObject.realmGet$timeStamp());
        $jacocoInit[132] = true;
        UncheckedRow row = builder.createNewObject();
        $jacocoInit[133] = true;
        com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        $jacocoInit[134] = true;
        cache.put(newObject, realmObjectCopy);
        $jacocoInit[135] = true;
        return realmObjectCopy;
    }

    /**
     * Binds a new proxy to row with the shared pattern: fill the thread's object context,
     * construct, then clear. acceptDefaultValue is false and no fields are excluded, so the proxy
     * starts as a fully managed object.
     */
    private static com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxy newProxyInstance(BaseRealm realm, Row row)
        {boolean[] $jacocoInit = $jacocoInit();

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        $jacocoInit[99] = true;
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RecentManufacturerRecord.class), false, Collections.<String>emptyList());
        $jacocoInit[100] = true;
        com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxy obj = new io.realm.com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxy();
        $jacocoInit[101] = true;
        objectContext.clear();
        $jacocoInit[102] = true;
        return obj;
    }

    /**
     * Writes all three values of newObject, id included, through
     * OsObjectBuilder.updateExistingObject. realmObject is not read, only returned; it already
     * wraps the row that copyOrUpdate found by id.
     */
    public static RecentManufacturerRecord update(Realm realm, RecentManufacturerRecordColumnInfo columnInfo, RecentManufacturerRecord realmObject, RecentManufacturerRecord newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags)
        {
        boolean[] $jacocoInit = $jacocoInit();

        $jacocoInit[238] = true;
        Table table = realm.getTable(RecentManufacturerRecord.class);
        $jacocoInit[239] = true;
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        $jacocoInit[240] = true;
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        $jacocoInit[241] = true;
        builder.addString(columnInfo.manufacturerNameColKey, newObject.realmGet$manufacturerName());
        $jacocoInit[242] = true;
        builder.addInteger(columnInfo.timeStampColKey, newObject.realmGet$timeStamp());
        $jacocoInit[243] = true;

        builder.updateExistingObject();
        $jacocoInit[244] = true;
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        boolean[] $jacocoInit = $jacocoInit();
        ProxyState<RecentManufacturerRecord> proxyState = this.proxyState;
        $jacocoInit[262] = true;
        return proxyState;
    }

    @Override
    public String toString() {
        boolean[] $jacocoInit = $jacocoInit();


        if (!(RealmObject.isValid(this))) {
            $jacocoInit[245] = true;
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RecentManufacturerRecord = proxy[");
        $jacocoInit[246] = true;
        stringBuilder.append("{id:");
        $jacocoInit[247] = true;
        stringBuilder.append(realmGet$id());
        $jacocoInit[248] = true;
        stringBuilder.append("}");
        $jacocoInit[249] = true;
        stringBuilder.append(",");
        $jacocoInit[250] = true;
        stringBuilder.append("{manufacturerName:");
        $jacocoInit[251] = true;
        String manufacturerNameText;
        // The name is read twice from the live row, once for the null test and once for the value.
        if (realmGet$manufacturerName() != null) {
            manufacturerNameText = realmGet$manufacturerName();
            $jacocoInit[252] = true;
        } else {
            $jacocoInit[253] = true;
            manufacturerNameText = "null";
        }
        stringBuilder.append(manufacturerNameText);
        $jacocoInit[254] = true;
        stringBuilder.append("}");
        $jacocoInit[255] = true;
        stringBuilder.append(",");
        $jacocoInit[256] = true;
        stringBuilder.append("{timeStamp:");
        $jacocoInit[257] = true;
        stringBuilder.append(realmGet$timeStamp());
        $jacocoInit[258] = true;
        stringBuilder.append("}");
        $jacocoInit[259] = true;
        stringBuilder.append("]");
        $jacocoInit[260] = true;
        String tmpResult = stringBuilder.toString();
        $jacocoInit[261] = true;
        return tmpResult;
    }

    @Override
    public int hashCode() {
        boolean[] $jacocoInit = $jacocoInit();
        String realmName = proxyState.getRealm$realm().getPath();
        $jacocoInit[263] = true;
        String tableName = CommonHelpers.tableName(proxyState);
        $jacocoInit[264] = true;
        long rowIndex = proxyState.getRow$realm().getObjectKey();
        $jacocoInit[265] = true;

        int result = 17;
        int realmNameHash;
        if (realmName != null) {
            realmNameHash = realmName.hashCode();
            $jacocoInit[266] = true;
        } else {
            $jacocoInit[267] = true;
            realmNameHash = 0;
        }
        result = 31 * result + realmNameHash;
        $jacocoInit[268] = true;
        int tableNameHash = 0;
        if (tableName != null) {
            tableNameHash = tableName.hashCode();
            $jacocoInit[269] = true;
        } else {
            $jacocoInit[270] = true;
        }
        result = 31 * result + tableNameHash;
        // Folds the 64-bit key into 32 bits by XOR of its high and low halves, as Long.hashCode
        // does; key 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        $jacocoInit[271] = true;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this == o) {
            $jacocoInit[272] = true;
            return true;
        }

        if (o == null) {
            $jacocoInit[273] = true;
            $jacocoInit[275] = true;
            return false;
        } else if (getClass() != o.getClass()) {
            $jacocoInit[274] = true;
            $jacocoInit[275] = true;
            return false;
        }

        com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxy aRecentManufacturerRecord
                = (com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxy) o;

        $jacocoInit[276] = true;
        BaseRealm realm = proxyState.getRealm$realm();
        $jacocoInit[277] = true;
        BaseRealm otherRealm = aRecentManufacturerRecord.proxyState.getRealm$realm();
        $jacocoInit[278] = true;
        String path = realm.getPath();
        $jacocoInit[279] = true;
        String otherPath = otherRealm.getPath();
        $jacocoInit[280] = true;
        if (path != null) {
            if (!(path.equals(otherPath))) {
                $jacocoInit[282] = true;
                $jacocoInit[285] = true;
                return false;
            }
            $jacocoInit[281] = true;
        } else {
            if (otherPath != null) {
                $jacocoInit[284] = true;
                $jacocoInit[285] = true;
                return false;
            }
            $jacocoInit[283] = true;
        }

        if (!(realm.isFrozen() == otherRealm.isFrozen())) {
            $jacocoInit[286] = true;
            return false;
        } else if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            $jacocoInit[287] = true;
            return false;
        }


        String tableName = CommonHelpers.tableName(proxyState);
        $jacocoInit[288] = true;
        String otherTableName = CommonHelpers.tableName(aRecentManufacturerRecord.proxyState);
        $jacocoInit[289] = true;
        if (tableName != null) {
            if (!(tableName.equals(otherTableName))) {
                $jacocoInit[291] = true;
                $jacocoInit[294] = true;
                return false;
            }
            $jacocoInit[290] = true;
        } else {
            if (otherTableName != null) {
                $jacocoInit[293] = true;
                $jacocoInit[294] = true;
                return false;
            }
            $jacocoInit[292] = true;
        }

        if (!(proxyState.getRow$realm().getObjectKey() == aRecentManufacturerRecord.proxyState.getRow$realm()
                .getObjectKey())) {
            $jacocoInit[295] = true;
            return false;
        } else {
            $jacocoInit[296] = true;
        }
        return true;
    }

    /**
     * Writes object as a new row through native table calls without building a proxy, and returns
     * the new object key. A non-frozen managed object from the same file is not written again; its
     * existing key is returned. If a row with the same id exists,
     * throwDuplicatePrimaryKeyException throws, so inserting id 4 when row 4 exists fails.
     */
    public static long insert(Realm realm, RecentManufacturerRecord object, Map<RealmModel,Long> cache)
        {
        boolean[] $jacocoInit = $jacocoInit();
        if (!(object instanceof RealmObjectProxy)) {
            $jacocoInit[136] = true;
        } else if (RealmObject.isFrozen(object)) {
            $jacocoInit[137] = true;
        } else {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() == null) {
                $jacocoInit[138] = true;
            } else {
                if (CommonHelpers.realmPath(proxy).equals(realm.getPath())) {
                    $jacocoInit[140] = true;
                    long objectKey = CommonHelpers.objectKey(proxy);
                    $jacocoInit[141] = true;
                    return objectKey;
                }
                $jacocoInit[139] = true;
            }
        }
        Table table = realm.getTable(RecentManufacturerRecord.class);
        $jacocoInit[142] = true;
        long tableNativePtr = table.getNativePtr();
        $jacocoInit[143] = true;
        RecentManufacturerRecordColumnInfo columnInfo = (RecentManufacturerRecordColumnInfo) realm.getSchema()
                .getColumnInfo
                (RecentManufacturerRecord.class);
        long pkColumnKey = columnInfo.idColKey;
        $jacocoInit[144] = true;
        // The int id is boxed here; createRowWithPrimaryKey and the duplicate-key error both
        // receive this boxed value.
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;

        if (primaryKeyValue == null) {
            $jacocoInit[145] = true;
        } else {
            $jacocoInit[146] = true;
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((int) object.realmGet$id()));
            $jacocoInit[147] = true;
        }

        if (rowIndex == Table.NO_MATCH) {
            $jacocoInit[148] = true;
            // The row is created with its id already set, so only the two other columns are
            // written afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            $jacocoInit[149] = true;
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            $jacocoInit[150] = true;
        }
        // The source is mapped to its row before the field writes.
        cache.put(object, rowIndex);
        $jacocoInit[151] = true;
        String realmGet$manufacturerName = object.realmGet$manufacturerName();
        // A null name is not written, so the column keeps the value the new row was created with.
        if (realmGet$manufacturerName != null) {
            $jacocoInit[153] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.manufacturerNameColKey, rowIndex, (String) realmGet$manufacturerName, false);
            $jacocoInit[154] = true;
        } else {
            $jacocoInit[152] = true;
        }
        // The trailing false marks these as ordinary writes, not default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.timeStampColKey, rowIndex, object.realmGet$timeStamp(),
                false);
        $jacocoInit[155] = true;
        return rowIndex;
    }

    /**
     * Applies the single-object insert to each object, resolving the table pointer and column keys
     * once for the whole batch. Objects already in cache are skipped, so a record reached twice is
     * written once. A duplicate id throws and ends the loop, and rows written before it are not
     * removed here.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache)
        {
        boolean[] $jacocoInit = $jacocoInit();
        Table table = realm.getTable(RecentManufacturerRecord.class);
        $jacocoInit[156] = true;
        long tableNativePtr = table.getNativePtr();
        $jacocoInit[157] = true;
        RecentManufacturerRecordColumnInfo columnInfo = (RecentManufacturerRecordColumnInfo) realm.getSchema()
                .getColumnInfo
                (RecentManufacturerRecord.class);
        long pkColumnKey = columnInfo.idColKey;
        $jacocoInit[158] = true;
        while (objects.hasNext()) {
            $jacocoInit[159] = true;
            RecentManufacturerRecord object = (RecentManufacturerRecord) objects.next();
            $jacocoInit[160] = true;
            if (cache.containsKey(object)) {
                $jacocoInit[161] = true;
                continue;
            }
            if (!(object instanceof RealmObjectProxy)) {
                $jacocoInit[162] = true;
            } else if (RealmObject.isFrozen(object)) {
                $jacocoInit[163] = true;
            } else {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() == null) {
                    $jacocoInit[164] = true;
                } else {
                    if (CommonHelpers.realmPath(proxy).equals(realm.getPath())) {
                        $jacocoInit[166] = true;
                        // A managed object from the same file is only recorded in cache with its
                        // existing key and is not written again.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        $jacocoInit[167] = true;
                        continue;
                    }
                    $jacocoInit[165] = true;
                }
            }

            $jacocoInit[168] = true;
            Object primaryKeyValue = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;

            if (primaryKeyValue == null) {
                $jacocoInit[169] = true;
            } else {
                $jacocoInit[170] = true;
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((int) object.realmGet$id()));
                $jacocoInit[171] = true;
            }
            if (rowIndex == Table.NO_MATCH) {
                $jacocoInit[172] = true;
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                $jacocoInit[173] = true;
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                $jacocoInit[174] = true;
            }
            cache.put(object, rowIndex);
            $jacocoInit[175] = true;

            String realmGet$manufacturerName = object.realmGet$manufacturerName();
            if (realmGet$manufacturerName != null) {
                $jacocoInit[177] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.manufacturerNameColKey, rowIndex, (String)
                        realmGet$manufacturerName, false);
                $jacocoInit[178] = true;
            } else {
                $jacocoInit[176] = true;
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.timeStampColKey, rowIndex, object.realmGet$timeStamp(),
                    false);
            $jacocoInit[179] = true;
        }
        $jacocoInit[180] = true;
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * raising a duplicate error. Unlike insert, a null name is written as an explicit null, so an
     * old value on a reused row is cleared. For example, row 4 holding a name, given an object
     * with id 4, null name and timeStamp 9, ends with null name and timeStamp 9.
     */
    public static long insertOrUpdate(Realm realm, RecentManufacturerRecord object, Map<RealmModel,Long> cache)
        {
        boolean[] $jacocoInit = $jacocoInit();
        if (!(object instanceof RealmObjectProxy)) {
            $jacocoInit[181] = true;
        } else if (RealmObject.isFrozen(object)) {
            $jacocoInit[182] = true;
        } else {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() == null) {
                $jacocoInit[183] = true;
            } else {
                if (CommonHelpers.realmPath(proxy).equals(realm.getPath())) {
                    $jacocoInit[185] = true;
                    long objectKey = CommonHelpers.objectKey(proxy);
                    $jacocoInit[186] = true;
                    return objectKey;
                }
                $jacocoInit[184] = true;
            }
        }
        Table table = realm.getTable(RecentManufacturerRecord.class);
        $jacocoInit[187] = true;
        long tableNativePtr = table.getNativePtr();
        $jacocoInit[188] = true;
        RecentManufacturerRecordColumnInfo columnInfo = (RecentManufacturerRecordColumnInfo) realm.getSchema()
                .getColumnInfo
                (RecentManufacturerRecord.class);
        long pkColumnKey = columnInfo.idColKey;
        $jacocoInit[189] = true;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();

        if (primaryKeyValue == null) {
            $jacocoInit[190] = true;
        } else {
            $jacocoInit[191] = true;
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((int) object.realmGet$id()));
            $jacocoInit[192] = true;
        }

        // A row found by id is kept and overwritten below; only a missing id creates a new row.
        if (rowIndex != Table.NO_MATCH) {
            $jacocoInit[193] = true;
        } else {
            $jacocoInit[194] = true;
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            $jacocoInit[195] = true;
        }
        cache.put(object, rowIndex);
        $jacocoInit[196] = true;
        String realmGet$manufacturerName = object.realmGet$manufacturerName();

        if (realmGet$manufacturerName != null) {
            $jacocoInit[197] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.manufacturerNameColKey, rowIndex, (String)
                    realmGet$manufacturerName, false);
            $jacocoInit[198] = true;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerNameColKey, rowIndex, false);
            $jacocoInit[199] = true;
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeStampColKey, rowIndex, object.realmGet$timeStamp(),
                false);
        $jacocoInit[200] = true;
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-file shortcut as the batch
     * insert; the table pointer and column keys are fetched once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache)
        {
        boolean[] $jacocoInit = $jacocoInit();

        Table table = realm.getTable(RecentManufacturerRecord.class);
        $jacocoInit[201] = true;
        long tableNativePtr = table.getNativePtr();
        $jacocoInit[202] = true;
        RecentManufacturerRecordColumnInfo columnInfo = (RecentManufacturerRecordColumnInfo) realm.getSchema()
                .getColumnInfo
                (RecentManufacturerRecord.class);
        long pkColumnKey = columnInfo.idColKey;
        $jacocoInit[203] = true;
        while (objects.hasNext()) {
            $jacocoInit[204] = true;
            RecentManufacturerRecord object = (RecentManufacturerRecord) objects.next();
            $jacocoInit[205] = true;
            if (cache.containsKey(object)) {
                $jacocoInit[206] = true;
                continue;
            }
            if (!(object instanceof RealmObjectProxy)) {
                $jacocoInit[207] = true;
            } else if (RealmObject.isFrozen(object)) {
                $jacocoInit[208] = true;
            } else {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() == null) {
                    $jacocoInit[209] = true;
                } else {
                    if (CommonHelpers.realmPath(proxy).equals(realm.getPath())) {
                        $jacocoInit[211] = true;
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        $jacocoInit[212] = true;
                        continue;
                    }
                    $jacocoInit[210] = true;
                }
            }

            $jacocoInit[213] = true;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$id();

            if (primaryKeyValue == null) {
                $jacocoInit[214] = true;
            } else {
                $jacocoInit[215] = true;
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((int) object.realmGet$id()));
                $jacocoInit[216] = true;
            }
            if (rowIndex != Table.NO_MATCH) {
                $jacocoInit[217] = true;
            } else {
                $jacocoInit[218] = true;
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                $jacocoInit[219] = true;
            }
            cache.put(object, rowIndex);
            $jacocoInit[220] = true;


            String realmGet$manufacturerName = object.realmGet$manufacturerName();

            if (realmGet$manufacturerName != null) {
                $jacocoInit[221] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.manufacturerNameColKey, rowIndex, (String)
                        realmGet$manufacturerName, false);
                $jacocoInit[222] = true;
            } else {
                // An explicit null clears any name left on a reused row from an earlier write.
                Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerNameColKey, rowIndex, false);
                $jacocoInit[223] = true;
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.timeStampColKey, rowIndex, object.realmGet$timeStamp(),
                    false);
            $jacocoInit[224] = true;
        }
        $jacocoInit[225] = true;
    }

    /**
     * Builds an unmanaged RecentManufacturerRecord holding the three values of realmObject, and
     * returns null past maxDepth or for null input. The cache records each source with the
     * shallowest depth it was copied at. A call at the same or a deeper level returns the cached
     * copy, while a shallower call refills it and lowers minDepth.
     */
    public static RecentManufacturerRecord createDetachedCopy(RecentManufacturerRecord realmObject, int
            currentDepth, int maxDepth, Map<RealmModel,CacheData<RealmModel>> cache) {
        boolean[] $jacocoInit = $jacocoInit();
        // For example, currentDepth 2 with maxDepth 1 returns null without touching the cache.
        if (currentDepth > maxDepth) {
            $jacocoInit[226] = true;
            $jacocoInit[228] = true;
            return null;
        } else if (realmObject != null) {
            // Handled below.
        } else {
            $jacocoInit[227] = true;
            $jacocoInit[228] = true;
            return null;
        }

        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RecentManufacturerRecord unmanagedObject;

        if (cachedObject == null) {
            $jacocoInit[229] = true;
            unmanagedObject = new RecentManufacturerRecord();
            $jacocoInit[230] = true;
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            $jacocoInit[231] = true;
        } else if (currentDepth >= ((CacheData) cachedObject).minDepth) {
            $jacocoInit[232] = true;
            return (RecentManufacturerRecord) ((CacheData) cachedObject).object;
        } else {
            // If the source was copied first at depth 2 and is reached at depth 1, the same copy
            // is refilled below and minDepth becomes 1.
            unmanagedObject = (RecentManufacturerRecord) ((CacheData) cachedObject).object;
            ((CacheData) cachedObject).minDepth = currentDepth;
            $jacocoInit[233] = true;
        }

        $jacocoInit[234] = true;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        $jacocoInit[235] = true;
        unmanagedObject.realmSet$manufacturerName(realmObject.realmGet$manufacturerName());
        $jacocoInit[236] = true;
        unmanagedObject.realmSet$timeStamp(realmObject.realmGet$timeStamp());
        $jacocoInit[237] = true;
        return unmanagedObject;
    }

/**
 * Fetches the probe array from the coverage runtime on first use and caches it in $jacocoData. 298
 * is the probe count, one more than the highest index 297 used in this class.
 */
private static boolean[] $jacocoInit() {
  boolean[] $jacocoProbes = $jacocoData;
  if ($jacocoProbes != null) {
    return $jacocoProbes;
  }
  $jacocoProbes = Offline.getProbes(2614281506491560671L, "io/realm/com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxy", 298);
  $jacocoData = $jacocoProbes;
  return $jacocoProbes;
}

    // Rethrows checked exceptions from the JSON readers without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type variable is erased and performs no check, so thrown propagates
        // unchanged.
        throw (T) thrown;
    }

/**
 * Holds the column keys of the three properties as found in one schema, so accessors work with
 * keys rather than names. super(3) sizes it for three columns, and the copy constructor and
 * copy(boolean) make mutable or immutable duplicates.
 */
public static final class RecentManufacturerRecordColumnInfo extends ColumnInfo {
  private static transient boolean[] $jacocoData;

    /**
     * Set from addColumnDetails at construction and changed afterwards only by copy.
     */
    public long idColKey;
    public long manufacturerNameColKey;
    public long timeStampColKey;

    public RecentManufacturerRecordColumnInfo(OsSchemaInfo schemaInfo) {


        super(3);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecentManufacturerRecord");
        $jacocoInit[1] = true;
        // addColumnDetails takes the Java field name and the internal column name, identical here,
        // and returns that column's key from the schema.
        this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
        $jacocoInit[2] = true;
        this.manufacturerNameColKey = addColumnDetails("manufacturerName", "manufacturerName", objectSchemaInfo);
        $jacocoInit[3] = true;
        this.timeStampColKey = addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
        $jacocoInit[4] = true;
    }

    public RecentManufacturerRecordColumnInfo(ColumnInfo src, boolean mutable) {
        super(src, mutable);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[5] = true;
        // Fills the three key fields of this subclass from src.
        copy(src, this);
        $jacocoInit[6] = true;
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
        boolean[] $jacocoInit = $jacocoInit();
        RecentManufacturerRecordColumnInfo tmpResult = new RecentManufacturerRecordColumnInfo(this, mutable);
        $jacocoInit[7] = true;
        return tmpResult;
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        boolean[] $jacocoInit = $jacocoInit();
        RecentManufacturerRecordColumnInfo src = (RecentManufacturerRecordColumnInfo) rawSrc;
        RecentManufacturerRecordColumnInfo dst = (RecentManufacturerRecordColumnInfo) rawDst;
        dst.idColKey = src.idColKey;
        dst.manufacturerNameColKey = src.manufacturerNameColKey;
        dst.timeStampColKey = src.timeStampColKey;
        $jacocoInit[8] = true;
    }
    /**
     * Same lazy probe lookup as the outer class, with its own array of 9 flags.
     */
    private static boolean[] $jacocoInit() {
  boolean[] $jacocoProbes = $jacocoData;
  if ($jacocoProbes != null) {
    return $jacocoProbes;
  }
  $jacocoProbes = Offline.getProbes(9179890683536084012L, "io/realm/com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxy$RecentManufacturerRecordColumnInfo", 9);
  $jacocoData = $jacocoProbes;
  return $jacocoProbes;
}
}
/**
 * Exposes the table's internal name as a constant, equal to getSimpleClassName and to the name in
 * the schema builder.
 */
public static final class ClassNameHelper {
  private static transient boolean[] $jacocoData;

    public static final String INTERNAL_CLASS_NAME = "RecentManufacturerRecord";

    public ClassNameHelper() {boolean[] $jacocoInit = $jacocoInit();

        $jacocoInit[0] = true;
    }
    private static boolean[] $jacocoInit() {
  boolean[] $jacocoProbes = $jacocoData;
  if ($jacocoProbes != null) {
    return $jacocoProbes;
  }
  $jacocoProbes = Offline.getProbes(-8647489724355973620L, "io/realm/com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxy$ClassNameHelper", 1);
  $jacocoData = $jacocoProbes;
  return $jacocoProbes;
}
}
}
