/*
 * Binds AccessTokenRecord objects to rows of the Realm table named AccessTokenRecord. The instance
 * getters and setters read and write that row through the column keys held in
 * AccessTokenRecordColumnInfo. Static helpers build the expected schema, import JSON, copy
 * unmanaged objects into a Realm, bulk-insert them and make depth-limited unmanaged copies.
 * realm$injectObjectContext sets up the instance state from the per-thread
 * BaseRealm.objectContext, which newProxyInstance fills before it constructs a proxy and clears
 * afterwards. The copy, insert and detach paths pass their identity cache down to the
 * PermissionRecord proxy, so a permission object met twice in one call maps to one result.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Written by hand in the style of the generated proxies: the managed form of AccessTokenRecord, whose
 * fields are read from and written to its row.
 */
@SuppressWarnings("all")
public class com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy extends com.am.shared.user.data.persistence.user.records.AccessTokenRecord
    implements RealmObjectProxy, com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface {

    /**
     * Resolves the native key of each persisted column once, by name, from the Realm's schema.
     * Every row read and write in the proxy indexes the row with these keys rather than with
     * names.
     */
    public static final class AccessTokenRecordColumnInfo extends ColumnInfo {
        public long tokenColKey;
        public long permissionsColKey;
        public long validUntilColKey;
        public long isDomainUserColKey;
        public long isTncAcceptedColKey;
        public long originCustomerIdColKey;

        public AccessTokenRecordColumnInfo(OsSchemaInfo schemaInfo) {
            // The six here matches the six addColumnDetails calls below, so adding a persisted
            // field means changing both.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AccessTokenRecord");
            // Each call takes the Java field name, then the column name in the table (identical
            // here), and returns the key that the field stores.
            this.tokenColKey = addColumnDetails("token", "token", objectSchemaInfo);
            this.permissionsColKey = addColumnDetails("permissions", "permissions", objectSchemaInfo);
            this.validUntilColKey = addColumnDetails("validUntil", "validUntil", objectSchemaInfo);
            this.isDomainUserColKey = addColumnDetails("isDomainUser", "isDomainUser", objectSchemaInfo);
            this.isTncAcceptedColKey = addColumnDetails("isTncAccepted", "isTncAccepted", objectSchemaInfo);
            this.originCustomerIdColKey = addColumnDetails("originCustomerId", "originCustomerId", objectSchemaInfo);
        }

        /**
         * Builds a copy whose keys are taken from src; the mutable flag is handed to the base
         * class unchanged.
         */
        public AccessTokenRecordColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AccessTokenRecordColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AccessTokenRecordColumnInfo src = (AccessTokenRecordColumnInfo) rawSrc;
            final AccessTokenRecordColumnInfo dst = (AccessTokenRecordColumnInfo) rawDst;
            dst.tokenColKey = src.tokenColKey;
            dst.permissionsColKey = src.permissionsColKey;
            dst.validUntilColKey = src.validUntilColKey;
            dst.isDomainUserColKey = src.isDomainUserColKey;
            dst.isTncAcceptedColKey = src.isTncAcceptedColKey;
            dst.originCustomerIdColKey = src.originCustomerIdColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * The same table name is used by getSimpleClassName and by the schema builder; all three
         * must stay in step.
         */
        public static final String INTERNAL_CLASS_NAME = "AccessTokenRecord";
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs; every getter and
     * setter dereferences both.
     */
    private AccessTokenRecordColumnInfo columnInfo;
    private ProxyState<com.am.shared.user.data.persistence.user.records.AccessTokenRecord> proxyState;
    /**
     * Lazily built wrapper around the row's permissions list, made on the first
     * realmGet$permissions call and reused afterwards.
     */
    private RealmList<com.am.shared.user.data.persistence.user.records.PermissionRecord> permissionsRealmList;

    public com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy() {
        super();
        // proxyState has no field initializer, so a value assigned while super() runs is kept; it
        // must be non-null here. After this call, isUnderConstruction is false and the setters
        // take their normal managed path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once a proxy state exists, so a second call cannot replace the row or
        // Realm this proxy is bound to.
        if (this.proxyState != null) { return; }
        // The per-thread context holds the Realm, row, column info and flags that newProxyInstance
        // stored just before calling the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AccessTokenRecordColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.am.shared.user.data.persistence.user.records.AccessTokenRecord>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values only matter while the object is under construction, where the setters
        // consult them before writing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$token() {
        // checkIfValid fails when this Realm instance can no longer be used from the current
        // thread, so no row read happens on a closed or foreign instance.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tokenColKey);
    }

    @Override
    public void realmSet$token(String value) {
        // Writes made during construction go through the table and pass true as the last argument,
        // marking them as default values. Afterwards, writes go straight to the row.
        if (proxyState.isUnderConstruction()) {
            // While acceptDefaultValue is false, a call made during construction is dropped and
            // the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            // token is a required column in the schema, so null is rejected before anything is
            // written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'token' to null.");
            }
            row.getTable().setString(columnInfo.tokenColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'token' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.tokenColKey, value);
    }

    @Override
    public RealmList<com.am.shared.user.data.persistence.user.records.PermissionRecord> realmGet$permissions() {
        proxyState.getRealm$realm().checkIfValid();
        // The wrapper reads through the native list, so later changes to the row's permissions
        // show up in the same cached object.
        if (permissionsRealmList != null) { return permissionsRealmList; }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.permissionsColKey);
        permissionsRealmList = new RealmList<com.am.shared.user.data.persistence.user.records.PermissionRecord>(com.am.shared.user.data.persistence.user.records.PermissionRecord.class, osList, proxyState.getRealm$realm());
        return permissionsRealmList;
    }

    @Override
    public void realmSet$permissions(RealmList<com.am.shared.user.data.persistence.user.records.PermissionRecord> value) {
        // Unlike the scalar setters, this branch does not return; after the optional copy step it
        // falls through to the managed write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            // A name listed in the exclude set leaves the permissions list untouched during
            // construction.
            if (proxyState.getExcludeFields$realm().contains("permissions")) { return; }
            // Unmanaged items are copied into the Realm first, so the list holds only managed ones.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.am.shared.user.data.persistence.user.records.PermissionRecord> original = value;
                // A new list is built so the caller's list is never altered. Null and already
                // managed items are kept as they are, and each unmanaged item is replaced by the
                // managed copy that copyToRealm returns.
                value = new RealmList<com.am.shared.user.data.persistence.user.records.PermissionRecord>();
                for (com.am.shared.user.data.persistence.user.records.PermissionRecord item : original) {
                    if (item == null || RealmObject.isManaged(item)) { value.add(item); }
                    else { value.add(realm.copyToRealm(item)); }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.permissionsColKey);
        // The setter replaces the whole list: for example, setting [a, b] over an existing [c]
        // leaves [a, b]. Passing null just leaves the list empty.
        osList.removeAll();
        if (value == null) { return; }
        for (com.am.shared.user.data.persistence.user.records.PermissionRecord linkedObject : value) {
            // Outside construction no copy step runs, so an unmanaged item in value causes this
            // exception instead of being copied.
            if (!RealmObject.isManaged(linkedObject) || !RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            proxyState.checkValidObject(linkedObject);
            // Only the linked row's object key is stored, so the list links to the existing object
            // rather than copying it.
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public long realmGet$validUntil() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.validUntilColKey);
    }

    @Override
    public void realmSet$validUntil(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            // validUntil is a primitive long, so there is no null case, unlike token.
            row.getTable().setLong(columnInfo.validUntilColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.validUntilColKey, value);
    }

    @Override
    public boolean realmGet$isDomainUser() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isDomainUserColKey);
    }

    @Override
    public void realmSet$isDomainUser(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDomainUserColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDomainUserColKey, value);
    }

    @Override
    public boolean realmGet$isTncAccepted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isTncAcceptedColKey);
    }

    @Override
    public void realmSet$isTncAccepted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isTncAcceptedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isTncAcceptedColKey, value);
    }

    @Override
    public String realmGet$originCustomerId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.originCustomerIdColKey);
    }

    @Override
    public void realmSet$originCustomerId(String value) {
        // originCustomerId is not required in the schema, so null is stored as a real null instead
        // of being rejected.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originCustomerIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.originCustomerIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originCustomerIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.originCustomerIdColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares six persisted properties and no computed ones, in the same order that the
        // column info resolves them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AccessTokenRecord", 6, 0);
        // REQUIRED makes the column non-nullable; token, validUntil and the two booleans are
        // required, and originCustomerId alone is nullable.
        builder.addPersistedProperty("token", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // permissions is a list of links into the PermissionRecord table, so its items are
        // separate rows rather than embedded values.
        builder.addPersistedLinkProperty("permissions", RealmFieldType.LIST, "PermissionRecord");
        builder.addPersistedProperty("validUntil", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("isDomainUser", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("isTncAccepted", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("originCustomerId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load rather than a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys depend on the schema passed in, so each Realm schema gets its own instance.
     */
    public static AccessTokenRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AccessTokenRecordColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AccessTokenRecord";
    }

    @SuppressWarnings("cast")
    public static com.am.shared.user.data.persistence.user.records.AccessTokenRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        try {
            final List<String> excludeFields = Collections.<String> emptyList();
            com.am.shared.user.data.persistence.user.records.AccessTokenRecord obj = null;
            // true sets acceptDefaultValue, so values assigned while the new object is constructed
            // are written into the row, and the empty list excludes no field.
            obj = realm.createObjectInternal(com.am.shared.user.data.persistence.user.records.AccessTokenRecord.class, true, excludeFields);

            final com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface objProxy = (com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface) obj;
            if (json.has("token")) {
                if (json.isNull("token")) {
                    // An explicit JSON null on a required field fails here; the catch below passes
                    // the same exception on unchanged.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'token' to null.");
                } else {
                    objProxy.realmSet$token((String) json.getString("token"));
                }
            }
            if (json.has("permissions")) {
                if (json.isNull("permissions")) {
                    objProxy.realmSet$permissions(null);
                } else {
                    // The list is cleared before each JSON array element is appended in order. An
                    // element that is not a JSON object makes getJSONObject throw JSONException,
                    // which leaves through the catch.
                    objProxy.realmGet$permissions().clear();
                    JSONArray array = json.getJSONArray("permissions");
                    for (int i = 0; i < array.length(); i++) {
                        // Each array element is turned into a PermissionRecord by that class's
                        // proxy, with the same update flag.
                        com.am.shared.user.data.persistence.user.records.PermissionRecord item = com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                        objProxy.realmGet$permissions().add(item);
                    }
                }
            }
            if (json.has("validUntil")) {
                if (json.isNull("validUntil")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'validUntil' to null.");
                } else {
                    // getLong coerces a numeric string, so "1700" becomes 1700; a value that
                    // cannot be read as a number throws JSONException.
                    objProxy.realmSet$validUntil((long) json.getLong("validUntil"));
                }
            }
            if (json.has("isDomainUser")) {
                if (json.isNull("isDomainUser")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDomainUser' to null.");
                } else {
                    // getBoolean accepts a JSON boolean or the strings "true" and "false";
                    // anything else throws JSONException.
                    objProxy.realmSet$isDomainUser((boolean) json.getBoolean("isDomainUser"));
                }
            }
            if (json.has("isTncAccepted")) {
                if (json.isNull("isTncAccepted")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isTncAccepted' to null.");
                } else {
                    objProxy.realmSet$isTncAccepted((boolean) json.getBoolean("isTncAccepted"));
                }
            }
            if (json.has("originCustomerId")) {
                if (json.isNull("originCustomerId")) {
                    objProxy.realmSet$originCustomerId(null);
                } else {
                    objProxy.realmSet$originCustomerId((String) json.getString("originCustomerId"));
                }
            }
            return obj;
        } catch (Throwable thrown) {
            // JSONException is checked, and this method declares no throws clause, so rethrow$
            // lets it leave as it is.
            throw rethrow$(thrown);
        }
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.am.shared.user.data.persistence.user.records.AccessTokenRecord createUsingJsonStream(Realm realm, JsonReader reader) {
        try {
            // A plain AccessTokenRecord, not a proxy, so nothing touches the Realm until
            // copyToRealm runs.
            final com.am.shared.user.data.persistence.user.records.AccessTokenRecord obj = new com.am.shared.user.data.persistence.user.records.AccessTokenRecord();
            final com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface objProxy = (com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface) obj;
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("token")) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$token((String) reader.nextString());
                    } else {
                        // The null token is consumed before failing, so the reader sits past the
                        // offending value.
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'token' to null.");
                    }
                } else if (name.equals("permissions")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$permissions(null);
                    } else {
                        // A fresh empty list replaces any earlier value before the array is read.
                        // Each item call consumes one array element from the reader.
                        objProxy.realmSet$permissions(new RealmList<com.am.shared.user.data.persistence.user.records.PermissionRecord>());
                        reader.beginArray();
                        while (reader.hasNext()) {
                            com.am.shared.user.data.persistence.user.records.PermissionRecord item = com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy.createUsingJsonStream(realm, reader);
                            objProxy.realmGet$permissions().add(item);
                        }
                        reader.endArray();
                    }
                } else if (name.equals("validUntil")) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$validUntil((long) reader.nextLong());
                    } else {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'validUntil' to null.");
                    }
                } else if (name.equals("isDomainUser")) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$isDomainUser((boolean) reader.nextBoolean());
                    } else {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'isDomainUser' to null.");
                    }
                } else if (name.equals("isTncAccepted")) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$isTncAccepted((boolean) reader.nextBoolean());
                    } else {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'isTncAccepted' to null.");
                    }
                } else if (name.equals("originCustomerId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$originCustomerId((String) reader.nextString());
                    } else {
                        reader.skipValue();
                        objProxy.realmSet$originCustomerId(null);
                    }
                } else {
                    // Skipping unknown names means extra keys in the JSON are ignored rather than
                    // treated as errors.
                    reader.skipValue();
                }
            }
            reader.endObject();
            // copyToRealm writes the unmanaged object and its permission items into realm and
            // returns the managed copy; it needs an open write transaction.
            return realm.copyToRealm(obj);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Stores realm, row and column info in the per-thread context, then runs the constructor,
     * which picks them up through realm$injectObjectContext. Clearing the context afterwards stops
     * a later construction from reusing this row. acceptDefaultValue false makes writes during
     * construction be dropped, so the existing row values stay.
     */
    private static com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.am.shared.user.data.persistence.user.records.AccessTokenRecord.class), false, Collections.<String>emptyList());
        com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy obj = new com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.am.shared.user.data.persistence.user.records.AccessTokenRecord copyOrUpdate(Realm realm, AccessTokenRecordColumnInfo columnInfo, com.am.shared.user.data.persistence.user.records.AccessTokenRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a live, non-frozen managed object skips the copy. It must come from a Realm on the
        // same thread or this throws. If its Realm has the same path, the object is returned as it
        // is. A frozen object or one from a Realm at another path is copied.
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
        // Returns the managed copy already made for this source object earlier in the same copy
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.am.shared.user.data.persistence.user.records.AccessTokenRecord) cachedRealmObject;
        }

        // Without a primary key there is no row to update, so update only affects how the linked
        // permission items are copied.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.am.shared.user.data.persistence.user.records.AccessTokenRecord copy(Realm realm, AccessTokenRecordColumnInfo columnInfo, com.am.shared.user.data.persistence.user.records.AccessTokenRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.am.shared.user.data.persistence.user.records.AccessTokenRecord) cachedRealmObject;
        }

        com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface unmanagedSource = (com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface) newObject;

        Table table = realm.getTable(com.am.shared.user.data.persistence.user.records.AccessTokenRecord.class);
        // Collects the scalar values first; createNewObject then writes them as one new row, with
        // flags passed through.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.tokenColKey, unmanagedSource.realmGet$token());
        builder.addInteger(columnInfo.validUntilColKey, unmanagedSource.realmGet$validUntil());
        builder.addBoolean(columnInfo.isDomainUserColKey, unmanagedSource.realmGet$isDomainUser());
        builder.addBoolean(columnInfo.isTncAcceptedColKey, unmanagedSource.realmGet$isTncAccepted());
        builder.addString(columnInfo.originCustomerIdColKey, unmanagedSource.realmGet$originCustomerId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy managedCopy = newProxyInstance(realm, row);
        // The source object is the cache key, so a later reference to it, for example through a
        // cycle, returns this managed copy.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.am.shared.user.data.persistence.user.records.PermissionRecord> permissionsUnmanagedList = unmanagedSource.realmGet$permissions();
        // A null source list leaves the new row's permissions list empty.
        if (permissionsUnmanagedList != null) {
            RealmList<com.am.shared.user.data.persistence.user.records.PermissionRecord> permissionsManagedList = managedCopy.realmGet$permissions();
            permissionsManagedList.clear();
            for (int i = 0; i < permissionsUnmanagedList.size(); i++) {
                com.am.shared.user.data.persistence.user.records.PermissionRecord permissionsUnmanagedItem = permissionsUnmanagedList.get(i);
                // Items already copied in this operation are reused: a source list [p, p] gives
                // two entries linking to one PermissionRecord row.
                com.am.shared.user.data.persistence.user.records.PermissionRecord cachePermissions = (com.am.shared.user.data.persistence.user.records.PermissionRecord) cache.get(permissionsUnmanagedItem);
                if (cachePermissions != null) {
                    permissionsManagedList.add(cachePermissions);
                } else {
                    permissionsManagedList.add(com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy.copyOrUpdate(realm, (com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy.PermissionRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.user.data.persistence.user.records.PermissionRecord.class), permissionsUnmanagedItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes the object straight into native columns without creating proxies and returns its
     * object key. An object already managed by a Realm at this path, and not frozen, is not
     * written again; its existing key is returned.
     */
    public static long insert(Realm realm, com.am.shared.user.data.persistence.user.records.AccessTokenRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && app.helpers.CommonHelpers.realmPath((RealmObjectProxy) object).equals(realm.getPath())) {
            return app.helpers.CommonHelpers.objectKey((RealmObjectProxy) object);
        }
        Table table = realm.getTable(com.am.shared.user.data.persistence.user.records.AccessTokenRecord.class);
        long tableNativePtr = table.getNativePtr();
        AccessTokenRecordColumnInfo columnInfo = (AccessTokenRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.user.data.persistence.user.records.AccessTokenRecord.class);
        long objKey;
        // A new row is made on every call. Putting its key into the cache before the list items
        // are handled lets items that lead back to this object resolve to this row.
        objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$token = ((com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface) object).realmGet$token();
        // A null token is skipped, so the column keeps whatever a freshly created row holds. The
        // last false marks the write as not being a default value.
        if (realmGet$token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenColKey, objKey, realmGet$token, false);
        }

        // Native view of the new row's permissions list; items are appended to it by object key.
        OsList permissionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.permissionsColKey);
        RealmList<com.am.shared.user.data.persistence.user.records.PermissionRecord> permissionsList = ((com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface) object).realmGet$permissions();
        if (permissionsList != null) {
            for (com.am.shared.user.data.persistence.user.records.PermissionRecord permissionsItem : permissionsList) {
                // An item inserted earlier in this call is linked by its cached key; any other
                // item is inserted first through the PermissionRecord proxy.
                Long cacheItemIndexpermissions = cache.get(permissionsItem);
                if (cacheItemIndexpermissions == null) {
                    cacheItemIndexpermissions = com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy.insert(realm, permissionsItem, cache);
                }
                permissionsOsList.addRow(cacheItemIndexpermissions);
            }
        }
        long realmGet$validUntil = ((com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface) object).realmGet$validUntil();
        Table.nativeSetLong(tableNativePtr, columnInfo.validUntilColKey, objKey, realmGet$validUntil, false);
        boolean realmGet$isDomainUser = ((com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface) object).realmGet$isDomainUser();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDomainUserColKey, objKey, realmGet$isDomainUser, false);
        boolean realmGet$isTncAccepted = ((com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface) object).realmGet$isTncAccepted();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTncAcceptedColKey, objKey, realmGet$isTncAccepted, false);
        String realmGet$originCustomerId = ((com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface) object).realmGet$originCustomerId();
        if (realmGet$originCustomerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originCustomerIdColKey, objKey, realmGet$originCustomerId, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert that shares one table, column info and cache across all objects from the
     * iterator. It returns no keys; callers read them from the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.am.shared.user.data.persistence.user.records.AccessTokenRecord.class);
        long tableNativePtr = table.getNativePtr();
        AccessTokenRecordColumnInfo columnInfo = (AccessTokenRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.user.data.persistence.user.records.AccessTokenRecord.class);
        com.am.shared.user.data.persistence.user.records.AccessTokenRecord object = null;
        while (objects.hasNext()) {
            object = (com.am.shared.user.data.persistence.user.records.AccessTokenRecord) objects.next();
            // An object already in the cache, such as a repeat in the iterator or one reached
            // earlier through a link, is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && app.helpers.CommonHelpers.realmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                // A managed object from a Realm at this path is recorded under its existing key
                // and not written again.
                cache.put(object, app.helpers.CommonHelpers.objectKey((RealmObjectProxy) object));
                continue;
            }
            long objKey;
            objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$token = ((com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface) object).realmGet$token();
            if (realmGet$token != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tokenColKey, objKey, realmGet$token, false);
            }

            OsList permissionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.permissionsColKey);
            RealmList<com.am.shared.user.data.persistence.user.records.PermissionRecord> permissionsList = ((com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface) object).realmGet$permissions();
            if (permissionsList != null) {
                for (com.am.shared.user.data.persistence.user.records.PermissionRecord permissionsItem : permissionsList) {
                    Long cacheItemIndexpermissions = cache.get(permissionsItem);
                    if (cacheItemIndexpermissions == null) {
                        cacheItemIndexpermissions = com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy.insert(realm, permissionsItem, cache);
                    }
                    permissionsOsList.addRow(cacheItemIndexpermissions);
                }
            }
            long realmGet$validUntil = ((com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface) object).realmGet$validUntil();
            Table.nativeSetLong(tableNativePtr, columnInfo.validUntilColKey, objKey, realmGet$validUntil, false);
            boolean realmGet$isDomainUser = ((com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface) object).realmGet$isDomainUser();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDomainUserColKey, objKey, realmGet$isDomainUser, false);
            boolean realmGet$isTncAccepted = ((com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface) object).realmGet$isTncAccepted();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTncAcceptedColKey, objKey, realmGet$isTncAccepted, false);
            String realmGet$originCustomerId = ((com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface) object).realmGet$originCustomerId();
            if (realmGet$originCustomerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originCustomerIdColKey, objKey, realmGet$originCustomerId, false);
            }
        }
    }

    /**
     * Same flow as insert, except that null strings are written as explicit nulls, the list is
     * emptied before it is filled, and items go through the PermissionRecord proxy's
     * insertOrUpdate. A new row is still created through OsObject.createRow on each call, with no
     * lookup of an existing row.
     */
    public static long insertOrUpdate(Realm realm, com.am.shared.user.data.persistence.user.records.AccessTokenRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && app.helpers.CommonHelpers.realmPath((RealmObjectProxy) object).equals(realm.getPath())) {
            return app.helpers.CommonHelpers.objectKey((RealmObjectProxy) object);
        }
        Table table = realm.getTable(com.am.shared.user.data.persistence.user.records.AccessTokenRecord.class);
        long tableNativePtr = table.getNativePtr();
        AccessTokenRecordColumnInfo columnInfo = (AccessTokenRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.user.data.persistence.user.records.AccessTokenRecord.class);
        long objKey;
        objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$token = ((com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface) object).realmGet$token();
        if (realmGet$token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenColKey, objKey, realmGet$token, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenColKey, objKey, false);
        }

        OsList permissionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.permissionsColKey);
        // Empties the row's list before appending, so its contents come only from the source list.
        permissionsOsList.removeAll();
        RealmList<com.am.shared.user.data.persistence.user.records.PermissionRecord> permissionsList = ((com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface) object).realmGet$permissions();
        if (permissionsList != null) {
            for (com.am.shared.user.data.persistence.user.records.PermissionRecord permissionsItem : permissionsList) {
                Long cacheItemIndexpermissions = cache.get(permissionsItem);
                if (cacheItemIndexpermissions == null) {
                    cacheItemIndexpermissions = com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy.insertOrUpdate(realm, permissionsItem, cache);
                }
                permissionsOsList.addRow(cacheItemIndexpermissions);
            }
        }
        long realmGet$validUntil = ((com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface) object).realmGet$validUntil();
        Table.nativeSetLong(tableNativePtr, columnInfo.validUntilColKey, objKey, realmGet$validUntil, false);
        boolean realmGet$isDomainUser = ((com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface) object).realmGet$isDomainUser();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDomainUserColKey, objKey, realmGet$isDomainUser, false);
        boolean realmGet$isTncAccepted = ((com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface) object).realmGet$isTncAccepted();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTncAcceptedColKey, objKey, realmGet$isTncAccepted, false);
        String realmGet$originCustomerId = ((com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface) object).realmGet$originCustomerId();
        if (realmGet$originCustomerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originCustomerIdColKey, objKey, realmGet$originCustomerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originCustomerIdColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skip rules for cached objects and for managed
     * objects from a Realm at this path as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.am.shared.user.data.persistence.user.records.AccessTokenRecord.class);
        long tableNativePtr = table.getNativePtr();
        AccessTokenRecordColumnInfo columnInfo = (AccessTokenRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.user.data.persistence.user.records.AccessTokenRecord.class);
        com.am.shared.user.data.persistence.user.records.AccessTokenRecord object = null;
        while (objects.hasNext()) {
            object = (com.am.shared.user.data.persistence.user.records.AccessTokenRecord) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && app.helpers.CommonHelpers.realmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                cache.put(object, app.helpers.CommonHelpers.objectKey((RealmObjectProxy) object));
                continue;
            }
            long objKey;
            objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$token = ((com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface) object).realmGet$token();
            if (realmGet$token != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tokenColKey, objKey, realmGet$token, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tokenColKey, objKey, false);
            }

            OsList permissionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.permissionsColKey);
            permissionsOsList.removeAll();
            RealmList<com.am.shared.user.data.persistence.user.records.PermissionRecord> permissionsList = ((com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface) object).realmGet$permissions();
            if (permissionsList != null) {
                for (com.am.shared.user.data.persistence.user.records.PermissionRecord permissionsItem : permissionsList) {
                    Long cacheItemIndexpermissions = cache.get(permissionsItem);
                    if (cacheItemIndexpermissions == null) {
                        cacheItemIndexpermissions = com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy.insertOrUpdate(realm, permissionsItem, cache);
                    }
                    permissionsOsList.addRow(cacheItemIndexpermissions);
                }
            }
            long realmGet$validUntil = ((com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface) object).realmGet$validUntil();
            Table.nativeSetLong(tableNativePtr, columnInfo.validUntilColKey, objKey, realmGet$validUntil, false);
            boolean realmGet$isDomainUser = ((com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface) object).realmGet$isDomainUser();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDomainUserColKey, objKey, realmGet$isDomainUser, false);
            boolean realmGet$isTncAccepted = ((com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface) object).realmGet$isTncAccepted();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTncAcceptedColKey, objKey, realmGet$isTncAccepted, false);
            String realmGet$originCustomerId = ((com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface) object).realmGet$originCustomerId();
            if (realmGet$originCustomerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originCustomerIdColKey, objKey, realmGet$originCustomerId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originCustomerIdColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy whose links are followed down to maxDepth. A null object or a depth
     * past the limit yields null. For example, with maxDepth 0 the scalars are copied and
     * permissions is set to null; with maxDepth 1 each permission item is copied at depth 1 and
     * its own links are cut.
     */
    public static com.am.shared.user.data.persistence.user.records.AccessTokenRecord createDetachedCopy(com.am.shared.user.data.persistence.user.records.AccessTokenRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.am.shared.user.data.persistence.user.records.AccessTokenRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.am.shared.user.data.persistence.user.records.AccessTokenRecord();
            // The cache records the depth at which each source object was first copied, along with
            // its unmanaged copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object seen before at the same or a shallower depth already has at least as
                // much of its graph copied, so it is returned as it is.
                return (com.am.shared.user.data.persistence.user.records.AccessTokenRecord) cachedObject.object;
            }
            unmanagedObject = (com.am.shared.user.data.persistence.user.records.AccessTokenRecord) cachedObject.object;
            // Seen now at a shallower depth, the same unmanaged object is filled again with more
            // levels of links: first met at depth 2 with maxDepth 2 its list was null, and at
            // depth 1 it gets its items.
            cachedObject.minDepth = currentDepth;
        }
        com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface unmanagedCopy = (com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface) unmanagedObject;
        com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface realmSource = (com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$token(realmSource.realmGet$token());

        // Deep copy of permissions
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$permissions(null);
        } else {
            RealmList<com.am.shared.user.data.persistence.user.records.PermissionRecord> managedPermissionsList = realmSource.realmGet$permissions();
            RealmList<com.am.shared.user.data.persistence.user.records.PermissionRecord> unmanagedPermissionsList = new RealmList<com.am.shared.user.data.persistence.user.records.PermissionRecord>();
            // The empty list is attached to the copy before the items are added, and items are
            // added in source order.
            unmanagedCopy.realmSet$permissions(unmanagedPermissionsList);
            int nextDepth = currentDepth + 1;
            int size = managedPermissionsList.size();
            for (int i = 0; i < size; i++) {
                com.am.shared.user.data.persistence.user.records.PermissionRecord item = com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy.createDetachedCopy(managedPermissionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedPermissionsList.add(item);
            }
        }
        unmanagedCopy.realmSet$validUntil(realmSource.realmGet$validUntil());
        unmanagedCopy.realmSet$isDomainUser(realmSource.realmGet$isDomainUser());
        unmanagedCopy.realmSet$isTncAccepted(realmSource.realmGet$isTncAccepted());
        unmanagedCopy.realmSet$originCustomerId(realmSource.realmGet$originCustomerId());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, AccessTokenRecord =
        // proxy[{token:abc},{permissions:RealmList<PermissionRecord>[2]},{validUntil:0},{isDomainUser:false},{isTncAccepted:true},{originCustomerId:null}].
        StringBuilder stringBuilder = new StringBuilder("AccessTokenRecord = proxy[");
        stringBuilder.append("{token:");
        stringBuilder.append(realmGet$token() != null ? realmGet$token() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{permissions:");
        // Only the size of the list is printed, not its items.
        stringBuilder.append("RealmList<PermissionRecord>[").append(realmGet$permissions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validUntil:");
        stringBuilder.append(realmGet$validUntil());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDomainUser:");
        stringBuilder.append(realmGet$isDomainUser());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTncAccepted:");
        stringBuilder.append(realmGet$isTncAccepted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originCustomerId:");
        stringBuilder.append(realmGet$originCustomerId() != null ? realmGet$originCustomerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the state set by realm$injectObjectContext; the copy and link code reads the
        // Realm and row of other proxies through it.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm path, the table name and the object key with the usual 17
        // and 31 scheme. Objects that compare equal share all three, so they hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits into the low ones: key 0x100000002 gives 2 ^ 1 on the low bits
        // plus a dropped high bit, that is 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a proxy never equals a plain unmanaged AccessTokenRecord or a
        // proxy of another model.
        if (o == null || getClass() != o.getClass()) return false;
        com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy other = (com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The same row read from a frozen and a live Realm, or from two Realm versions, is not
        // equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With the same Realm file, version and table, the object key alone identifies the row.
        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    // Rethrows a checked exception of the JSON readers without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // At each call site T is inferred as an unchecked type and the cast is erased, so the
        // original Throwable leaves unchanged. The RuntimeException return type lets callers write
        // throw rethrow$(thrown) so the compiler sees the catch end there.
        throw (T) thrown;
    }
}
