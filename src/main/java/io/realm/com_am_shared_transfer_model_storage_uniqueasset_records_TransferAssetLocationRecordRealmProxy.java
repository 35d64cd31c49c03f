/*
 * Maps the TransferAssetLocationRecord model onto a Realm table with four nullable columns: three
 * integer ids (locationId, tenantId, assetId) and the string currentLocation. The proxy subclass
 * reads and writes fields straight from a table row, using column keys cached in
 * TransferAssetLocationRecordColumnInfo. Static helpers turn outside data into rows: JSON objects,
 * JSON streams, unmanaged instances through copy/copyOrUpdate, and bulk insert/insertOrUpdate
 * through raw native setters. createDetachedCopy goes the other way and builds unmanaged copies
 * from managed ones. Every instance path first needs newProxyInstance to place the realm, row and
 * column info into the thread-local object context, so the proxy can pick them up while it is
 * constructed.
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
import io.realm.internal.RealmObjectProxy;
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
 * Managed view of one TransferAssetLocationRecord row; every accessor goes to the database instead
 * of the superclass fields, so values are only readable while the owning Realm is open and valid.
 */
@SuppressWarnings("all")
public class com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy extends com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord
    implements RealmObjectProxy, com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface {

    /**
     * Holds the column keys for the table once the schema is opened, so accessors can address
     * columns by key instead of looking up names on every call.
     */
    public static final class TransferAssetLocationRecordColumnInfo extends ColumnInfo {
        /**
         * Each key comes from addColumnDetails in the schema constructor, and the copy methods
         * below must move all four, or a copied ColumnInfo would point at wrong columns.
         */
        public long locationIdColKey;
        public long currentLocationColKey;
        public long tenantIdColKey;
        public long assetIdColKey;

        public TransferAssetLocationRecordColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 4 matches the four addColumnDetails calls below; each public name is
            // registered with an identical internal name.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TransferAssetLocationRecord");
            this.locationIdColKey = addColumnDetails("locationId", "locationId", objectSchemaInfo);
            this.currentLocationColKey = addColumnDetails("currentLocation", "currentLocation", objectSchemaInfo);
            this.tenantIdColKey = addColumnDetails("tenantId", "tenantId", objectSchemaInfo);
            this.assetIdColKey = addColumnDetails("assetId", "assetId", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing ColumnInfo; the base constructor takes the shared details
         * and copy then moves the four column keys.
         */
        public TransferAssetLocationRecordColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            TransferAssetLocationRecordColumnInfo __realmInfo = new TransferAssetLocationRecordColumnInfo(this, mutable);
            return __realmInfo;
        }

        /**
         * Moves the four column keys from rawSrc to rawDst; both must really be
         * TransferAssetLocationRecordColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TransferAssetLocationRecordColumnInfo src = (TransferAssetLocationRecordColumnInfo) rawSrc;
            final TransferAssetLocationRecordColumnInfo dst = (TransferAssetLocationRecordColumnInfo) rawDst;
            dst.locationIdColKey = src.locationIdColKey;
            dst.currentLocationColKey = src.currentLocationColKey;
            dst.tenantIdColKey = src.tenantIdColKey;
            dst.assetIdColKey = src.assetIdColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Internal table name; it must match the name used in createExpectedObjectSchemaInfo,
         * getSimpleClassName and the ColumnInfo lookup, or the schema and the column lookup would
         * not find the same table.
         */
        public static final String INTERNAL_CLASS_NAME = "TransferAssetLocationRecord";
    }

    /**
     * Built once when the class loads, so createExpectedObjectSchemaInfo runs before any static
     * method here can be called.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys of the Realm this proxy belongs to; set in realm$injectObjectContext and read by
     * every accessor.
     */
    private TransferAssetLocationRecordColumnInfo columnInfo;
    /**
     * Links this proxy to its realm, row and construction flags; null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord> proxyState;

    /**
     * The body expects proxyState to be set already from the thread-local context (see
     * newProxyInstance); marking construction finished switches the setters from the default-value
     * path to normal writes.
     */
    public com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy() {
        super();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once; a second call keeps the first realm and row.
        if (this.proxyState != null) { return; }
        // Reads the values newProxyInstance placed in the thread-local context; the context must
        // be set before this point, or getColumnInfo and getRow return whatever is left in it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TransferAssetLocationRecordColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$locationId() {
        // checkIfValid throws if the Realm is closed or used on the wrong thread, before any row
        // access.
        proxyState.getRealm$realm().checkIfValid();
        // A null column gives null instead of 0, since the column is declared nullable.
        if (proxyState.getRow$realm().isNull(columnInfo.locationIdColKey)) { return null; }
        // The column holds a 64-bit long and the cast keeps only its low 32 bits, so only values
        // in int range come back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.locationIdColKey);
    }

    @Override
    public void realmSet$locationId(Integer value) {
        // While the proxy is under construction, writes come from field initializers in the model
        // constructor rather than from callers.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false (as newProxyInstance sets it), initializer values are
            // dropped so they cannot overwrite data already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the table with the row's object key
            // instead of the row accessor, and skips checkIfValid.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.locationIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.locationIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal path after construction: checks the Realm first; a null value clears the column
        // instead of storing 0.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.locationIdColKey, value);
        }
    }

    @Override
    public String realmGet$currentLocation() {
        // Returns null when the column is null; no conversion is needed because the column type is
        // STRING.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.currentLocationColKey);
    }

    @Override
    public void realmSet$currentLocation(String value) {
        // Same construction-time rules as realmSet$locationId: dropped unless default values are
        // accepted, otherwise written through the table.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currentLocationColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.currentLocationColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction a null string clears the column; a non-null string, including an
        // empty one, is stored as is.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currentLocationColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.currentLocationColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$tenantId() {
        proxyState.getRealm$realm().checkIfValid();
        // Null check and int narrowing work as in realmGet$locationId.
        if (proxyState.getRow$realm().isNull(columnInfo.tenantIdColKey)) { return null; }
        return (int) proxyState.getRow$realm().getLong(columnInfo.tenantIdColKey);
    }

    @Override
    public void realmSet$tenantId(Integer value) {
        // Follows the same two-phase write pattern as realmSet$locationId, for the tenantId
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tenantIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.tenantIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tenantIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.tenantIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$assetId() {
        proxyState.getRealm$realm().checkIfValid();
        // Null check and int narrowing work as in realmGet$locationId.
        if (proxyState.getRow$realm().isNull(columnInfo.assetIdColKey)) { return null; }
        return (int) proxyState.getRow$realm().getLong(columnInfo.assetIdColKey);
    }

    @Override
    public void realmSet$assetId(Integer value) {
        // Follows the same two-phase write pattern as realmSet$locationId, for the assetId column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assetIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.assetIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assetIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.assetIdColKey, value);
        }
    }

    /**
     * Describes the table the code expects: the class name, 4 persisted properties and 0 computed
     * properties, matching the four calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TransferAssetLocationRecord", 4, 0);
        // The three false flags say: not primary key, not indexed, not required, so each column
        // accepts null and no column deduplicates rows.
        builder.addPersistedProperty("locationId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("currentLocation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tenantId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("assetId", RealmFieldType.INTEGER, false, false, false);
        OsObjectSchemaInfo __realmObjectSchemaInfo = builder.build();
        return __realmObjectSchemaInfo;
    }

    /**
     * Returns the single instance built at class load; callers all share that object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh ColumnInfo from the opened schema; this is where the four column keys are
     * first resolved.
     */
    public static TransferAssetLocationRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TransferAssetLocationRecordColumnInfo(schemaInfo);
    }

    /**
     * Same literal as ClassNameHelper.INTERNAL_CLASS_NAME; the two must stay in step.
     */
    public static String getSimpleClassName() {
        return "TransferAssetLocationRecord";
    }

    @SuppressWarnings("cast")
    public static com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // Creates a managed object at once (Realm needs an open write transaction for this), with
        // default values accepted and no excluded fields; the update argument is not read.
        com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord obj = realm.createObjectInternal(com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord.class, true, excludeFields);
        // Only keys present in the JSON are written: a key with JSON null clears the column, and a
        // missing key leaves the new row's initial value. For example
        // {"locationId":7,"assetId":null} stores 7 and null and leaves tenantId and
        // currentLocation unset.
        if (json.has("locationId")) {
            // isNull must be checked before getInt, because getInt throws JSONException on a null
            // value.
            if (json.isNull("locationId")) {
                ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) obj).realmSet$locationId(null);
            } else {
                ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) obj).realmSet$locationId((int) json.getInt("locationId"));
            }
        }
        // Non-null values are read with getString, so a JSON number here would be stored as its
        // text form.
        if (json.has("currentLocation")) {
            if (json.isNull("currentLocation")) {
                ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) obj).realmSet$currentLocation(null);
            } else {
                ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) obj).realmSet$currentLocation((String) json.getString("currentLocation"));
            }
        }
        if (json.has("tenantId")) {
            if (json.isNull("tenantId")) {
                ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) obj).realmSet$tenantId(null);
            } else {
                ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) obj).realmSet$tenantId((int) json.getInt("tenantId"));
            }
        }
        if (json.has("assetId")) {
            if (json.isNull("assetId")) {
                ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) obj).realmSet$assetId(null);
            } else {
                ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) obj).realmSet$assetId((int) json.getInt("assetId"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unlike the JSONObject path, fields go into a plain unmanaged object first, and
        // copyToRealm makes it managed at the end.
        com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord obj = new com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord();
        // The reader must be placed just before an object; beginObject throws on any other token.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null token has to be consumed with skipValue, or the next nextName call would fail
            // on the leftover value; nextInt throws if the value is not an int.
            if (name.equals("locationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) obj).realmSet$locationId(null);
                } else {
                    ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) obj).realmSet$locationId((int) reader.nextInt());
                }
            } else if (name.equals("currentLocation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) obj).realmSet$currentLocation(null);
                } else {
                    ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) obj).realmSet$currentLocation((String) reader.nextString());
                }
            } else if (name.equals("tenantId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) obj).realmSet$tenantId(null);
                } else {
                    ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) obj).realmSet$tenantId((int) reader.nextInt());
                }
            } else if (name.equals("assetId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) obj).realmSet$assetId(null);
                } else {
                    ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) obj).realmSet$assetId((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped with their whole value, nested ones included, so extra
                // JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the filled object into the Realm and returns the managed copy, not obj; this
        // needs an open write transaction.
        return realm.copyToRealm(obj);
    }

    private static com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Fills the thread-local context the constructor reads: this realm, the row, the column
        // info for this class, default values refused, and no excluded fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord.class), false, Collections.<String>emptyList());
        com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy obj = new com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy();
        // Clears the context right after construction so a later proxy on this thread cannot pick
        // up this row by mistake.
        objectContext.clear();
        return obj;
    }

    public static com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord copyOrUpdate(Realm realm, TransferAssetLocationRecordColumnInfo columnInfo, com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed proxies are checked here; unmanaged and frozen objects go on to the
        // cache check and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A live proxy from a Realm on another thread is refused, since its row may not be
            // read from this thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object that already lives in a Realm at the same file path is returned unchanged,
            // so no duplicate row is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // If this object was already copied in the current operation, that copy is returned, so an
        // object seen twice gives one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord copy(Realm realm, TransferAssetLocationRecordColumnInfo columnInfo, com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache check repeats here because copy can also be called directly, without
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord) cachedRealmObject;
        }

        Table table = realm.getTable(com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord.class);
        // The builder gathers all four values and creates the row in one step with
        // createNewObject; flags are passed on to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.locationIdColKey, ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) newObject).realmGet$locationId());
        builder.addString(columnInfo.currentLocationColKey, ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) newObject).realmGet$currentLocation());
        builder.addInteger(columnInfo.tenantIdColKey, ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) newObject).realmGet$tenantId());
        builder.addInteger(columnInfo.assetIdColKey, ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) newObject).realmGet$assetId());

        // Each call makes a new row, because the table has no primary key to match an existing
        // one; update is not read.
        UncheckedRow row = builder.createNewObject();
        com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The copy is cached against the source object before returning, so later lookups in the
        // same operation reuse it.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insert(Realm realm, com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord object, Map<RealmModel,Long> cache) {
        // A live proxy already in a Realm at this path is not inserted again; its existing object
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Unlike copyOrUpdate, there is no thread check here.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord.class);
        long tableNativePtr = table.getNativePtr();
        TransferAssetLocationRecordColumnInfo columnInfo = (TransferAssetLocationRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord.class);
        // Creates an empty row and records its key in the cache before the fields are set, so the
        // iterator overloads can spot this object again.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Integer realmGet$locationId = ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) object).realmGet$locationId();
        // Null fields are skipped, so those columns keep whatever the new row started with instead
        // of getting an explicit null.
        if (realmGet$locationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, objKey, realmGet$locationId, false);
        }
        String realmGet$currentLocation = ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) object).realmGet$currentLocation();
        if (realmGet$currentLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentLocationColKey, objKey, realmGet$currentLocation, false);
        }
        Integer realmGet$tenantId = ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) object).realmGet$tenantId();
        if (realmGet$tenantId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.tenantIdColKey, objKey, realmGet$tenantId, false);
        }
        Integer realmGet$assetId = ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) object).realmGet$assetId();
        if (realmGet$assetId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.assetIdColKey, objKey, realmGet$assetId, false);
        }
        return objKey;
    }

    /**
     * Bulk version of insert that resolves the table, native pointer and column info once for the
     * whole iterator; it returns nothing, and each object's key ends up in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord.class);
        long tableNativePtr = table.getNativePtr();
        TransferAssetLocationRecordColumnInfo columnInfo = (TransferAssetLocationRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord.class);
        com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord object = null;
        while (objects.hasNext()) {
            object = (com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is inserted only once.
            if(!cache.containsKey(object)) {
                // A proxy already in this Realm is recorded with its existing key and passed over,
                // with no new row.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                    final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each element that is left gets a new row, filled with the same skip-on-null
                // rules as the single-object insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Integer realmGet$locationId = ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) object).realmGet$locationId();
                if (realmGet$locationId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, objKey, realmGet$locationId, false);
                }
                String realmGet$currentLocation = ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) object).realmGet$currentLocation();
                if (realmGet$currentLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currentLocationColKey, objKey, realmGet$currentLocation, false);
                }
                Integer realmGet$tenantId = ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) object).realmGet$tenantId();
                if (realmGet$tenantId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.tenantIdColKey, objKey, realmGet$tenantId, false);
                }
                Integer realmGet$assetId = ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) object).realmGet$assetId();
                if (realmGet$assetId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.assetIdColKey, objKey, realmGet$assetId, false);
                }
            }
        }
    }

    /**
     * Works like insert, except that null fields are written as explicit nulls; a new row is still
     * created on each call, since nothing is looked up by key.
     */
    public static long insertOrUpdate(Realm realm, com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord.class);
        long tableNativePtr = table.getNativePtr();
        TransferAssetLocationRecordColumnInfo columnInfo = (TransferAssetLocationRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Integer realmGet$locationId = ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) object).realmGet$locationId();
        if (realmGet$locationId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, objKey, realmGet$locationId, false);
        } else {
            // Writing null explicitly, instead of skipping, makes the row's columns match the
            // source object exactly.
            Table.nativeSetNull(tableNativePtr, columnInfo.locationIdColKey, objKey, false);
        }
        String realmGet$currentLocation = ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) object).realmGet$currentLocation();
        if (realmGet$currentLocation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentLocationColKey, objKey, realmGet$currentLocation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentLocationColKey, objKey, false);
        }
        Integer realmGet$tenantId = ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) object).realmGet$tenantId();
        if (realmGet$tenantId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.tenantIdColKey, objKey, realmGet$tenantId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tenantIdColKey, objKey, false);
        }
        Integer realmGet$assetId = ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) object).realmGet$assetId();
        if (realmGet$assetId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.assetIdColKey, objKey, realmGet$assetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetIdColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Iterator version of insertOrUpdate: per-element rules as in insert's iterator version, but
     * nulls are written explicitly as in the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord.class);
        long tableNativePtr = table.getNativePtr();
        TransferAssetLocationRecordColumnInfo columnInfo = (TransferAssetLocationRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord.class);
        com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord object = null;
        while (objects.hasNext()) {
            object = (com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord) objects.next();
            // The cache check here also stops an object repeated in the iterator from producing
            // two rows.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                    final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // A new row is created and cached before its four columns are written, nulls
                // included.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Integer realmGet$locationId = ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) object).realmGet$locationId();
                if (realmGet$locationId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.locationIdColKey, objKey, realmGet$locationId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.locationIdColKey, objKey, false);
                }
                String realmGet$currentLocation = ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) object).realmGet$currentLocation();
                if (realmGet$currentLocation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currentLocationColKey, objKey, realmGet$currentLocation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currentLocationColKey, objKey, false);
                }
                Integer realmGet$tenantId = ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) object).realmGet$tenantId();
                if (realmGet$tenantId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.tenantIdColKey, objKey, realmGet$tenantId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tenantIdColKey, objKey, false);
                }
                Integer realmGet$assetId = ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) object).realmGet$assetId();
                if (realmGet$assetId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.assetIdColKey, objKey, realmGet$assetId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.assetIdColKey, objKey, false);
                }
            }
        }
    }

    public static com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord createDetachedCopy(com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Stops past the depth limit or on null input; for example currentDepth 2 with maxDepth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its unmanaged copy plus the smallest depth it was
        // copied at.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recursively copy.
            if (currentDepth >= cachedObject.minDepth) {
                // A cached copy made at the same or a smaller depth is reused as is; for example
                // minDepth 1 and currentDepth 3 returns the cached object.
                return (com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord)cachedObject.object;
            }
            // A cached copy made deeper is filled in again and minDepth drops to the current
            // depth; for example minDepth 3 and currentDepth 1 gives minDepth 1, so deeper reached
            // levels are not cut short.
            unmanagedObject = (com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) unmanagedObject).realmSet$locationId(((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) realmObject).realmGet$locationId());
        ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) unmanagedObject).realmSet$currentLocation(((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) realmObject).realmGet$currentLocation());
        ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) unmanagedObject).realmSet$tenantId(((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) realmObject).realmGet$tenantId());
        ((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) unmanagedObject).realmSet$assetId(((com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxyInterface) realmObject).realmGet$assetId());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed Realm prints this marker instead of reading columns, which
        // would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Gives output such as TransferAssetLocationRecord =
        // proxy[{locationId:7},{currentLocation:null},{tenantId:3},{assetId:12}], with null
        // printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("TransferAssetLocationRecord = proxy[");
        stringBuilder.append("{locationId:");
        stringBuilder.append(realmGet$locationId() != null ? realmGet$locationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentLocation:");
        stringBuilder.append(realmGet$currentLocation() != null ? realmGet$currentLocation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tenantId:");
        stringBuilder.append(realmGet$tenantId() != null ? realmGet$tenantId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetId:");
        stringBuilder.append(realmGet$assetId() != null ? realmGet$assetId() : "null");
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
        // The hash depends only on identity (Realm path, table name, object key), not on field
        // values, so it stays the same while fields change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getClassName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 31-multiplier mix starting from 17, with null path or table name adding 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves; for example key 4294967297 (high
        // 1, low 1) gives 0, while key 5 gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // equals checks more than hashCode (frozen state and version too), so equal objects always
        // hash the same but not the other way round.
        if (this == o) { return true; }
        // Only an instance of this exact proxy class can be equal; an unmanaged
        // TransferAssetLocationRecord never is.
        if (o == null || getClass() != o.getClass()) { return false; }
        com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy aTransferAssetLocationRecord = (com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTransferAssetLocationRecord.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Different Realm file paths mean different objects, even when the keys match.
        if (path1 != null ? !path1.equals(path2) : path2 != null) { return false; }
        // A frozen and a live view of the same row are kept apart.
        if (realm.isFrozen() != otherRealm.isFrozen()) { return false; }
        // Both Realms must be at the same transaction version, so snapshots of one row from
        // different versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getClassName();
        String otherTableName = aTransferAssetLocationRecord.proxyState.getRow$realm().getTable().getClassName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) { return false; }

        // Within the same file, version and table, the object key alone decides identity.
        if (proxyState.getRow$realm().getObjectKey() != aTransferAssetLocationRecord.proxyState.getRow$realm().getObjectKey()) { return false; }

        return true;
    }
}
