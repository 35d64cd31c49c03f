/*
 * Maps ModelRecord objects onto the ModelRecord table, whose nullable string modelName is the
 * primary key and whose serialNo is a required indexed long. A proxy is built only after the
 * thread's object context holds a realm, row and column info; realm$injectObjectContext moves
 * those into proxyState, and the accessors then read and write that row, refusing any change to
 * modelName once construction ends. The static helpers bring outside data in: JSON objects and
 * streams, and copy and copyOrUpdate, which all produce proxies, and insert and insertOrUpdate,
 * which work with table keys only. Each helper shares a cache keyed by source object.
 * createDetachedCopy goes the other way, filling a plain ModelRecord from a row.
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
 * Written by hand in the style of the generated proxies: the managed form of ModelRecord, whose
 * fields are read from and written to its row.
 */
@SuppressWarnings("all")
public class com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxy extends com.am.shared.modeldata.model.storage.record.ModelRecord
    implements RealmObjectProxy, com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxyInterface {

    /**
     * Holds the native column keys for the two ModelRecord columns; the keys are looked up by name
     * in the open schema rather than fixed, so every row access here goes through these fields.
     */
    public static final class ModelRecordColumnInfo extends ColumnInfo {
        public long modelNameColKey;
        public long serialNoColKey;

        /**
         * The 2 passed to super is the number of columns tracked; each key is found by property
         * name in the schema's ModelRecord entry, and both internal and public names are the same
         * string.
         */
        public ModelRecordColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelRecord");
            this.modelNameColKey = addColumnDetails("modelName", "modelName", objectSchemaInfo);
            this.serialNoColKey = addColumnDetails("serialNo", "serialNo", objectSchemaInfo);
        }

        /**
         * Makes a copy of another instance's keys; mutable is handed to the base class as it is.
         */
        public ModelRecordColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ModelRecordColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ModelRecordColumnInfo src = (ModelRecordColumnInfo) rawSrc;
            final ModelRecordColumnInfo dst = (ModelRecordColumnInfo) rawDst;
            dst.modelNameColKey = src.modelNameColKey;
            dst.serialNoColKey = src.serialNoColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Table name in the schema; it matches the name given to the schema builder and returned
         * by getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "ModelRecord";
    }

    /**
     * Built once when the class loads and returned to every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext runs.
     */
    private ModelRecordColumnInfo columnInfo;
    private ProxyState<com.am.shared.modeldata.model.storage.record.ModelRecord> proxyState;

    /**
     * proxyState is only assigned in realm$injectObjectContext, so that must have run before the
     * last line; each place in this class that builds a proxy fills the thread's object context
     * first. Marking construction finished is what makes later setter calls write to the row, or
     * reject modelName, instead of taking their construction-time path.
     */
    public com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxy() {
        super();
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if already injected, so repeat calls keep the first context. Otherwise it
     * reads the per-thread context that the caller set just before construction, and copies the
     * realm, row, column info, default-value flag and excluded fields from it.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) { return; }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ModelRecordColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.am.shared.modeldata.model.storage.record.ModelRecord>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$modelName() {
        // checkIfValid runs before the read, so a closed or invalid realm fails here rather than
        // in the native row access.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.modelNameColKey);
    }

    /**
     * During construction the call does nothing. Afterwards it never stores the value: it checks
     * the realm is valid and then always throws a RealmException.
     */
    @Override
    public void realmSet$modelName(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'modelName' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$serialNo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.serialNoColKey);
    }

    /**
     * While under construction, the value is stored only if default values are accepted, and it
     * goes through the table with the default flag set to true; otherwise the call is dropped.
     * After construction it is a plain checked write to the row.
     */
    @Override
    public void realmSet$serialNo(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            // The write goes through the table with the row's object key, with true marking it as
            // a default value.
            row.getTable().setLong(columnInfo.serialNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.serialNoColKey, value);
    }

    /**
     * Describes the table this class expects: 2 persisted properties and 0 computed ones.
     * modelName is an indexed, nullable string primary key. serialNo is an indexed, required
     * integer, so it cannot hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelRecord", 2, 0);
        builder.addPersistedProperty("modelName", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("serialNo", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ModelRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelRecordColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ModelRecord";
    }

    /**
     * With update true, an existing row whose modelName matches the JSON is wrapped in a proxy and
     * reused; otherwise a new row is made with that key. serialNo is written only if present: an
     * explicit null throws, and an absent field leaves the row's value as it is. For example,
     * {"modelName":"A1","serialNo":7} with update true and an A1 row present sets that row's
     * serialNo to 7.
     */
    @SuppressWarnings("cast")
    public static com.am.shared.modeldata.model.storage.record.ModelRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        try {
            final List<String> excludeFields = Collections.<String> emptyList();
            com.am.shared.modeldata.model.storage.record.ModelRecord obj = null;
            if (update) {
                Table table = realm.getTable(com.am.shared.modeldata.model.storage.record.ModelRecord.class);
                ModelRecordColumnInfo columnInfo = (ModelRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.modeldata.model.storage.record.ModelRecord.class);
                long pkColumnKey = columnInfo.modelNameColKey;
                long objKey = Table.NO_MATCH;
                // isNull is also true when the name is missing, so with update true a JSON object
                // without modelName looks for the row whose key is null.
                if (json.isNull("modelName")) {
                    objKey = table.findFirstNull(pkColumnKey);
                } else {
                    objKey = table.findFirstString(pkColumnKey, json.getString("modelName"));
                }
                if (objKey != Table.NO_MATCH) {
                    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                    try {
                        // The context is filled just before the proxy is built and cleared in
                        // finally, so the constructor picks up this row and later constructions
                        // never see it, even if this one throws.
                        objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(com.am.shared.modeldata.model.storage.record.ModelRecord.class), false, Collections.<String> emptyList());
                        obj = new com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxy();
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (obj == null) {
                // Reached on a plain create or when update found no row; here a missing modelName
                // is an error, while an explicit null is allowed.
                if (!json.has("modelName")) {
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'modelName'.");
                }
                if (json.isNull("modelName")) {
                    // A null key argument creates a row whose primary key is null.
                    obj = (com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxy) realm.createObjectInternal(com.am.shared.modeldata.model.storage.record.ModelRecord.class, null, true, excludeFields);
                } else {
                    obj = (com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxy) realm.createObjectInternal(com.am.shared.modeldata.model.storage.record.ModelRecord.class, json.getString("modelName"), true, excludeFields);
                }
            }

            final com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxyInterface objProxy = (com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxyInterface) obj;
            // A present but wrong-typed serialNo makes getLong throw a JSONException, which leaves
            // through rethrow$.
            if (json.has("serialNo")) {
                if (json.isNull("serialNo")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serialNo' to null.");
                } else {
                    objProxy.realmSet$serialNo((long) json.getLong("serialNo"));
                }
            }
            return obj;
        } catch (Throwable thrown) {
            // JSONException and any other throwable pass through unchanged without being declared.
            throw rethrow$(thrown);
        }
    }

    /**
     * Reads one JSON object into a plain ModelRecord and only then copies it into the realm, so
     * nothing is written until the whole object has been read. Names other than the two fields are
     * skipped. A null serialNo throws once its token is consumed. A missing modelName throws after
     * the object ends, but an explicit null counts as present and gives a row with a null key.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.am.shared.modeldata.model.storage.record.ModelRecord createUsingJsonStream(Realm realm, JsonReader reader) {
        try {
            boolean jsonHasPrimaryKey = false;
            final com.am.shared.modeldata.model.storage.record.ModelRecord obj = new com.am.shared.modeldata.model.storage.record.ModelRecord();
            final com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxyInterface objProxy = (com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxyInterface) obj;
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("modelName")) {
                    if (reader.peek() != JsonToken.NULL) {
                        // These setters act on the plain ModelRecord, not on a proxy, so setting
                        // the key here does not throw.
                        objProxy.realmSet$modelName((String) reader.nextString());
                    } else {
                        reader.skipValue();
                        objProxy.realmSet$modelName(null);
                    }
                    jsonHasPrimaryKey = true;
                } else if (name.equals("serialNo")) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$serialNo((long) reader.nextLong());
                    } else {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'serialNo' to null.");
                    }
                } else {
                    // Unknown values, including nested objects and arrays, are consumed whole so
                    // the reader stays aligned on the next name.
                    reader.skipValue();
                }
            }
            reader.endObject();
            if (!jsonHasPrimaryKey) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'modelName'.");
            }
            return realm.copyToRealm(obj);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Builds a proxy over an existing row by loading the thread's object context for the
     * constructor. The column info is fetched from the schema, not passed in.
     */
    private static com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.am.shared.modeldata.model.storage.record.ModelRecord.class), false, Collections.<String>emptyList());
        com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxy obj = new com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxy();
        // Cleared right after construction so that no later construction picks up this row.
        objectContext.clear();
        return obj;
    }

    public static com.am.shared.modeldata.model.storage.record.ModelRecord copyOrUpdate(Realm realm, ModelRecordColumnInfo columnInfo, com.am.shared.modeldata.model.storage.record.ModelRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object on this realm's thread and file is returned as it is, with no
        // copy, and one from another thread throws. Frozen or unmanaged objects, and managed ones
        // from another file, go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this operation returns its earlier managed object, which
        // also stops cycles between objects from being copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.am.shared.modeldata.model.storage.record.ModelRecord) cachedRealmObject;
        }

        com.am.shared.modeldata.model.storage.record.ModelRecord realmObject = null;
        boolean canUpdate = update;
        // With update on, the row keyed by the source's modelName becomes the target, and a null
        // key matches the null-key row. For example, source key A1 with an A1 row present goes to
        // update(); with no A1 row, canUpdate drops to false and the object goes to copy()
        // instead.
        if (canUpdate) {
            Table table = realm.getTable(com.am.shared.modeldata.model.storage.record.ModelRecord.class);
            long pkColumnKey = columnInfo.modelNameColKey;
            String value = ((com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxyInterface) object).realmGet$modelName();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxy();
                    // Cached before update() runs, so any repeated reference to the same source
                    // resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes both columns into a builder, creates the row in one step and wraps it in a proxy. A
     * second call with the same source returns the cached proxy rather than making a second row.
     */
    public static com.am.shared.modeldata.model.storage.record.ModelRecord copy(Realm realm, ModelRecordColumnInfo columnInfo, com.am.shared.modeldata.model.storage.record.ModelRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.am.shared.modeldata.model.storage.record.ModelRecord) cachedRealmObject;
        }

        com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxyInterface unmanagedSource = (com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxyInterface) newObject;

        Table table = realm.getTable(com.am.shared.modeldata.model.storage.record.ModelRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.modelNameColKey, unmanagedSource.realmGet$modelName());
        builder.addInteger(columnInfo.serialNoColKey, unmanagedSource.realmGet$serialNo());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes one object by table key without building a proxy, and returns that key. A managed
     * object already in this realm's file just gives back its own key. Otherwise the key column is
     * searched, with a null modelName finding the null-key row; a match throws through
     * throwDuplicatePrimaryKeyException, and no match creates a row that already holds the key.
     */
    public static long insert(Realm realm, com.am.shared.modeldata.model.storage.record.ModelRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && app.helpers.CommonHelpers.realmPath((RealmObjectProxy) object).equals(realm.getPath())) {
            return app.helpers.CommonHelpers.objectKey((RealmObjectProxy) object);
        }
        Table table = realm.getTable(com.am.shared.modeldata.model.storage.record.ModelRecord.class);
        long tableNativePtr = table.getNativePtr();
        ModelRecordColumnInfo columnInfo = (ModelRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.modeldata.model.storage.record.ModelRecord.class);
        long objKey;
        long pkColumnKey = columnInfo.modelNameColKey;
        String primaryKeyValue = ((com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxyInterface) object).realmGet$modelName();
        objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the other column is written; the false passed to nativeSetLong
        // marks serialNo as a real value, not a default.
        cache.put(object, objKey);
        long realmGet$serialNo = ((com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxyInterface) object).realmGet$serialNo();
        Table.nativeSetLong(tableNativePtr, columnInfo.serialNoColKey, objKey, realmGet$serialNo, false);
        return objKey;
    }

    /**
     * Batch form of insert that fetches the table and column info once for all objects. Objects
     * already in the cache, including repeats within this iterator, are skipped. Managed objects
     * in this realm only have their existing keys recorded. A source whose key already has a row
     * throws and ends the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.am.shared.modeldata.model.storage.record.ModelRecord.class);
        long tableNativePtr = table.getNativePtr();
        ModelRecordColumnInfo columnInfo = (ModelRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.modeldata.model.storage.record.ModelRecord.class);
        com.am.shared.modeldata.model.storage.record.ModelRecord object = null;
        while (objects.hasNext()) {
            object = (com.am.shared.modeldata.model.storage.record.ModelRecord) objects.next();
            // This skip is what makes a repeated object in the iterator produce one row, not a
            // duplicate-key error.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && app.helpers.CommonHelpers.realmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                cache.put(object, app.helpers.CommonHelpers.objectKey((RealmObjectProxy) object));
                continue;
            }
            long objKey;
            long pkColumnKey = columnInfo.modelNameColKey;
            String primaryKeyValue = ((com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxyInterface) object).realmGet$modelName();
            objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            long realmGet$serialNo = ((com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxyInterface) object).realmGet$serialNo();
            Table.nativeSetLong(tableNativePtr, columnInfo.serialNoColKey, objKey, realmGet$serialNo, false);
        }
    }

    /**
     * Same steps as the single insert, except that a row with a matching modelName is reused
     * instead of treated as a duplicate, and its serialNo is overwritten. For example, writing key
     * A1 with serialNo 9 when A1 holds 4 leaves A1 at 9 and returns its existing key.
     */
    public static long insertOrUpdate(Realm realm, com.am.shared.modeldata.model.storage.record.ModelRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && app.helpers.CommonHelpers.realmPath((RealmObjectProxy) object).equals(realm.getPath())) {
            return app.helpers.CommonHelpers.objectKey((RealmObjectProxy) object);
        }
        Table table = realm.getTable(com.am.shared.modeldata.model.storage.record.ModelRecord.class);
        long tableNativePtr = table.getNativePtr();
        ModelRecordColumnInfo columnInfo = (ModelRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.modeldata.model.storage.record.ModelRecord.class);
        long objKey;
        long pkColumnKey = columnInfo.modelNameColKey;
        String primaryKeyValue = ((com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxyInterface) object).realmGet$modelName();
        objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        long realmGet$serialNo = ((com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxyInterface) object).realmGet$serialNo();
        Table.nativeSetLong(tableNativePtr, columnInfo.serialNoColKey, objKey, realmGet$serialNo, false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skipping as the batch insert; an existing
     * key means that row is overwritten, never an exception.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.am.shared.modeldata.model.storage.record.ModelRecord.class);
        long tableNativePtr = table.getNativePtr();
        ModelRecordColumnInfo columnInfo = (ModelRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.modeldata.model.storage.record.ModelRecord.class);
        com.am.shared.modeldata.model.storage.record.ModelRecord object = null;
        while (objects.hasNext()) {
            object = (com.am.shared.modeldata.model.storage.record.ModelRecord) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && app.helpers.CommonHelpers.realmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                cache.put(object, app.helpers.CommonHelpers.objectKey((RealmObjectProxy) object));
                continue;
            }
            long objKey;
            long pkColumnKey = columnInfo.modelNameColKey;
            String primaryKeyValue = ((com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxyInterface) object).realmGet$modelName();
            objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            long realmGet$serialNo = ((com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxyInterface) object).realmGet$serialNo();
            Table.nativeSetLong(tableNativePtr, columnInfo.serialNoColKey, objKey, realmGet$serialNo, false);
        }
    }

    /**
     * Returns a plain ModelRecord holding this row's values, or null when realmObject is null or
     * currentDepth is beyond maxDepth. The cache stores each copy with the smallest depth it was
     * reached at, so meeting the object again at the same or a deeper level returns the cached
     * copy untouched. For example, with maxDepth 0 a call at depth 0 copies, and a call at depth 1
     * returns null.
     */
    public static com.am.shared.modeldata.model.storage.record.ModelRecord createDetachedCopy(com.am.shared.modeldata.model.storage.record.ModelRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.am.shared.modeldata.model.storage.record.ModelRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.am.shared.modeldata.model.storage.record.ModelRecord();
            // The copy is cached before its fields are filled, so a path that leads back to this
            // object finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.am.shared.modeldata.model.storage.record.ModelRecord) cachedObject.object;
            }
            // Reached at a shallower depth than before, the same copy is refilled and its depth
            // lowered. For example, a copy first made at depth 2 and now met at depth 1 is
            // rewritten and stored with minDepth 1.
            unmanagedObject = (com.am.shared.modeldata.model.storage.record.ModelRecord) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxyInterface unmanagedCopy = (com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxyInterface) unmanagedObject;
        com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxyInterface realmSource = (com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxyInterface) realmObject;
        // The reads go to the managed row and the writes to the plain copy, so the copy keeps
        // these values after the realm closes.
        unmanagedCopy.realmSet$modelName(realmSource.realmGet$modelName());
        unmanagedCopy.realmSet$serialNo(realmSource.realmGet$serialNo());

        return unmanagedObject;
    }

    /**
     * Rewrites both columns of the existing row through a builder. The modelName written is the
     * key copyOrUpdate found this row by, so the key itself does not change. Returns the managed
     * target, not the source.
     */
    static com.am.shared.modeldata.model.storage.record.ModelRecord update(Realm realm, ModelRecordColumnInfo columnInfo, com.am.shared.modeldata.model.storage.record.ModelRecord realmObject, com.am.shared.modeldata.model.storage.record.ModelRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxyInterface realmObjectTarget = (com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxyInterface) realmObject;
        com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxyInterface realmObjectSource = (com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxyInterface) newObject;
        Table table = realm.getTable(com.am.shared.modeldata.model.storage.record.ModelRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.modelNameColKey, realmObjectSource.realmGet$modelName());
        builder.addInteger(columnInfo.serialNoColKey, realmObjectSource.realmGet$serialNo());

        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * A deleted object or closed realm prints as Invalid object instead of failing in the getters.
     * Otherwise the output looks like ModelRecord = proxy[{modelName:A1},{serialNo:7}], with a
     * null key shown as the word null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelRecord = proxy[");
        stringBuilder.append("{modelName:");
        stringBuilder.append(realmGet$modelName() != null ? realmGet$modelName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialNo:");
        stringBuilder.append(realmGet$serialNo());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the realm path, table name and object key, all of which equals also compares, so
     * equal proxies always hash alike. The key's high and low 32 bits are folded with XOR; for
     * example, objKey 5 adds 5 after the path and name terms have each been multiplied in by 31.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are this exact class and they share the realm path,
     * frozen state, realm version, table name and object key. Because of the version check, the
     * same row seen through realms at two different versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxy other = (com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    // Rethrows a checked exception of the JSON readers without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and a cast to a type variable is
        // not checked at run time, so the original throwable is thrown as it is. The method never
        // returns; its return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
