/*
 * Maps AlertAssetSyncFailedRecord onto a Realm table: the proxy subclass reads and writes each
 * field straight on its row through column keys held in AlertAssetSyncFailedRecordColumnInfo,
 * while static helpers bring records in from unmanaged objects (copyOrUpdate, copy, update,
 * insert, insertOrUpdate) or from JSON objects and streams, and take them back out as detached
 * copies. A proxy takes its realm, row and column info from the per-thread
 * BaseRealm.objectContext, so every construction in this class happens between objectContext.set
 * and clear on the same thread. The id column is the primary key and the six string columns are
 * nullable. Equality and hashing follow the row, not the field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Written by hand in the style of the generated proxies: the managed form of AlertAssetSyncFailedRecord, whose
 * fields are read from and written to its row.
 */
@SuppressWarnings("all")
public class com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxy extends com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord
    implements RealmObjectProxy, com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface {

    /**
     * Holds one column key per persisted field, read from the schema once, so every getter and
     * setter addresses its column by key instead of by name.
     */
    public static final class AlertAssetSyncFailedRecordColumnInfo extends ColumnInfo {
        public long modelColKey;
        public long assetNameColKey;
        public long manufacturerColKey;
        public long scanCodeColKey;
        public long inventoryNumberColKey;
        public long assetDataColKey;
        /**
         * Key of the primary key column; createOrUpdateUsingJsonObject, copyOrUpdate, insert and
         * insertOrUpdate search it to find an existing row with the same id.
         */
        public long idColKey;

        /**
         * Each key comes from the object schema named "AlertAssetSyncFailedRecord", the same name
         * as ClassNameHelper.INTERNAL_CLASS_NAME and the name given in
         * createExpectedObjectSchemaInfo.
         */
        public AlertAssetSyncFailedRecordColumnInfo(OsSchemaInfo schemaInfo) {
            // 7 matches the number of addColumnDetails calls below; a new field needs a matching
            // count, a call here and an assignment in copy(ColumnInfo, ColumnInfo).
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AlertAssetSyncFailedRecord");
            // The Java field name and the schema column name are passed as the same string for
            // every field in this class.
            this.modelColKey = addColumnDetails("model", "model", objectSchemaInfo);
            this.assetNameColKey = addColumnDetails("assetName", "assetName", objectSchemaInfo);
            this.manufacturerColKey = addColumnDetails("manufacturer", "manufacturer", objectSchemaInfo);
            this.scanCodeColKey = addColumnDetails("scanCode", "scanCode", objectSchemaInfo);
            this.inventoryNumberColKey = addColumnDetails("inventoryNumber", "inventoryNumber", objectSchemaInfo);
            this.assetDataColKey = addColumnDetails("assetData", "assetData", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
        }

        /**
         * Builds a copy with the requested mutability; the seven keys are then taken over from src
         * by copy(src, this).
         */
        public AlertAssetSyncFailedRecordColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AlertAssetSyncFailedRecordColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing the column info of another model fails
         * with ClassCastException. A key left out of the assignments below would keep its default
         * 0 in copies.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AlertAssetSyncFailedRecordColumnInfo src = (AlertAssetSyncFailedRecordColumnInfo) rawSrc;
            final AlertAssetSyncFailedRecordColumnInfo dst = (AlertAssetSyncFailedRecordColumnInfo) rawDst;
            dst.modelColKey = src.modelColKey;
            dst.assetNameColKey = src.assetNameColKey;
            dst.manufacturerColKey = src.manufacturerColKey;
            dst.scanCodeColKey = src.scanCodeColKey;
            dst.inventoryNumberColKey = src.inventoryNumberColKey;
            dst.assetDataColKey = src.assetDataColKey;
            dst.idColKey = src.idColKey;
        }
    }

    /**
     * The internal table name; the same literal appears in the column info, the expected schema
     * and getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AlertAssetSyncFailedRecord";
    }

    /**
     * Built once when the class loads and shared by every getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until realm$injectObjectContext copies it from the object context.
     */
    private AlertAssetSyncFailedRecordColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it carries the realm, row and construction flags
     * every accessor uses.
     */
    private ProxyState<com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord> proxyState;

    /**
     * Meant to be called only while BaseRealm.objectContext holds a row for this class on the
     * current thread, as newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject arrange.
     */
    public com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxy() {
        super();
        // setConstructionFinished needs proxyState, which only realm$injectObjectContext assigns;
        // after this call the setters stop taking their under-construction path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so the first realm and row stay bound to the proxy.
        if (this.proxyState != null) { return; }
        // The context is per thread, so it is only filled if objectContext.set ran on this thread
        // before the proxy was constructed.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds because each caller in this class sets the context with the column info
        // of AlertAssetSyncFailedRecord.
        this.columnInfo = (AlertAssetSyncFailedRecordColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write anything; the three
        // objectContext.set calls in this class pass false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the row on every call, so the value is always the row's current one; a null column
     * gives null. checkIfValid runs first, so a closed realm fails before the row is touched.
     */
    @Override
    public String realmGet$model() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.modelColKey);
    }

    /**
     * Has two paths: during construction it writes through the table as a default value, or drops
     * the value when defaults are not accepted; afterwards it writes through the row. Example:
     * createOrUpdateUsingJsonObject given "model": null reaches the row path and stores null,
     * which the nullable column allows.
     */
    @Override
    public void realmSet$model(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, a value set during construction is dropped and the
            // column keeps what the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The final true marks the write as a default value rather than a user change.
                row.getTable().setNull(columnInfo.modelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.modelColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction every write is checked against a closed realm first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null clears the column instead of storing an empty string.
            proxyState.getRow$realm().setNull(columnInfo.modelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.modelColKey, value);
    }

    @Override
    public String realmGet$assetName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.assetNameColKey);
    }

    /**
     * Same two-path write as realmSet$model, on the assetName column.
     */
    @Override
    public void realmSet$assetName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assetNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.assetNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assetNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assetNameColKey, value);
    }

    @Override
    public String realmGet$manufacturer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.manufacturerColKey);
    }

    @Override
    public void realmSet$manufacturer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.manufacturerColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.manufacturerColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.manufacturerColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.manufacturerColKey, value);
    }

    @Override
    public String realmGet$scanCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scanCodeColKey);
    }

    @Override
    public void realmSet$scanCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scanCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.scanCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scanCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scanCodeColKey, value);
    }

    @Override
    public String realmGet$inventoryNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.inventoryNumberColKey);
    }

    @Override
    public void realmSet$inventoryNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inventoryNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.inventoryNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inventoryNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.inventoryNumberColKey, value);
    }

    @Override
    public String realmGet$assetData() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.assetDataColKey);
    }

    /**
     * Same two-path write as realmSet$model, on the assetData column.
     */
    @Override
    public void realmSet$assetData(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assetDataColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.assetDataColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assetDataColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assetDataColKey, value);
    }

    /**
     * The id column is required, so this read never yields null and a row always has a numeric id.
     */
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * During construction the value is ignored because the row already has its key; after that any
     * call throws, so giving a record a different id means creating another object.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }

        // The validity check comes first, so on a closed realm that error is reported instead of
        // the primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Declares the schema this proxy expects: six nullable, unindexed strings and one integer
     * primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 7 persisted and 0 computed properties, matching the addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AlertAssetSyncFailedRecord", 7, 0);
        builder.addPersistedProperty("model", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("assetName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("manufacturer", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("scanCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("inventoryNumber", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("assetData", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // id is the only primary key, indexed and required column, which is why the stream reader
        // rejects a null id.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AlertAssetSyncFailedRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AlertAssetSyncFailedRecordColumnInfo(schemaInfo);
    }

    /**
     * The same name as the table and ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "AlertAssetSyncFailedRecord";
    }

    /**
     * With update true and an id that matches a row, that row is wrapped and edited; otherwise a
     * new object is created with the JSON id. Only keys present in the JSON are written; keys
     * outside the seven fields are ignored. Example: update true, {"id":5,"model":null} with row 5
     * present sets model to null and leaves the other five strings as they were.
     */
    @SuppressWarnings("cast")
    public static com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        try {
            // No field is excluded when a new object is created from JSON.
            final List<String> excludeFields = Collections.<String> emptyList();
            com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord obj = null;
            if (update) {
                Table table = realm.getTable(com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord.class);
                AlertAssetSyncFailedRecordColumnInfo columnInfo = (AlertAssetSyncFailedRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord.class);
                long pkColumnKey = columnInfo.idColKey;
                // Starting at NO_MATCH means a null or missing id never matches an existing row.
                long objKey = Table.NO_MATCH;
                // JSONObject.isNull is also true when the key is absent, so a missing id skips the
                // lookup and reaches the check below.
                if (!json.isNull("id")) {
                    objKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
                }
                if (objKey != Table.NO_MATCH) {
                    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                    try {
                        // The context is filled only for the proxy construction that follows.
                        objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord.class), false, Collections.<String> emptyList());
                        obj = new com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxy();
                    } finally {
                        // Cleared in finally, so a failing construction still leaves the thread's
                        // context empty.
                        objectContext.clear();
                    }
                }
            }
            if (obj == null) {
                // Reached when update is false or no row matched; a JSON object without an id key
                // is rejected here.
                if (!json.has("id")) {
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
                }
                // An id key holding null creates the object with null passed as its primary key
                // value.
                if (json.isNull("id")) {
                    obj = (com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxy) realm.createObjectInternal(com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord.class, null, true, excludeFields);
                } else {
                    // A non-numeric id makes getLong throw JSONException, which leaves through
                    // rethrow$.
                    obj = (com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxy) realm.createObjectInternal(com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord.class, json.getLong("id"), true, excludeFields);
                }
            }

            final com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface objProxy = (com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) obj;
            // has is true even for a null value; isNull then tells clearing the field apart from
            // setting it.
            if (json.has("model")) {
                if (json.isNull("model")) {
                    objProxy.realmSet$model(null);
                } else {
                    objProxy.realmSet$model((String) json.getString("model"));
                }
            }
            if (json.has("assetName")) {
                if (json.isNull("assetName")) {
                    objProxy.realmSet$assetName(null);
                } else {
                    objProxy.realmSet$assetName((String) json.getString("assetName"));
                }
            }
            if (json.has("manufacturer")) {
                if (json.isNull("manufacturer")) {
                    objProxy.realmSet$manufacturer(null);
                } else {
                    objProxy.realmSet$manufacturer((String) json.getString("manufacturer"));
                }
            }
            if (json.has("scanCode")) {
                if (json.isNull("scanCode")) {
                    objProxy.realmSet$scanCode(null);
                } else {
                    objProxy.realmSet$scanCode((String) json.getString("scanCode"));
                }
            }
            if (json.has("inventoryNumber")) {
                if (json.isNull("inventoryNumber")) {
                    objProxy.realmSet$inventoryNumber(null);
                } else {
                    objProxy.realmSet$inventoryNumber((String) json.getString("inventoryNumber"));
                }
            }
            if (json.has("assetData")) {
                if (json.isNull("assetData")) {
                    objProxy.realmSet$assetData(null);
                } else {
                    objProxy.realmSet$assetData((String) json.getString("assetData"));
                }
            }
            // Returns the managed object, either the wrapped existing row or the new one.
            return obj;
        } catch (Throwable thrown) {
            // rethrow$ throws by itself; this throw only ends the method for the compiler, and the
            // original throwable, checked or not, leaves unchanged.
            throw rethrow$(thrown);
        }
    }

    /**
     * Fills a plain unmanaged object from the stream and only then copies it into the realm.
     * Unknown names are skipped and a repeated name lets its last value win. Example:
     * {"model":"X","extra":1,"id":3} gives model X and id 3, skips extra, then copyToRealm stores
     * it.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord createUsingJsonStream(Realm realm, JsonReader reader) {
        try {
            boolean jsonHasPrimaryKey = false;
            // The setters below act on this plain object, not on a row.
            final com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord obj = new com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord();
            final com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface objProxy = (com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) obj;
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("model")) {
                    // nextString also returns a number token as its text; an object or array token
                    // makes it throw.
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$model((String) reader.nextString());
                    } else {
                        // The null token is consumed before the field is cleared, so the reader
                        // moves on to the next name.
                        reader.skipValue();
                        objProxy.realmSet$model(null);
                    }
                } else if (name.equals("assetName")) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$assetName((String) reader.nextString());
                    } else {
                        reader.skipValue();
                        objProxy.realmSet$assetName(null);
                    }
                } else if (name.equals("manufacturer")) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$manufacturer((String) reader.nextString());
                    } else {
                        reader.skipValue();
                        objProxy.realmSet$manufacturer(null);
                    }
                } else if (name.equals("scanCode")) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$scanCode((String) reader.nextString());
                    } else {
                        reader.skipValue();
                        objProxy.realmSet$scanCode(null);
                    }
                } else if (name.equals("inventoryNumber")) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$inventoryNumber((String) reader.nextString());
                    } else {
                        reader.skipValue();
                        objProxy.realmSet$inventoryNumber(null);
                    }
                } else if (name.equals("assetData")) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$assetData((String) reader.nextString());
                    } else {
                        reader.skipValue();
                        objProxy.realmSet$assetData(null);
                    }
                } else if (name.equals("id")) {
                    if (reader.peek() != JsonToken.NULL) {
                        // nextLong fails with NumberFormatException for a value that does not fit
                        // a long or has a fraction.
                        objProxy.realmSet$id((long) reader.nextLong());
                    } else {
                        reader.skipValue();
                        // A null id is consumed and then rejected, because the id column is
                        // required.
                        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                    }
                    // Set only after a non-null id was read, since the null case has already
                    // thrown.
                    jsonHasPrimaryKey = true;
                } else {
                    // Skips the whole value of an unknown name, nested objects and arrays
                    // included.
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Checked after endObject, so the whole object has been read before a missing id is
            // reported.
            if (!jsonHasPrimaryKey) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // The record is written to the realm only here, after the stream has been read.
            return realm.copyToRealm(obj);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Wraps an existing row in a new proxy without copying any values.
     */
    private static com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord.class), false, Collections.<String>emptyList());
        com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxy obj = new com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxy();
        // Cleared right after, so the context does not carry this row into a later construction on
        // the thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed record for object: itself when already managed by a realm at the same path
     * on this thread, an earlier result from cache, the updated existing row when update is true
     * and its id exists, or else a new copy. Frozen objects take the copy path.
     */
    public static com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord copyOrUpdate(Realm realm, AlertAssetSyncFailedRecordColumnInfo columnInfo, com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a live object already bound to a realm is checked here; unmanaged and frozen
        // objects go straight to the cache and copy steps.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from a realm on another thread is rejected instead of copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the object is already in this realm; a different path falls through
            // and copies it in.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for one call chain, so the same
        // source is handled once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord) cachedRealmObject;
        }

        com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord realmObject = null;
        // canUpdate turns false below when no row has this id, which sends the object to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey = table.findFirstLong(pkColumnKey, ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$id());
            // No row with this id, so a new row is created instead of an update.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxy();
                    // Cached before update runs, so a repeat of the same source within the
                    // operation gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true and a row with id 7 present leads to update; update false always
        // leads to copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all seven values and returns a proxy over it; a cache hit returns
     * the earlier copy without a second row.
     */
    public static com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord copy(Realm realm, AlertAssetSyncFailedRecordColumnInfo columnInfo, com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation is returned as its earlier copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord) cachedRealmObject;
        }

        com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface unmanagedSource = (com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) newObject;

        Table table = realm.getTable(com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord.class);
        // The import flags are handed to the builder, which applies them when the row is written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.modelColKey, unmanagedSource.realmGet$model());
        builder.addString(columnInfo.assetNameColKey, unmanagedSource.realmGet$assetName());
        builder.addString(columnInfo.manufacturerColKey, unmanagedSource.realmGet$manufacturer());
        builder.addString(columnInfo.scanCodeColKey, unmanagedSource.realmGet$scanCode());
        builder.addString(columnInfo.inventoryNumberColKey, unmanagedSource.realmGet$inventoryNumber());
        builder.addString(columnInfo.assetDataColKey, unmanagedSource.realmGet$assetData());
        // The id goes in with the other values, so the row is created with its primary key already
        // set.
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy wraps the row just created; values are read from the row, not from newObject.
        com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxy managedCopy = newProxyInstance(realm, row);
        // Maps the source to its managed copy for the rest of the operation.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes the record as a new row and returns its row key without building a proxy. An object
     * already managed by this realm returns its key with nothing written. An id already present
     * throws, so insert never overwrites; insertOrUpdate does. Null strings are not written,
     * leaving those columns as the new row has them.
     */
    public static long insert(Realm realm, com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord object, Map<RealmModel,Long> cache) {
        // When this holds, the key from CommonHelpers.objectKey is returned and nothing is
        // written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && app.helpers.CommonHelpers.realmPath((RealmObjectProxy) object).equals(realm.getPath())) {
            return app.helpers.CommonHelpers.objectKey((RealmObjectProxy) object);
        }
        Table table = realm.getTable(com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord.class);
        long tableNativePtr = table.getNativePtr();
        AlertAssetSyncFailedRecordColumnInfo columnInfo = (AlertAssetSyncFailedRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord.class);
        long objKey;
        long pkColumnKey = columnInfo.idColKey;
        // Boxed id used both to create the row and in the duplicate-key error.
        Object primaryKeyValue = ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$id();
        // Searches the id column for an existing row with this id.
        objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$id());
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A row with this id already exists, so insert stops with a duplicate primary key
            // error.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached per object so later writes in the same operation can find it.
        cache.put(object, objKey);
        String realmGet$model = ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$model();
        // Skipped for null, unlike insertOrUpdate, which clears the column explicitly.
        if (realmGet$model != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, objKey, realmGet$model, false);
        }
        String realmGet$assetName = ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$assetName();
        if (realmGet$assetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetNameColKey, objKey, realmGet$assetName, false);
        }
        String realmGet$manufacturer = ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$manufacturer();
        if (realmGet$manufacturer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.manufacturerColKey, objKey, realmGet$manufacturer, false);
        }
        String realmGet$scanCode = ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$scanCode();
        if (realmGet$scanCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scanCodeColKey, objKey, realmGet$scanCode, false);
        }
        String realmGet$inventoryNumber = ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$inventoryNumber();
        if (realmGet$inventoryNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inventoryNumberColKey, objKey, realmGet$inventoryNumber, false);
        }
        String realmGet$assetData = ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$assetData();
        if (realmGet$assetData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetDataColKey, objKey, realmGet$assetData, false);
        }
        return objKey;
    }

    /**
     * Inserts every object from the iterator into the same table with the same rules as the single
     * insert. When a duplicate id throws, the objects before it in this loop have already been
     * written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord.class);
        long tableNativePtr = table.getNativePtr();
        AlertAssetSyncFailedRecordColumnInfo columnInfo = (AlertAssetSyncFailedRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord.class);
        com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord object = null;
        while (objects.hasNext()) {
            object = (com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord) objects.next();
            // An instance already in the cache is skipped, so the same instance listed twice is
            // inserted once; two different instances with one id still make the second throw.
            if (cache.containsKey(object)) {
                continue;
            }
            // An object already in this realm is only recorded in the cache with its existing key.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && app.helpers.CommonHelpers.realmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                cache.put(object, app.helpers.CommonHelpers.objectKey((RealmObjectProxy) object));
                continue;
            }
            long objKey;
            long pkColumnKey = columnInfo.idColKey;
            Object primaryKeyValue = ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$id();
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$id());
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Stops the whole batch at the first id that already has a row.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$model = ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$model();
            if (realmGet$model != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, objKey, realmGet$model, false);
            }
            String realmGet$assetName = ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$assetName();
            if (realmGet$assetName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetNameColKey, objKey, realmGet$assetName, false);
            }
            String realmGet$manufacturer = ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$manufacturer();
            if (realmGet$manufacturer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.manufacturerColKey, objKey, realmGet$manufacturer, false);
            }
            String realmGet$scanCode = ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$scanCode();
            if (realmGet$scanCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scanCodeColKey, objKey, realmGet$scanCode, false);
            }
            String realmGet$inventoryNumber = ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$inventoryNumber();
            if (realmGet$inventoryNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inventoryNumberColKey, objKey, realmGet$inventoryNumber, false);
            }
            String realmGet$assetData = ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$assetData();
            if (realmGet$assetData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetDataColKey, objKey, realmGet$assetData, false);
            }
        }
    }

    /**
     * Writes the record into the row with its id, creating the row if none exists, and returns the
     * row key. Every string column is written, nulls included. Example: row 7 holds model "A" and
     * the object has id 7 and model null, so model becomes null.
     */
    public static long insertOrUpdate(Realm realm, com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && app.helpers.CommonHelpers.realmPath((RealmObjectProxy) object).equals(realm.getPath())) {
            return app.helpers.CommonHelpers.objectKey((RealmObjectProxy) object);
        }
        Table table = realm.getTable(com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord.class);
        long tableNativePtr = table.getNativePtr();
        AlertAssetSyncFailedRecordColumnInfo columnInfo = (AlertAssetSyncFailedRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord.class);
        long objKey;
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$id();
        objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$id());
        // An existing row with this id is reused rather than treated as an error.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$model = ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$model();
        if (realmGet$model != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, objKey, realmGet$model, false);
        } else {
            // A null value clears the column, so no stale value survives an update.
            Table.nativeSetNull(tableNativePtr, columnInfo.modelColKey, objKey, false);
        }
        String realmGet$assetName = ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$assetName();
        if (realmGet$assetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetNameColKey, objKey, realmGet$assetName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetNameColKey, objKey, false);
        }
        String realmGet$manufacturer = ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$manufacturer();
        if (realmGet$manufacturer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.manufacturerColKey, objKey, realmGet$manufacturer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerColKey, objKey, false);
        }
        String realmGet$scanCode = ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$scanCode();
        if (realmGet$scanCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scanCodeColKey, objKey, realmGet$scanCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scanCodeColKey, objKey, false);
        }
        String realmGet$inventoryNumber = ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$inventoryNumber();
        if (realmGet$inventoryNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inventoryNumberColKey, objKey, realmGet$inventoryNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inventoryNumberColKey, objKey, false);
        }
        String realmGet$assetData = ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$assetData();
        if (realmGet$assetData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetDataColKey, objKey, realmGet$assetData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetDataColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Applies insertOrUpdate to each object from the iterator; two different instances with the
     * same id both write to one row, and the later one's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord.class);
        long tableNativePtr = table.getNativePtr();
        AlertAssetSyncFailedRecordColumnInfo columnInfo = (AlertAssetSyncFailedRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord.class);
        com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord object = null;
        while (objects.hasNext()) {
            object = (com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord) objects.next();
            // An instance already handled in this operation is skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && app.helpers.CommonHelpers.realmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                cache.put(object, app.helpers.CommonHelpers.objectKey((RealmObjectProxy) object));
                continue;
            }
            long objKey;
            long pkColumnKey = columnInfo.idColKey;
            Object primaryKeyValue = ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$id();
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$id());
            // Only a missing id creates a row; otherwise the found row is overwritten below.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$model = ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$model();
            if (realmGet$model != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, objKey, realmGet$model, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modelColKey, objKey, false);
            }
            String realmGet$assetName = ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$assetName();
            if (realmGet$assetName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetNameColKey, objKey, realmGet$assetName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assetNameColKey, objKey, false);
            }
            String realmGet$manufacturer = ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$manufacturer();
            if (realmGet$manufacturer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.manufacturerColKey, objKey, realmGet$manufacturer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerColKey, objKey, false);
            }
            String realmGet$scanCode = ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$scanCode();
            if (realmGet$scanCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scanCodeColKey, objKey, realmGet$scanCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scanCodeColKey, objKey, false);
            }
            String realmGet$inventoryNumber = ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$inventoryNumber();
            if (realmGet$inventoryNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inventoryNumberColKey, objKey, realmGet$inventoryNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inventoryNumberColKey, objKey, false);
            }
            String realmGet$assetData = ((com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) object).realmGet$assetData();
            if (realmGet$assetData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assetDataColKey, objKey, realmGet$assetData, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assetDataColKey, objKey, false);
            }
        }
    }

    /**
     * Returns an unmanaged copy holding all seven values, or null for a null record or a depth
     * past maxDepth. Example: maxDepth 0 copies at depth 0 and returns null at depth 1. The cache
     * keeps each record's copy with the smallest depth it was reached at.
     */
    public static com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord createDetachedCopy(com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth the caller gets null instead of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord();
            // The copy is cached before its fields are filled, so the same record reached again
            // returns this object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord) cachedObject.object;
            }
            unmanagedObject = (com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord) cachedObject.object;
            // The record was reached at a smaller depth than before, so the same copy is refilled
            // and that depth recorded.
            cachedObject.minDepth = currentDepth;
        }
        com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface unmanagedCopy = (com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) unmanagedObject;
        com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface realmSource = (com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) realmObject;
        // Each value is read from the managed row and set on the plain copy.
        unmanagedCopy.realmSet$model(realmSource.realmGet$model());
        unmanagedCopy.realmSet$assetName(realmSource.realmGet$assetName());
        unmanagedCopy.realmSet$manufacturer(realmSource.realmGet$manufacturer());
        unmanagedCopy.realmSet$scanCode(realmSource.realmGet$scanCode());
        unmanagedCopy.realmSet$inventoryNumber(realmSource.realmGet$inventoryNumber());
        unmanagedCopy.realmSet$assetData(realmSource.realmGet$assetData());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row with all seven values of newObject and returns the proxy given
     * in realmObject, which copyOrUpdate built over that row.
     */
    static com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord update(Realm realm, AlertAssetSyncFailedRecordColumnInfo columnInfo, com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord realmObject, com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface realmObjectTarget = (com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) realmObject;
        com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface realmObjectSource = (com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxyInterface) newObject;
        Table table = realm.getTable(com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.modelColKey, realmObjectSource.realmGet$model());
        builder.addString(columnInfo.assetNameColKey, realmObjectSource.realmGet$assetName());
        builder.addString(columnInfo.manufacturerColKey, realmObjectSource.realmGet$manufacturer());
        builder.addString(columnInfo.scanCodeColKey, realmObjectSource.realmGet$scanCode());
        builder.addString(columnInfo.inventoryNumberColKey, realmObjectSource.realmGet$inventoryNumber());
        builder.addString(columnInfo.assetDataColKey, realmObjectSource.realmGet$assetData());
        // The id written is the one copyOrUpdate used to find this row, so the primary key keeps
        // its value.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());

        // Applies the collected values to the existing row instead of creating one.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Lists every field in column order, with null shown as the text null. Example: model "X", id
     * 3 and other fields null gives "AlertAssetSyncFailedRecord =
     * proxy[{model:X},{assetName:null},{manufacturer:null},{scanCode:null},{inventoryNumber:null},{assetData:null},{id:3}]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy that fails RealmObject.isValid is reported as "Invalid object" without reading
        // its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AlertAssetSyncFailedRecord = proxy[");
        stringBuilder.append("{model:");
        // Each getter is called twice here, once for the null test and once for the text.
        stringBuilder.append(realmGet$model() != null ? realmGet$model() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetName:");
        stringBuilder.append(realmGet$assetName() != null ? realmGet$assetName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manufacturer:");
        stringBuilder.append(realmGet$manufacturer() != null ? realmGet$manufacturer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scanCode:");
        stringBuilder.append(realmGet$scanCode() != null ? realmGet$scanCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inventoryNumber:");
        stringBuilder.append(realmGet$inventoryNumber() != null ? realmGet$inventoryNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetData:");
        stringBuilder.append(realmGet$assetData() != null ? realmGet$assetData() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Null before realm$injectObjectContext has run; copyOrUpdate, insert and insertOrUpdate read
     * its realm to tell managed objects apart.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash comes from realm path, table name and row key, never from field values, so editing
     * a field leaves it unchanged and two proxies of one row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Usual 17 and 31 mixing; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the key into the low ones. Example: key 1 gives 1, and key
        // 4294967296 also gives 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Equal only for proxies of this class over the same row, in realms with the same path, frozen
     * state and version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxy other = (com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy never equals a live one, even for the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies of one row seen at different realm versions are not equal, though their hash
        // codes match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last test: the same row key within the same table.
        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    // Rethrows a checked exception of the JSON readers without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and any throwable, checked or not, is
        // thrown as it is.
        throw (T) thrown;
    }
}
