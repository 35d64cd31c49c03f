/*
 * Maps RecentLocationRecord objects onto rows of the "RecentLocationRecord" table: a nine-column
 * schema keyed by an int id, a holder of column keys, per-field accessors that read or write the
 * bound row, and static entry points that create rows from JSON, copy or upsert unmanaged records,
 * bulk insert and make detached copies. The accessors depend on proxyState and columnInfo, which
 * realm$injectObjectContext fills from the thread-local object context that callers set just
 * before constructing a proxy and clear right after. The nine field names must stay aligned across
 * the schema builder, the column info, the JSON readers and the copy and insert paths.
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
 * Written by hand in the style of the generated proxies: the managed form of RecentLocationRecord, whose
 * fields are read from and written to its row.
 */
@SuppressWarnings("all")
public class com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxy extends com.am.shared.locationdata.model.storage.records.RecentLocationRecord
    implements RealmObjectProxy, com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface {

    /**
     * Holds the column key for each of the nine persisted fields, resolved once from the schema;
     * every accessor indexes the bound row with these keys, so a new field needs a key here, a
     * line in the constructor and a line in copy, or it will read and write column key zero.
     */
    public static final class RecentLocationRecordColumnInfo extends ColumnInfo {
        public long idColKey;
        public long nameColKey;
        public long typeColKey;
        public long timeStampColKey;
        public long managerFirstNameColKey;
        public long managerLastNameColKey;
        public long managerIdColKey;
        public long locationCodeColKey;
        public long locationValueColKey;

        /**
         * Resolves each key by field name against the "RecentLocationRecord" object schema; the 9
         * given to super is the column count and matches the nine addColumnDetails calls and the
         * nine properties of the expected schema.
         */
        public RecentLocationRecordColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecentLocationRecord");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.timeStampColKey = addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            this.managerFirstNameColKey = addColumnDetails("managerFirstName", "managerFirstName", objectSchemaInfo);
            this.managerLastNameColKey = addColumnDetails("managerLastName", "managerLastName", objectSchemaInfo);
            this.managerIdColKey = addColumnDetails("managerId", "managerId", objectSchemaInfo);
            this.locationCodeColKey = addColumnDetails("locationCode", "locationCode", objectSchemaInfo);
            this.locationValueColKey = addColumnDetails("locationValue", "locationValue", objectSchemaInfo);
        }

        /**
         * Clones another column info, passing the mutable flag to the base class and then copying
         * all nine keys across so the clone resolves the same columns.
         */
        public RecentLocationRecordColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RecentLocationRecordColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RecentLocationRecordColumnInfo src = (RecentLocationRecordColumnInfo) rawSrc;
            final RecentLocationRecordColumnInfo dst = (RecentLocationRecordColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.typeColKey = src.typeColKey;
            dst.timeStampColKey = src.timeStampColKey;
            dst.managerFirstNameColKey = src.managerFirstNameColKey;
            dst.managerLastNameColKey = src.managerLastNameColKey;
            dst.managerIdColKey = src.managerIdColKey;
            dst.locationCodeColKey = src.locationCodeColKey;
            dst.locationValueColKey = src.locationValueColKey;
        }
    }

    /**
     * Holds the internal table name, the same string that the schema builder, the column info
     * constructor and getSimpleClassName use.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RecentLocationRecord";
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * them, so calling one on a proxy that was never injected throws NullPointerException.
     */
    private RecentLocationRecordColumnInfo columnInfo;
    private ProxyState<com.am.shared.locationdata.model.storage.records.RecentLocationRecord> proxyState;

    /**
     * No field initializer sets proxyState, so it must already have been injected while the
     * superclass constructor ran; marking construction finished here is what moves the setters
     * from the construction path to the checked row writes.
     */
    public com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxy() {
        super();
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, accept-default flag and excluded fields from the
     * thread-local context that the caller set; the early return keeps a second call from
     * replacing state that is already bound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) { return; }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast relies on the context carrying this table's column info, which every caller in
        // this class supplies by asking the schema for RecentLocationRecord.
        this.columnInfo = (RecentLocationRecordColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.am.shared.locationdata.model.storage.records.RecentLocationRecord>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key as a long and narrows it to int; each write path in this class
     * supplies an int, so for rows it created the value survives, while a stored 4294967301 would
     * come back as 5.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The id is fixed when the row is created, so during construction the call is ignored and
     * afterwards it always throws; checkIfValid runs first so a closed Realm or a call from the
     * wrong thread is reported instead of the key error.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Each string getter validates the Realm and reads straight from the row on every call, so it
     * sees the row's current value and never a cached copy.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * The string setters share one shape: during construction they write through the table with a
     * trailing true flag, after it they validate the Realm and write to the row, and null becomes
     * an explicit setNull because these columns are nullable in the schema.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context does not accept defaults, values arriving while the proxy is still
            // under construction are dropped, leaving the value already stored in the row in
            // place.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction a write first requires a usable Realm, then changes the bound row
        // directly.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    /**
     * timeStamp is the one nullable numeric column, so the null check comes first and maps a null
     * cell to a Java null; any stored number is boxed to Double.
     */
    @Override
    public Double realmGet$timeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.timeStampColKey)) { return null; }
        return proxyState.getRow$realm().getDouble(columnInfo.timeStampColKey);
    }

    /**
     * Mirrors the string setters with setDouble for a value; a null Double, such as one read from
     * a JSON null, clears the cell rather than storing 0.0.
     */
    @Override
    public void realmSet$timeStamp(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeStampColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.timeStampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeStampColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.timeStampColKey, value);
    }

    @Override
    public String realmGet$managerFirstName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.managerFirstNameColKey);
    }

    @Override
    public void realmSet$managerFirstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.managerFirstNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.managerFirstNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.managerFirstNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.managerFirstNameColKey, value);
    }

    @Override
    public String realmGet$managerLastName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.managerLastNameColKey);
    }

    @Override
    public void realmSet$managerLastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.managerLastNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.managerLastNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.managerLastNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.managerLastNameColKey, value);
    }

    /**
     * managerId is a required column, so the getter returns a primitive with no null check,
     * narrowed from long like the id.
     */
    @Override
    public int realmGet$managerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.managerIdColKey);
    }

    /**
     * Takes a primitive, so unlike the string setters there is no null branch; both JSON paths
     * reject a null managerId before reaching here.
     */
    @Override
    public void realmSet$managerId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.managerIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.managerIdColKey, value);
    }

    @Override
    public String realmGet$locationCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.locationCodeColKey);
    }

    @Override
    public void realmSet$locationCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.locationCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.locationCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.locationCodeColKey, value);
    }

    @Override
    public String realmGet$locationValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.locationValueColKey);
    }

    @Override
    public void realmSet$locationValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.locationValueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.locationValueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationValueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.locationValueColKey, value);
    }

    /**
     * Declares nine persisted properties and no computed ones, matching the 9 and 0 given to the
     * builder; this is the shape the class expects the table to have, so names, types and flags
     * must agree with the column info and accessors.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RecentLocationRecord", 9, 0);
        // id is the only primary key and is also indexed and required, which is why every create
        // path needs an id and a lookup by id finds at most one row.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("timeStamp", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("managerFirstName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("managerLastName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // managerId is the only required column besides id, matching its primitive accessors; the
        // remaining seven properties accept null.
        builder.addPersistedProperty("managerId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("locationCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("locationValue", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so callers share one schema object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RecentLocationRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecentLocationRecordColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RecentLocationRecord";
    }

    /**
     * Applies a JSONObject to a managed record: with update set it reuses the row whose id
     * matches, otherwise it creates a row with that id, and then copies each field present in the
     * JSON. Keys that are absent leave their column untouched, so a partial JSON changes only the
     * listed fields.
     */
    @SuppressWarnings("cast")
    public static com.am.shared.locationdata.model.storage.records.RecentLocationRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        try {
            // No fields are excluded on this path, so createObjectInternal gets an empty list.
            final List<String> excludeFields = Collections.<String> emptyList();
            com.am.shared.locationdata.model.storage.records.RecentLocationRecord obj = null;
            if (update) {
                Table table = realm.getTable(com.am.shared.locationdata.model.storage.records.RecentLocationRecord.class);
                RecentLocationRecordColumnInfo columnInfo = (RecentLocationRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.locationdata.model.storage.records.RecentLocationRecord.class);
                long pkColumnKey = columnInfo.idColKey;
                long objKey = Table.NO_MATCH;
                // org.json's isNull is also true when the key is missing, so a JSON with no id
                // skips the lookup and falls through to the create path, which then rejects it.
                if (!json.isNull("id")) {
                    // The id is read as a long so findFirstLong can search the integer column; for
                    // example {"id":7} finds the row whose id is 7.
                    objKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
                }
                // A matching row is wrapped in a proxy through the object context, which is
                // cleared in finally so a failed construction cannot leave a stale context on this
                // thread.
                if (objKey != Table.NO_MATCH) {
                    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                    try {
                        // The false argument turns off accepting defaults, so anything assigned
                        // while the wrapping proxy is constructed cannot overwrite the existing
                        // row.
                        objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(com.am.shared.locationdata.model.storage.records.RecentLocationRecord.class), false, Collections.<String> emptyList());
                        obj = new com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxy();
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // Reached when update is false or no row matched; for example update=true with id 42
            // absent from the table creates a new row with id 42, and a JSON null id is passed on
            // as a null primary key.
            if (obj == null) {
                if (!json.has("id")) {
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
                }
                if (json.isNull("id")) {
                    // The true argument here turns on accepting defaults, unlike the lookup path
                    // above, so values assigned while the new proxy is constructed are written to
                    // the fresh row.
                    obj = (com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxy) realm.createObjectInternal(com.am.shared.locationdata.model.storage.records.RecentLocationRecord.class, null, true, excludeFields);
                } else {
                    // A new row is created with the id read as an int, the same type the id
                    // accessors use.
                    obj = (com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxy) realm.createObjectInternal(com.am.shared.locationdata.model.storage.records.RecentLocationRecord.class, json.getInt("id"), true, excludeFields);
                }
            }

            // The setters below run on a proxy whose construction has finished, so each goes
            // through the checked row write rather than the construction path.
            final com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface objProxy = (com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) obj;
            // Each optional field follows three cases: key absent leaves the column as it is, JSON
            // null stores null, and any other value is read and stored; {"name":null} therefore
            // clears an existing name on update.
            if (json.has("name")) {
                if (json.isNull("name")) {
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) json.getString("name"));
                }
            }
            if (json.has("type")) {
                if (json.isNull("type")) {
                    objProxy.realmSet$type(null);
                } else {
                    objProxy.realmSet$type((String) json.getString("type"));
                }
            }
            if (json.has("timeStamp")) {
                if (json.isNull("timeStamp")) {
                    objProxy.realmSet$timeStamp(null);
                } else {
                    objProxy.realmSet$timeStamp((Double) json.getDouble("timeStamp"));
                }
            }
            if (json.has("managerFirstName")) {
                if (json.isNull("managerFirstName")) {
                    objProxy.realmSet$managerFirstName(null);
                } else {
                    objProxy.realmSet$managerFirstName((String) json.getString("managerFirstName"));
                }
            }
            if (json.has("managerLastName")) {
                if (json.isNull("managerLastName")) {
                    objProxy.realmSet$managerLastName(null);
                } else {
                    objProxy.realmSet$managerLastName((String) json.getString("managerLastName"));
                }
            }
            // managerId cannot hold null, so an explicit null fails with IllegalArgumentException;
            // fields handled earlier in this sequence keep the values already written.
            if (json.has("managerId")) {
                if (json.isNull("managerId")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'managerId' to null.");
                } else {
                    objProxy.realmSet$managerId((int) json.getInt("managerId"));
                }
            }
            if (json.has("locationCode")) {
                if (json.isNull("locationCode")) {
                    objProxy.realmSet$locationCode(null);
                } else {
                    objProxy.realmSet$locationCode((String) json.getString("locationCode"));
                }
            }
            if (json.has("locationValue")) {
                if (json.isNull("locationValue")) {
                    objProxy.realmSet$locationValue(null);
                } else {
                    objProxy.realmSet$locationValue((String) json.getString("locationValue"));
                }
            }
            return obj;
        } catch (Throwable thrown) {
            // Every exception, including the checked JSONException from the org.json getters,
            // leaves through rethrow$ unchanged rather than wrapped.
            throw rethrow$(thrown);
        }
    }

    /**
     * Streams one JSON object into an unmanaged record and copies it into the Realm only after the
     * whole object has been read and an id seen, so a failure partway through the stream writes
     * nothing to the Realm.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.am.shared.locationdata.model.storage.records.RecentLocationRecord createUsingJsonStream(Realm realm, JsonReader reader) {
        try {
            boolean jsonHasPrimaryKey = false;
            // Created with new, so the record stays unmanaged until copyToRealm; fields whose key
            // never appears keep whatever the record class starts them with.
            final com.am.shared.locationdata.model.storage.records.RecentLocationRecord obj = new com.am.shared.locationdata.model.storage.records.RecentLocationRecord();
            final com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface objProxy = (com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) obj;
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("id")) {
                    // A null id is consumed with skipValue before throwing, so the reader is
                    // already past the value; managerId is guarded the same way.
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$id((int) reader.nextInt());
                    } else {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                    }
                    // Records that an id was read; a key repeated in the stream simply overwrites
                    // the earlier value.
                    jsonHasPrimaryKey = true;
                } else if (name.equals("name")) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$name((String) reader.nextString());
                    } else {
                        reader.skipValue();
                        objProxy.realmSet$name(null);
                    }
                } else if (name.equals("type")) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$type((String) reader.nextString());
                    } else {
                        reader.skipValue();
                        objProxy.realmSet$type(null);
                    }
                } else if (name.equals("timeStamp")) {
                    if (reader.peek() != JsonToken.NULL) {
                        // nextDouble also accepts an integer token or a numeric string, so 12 and
                        // "12" both store 12.0.
                        objProxy.realmSet$timeStamp((Double) reader.nextDouble());
                    } else {
                        reader.skipValue();
                        objProxy.realmSet$timeStamp(null);
                    }
                } else if (name.equals("managerFirstName")) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$managerFirstName((String) reader.nextString());
                    } else {
                        reader.skipValue();
                        objProxy.realmSet$managerFirstName(null);
                    }
                } else if (name.equals("managerLastName")) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$managerLastName((String) reader.nextString());
                    } else {
                        reader.skipValue();
                        objProxy.realmSet$managerLastName(null);
                    }
                } else if (name.equals("managerId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        // nextInt throws NumberFormatException for a number that is not an exact
                        // int, such as 1.5, and that exception reaches the caller through
                        // rethrow$.
                        objProxy.realmSet$managerId((int) reader.nextInt());
                    } else {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'managerId' to null.");
                    }
                } else if (name.equals("locationCode")) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$locationCode((String) reader.nextString());
                    } else {
                        reader.skipValue();
                        objProxy.realmSet$locationCode(null);
                    }
                } else if (name.equals("locationValue")) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$locationValue((String) reader.nextString());
                    } else {
                        reader.skipValue();
                        objProxy.realmSet$locationValue(null);
                    }
                } else {
                    // Unknown keys are skipped whole, nested objects and arrays included, so
                    // parsing continues at the next name.
                    reader.skipValue();
                }
            }
            reader.endObject();
            // A missing id can only be detected after the object is closed, because keys may
            // arrive in any order.
            if (!jsonHasPrimaryKey) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // copyToRealm turns the filled unmanaged record into a managed object, and that
            // managed result is what the caller receives.
            return realm.copyToRealm(obj);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Builds a proxy bound to an existing row by publishing the row and column info in the
     * thread-local context, constructing the proxy, whose injection reads that context, and
     * clearing it again; the false flag means values assigned during construction are not written.
     */
    private static com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.am.shared.locationdata.model.storage.records.RecentLocationRecord.class), false, Collections.<String>emptyList());
        com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxy obj = new com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed equivalent of object for this Realm. A live object already managed by this
     * Realm is returned as is, one from another thread is rejected, and frozen objects or objects
     * from a different Realm file are copied; with update set, a row with the same id is
     * overwritten in place, otherwise a new row is created.
     */
    public static com.am.shared.locationdata.model.storage.records.RecentLocationRecord copyOrUpdate(Realm realm, RecentLocationRecordColumnInfo columnInfo, com.am.shared.locationdata.model.storage.records.RecentLocationRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The three conditions pick out live managed objects; a proxy that is frozen, or whose
        // proxy state has no Realm, is handled like an unmanaged object and copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object already lives here, so it is returned
            // untouched and neither the cache nor the update flag applies.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for the whole operation, so a
        // source seen a second time yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.am.shared.locationdata.model.storage.records.RecentLocationRecord) cachedRealmObject;
        }

        com.am.shared.locationdata.model.storage.records.RecentLocationRecord realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as update and drops to false when no row has this id, so update=true
        // with id 9 missing ends in copy; when the row exists its proxy is cached before update
        // runs.
        if (canUpdate) {
            Table table = realm.getTable(com.am.shared.locationdata.model.storage.records.RecentLocationRecord.class);
            long pkColumnKey = columnInfo.idColKey;
            // Searches the primary-key column with the source's int id; the result is a row key or
            // Table.NO_MATCH.
            long objKey = table.findFirstLong(pkColumnKey, ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$id());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes every field onto the found row, while copy builds a new row from the same
        // fields.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a fresh row from every field of the unmanaged source in one builder call and returns
     * a proxy bound to that row.
     */
    public static com.am.shared.locationdata.model.storage.records.RecentLocationRecord copy(Realm realm, RecentLocationRecordColumnInfo columnInfo, com.am.shared.locationdata.model.storage.records.RecentLocationRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied during this operation returns its earlier managed copy without
        // touching the table.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.am.shared.locationdata.model.storage.records.RecentLocationRecord) cachedRealmObject;
        }

        com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface unmanagedSource = (com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) newObject;

        Table table = realm.getTable(com.am.shared.locationdata.model.storage.records.RecentLocationRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        // timeStamp goes to the builder as a boxed Double, passed on as it is, including null.
        builder.addDouble(columnInfo.timeStampColKey, unmanagedSource.realmGet$timeStamp());
        builder.addString(columnInfo.managerFirstNameColKey, unmanagedSource.realmGet$managerFirstName());
        builder.addString(columnInfo.managerLastNameColKey, unmanagedSource.realmGet$managerLastName());
        builder.addInteger(columnInfo.managerIdColKey, unmanagedSource.realmGet$managerId());
        builder.addString(columnInfo.locationCodeColKey, unmanagedSource.realmGet$locationCode());
        builder.addString(columnInfo.locationValueColKey, unmanagedSource.realmGet$locationValue());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes one record through native table calls without creating a proxy and returns the row
     * key. An object already managed by this Realm returns its existing key, chosen when the
     * helper's path equals realm.getPath(); an id that already exists goes to
     * Table.throwDuplicatePrimaryKeyException instead of being overwritten.
     */
    public static long insert(Realm realm, com.am.shared.locationdata.model.storage.records.RecentLocationRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && app.helpers.CommonHelpers.realmPath((RealmObjectProxy) object).equals(realm.getPath())) {
            return app.helpers.CommonHelpers.objectKey((RealmObjectProxy) object);
        }
        Table table = realm.getTable(com.am.shared.locationdata.model.storage.records.RecentLocationRecord.class);
        long tableNativePtr = table.getNativePtr();
        RecentLocationRecordColumnInfo columnInfo = (RecentLocationRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.locationdata.model.storage.records.RecentLocationRecord.class);
        long objKey;
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$id();
        // The id is read twice, once boxed as primaryKeyValue for row creation and once as an int
        // for the search.
        objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$id());
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached as soon as the row exists and before any field is set, so other
        // inserts sharing this cache can map the object to its row.
        cache.put(object, objKey);
        String realmGet$name = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$name();
        // Null optional fields are skipped, leaving the new row's initial value in place; the
        // trailing false marks these as explicit writes rather than defaults.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$type = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        }
        Double realmGet$timeStamp = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.timeStampColKey, objKey, realmGet$timeStamp, false);
        }
        String realmGet$managerFirstName = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$managerFirstName();
        if (realmGet$managerFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.managerFirstNameColKey, objKey, realmGet$managerFirstName, false);
        }
        String realmGet$managerLastName = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$managerLastName();
        if (realmGet$managerLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.managerLastNameColKey, objKey, realmGet$managerLastName, false);
        }
        int realmGet$managerId = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$managerId();
        // managerId is primitive and required, so it is written unconditionally, and 0 is stored
        // like any other value.
        Table.nativeSetLong(tableNativePtr, columnInfo.managerIdColKey, objKey, realmGet$managerId, false);
        String realmGet$locationCode = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$locationCode();
        if (realmGet$locationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationCodeColKey, objKey, realmGet$locationCode, false);
        }
        String realmGet$locationValue = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$locationValue();
        if (realmGet$locationValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationValueColKey, objKey, realmGet$locationValue, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert, fetching the table, pointer and column info once for all objects.
     * Objects already in the cache are skipped, so the same instance listed twice is written once,
     * while two distinct instances that both have id 5 fail on the second.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.am.shared.locationdata.model.storage.records.RecentLocationRecord.class);
        long tableNativePtr = table.getNativePtr();
        RecentLocationRecordColumnInfo columnInfo = (RecentLocationRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.locationdata.model.storage.records.RecentLocationRecord.class);
        com.am.shared.locationdata.model.storage.records.RecentLocationRecord object = null;
        while (objects.hasNext()) {
            object = (com.am.shared.locationdata.model.storage.records.RecentLocationRecord) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object of this Realm is not rewritten; only its existing key is recorded
            // so later references resolve to it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && app.helpers.CommonHelpers.realmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                cache.put(object, app.helpers.CommonHelpers.objectKey((RealmObjectProxy) object));
                continue;
            }
            long objKey;
            long pkColumnKey = columnInfo.idColKey;
            Object primaryKeyValue = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$id();
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$id());
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$name = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            }
            String realmGet$type = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            }
            Double realmGet$timeStamp = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$timeStamp();
            if (realmGet$timeStamp != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.timeStampColKey, objKey, realmGet$timeStamp, false);
            }
            String realmGet$managerFirstName = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$managerFirstName();
            if (realmGet$managerFirstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.managerFirstNameColKey, objKey, realmGet$managerFirstName, false);
            }
            String realmGet$managerLastName = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$managerLastName();
            if (realmGet$managerLastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.managerLastNameColKey, objKey, realmGet$managerLastName, false);
            }
            int realmGet$managerId = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$managerId();
            Table.nativeSetLong(tableNativePtr, columnInfo.managerIdColKey, objKey, realmGet$managerId, false);
            String realmGet$locationCode = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$locationCode();
            if (realmGet$locationCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationCodeColKey, objKey, realmGet$locationCode, false);
            }
            String realmGet$locationValue = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$locationValue();
            if (realmGet$locationValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationValueColKey, objKey, realmGet$locationValue, false);
            }
        }
    }

    /**
     * Upsert form of insert: an existing row with the same id is reused instead of being treated
     * as a duplicate, and every field is written, so the row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, com.am.shared.locationdata.model.storage.records.RecentLocationRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && app.helpers.CommonHelpers.realmPath((RealmObjectProxy) object).equals(realm.getPath())) {
            return app.helpers.CommonHelpers.objectKey((RealmObjectProxy) object);
        }
        Table table = realm.getTable(com.am.shared.locationdata.model.storage.records.RecentLocationRecord.class);
        long tableNativePtr = table.getNativePtr();
        RecentLocationRecordColumnInfo columnInfo = (RecentLocationRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.locationdata.model.storage.records.RecentLocationRecord.class);
        long objKey;
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$id();
        objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$id());
        // There is no else branch: a found row key is used as it is and its fields are overwritten
        // below.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$name = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$type = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        Double realmGet$timeStamp = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.timeStampColKey, objKey, realmGet$timeStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampColKey, objKey, false);
        }
        String realmGet$managerFirstName = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$managerFirstName();
        if (realmGet$managerFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.managerFirstNameColKey, objKey, realmGet$managerFirstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.managerFirstNameColKey, objKey, false);
        }
        String realmGet$managerLastName = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$managerLastName();
        if (realmGet$managerLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.managerLastNameColKey, objKey, realmGet$managerLastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.managerLastNameColKey, objKey, false);
        }
        int realmGet$managerId = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$managerId();
        Table.nativeSetLong(tableNativePtr, columnInfo.managerIdColKey, objKey, realmGet$managerId, false);
        String realmGet$locationCode = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$locationCode();
        if (realmGet$locationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationCodeColKey, objKey, realmGet$locationCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationCodeColKey, objKey, false);
        }
        String realmGet$locationValue = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$locationValue();
        if (realmGet$locationValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationValueColKey, objKey, realmGet$locationValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationValueColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk upsert with the same skipping rules as the bulk insert: cached instances are passed
     * over and managed objects of this Realm only have their keys recorded. Two distinct instances
     * with the same id both write to the one row, and the later one's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.am.shared.locationdata.model.storage.records.RecentLocationRecord.class);
        long tableNativePtr = table.getNativePtr();
        RecentLocationRecordColumnInfo columnInfo = (RecentLocationRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.locationdata.model.storage.records.RecentLocationRecord.class);
        com.am.shared.locationdata.model.storage.records.RecentLocationRecord object = null;
        while (objects.hasNext()) {
            object = (com.am.shared.locationdata.model.storage.records.RecentLocationRecord) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && app.helpers.CommonHelpers.realmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                cache.put(object, app.helpers.CommonHelpers.objectKey((RealmObjectProxy) object));
                continue;
            }
            long objKey;
            long pkColumnKey = columnInfo.idColKey;
            Object primaryKeyValue = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$id();
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$id());
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$name = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            String realmGet$type = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
            }
            Double realmGet$timeStamp = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$timeStamp();
            if (realmGet$timeStamp != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.timeStampColKey, objKey, realmGet$timeStamp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timeStampColKey, objKey, false);
            }
            String realmGet$managerFirstName = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$managerFirstName();
            if (realmGet$managerFirstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.managerFirstNameColKey, objKey, realmGet$managerFirstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.managerFirstNameColKey, objKey, false);
            }
            String realmGet$managerLastName = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$managerLastName();
            if (realmGet$managerLastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.managerLastNameColKey, objKey, realmGet$managerLastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.managerLastNameColKey, objKey, false);
            }
            int realmGet$managerId = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$managerId();
            Table.nativeSetLong(tableNativePtr, columnInfo.managerIdColKey, objKey, realmGet$managerId, false);
            String realmGet$locationCode = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$locationCode();
            if (realmGet$locationCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationCodeColKey, objKey, realmGet$locationCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.locationCodeColKey, objKey, false);
            }
            String realmGet$locationValue = ((com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) object).realmGet$locationValue();
            if (realmGet$locationValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationValueColKey, objKey, realmGet$locationValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.locationValueColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged snapshot of a managed record by copying all nine fields through the
     * getters. A null input or a currentDepth beyond maxDepth yields null, and the cache maps each
     * managed object to its copy together with the shallowest depth it was reached at.
     */
    public static com.am.shared.locationdata.model.storage.records.RecentLocationRecord createDetachedCopy(com.am.shared.locationdata.model.storage.records.RecentLocationRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.am.shared.locationdata.model.storage.records.RecentLocationRecord unmanagedObject;
        // On a first visit the empty copy is registered before its fields are filled, so a path
        // that leads back to this object during the same copy finds it.
        if (cachedObject == null) {
            unmanagedObject = new com.am.shared.locationdata.model.storage.records.RecentLocationRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.am.shared.locationdata.model.storage.records.RecentLocationRecord) cachedObject.object;
            }
            // Reached at a shallower depth than before, for example first at depth 3 and now at
            // depth 1: the same copy object is refilled and minDepth drops to 1, so a later visit
            // at depth 2 returns it without copying again.
            unmanagedObject = (com.am.shared.locationdata.model.storage.records.RecentLocationRecord) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface unmanagedCopy = (com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) unmanagedObject;
        com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface realmSource = (com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) realmObject;
        // Each getter reads the row now, so the copy holds the values as of this call and does not
        // follow later changes.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        // timeStamp is copied as a Double, so a null in the row stays null in the copy.
        unmanagedCopy.realmSet$timeStamp(realmSource.realmGet$timeStamp());
        unmanagedCopy.realmSet$managerFirstName(realmSource.realmGet$managerFirstName());
        unmanagedCopy.realmSet$managerLastName(realmSource.realmGet$managerLastName());
        unmanagedCopy.realmSet$managerId(realmSource.realmGet$managerId());
        unmanagedCopy.realmSet$locationCode(realmSource.realmGet$locationCode());
        unmanagedCopy.realmSet$locationValue(realmSource.realmGet$locationValue());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row with all nine values of newObject and returns realmObject, the
     * proxy for that row.
     */
    static com.am.shared.locationdata.model.storage.records.RecentLocationRecord update(Realm realm, RecentLocationRecordColumnInfo columnInfo, com.am.shared.locationdata.model.storage.records.RecentLocationRecord realmObject, com.am.shared.locationdata.model.storage.records.RecentLocationRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface realmObjectTarget = (com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) realmObject;
        com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface realmObjectSource = (com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxyInterface) newObject;
        Table table = realm.getTable(com.am.shared.locationdata.model.storage.records.RecentLocationRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is added even though it cannot change; the builder receives no row reference, only
        // the table, the flags and these values.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addDouble(columnInfo.timeStampColKey, realmObjectSource.realmGet$timeStamp());
        builder.addString(columnInfo.managerFirstNameColKey, realmObjectSource.realmGet$managerFirstName());
        builder.addString(columnInfo.managerLastNameColKey, realmObjectSource.realmGet$managerLastName());
        builder.addInteger(columnInfo.managerIdColKey, realmObjectSource.realmGet$managerId());
        builder.addString(columnInfo.locationCodeColKey, realmObjectSource.realmGet$locationCode());
        builder.addString(columnInfo.locationValueColKey, realmObjectSource.realmGet$locationValue());

        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Produces text like RecentLocationRecord =
     * proxy[{id:3},{name:null},...,{locationValue:null}]; null fields print as the word null, and
     * an object that is no longer valid prints Invalid object without reading any field.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RecentLocationRecord = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStamp:");
        stringBuilder.append(realmGet$timeStamp() != null ? realmGet$timeStamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{managerFirstName:");
        stringBuilder.append(realmGet$managerFirstName() != null ? realmGet$managerFirstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{managerLastName:");
        stringBuilder.append(realmGet$managerLastName() != null ? realmGet$managerLastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{managerId:");
        stringBuilder.append(realmGet$managerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationCode:");
        stringBuilder.append(realmGet$locationCode() != null ? realmGet$locationCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationValue:");
        stringBuilder.append(realmGet$locationValue() != null ? realmGet$locationValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes row identity, not field values: the Realm path, table name and object key, combined
     * with the usual 17 and 31 multipliers. The key is folded by XOR of its high and low 32 bits,
     * so key 5 contributes 5.
     */
    @Override
    public int hashCode() {
        // Reading the path, table and key needs a bound proxy state; unlike toString there is no
        // validity check first.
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
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same Realm path, with the same frozen state and Realm version; field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so an unmanaged RecentLocationRecord never
        // equals a proxy even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxy other = (com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A frozen snapshot and a live instance of the same row, or two snapshots at different
        // versions, compare unequal here even though their hash codes match.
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
        throw (T) thrown;
    }
}
