/*
 * Backs each LanviMexRecord with one row of a Realm table: every getter and setter reads or writes
 * a column of that row, using column keys that LanviMexRecordColumnInfo resolves from the schema
 * by property name. A proxy gets its Realm, row and column info in realm$injectObjectContext from
 * the per-thread RealmObjectContext. The static helpers here fill that context with set(...) just
 * before constructing a proxy and empty it with clear() right after. The static methods move data
 * in and out: JSON import, copyOrUpdate choosing between update and copy by the id primary key,
 * insert and insertOrUpdate writing rows through native table calls, and createDetachedCopy
 * reading a managed object back into a plain one. Equality and hash codes rest on the Realm path,
 * table name and object key, not on field values.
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
 * Written by hand in the style of the generated proxies: the managed form of LanviMexRecord, whose
 * fields are read from and written to its row.
 */
@SuppressWarnings("all")
public class com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxy extends com.am.shared.ats.model.storage.records.LanviMexRecord
    implements RealmObjectProxy, com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface {

    /**
     * Holds the column key of each of the three persisted properties, resolved once per schema so
     * that field accesses need no name lookup.
     */
    public static final class LanviMexRecordColumnInfo extends ColumnInfo {
        public long idColKey;
        public long positionTrackingEnabledColKey;
        public long positionTrackingUserPermissionColKey;

        /**
         * Looks up each key by property name in the schema entry for LanviMexRecord; super(3)
         * sizes the base class for exactly the three columns added below.
         */
        public LanviMexRecordColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LanviMexRecord");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.positionTrackingEnabledColKey = addColumnDetails("positionTrackingEnabled", "positionTrackingEnabled", objectSchemaInfo);
            this.positionTrackingUserPermissionColKey = addColumnDetails("positionTrackingUserPermission", "positionTrackingUserPermission", objectSchemaInfo);
        }

        /**
         * Duplicates another column info with the chosen mutability; the base constructor takes
         * the shared state, and copy(src, this) then fills in the three keys this subclass adds.
         */
        public LanviMexRecordColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new LanviMexRecordColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be LanviMexRecordColumnInfo instances, or the casts throw
         * ClassCastException; only the three key fields are copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LanviMexRecordColumnInfo src = (LanviMexRecordColumnInfo) rawSrc;
            final LanviMexRecordColumnInfo dst = (LanviMexRecordColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.positionTrackingEnabledColKey = src.positionTrackingEnabledColKey;
            dst.positionTrackingUserPermissionColKey = src.positionTrackingUserPermissionColKey;
        }
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LanviMexRecord";
    }

    /**
     * Built once when the class loads; it lists the property names, types and flags that the
     * stored schema is checked against.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields are assigned only in realm$injectObjectContext; the getters and setters
     * dereference them with no null check, so they rely on that injection having run.
     */
    private LanviMexRecordColumnInfo columnInfo;
    private ProxyState<com.am.shared.ats.model.storage.records.LanviMexRecord> proxyState;

    /**
     * Marks construction as finished, so later setter calls write to the row instead of taking the
     * under-construction branch; every proxy built in this file is created while the thread's
     * object context holds the row to bind.
     */
    public com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxy() {
        super();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when already bound, so a repeated call keeps the first Realm and row.
        if (this.proxyState != null) { return; }
        // The context is per thread; callers in this file fill it with set(...) immediately before
        // construction and clear it afterwards, so a proxy binds to the row staged at that moment.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LanviMexRecordColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.am.shared.ats.model.storage.records.LanviMexRecord>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the Realm is still usable, then narrows the stored long to int; the cast keeps only
     * the low 32 bits.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction every call throws, even when the value equals the stored id; the
        // validity check runs first, so a closed or invalid Realm reports that instead.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public boolean realmGet$positionTrackingEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.positionTrackingEnabledColKey);
    }

    /**
     * During construction the value is written only if default values are accepted, going through
     * the table with the default flag set to true; without acceptance the call is dropped. After
     * construction it writes straight to the row after the validity check.
     */
    @Override
    public void realmSet$positionTrackingEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.positionTrackingEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.positionTrackingEnabledColKey, value);
    }

    @Override
    public String realmGet$positionTrackingUserPermission() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.positionTrackingUserPermissionColKey);
    }

    /**
     * Follows the same construction and default-value rules as the boolean setter.
     */
    @Override
    public void realmSet$positionTrackingUserPermission(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            // Null goes through setNull because this column is not REQUIRED in the expected schema
            // and may hold null.
            if (value == null) {
                row.getTable().setNull(columnInfo.positionTrackingUserPermissionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.positionTrackingUserPermissionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null is mapped to setNull here too, after the validity check.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.positionTrackingUserPermissionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.positionTrackingUserPermissionColKey, value);
    }

    /**
     * Declares three persisted properties and no computed ones: id is the indexed, required
     * primary key, positionTrackingEnabled is required, and positionTrackingUserPermission is
     * optional.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LanviMexRecord", 3, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("positionTrackingEnabled", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("positionTrackingUserPermission", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static LanviMexRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LanviMexRecordColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LanviMexRecord";
    }

    /**
     * With update true, looks for an existing row by the JSON id and binds a proxy to it;
     * otherwise, or when no row matches, creates a new object, which requires the id key to be
     * present. Only fields present in the JSON are written, through the proxy setters. Example:
     * {"id":7,"positionTrackingEnabled":true} with update true and an existing row 7 changes only
     * the boolean of that row and leaves its string as it was.
     */
    @SuppressWarnings("cast")
    public static com.am.shared.ats.model.storage.records.LanviMexRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        try {
            final List<String> excludeFields = Collections.<String> emptyList();
            com.am.shared.ats.model.storage.records.LanviMexRecord obj = null;
            if (update) {
                Table table = realm.getTable(com.am.shared.ats.model.storage.records.LanviMexRecord.class);
                LanviMexRecordColumnInfo columnInfo = (LanviMexRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.ats.model.storage.records.LanviMexRecord.class);
                long pkColumnKey = columnInfo.idColKey;
                long objKey = Table.NO_MATCH;
                // JSONObject.isNull is true for an absent key as well as a null one, so either
                // case leaves objKey at NO_MATCH and falls through to creating a new object.
                if (!json.isNull("id")) {
                    objKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
                }
                if (objKey != Table.NO_MATCH) {
                    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                    // The context is cleared in finally, so a failing constructor does not leave
                    // this row staged for the next proxy built on the thread.
                    try {
                        objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(com.am.shared.ats.model.storage.records.LanviMexRecord.class), false, Collections.<String> emptyList());
                        obj = new com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxy();
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (obj == null) {
                // Only a missing key throws here; an explicit null id goes on to the creation call
                // below with a null primary key.
                if (!json.has("id")) {
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
                }
                if (json.isNull("id")) {
                    obj = (com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxy) realm.createObjectInternal(com.am.shared.ats.model.storage.records.LanviMexRecord.class, null, true, excludeFields);
                } else {
                    obj = (com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxy) realm.createObjectInternal(com.am.shared.ats.model.storage.records.LanviMexRecord.class, json.getInt("id"), true, excludeFields);
                }
            }

            // Every branch above leaves obj assigned; the cast gives access to the setters
            // declared on the proxy interface.
            final com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface objProxy = (com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface) obj;
            if (json.has("positionTrackingEnabled")) {
                // Rejected because the column is REQUIRED; an absent key, unlike a null, just
                // leaves the current value in place.
                if (json.isNull("positionTrackingEnabled")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'positionTrackingEnabled' to null.");
                } else {
                    objProxy.realmSet$positionTrackingEnabled((boolean) json.getBoolean("positionTrackingEnabled"));
                }
            }
            if (json.has("positionTrackingUserPermission")) {
                // A JSON null clears the optional string, while an absent key leaves it untouched.
                if (json.isNull("positionTrackingUserPermission")) {
                    objProxy.realmSet$positionTrackingUserPermission(null);
                } else {
                    objProxy.realmSet$positionTrackingUserPermission((String) json.getString("positionTrackingUserPermission"));
                }
            }
            return obj;
        } catch (Throwable thrown) {
            // Checked JSONException from the org.json getters is passed through rethrow$ unchanged
            // instead of being wrapped.
            throw rethrow$(thrown);
        }
    }

    /**
     * Fills a plain, unmanaged LanviMexRecord from the stream and copies it into the Realm only
     * after the whole object has been read, so a parse error leaves no partial row from this call.
     * Names it does not know are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.am.shared.ats.model.storage.records.LanviMexRecord createUsingJsonStream(Realm realm, JsonReader reader) {
        try {
            boolean jsonHasPrimaryKey = false;
            final com.am.shared.ats.model.storage.records.LanviMexRecord obj = new com.am.shared.ats.model.storage.records.LanviMexRecord();
            final com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface objProxy = (com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface) obj;
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("id")) {
                    // Peeking first tells a JSON null apart from a value, since nextInt would fail
                    // on a null token.
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$id((int) reader.nextInt());
                    } else {
                        // skipValue consumes the null token before the exception is thrown.
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                    }
                    // Set only after a non-null id was read, since the null branch has already
                    // thrown.
                    jsonHasPrimaryKey = true;
                } else if (name.equals("positionTrackingEnabled")) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$positionTrackingEnabled((boolean) reader.nextBoolean());
                    } else {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'positionTrackingEnabled' to null.");
                    }
                } else if (name.equals("positionTrackingUserPermission")) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$positionTrackingUserPermission((String) reader.nextString());
                    } else {
                        // A null token is consumed and stored as null, because this field is
                        // optional.
                        reader.skipValue();
                        objProxy.realmSet$positionTrackingUserPermission(null);
                    }
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            // The id check waits until endObject, because keys may arrive in any order.
            if (!jsonHasPrimaryKey) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // The unmanaged object is copied into the Realm, and the returned managed copy is what
            // callers receive, not obj.
            return realm.copyToRealm(obj);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Binds a new proxy to an existing row by staging the row in the thread's object context; copy
     * uses it right after creating a row.
     */
    private static com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.am.shared.ats.model.storage.records.LanviMexRecord.class), false, Collections.<String>emptyList());
        com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxy obj = new com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already managed by a live Realm at the same path, and
     * throws when that Realm belongs to another thread. Otherwise it checks the cache, then, with
     * update true, searches by id: a match binds a proxy to that row and passes to update, and no
     * match falls back to copy.
     */
    public static com.am.shared.ats.model.storage.records.LanviMexRecord copyOrUpdate(Realm realm, LanviMexRecordColumnInfo columnInfo, com.am.shared.ats.model.storage.records.LanviMexRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects with no Realm skip this block and are treated as sources to
        // copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so an object from another thread is refused
            // even when it is in the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made during this operation, so a source
        // reached twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.am.shared.ats.model.storage.records.LanviMexRecord) cachedRealmObject;
        }

        com.am.shared.ats.model.storage.records.LanviMexRecord realmObject = null;
        // canUpdate turns false when no row has the id, so the call becomes a plain copy; the
        // original update flag is still passed to copy unchanged.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.am.shared.ats.model.storage.records.LanviMexRecord.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey = table.findFirstLong(pkColumnKey, ((com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface) object).realmGet$id());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxy();
                    // Cached before update runs, so further references to the same source find
                    // this proxy instead of looking it up again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads the three field values, the id included, into an OsObjectBuilder and creates the row
     * in one step, then binds a proxy to it. Example: a source with id 4, true and null yields a
     * new row 4, true, null and a proxy for that row.
     */
    public static com.am.shared.ats.model.storage.records.LanviMexRecord copy(Realm realm, LanviMexRecordColumnInfo columnInfo, com.am.shared.ats.model.storage.records.LanviMexRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.am.shared.ats.model.storage.records.LanviMexRecord) cachedRealmObject;
        }

        com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface unmanagedSource = (com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface) newObject;

        Table table = realm.getTable(com.am.shared.ats.model.storage.records.LanviMexRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addBoolean(columnInfo.positionTrackingEnabledColKey, unmanagedSource.realmGet$positionTrackingEnabled());
        builder.addString(columnInfo.positionTrackingUserPermissionColKey, unmanagedSource.realmGet$positionTrackingUserPermission());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxy managedCopy = newProxyInstance(realm, row);
        // Maps the source to its managed copy, so a later copy or copyOrUpdate of the same source
        // with this cache returns it instead of making a second row.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes one object through native table calls without creating a proxy, and returns the row's
     * object key. An unfrozen object already managed at this Realm's path is not written again;
     * the key CommonHelpers.objectKey gives for it is returned. An existing row with the same id
     * leads to the duplicate primary key exception.
     */
    public static long insert(Realm realm, com.am.shared.ats.model.storage.records.LanviMexRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && app.helpers.CommonHelpers.realmPath((RealmObjectProxy) object).equals(realm.getPath())) {
            return app.helpers.CommonHelpers.objectKey((RealmObjectProxy) object);
        }
        Table table = realm.getTable(com.am.shared.ats.model.storage.records.LanviMexRecord.class);
        long tableNativePtr = table.getNativePtr();
        LanviMexRecordColumnInfo columnInfo = (LanviMexRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.ats.model.storage.records.LanviMexRecord.class);
        long objKey;
        long pkColumnKey = columnInfo.idColKey;
        // The id is boxed here for the row-creation and duplicate-error calls, while the search
        // below takes the int directly.
        Object primaryKeyValue = ((com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface) object).realmGet$id();
        objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface) object).realmGet$id());
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing id ends the insert with the duplicate-key exception, so insert never
            // overwrites a row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded for the source object before its fields are written.
        cache.put(object, objKey);
        boolean realmGet$positionTrackingEnabled = ((com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface) object).realmGet$positionTrackingEnabled();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.positionTrackingEnabledColKey, objKey, realmGet$positionTrackingEnabled, false);
        String realmGet$positionTrackingUserPermission = ((com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface) object).realmGet$positionTrackingUserPermission();
        // A null string is not written here; insertOrUpdate writes null explicitly because it may
        // reuse a row that already holds a string.
        if (realmGet$positionTrackingUserPermission != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionTrackingUserPermissionColKey, objKey, realmGet$positionTrackingUserPermission, false);
        }
        return objKey;
    }

    /**
     * Runs the same steps as the single-object insert for each element, fetching the table, native
     * pointer and column info once for the whole iterator. Objects the cache already holds are
     * skipped, and an unfrozen object managed at this Realm's path is only recorded in the cache
     * with its existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.am.shared.ats.model.storage.records.LanviMexRecord.class);
        long tableNativePtr = table.getNativePtr();
        LanviMexRecordColumnInfo columnInfo = (LanviMexRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.ats.model.storage.records.LanviMexRecord.class);
        com.am.shared.ats.model.storage.records.LanviMexRecord object = null;
        while (objects.hasNext()) {
            object = (com.am.shared.ats.model.storage.records.LanviMexRecord) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && app.helpers.CommonHelpers.realmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                cache.put(object, app.helpers.CommonHelpers.objectKey((RealmObjectProxy) object));
                continue;
            }
            long objKey;
            long pkColumnKey = columnInfo.idColKey;
            Object primaryKeyValue = ((com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface) object).realmGet$id();
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface) object).realmGet$id());
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Throws on the first element whose id already has a row; elements written before
                // it remain in the table.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            boolean realmGet$positionTrackingEnabled = ((com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface) object).realmGet$positionTrackingEnabled();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.positionTrackingEnabledColKey, objKey, realmGet$positionTrackingEnabled, false);
            String realmGet$positionTrackingUserPermission = ((com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface) object).realmGet$positionTrackingUserPermission();
            if (realmGet$positionTrackingUserPermission != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.positionTrackingUserPermissionColKey, objKey, realmGet$positionTrackingUserPermission, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused and overwritten instead of raising an
     * error, and the string column is always written, with null stored explicitly. Example: a row
     * with id 9 and string "x" receives an object with id 9 and a null string; the row keeps id 9
     * and its string becomes null.
     */
    public static long insertOrUpdate(Realm realm, com.am.shared.ats.model.storage.records.LanviMexRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && app.helpers.CommonHelpers.realmPath((RealmObjectProxy) object).equals(realm.getPath())) {
            return app.helpers.CommonHelpers.objectKey((RealmObjectProxy) object);
        }
        Table table = realm.getTable(com.am.shared.ats.model.storage.records.LanviMexRecord.class);
        long tableNativePtr = table.getNativePtr();
        LanviMexRecordColumnInfo columnInfo = (LanviMexRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.ats.model.storage.records.LanviMexRecord.class);
        long objKey;
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = ((com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface) object).realmGet$id();
        objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface) object).realmGet$id());
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        boolean realmGet$positionTrackingEnabled = ((com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface) object).realmGet$positionTrackingEnabled();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.positionTrackingEnabledColKey, objKey, realmGet$positionTrackingEnabled, false);
        String realmGet$positionTrackingUserPermission = ((com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface) object).realmGet$positionTrackingUserPermission();
        if (realmGet$positionTrackingUserPermission != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionTrackingUserPermissionColKey, objKey, realmGet$positionTrackingUserPermission, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.positionTrackingUserPermissionColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each element, with the table, pointer and
     * column info fetched once; cached and already managed objects are handled as in the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.am.shared.ats.model.storage.records.LanviMexRecord.class);
        long tableNativePtr = table.getNativePtr();
        LanviMexRecordColumnInfo columnInfo = (LanviMexRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.ats.model.storage.records.LanviMexRecord.class);
        com.am.shared.ats.model.storage.records.LanviMexRecord object = null;
        while (objects.hasNext()) {
            object = (com.am.shared.ats.model.storage.records.LanviMexRecord) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && app.helpers.CommonHelpers.realmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                cache.put(object, app.helpers.CommonHelpers.objectKey((RealmObjectProxy) object));
                continue;
            }
            long objKey;
            long pkColumnKey = columnInfo.idColKey;
            Object primaryKeyValue = ((com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface) object).realmGet$id();
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface) object).realmGet$id());
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            boolean realmGet$positionTrackingEnabled = ((com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface) object).realmGet$positionTrackingEnabled();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.positionTrackingEnabledColKey, objKey, realmGet$positionTrackingEnabled, false);
            String realmGet$positionTrackingUserPermission = ((com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface) object).realmGet$positionTrackingUserPermission();
            if (realmGet$positionTrackingUserPermission != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.positionTrackingUserPermissionColKey, objKey, realmGet$positionTrackingUserPermission, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.positionTrackingUserPermissionColKey, objKey, false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. The cache keeps, for each managed object,
     * its unmanaged copy and the smallest depth at which it was reached. A visit at the same or a
     * greater depth reuses that copy, and a shallower visit refills the fields and lowers
     * minDepth. Example: cached at depth 2 and met again at depth 1, the fields are copied again
     * and minDepth becomes 1; met at depth 3, the cached copy is returned as is.
     */
    public static com.am.shared.ats.model.storage.records.LanviMexRecord createDetachedCopy(com.am.shared.ats.model.storage.records.LanviMexRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.am.shared.ats.model.storage.records.LanviMexRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.am.shared.ats.model.storage.records.LanviMexRecord();
            // The new copy is cached before its fields are filled, keyed by the managed source.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.am.shared.ats.model.storage.records.LanviMexRecord) cachedObject.object;
            }
            unmanagedObject = (com.am.shared.ats.model.storage.records.LanviMexRecord) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface unmanagedCopy = (com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface) unmanagedObject;
        com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface realmSource = (com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface) realmObject;
        // All three fields are read from the managed source, so each getter runs its validity
        // check on the source's Realm.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$positionTrackingEnabled(realmSource.realmGet$positionTrackingEnabled());
        unmanagedCopy.realmSet$positionTrackingUserPermission(realmSource.realmGet$positionTrackingUserPermission());

        return unmanagedObject;
    }

    /**
     * Collects all three source values, the id included, in an OsObjectBuilder and applies them
     * with updateExistingObject; it returns realmObject, the proxy copyOrUpdate bound to the
     * matching row.
     */
    static com.am.shared.ats.model.storage.records.LanviMexRecord update(Realm realm, LanviMexRecordColumnInfo columnInfo, com.am.shared.ats.model.storage.records.LanviMexRecord realmObject, com.am.shared.ats.model.storage.records.LanviMexRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface realmObjectTarget = (com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface) realmObject;
        com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface realmObjectSource = (com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxyInterface) newObject;
        Table table = realm.getTable(com.am.shared.ats.model.storage.records.LanviMexRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addBoolean(columnInfo.positionTrackingEnabledColKey, realmObjectSource.realmGet$positionTrackingEnabled());
        builder.addString(columnInfo.positionTrackingUserPermissionColKey, realmObjectSource.realmGet$positionTrackingUserPermission());

        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * An invalid object yields a fixed text instead of reading its columns. Example output:
     * LanviMexRecord =
     * proxy[{id:3},{positionTrackingEnabled:true},{positionTrackingUserPermission:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LanviMexRecord = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{positionTrackingEnabled:");
        stringBuilder.append(realmGet$positionTrackingEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{positionTrackingUserPermission:");
        stringBuilder.append(realmGet$positionTrackingUserPermission() != null ? realmGet$positionTrackingUserPermission() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Built from the same parts equals compares, Realm path, table name and object key, so
        // proxies of one row in one Realm hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key's high and low 32 bits are folded by xor before the cast: key 0x100000002
        // contributes 1 ^ 2 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal; a plain unmanaged LanviMexRecord with the
        // same field values is not.
        if (o == null || getClass() != o.getClass()) return false;
        com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxy other = (com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row compare unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different Realm versions compare unequal even when they point at the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path, state, version and table matching, the object key alone decides equality.
        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    // Rethrows a checked exception of the JSON readers without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // With generic erasure the cast does nothing at run time, so the original exception
        // propagates unchanged; callers write throw rethrow$(...) only to end the catch block, and
        // the declared return is never reached.
        throw (T) thrown;
    }
}
