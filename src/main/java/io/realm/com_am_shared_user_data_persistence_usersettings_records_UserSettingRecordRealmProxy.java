/*
 * Maps UserSettingRecord objects onto a Realm table keyed by the integer userId column, and maps
 * rows back into objects. A static schema description and a set of per-column keys tell Realm
 * where each of the six fields lives, and instances of this proxy read and write those columns
 * directly on a database row. Managed proxies are built in three steps: the realm, row and column
 * info are placed in the thread's BaseRealm.objectContext, the proxy is constructed and
 * realm$injectObjectContext copies them into its ProxyState, and then the context is cleared.
 * Static entry points copy plain objects in, write them straight through native table calls, build
 * them from JSON, or copy managed rows back out as detached objects. Most methods also mark JaCoCo
 * coverage probes, which do not change the data path.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.am.shared.user.data.persistence.usersettings.records.UserSettingRecord;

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

public class com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy
        extends UserSettingRecord
        implements RealmObjectProxy,
        com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxyInterface {
    /**
     * Coverage probe flags, filled lazily by $jacocoInit. Each index is set to true when one point
     * in this class is reached; the array plays no part in persistence.
     */
    private static transient boolean[] $jacocoData;
    
    /**
     * Holds the native column key of each persisted field, resolved by name from a schema, so
     * accessors and the native insert calls can address columns by key instead of by name on every
     * read or write.
     */
    public static final class UserSettingRecordColumnInfo
            extends ColumnInfo {
        private static transient boolean[] $jacocoData;
        
        /**
         * Opaque keys returned by addColumnDetails. They are passed as the column argument to
         * every Row, Table and OsObjectBuilder call in this file, so a wrong key writes to the
         * wrong column.
         */
        public long locationCodeColKey;
        public long locationIdColKey;
        public long locationNameColKey;
        public long locationTypeColKey;
        public long locationValueColKey;
        public long userIdColKey;
        
        public UserSettingRecordColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 sizes ColumnInfo's internal map for the six columns registered below.
            super( 6);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            // Uses the same class name string as ClassNameHelper, getSimpleClassName and
            // createExpectedObjectSchemaInfo, so all four must stay identical for the lookups to
            // meet.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserSettingRecord");
            $jacocoInit[1] = true;
            // addColumnDetails takes the Java field name and the stored column name, which are
            // equal here. It returns the key that later calls use, so each field below is resolved
            // once when this object is built.
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            $jacocoInit[2] = true;
            this.locationNameColKey = addColumnDetails("locationName",
                    "locationName", objectSchemaInfo);
            $jacocoInit[3] = true;
            this.locationIdColKey = addColumnDetails("locationId", "locationId",
                    objectSchemaInfo);
            $jacocoInit[4] = true;
            this.locationCodeColKey = addColumnDetails("locationCode",
                    "locationCode", objectSchemaInfo);
            $jacocoInit[5] = true;
            this.locationValueColKey = addColumnDetails("locationValue",
                    "locationValue", objectSchemaInfo);
            $jacocoInit[6] = true;
            this.locationTypeColKey = addColumnDetails("locationType",
                    "locationType", objectSchemaInfo);
            $jacocoInit[7] = true;
        }
        
        /**
         * Copy constructor used by copy(boolean). The base class copies its own state with the
         * requested mutability, and copy(src, this) then transfers the six key fields that the
         * base class does not know about.
         */
        public UserSettingRecordColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[8] = true;
            copy(src, this);
            $jacocoInit[9] = true;
        }
        
        /**
         * Returns a new column info with the same keys and the requested mutability, built through
         * the copy constructor above.
         */
        @Override
        public final ColumnInfo copy(boolean mutableColumns) {
            boolean[] $jacocoInit = $jacocoInit();
            UserSettingRecordColumnInfo userSettingRecordColumnInfo = new UserSettingRecordColumnInfo(this, mutableColumns);
            $jacocoInit[10] = true;
            return userSettingRecordColumnInfo;
        }
        
        /**
         * Transfers only the six key fields. Both arguments are cast to
         * UserSettingRecordColumnInfo, so passing a ColumnInfo that belongs to another model class
         * throws ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            boolean[] $jacocoInit = $jacocoInit();
            UserSettingRecordColumnInfo src = (UserSettingRecordColumnInfo) rawSrc;
            UserSettingRecordColumnInfo dst = (UserSettingRecordColumnInfo) rawDst;
            dst.userIdColKey = src.userIdColKey;
            dst.locationNameColKey = src.locationNameColKey;
            dst.locationIdColKey = src.locationIdColKey;
            dst.locationCodeColKey = src.locationCodeColKey;
            dst.locationValueColKey = src.locationValueColKey;
            dst.locationTypeColKey = src.locationTypeColKey;
            $jacocoInit[11] = true;
        }
        
        /**
         * Returns the shared probe array. The first call asks the JaCoCo runtime for it and caches
         * it in $jacocoData, and later calls reuse it. The 12 is the slot count, matching indices
         * 0 to 11 used in this nested class.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes != null) {
                return probes;
            }
            probes = Offline.getProbes(62888418115538642L, "io/realm/com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy$UserSettingRecordColumnInfo", 12);
            $jacocoData = probes;
            return probes;
        }
    }
    
    /**
     * Holds the internal class name as a constant. It is the same string used for the table and
     * schema lookups throughout this file.
     */
    public static final class ClassNameHelper {
        private static transient boolean[] $jacocoData;
        
        public static final String INTERNAL_CLASS_NAME = "UserSettingRecord";
        
        public ClassNameHelper() {
            $jacocoInit()[0] = true;
        }
        
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes != null) {
                return probes;
            }
            probes = Offline.getProbes(-1122585843494753853L, "io/realm/com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy$ClassNameHelper", 1);
            $jacocoData = probes;
            return probes;
        }
    }
    
    /**
     * Schema this class expects for its table, built once in the static initializer and handed out
     * by getExpectedObjectSchemaInfo.
     */
    private final static OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys used by the accessors, taken from the object context when
     * realm$injectObjectContext runs.
     */
    private UserSettingRecordColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row. It is null until realm$injectObjectContext runs, and
     * every accessor, equals, hashCode and the constructor dereference it.
     */
    private ProxyState<UserSettingRecord> proxyState;
    
    public com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // Ends the construction phase. Until this line, setters treat writes as default values,
        // and realmSet$userId silently ignores calls. This line requires proxyState to be set
        // already, from the thread's object context by realm$injectObjectContext.
        this.proxyState.setConstructionFinished();
        $jacocoInit[1] = true;
    }
    
    /**
     * Creates a new managed row from an unmanaged or foreign object, writing all six columns in
     * one OsObjectBuilder pass. The cache maps each source object to its managed proxy, so copying
     * the same source twice in one operation returns the first proxy instead of building a second
     * row. The update flag is not read here; the ImportFlag set is passed to the builder
     * unchanged.
     */
    public static UserSettingRecord copy(Realm realm, UserSettingRecordColumnInfo columnInfo, UserSettingRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        boolean[] $jacocoInit = $jacocoInit();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            UserSettingRecord userSettingRecord = (UserSettingRecord) cachedRealmObject;
            $jacocoInit[192] = true;
            return userSettingRecord;
        }
        $jacocoInit[193] = true;
        Table table = realm.getTable(UserSettingRecord.class);
        $jacocoInit[194] = true;
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        $jacocoInit[195] = true;
        // userId is boxed for the builder. locationId is already an Integer, so a null there is
        // passed through as a null cell.
        builder.addInteger(columnInfo.userIdColKey, Integer.valueOf(newObject.realmGet$userId()));
        $jacocoInit[196] = true;
        builder.addString(columnInfo.locationNameColKey, newObject.realmGet$locationName());
        $jacocoInit[197] = true;
        builder.addInteger(columnInfo.locationIdColKey, newObject.realmGet$locationId());
        $jacocoInit[198] = true;
        builder.addString(columnInfo.locationCodeColKey, newObject.realmGet$locationCode());
        $jacocoInit[199] = true;
        builder.addString(columnInfo.locationValueColKey, newObject.realmGet$locationValue());
        $jacocoInit[200] = true;
        builder.addString(columnInfo.locationTypeColKey, newObject.realmGet$locationType());
        $jacocoInit[201] = true;
        // createNewObject inserts the row with every value collected above and returns it. The
        // proxy built next wraps exactly that row.
        UncheckedRow createNewObject = builder.createNewObject();
        $jacocoInit[202] = true;
        com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy newProxyInstance = newProxyInstance(realm, createNewObject);
        $jacocoInit[203] = true;
        // The mapping is recorded only after the row exists, so a later request for the same
        // source within this operation resolves to this proxy.
        cache.put(newObject, newProxyInstance);
        $jacocoInit[204] = true;
        return newProxyInstance;
    }
    
    /**
     * Returns a managed UserSettingRecord for object. Objects already managed by this Realm file
     * on the same thread come back unchanged, and live objects from another thread are rejected.
     * Everything else is matched by userId when update is true: a matching row is overwritten
     * through update, while no match, or update false, falls back to copy, which builds a new row.
     */
    public static UserSettingRecord copyOrUpdate(Realm realm, UserSettingRecordColumnInfo columnInfo, UserSettingRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        boolean[] $jacocoInit = $jacocoInit();
        // Unmanaged objects, frozen objects and proxies whose realm is null skip the identity
        // checks and go straight to the cache and lookup below.
        if (!(object instanceof RealmObjectProxy)) {
            $jacocoInit[169] = true;
        } else if (RealmObject.isFrozen(object)) {
            $jacocoInit[170] = true;
        } else {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                $jacocoInit[171] = true;
            } else {
                $jacocoInit[172] = true;
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Live objects cannot cross threads, so a proxy whose realm runs on another thread
                // stops the whole copy with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    $jacocoInit[173] = true;
                    IllegalArgumentException illegalArgumentException = new IllegalArgumentException(
                            "Objects which belong to Realm instances in other"
                                    + " threads cannot be copied into this"
                                    + " Realm instance.");
                    $jacocoInit[174] = true;
                    throw illegalArgumentException;
                }
                // Same thread and same file path means the object is already managed here, so it
                // is returned unchanged. For example, a proxy read from this realm and passed
                // straight back in is not copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    $jacocoInit[176] = true;
                    return object;
                }
                $jacocoInit[175] = true;
            }
        }
        // The thread-local context is fetched before the lookup and filled only when an existing
        // row is found, so that the new proxy can read it.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        $jacocoInit[177] = true;
        // A hit means this source was already copied or matched earlier in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            UserSettingRecord userSettingRecord = (UserSettingRecord) cachedRealmObject;
            $jacocoInit[178] = true;
            return userSettingRecord;
        }
        com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy realmObject = null;
        boolean canUpdate;
        if (!update) {
            $jacocoInit[179] = true;
            canUpdate = update;
        } else {
            $jacocoInit[180] = true;
            Table table = realm.getTable(UserSettingRecord.class);
            long userIdColKey = columnInfo.userIdColKey;
            $jacocoInit[181] = true;
            // findFirstLong returns -1 when no row has this userId. For example, userId 42 with no
            // row yields -1, canUpdate becomes false, and the object is copied as a new row.
            long findFirstLong = table.findFirstLong(userIdColKey, object.realmGet$userId());
            if (findFirstLong == -1) {
                canUpdate = false;
                $jacocoInit[183] = true;
            } else {
                $jacocoInit[182] = true;
                try {
                    // The context must hold the found row before the proxy is constructed, because
                    // realm$injectObjectContext builds the new proxy's ProxyState from exactly
                    // these values.
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstLong), columnInfo, false,
                            Collections.emptyList());
                    $jacocoInit[184] = true;
                    realmObject = new com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy();
                    $jacocoInit[185] = true;
                    // The proxy for the existing row is cached under the source, so repeating the
                    // same source in this operation returns it.
                    cache.put(object, realmObject);
                    $jacocoInit[186] = true;
                } catch (Throwable th) {
                    // The context is cleared on both the failing and the normal path, so stale row
                    // data is not picked up by the next proxy built on this thread.
                    realmObjectContext.clear();
                    $jacocoInit[188] = true;
                    throw th;
                }
                realmObjectContext.clear();
                $jacocoInit[187] = true;
                // At this point canUpdate is true only when update was requested and a row with
                // the same userId exists.
                canUpdate = update;
            }
        }
        UserSettingRecord result;
        if (canUpdate) {
            // update writes the new values into the found row and returns realmObject itself.
            result = update(realm, columnInfo, realmObject, object, cache, set);
            $jacocoInit[189] = true;
        } else {
            result = copy(realm, columnInfo, object, update, cache, set);
            $jacocoInit[190] = true;
        }
        $jacocoInit[191] = true;
        return result;
    }
    
    /**
     * Builds a fresh UserSettingRecordColumnInfo whose six keys are read from the given
     * schemaInfo.
     */
    public static UserSettingRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        boolean[] $jacocoInit = $jacocoInit();
        UserSettingRecordColumnInfo userSettingRecordColumnInfo = new UserSettingRecordColumnInfo(schemaInfo);
        $jacocoInit[75] = true;
        return userSettingRecordColumnInfo;
    }
    
    /**
     * Copies a managed object into a plain UserSettingRecord. map records, per source, the copy
     * and the smallest depth at which it was reached. A source met again at the same or a greater
     * depth returns the existing copy; one met at a smaller depth is refilled and its depth
     * lowered. Example: first reached at depth 2, then at depth 1, the fields are copied again and
     * minDepth becomes 1; reached later at depth 3, the cached copy is returned. A depth beyond
     * maxDepth, or a null object, yields null.
     */
    public static UserSettingRecord createDetachedCopy(UserSettingRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        UserSettingRecord userSettingRecord;
        boolean[] $jacocoInit = $jacocoInit();
        if (currentDepth > maxDepth) {
            $jacocoInit[343] = true;
        } else if (realmObject == null) {
            $jacocoInit[344] = true;
        } else {
            RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(realmObject);
            if (cacheData == null) {
                $jacocoInit[346] = true;
                userSettingRecord = new UserSettingRecord();
                $jacocoInit[347] = true;
                // The new copy is registered before its fields are filled, with the current depth
                // as its minimum.
                map.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, userSettingRecord));
                $jacocoInit[348] = true;
            } else {
                if (currentDepth >= cacheData.minDepth) {
                    UserSettingRecord object = (UserSettingRecord) cacheData.object;
                    $jacocoInit[349] = true;
                    return object;
                }
                userSettingRecord = (UserSettingRecord) cacheData.object;
                cacheData.minDepth = currentDepth;
                $jacocoInit[350] = true;
            }
            $jacocoInit[351] = true;
            // For a managed source, each getter calls checkIfValid, so the realm must still be
            // open while these copies run.
            userSettingRecord.realmSet$userId(realmObject.realmGet$userId());
            $jacocoInit[352] = true;
            userSettingRecord.realmSet$locationName(realmObject.realmGet$locationName());
            $jacocoInit[353] = true;
            userSettingRecord.realmSet$locationId(realmObject.realmGet$locationId());
            $jacocoInit[354] = true;
            userSettingRecord.realmSet$locationCode(realmObject.realmGet$locationCode());
            $jacocoInit[355] = true;
            userSettingRecord.realmSet$locationValue(realmObject.realmGet$locationValue());
            $jacocoInit[356] = true;
            userSettingRecord.realmSet$locationType(realmObject.realmGet$locationType());
            $jacocoInit[357] = true;
            return userSettingRecord;
        }
        $jacocoInit[345] = true;
        return null;
    }
    
    /**
     * Describes the table this class expects to find.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        boolean[] $jacocoInit = $jacocoInit();
        // 6 and 0 are the persisted and computed property counts of the class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserSettingRecord",
                6, 0);
        $jacocoInit[66] = true;
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        // The three flags are primary key, indexed and required. userId sets all three, while the
        // other five columns pass false for each, so they accept null.
        builder.addPersistedProperty("userId", realmFieldType, true,
                true, true);
        $jacocoInit[67] = true;
        RealmFieldType realmFieldType2 = RealmFieldType.STRING;
        builder.addPersistedProperty("locationName", realmFieldType2, false,
                false, false);
        $jacocoInit[68] = true;
        // realmFieldType is reused here, so locationId is an INTEGER column like userId.
        builder.addPersistedProperty("locationId", realmFieldType, false, false,
                false);
        $jacocoInit[69] = true;
        builder.addPersistedProperty("locationCode", realmFieldType2, false,
                false, false);
        $jacocoInit[70] = true;
        builder.addPersistedProperty("locationValue", realmFieldType2, false,
                false, false);
        $jacocoInit[71] = true;
        builder.addPersistedProperty("locationType", realmFieldType2, false,
                false, false);
        $jacocoInit[72] = true;
        OsObjectSchemaInfo build = builder.build();
        $jacocoInit[73] = true;
        return build;
    }
    
    /**
     * Creates or updates a managed UserSettingRecord from a JSONObject. With update true, a
     * non-null userId that matches an existing row makes that row the target. Otherwise a new
     * object is created with the JSON userId as its primary key, and JSON without a userId key is
     * rejected. Each of the five other fields is then handled the same way: an absent key leaves
     * the stored value, JSON null writes null, and anything else is converted with getString or
     * getInt.
     */
    public static UserSettingRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean update) {
        try {
            boolean[] $jacocoInit = $jacocoInit();
            List excludeFields = Collections.emptyList();
            com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy realmObject;
            if (!update) {
                $jacocoInit[77] = true;
                realmObject = null;
            } else {
                $jacocoInit[78] = true;
                Table table = realm.getTable(UserSettingRecord.class);
                $jacocoInit[79] = true;
                // Column keys come from the realm's own schema here, because no columnInfo
                // parameter is passed in.
                long userIdColKey = ((UserSettingRecordColumnInfo) realm.getSchema().getColumnInfo(UserSettingRecord.class)).userIdColKey;
                $jacocoInit[80] = true;
                long objKey;
                // A JSON null userId cannot match a row, so it is treated the same as no match.
                if (jSONObject.isNull("userId")) {
                    $jacocoInit[81] = true;
                    objKey = -1;
                } else {
                    $jacocoInit[82] = true;
                    // getLong throws JSONException when the value is not numeric; that checked
                    // exception leaves this method through rethrow$.
                    objKey = table.findFirstLong(userIdColKey, jSONObject.getLong("userId"));
                    $jacocoInit[83] = true;
                }
                if (objKey != -1) {
                    $jacocoInit[85] = true;
                    BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                    try {
                        $jacocoInit[86] = true;
                        // The found row is exposed through the thread-local context just long
                        // enough to construct its proxy, and it is cleared on both paths below.
                        realmObjectContext.set(realm, table.getUncheckedRow(objKey),
                                realm.getSchema().getColumnInfo(UserSettingRecord.class), false,
                                Collections.emptyList());
                        $jacocoInit[87] = true;
                        realmObject = new com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy();
                        $jacocoInit[88] = true;
                    } catch (Throwable th) {
                        realmObjectContext.clear();
                        $jacocoInit[90] = true;
                        throw th;
                    }
                    realmObjectContext.clear();
                    $jacocoInit[89] = true;
                } else {
                    $jacocoInit[84] = true;
                    realmObject = null;
                }
            }
            if (realmObject != null) {
                $jacocoInit[91] = true;
            } else {
                $jacocoInit[92] = true;
                // Reached when update is false or no row matched, so a userId key is needed to
                // create the row.
                if (!jSONObject.has("userId")) {
                    IllegalArgumentException illegalArgumentException = new IllegalArgumentException(
                            "JSON object doesn't have the primary key field 'userId'.");
                    $jacocoInit[97] = true;
                    throw illegalArgumentException;
                }
                $jacocoInit[93] = true;
                if (jSONObject.isNull("userId")) {
                    $jacocoInit[94] = true;
                    // The userId key is present but null, so creation is attempted with a null
                    // primary key value.
                    realmObject = (com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy) realm.createObjectInternal(UserSettingRecord.class, null, true, excludeFields);
                    $jacocoInit[95] = true;
                } else {
                    // getInt narrows the JSON number to int; for example, 12.7 becomes 12.
                    realmObject = (com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy) realm.createObjectInternal(UserSettingRecord.class,
                            Integer.valueOf(jSONObject.getInt("userId")), true, excludeFields);
                    $jacocoInit[96] = true;
                }
            }
            $jacocoInit[98] = true;
            // has separates an absent key from an explicit null: an absent key keeps the current
            // column value, while an explicit null clears it. For example,
            // {"userId":1,"locationName":null} on an existing row sets locationName to null and
            // leaves locationCode unchanged.
            if (!jSONObject.has("locationName")) {
                $jacocoInit[99] = true;
            } else {
                $jacocoInit[100] = true;
                if (jSONObject.isNull("locationName")) {
                    $jacocoInit[101] = true;
                    realmObject.realmSet$locationName(null);
                    $jacocoInit[102] = true;
                } else {
                    realmObject.realmSet$locationName(jSONObject.getString("locationName"));
                    $jacocoInit[103] = true;
                }
            }
            if (!jSONObject.has("locationId")) {
                $jacocoInit[104] = true;
            } else {
                $jacocoInit[105] = true;
                if (jSONObject.isNull("locationId")) {
                    $jacocoInit[106] = true;
                    realmObject.realmSet$locationId(null);
                    $jacocoInit[107] = true;
                } else {
                    // getInt applies the same narrowing as for userId before the value goes into
                    // the nullable INTEGER column.
                    realmObject.realmSet$locationId(jSONObject.getInt("locationId"));
                    $jacocoInit[108] = true;
                }
            }
            if (!jSONObject.has("locationCode")) {
                $jacocoInit[109] = true;
            } else {
                $jacocoInit[110] = true;
                if (jSONObject.isNull("locationCode")) {
                    $jacocoInit[111] = true;
                    realmObject.realmSet$locationCode(null);
                    $jacocoInit[112] = true;
                } else {
                    realmObject.realmSet$locationCode(jSONObject.getString("locationCode"));
                    $jacocoInit[113] = true;
                }
            }
            if (!jSONObject.has("locationValue")) {
                $jacocoInit[114] = true;
            } else {
                $jacocoInit[115] = true;
                if (jSONObject.isNull("locationValue")) {
                    $jacocoInit[116] = true;
                    realmObject.realmSet$locationValue(null);
                    $jacocoInit[117] = true;
                } else {
                    realmObject.realmSet$locationValue(jSONObject.getString("locationValue"));
                    $jacocoInit[118] = true;
                }
            }
            if (!jSONObject.has("locationType")) {
                $jacocoInit[119] = true;
            } else {
                $jacocoInit[120] = true;
                if (jSONObject.isNull("locationType")) {
                    $jacocoInit[121] = true;
                    realmObject.realmSet$locationType(null);
                    $jacocoInit[122] = true;
                } else {
                    realmObject.realmSet$locationType(jSONObject.getString("locationType"));
                    $jacocoInit[123] = true;
                }
            }
            $jacocoInit[124] = true;
            return realmObject;
        } catch (Throwable thrown) {
            // Checked exceptions from the JSON getters reach the caller unchanged through
            // rethrow$, without a throws clause.
            throw rethrow$(thrown);
        }
    }
    
    @TargetApi(11)
    public static UserSettingRecord createUsingJsonStream(Realm realm, JsonReader jsonReader) {
        try {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[125] = true;
            // Filling an unmanaged object first means nothing touches the database until the whole
            // JSON object has been read.
            UserSettingRecord userSettingRecord = new UserSettingRecord();
            $jacocoInit[126] = true;
            jsonReader.beginObject();
            $jacocoInit[127] = true;
            boolean hasPrimaryKey = false;
            while (jsonReader.hasNext()) {
                $jacocoInit[128] = true;
                String nextName = jsonReader.nextName();
                $jacocoInit[129] = true;
                if (nextName.equals("userId")) {
                    $jacocoInit[130] = true;
                    // A null userId is rejected at once, because the primary key column is
                    // required.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue();
                        $jacocoInit[132] = true;
                        IllegalArgumentException illegalArgumentException = new IllegalArgumentException(
                                "Trying to set non-nullable field 'userId' to null.");
                        $jacocoInit[133] = true;
                        throw illegalArgumentException;
                    }
                    $jacocoInit[131] = true;
                    userSettingRecord.realmSet$userId(jsonReader.nextInt());
                    $jacocoInit[134] = true;
                    // Records that the primary key was seen; this flag is checked only after the
                    // whole object has been read.
                    hasPrimaryKey = true;
                } else if (nextName.equals("locationName")) {
                    $jacocoInit[135] = true;
                    if (jsonReader.peek() != JsonToken.NULL) {
                        $jacocoInit[136] = true;
                        userSettingRecord.realmSet$locationName(jsonReader.nextString());
                        $jacocoInit[137] = true;
                    } else {
                        jsonReader.skipValue();
                        $jacocoInit[138] = true;
                        userSettingRecord.realmSet$locationName(null);
                        $jacocoInit[139] = true;
                    }
                } else if (nextName.equals("locationId")) {
                    $jacocoInit[140] = true;
                    if (jsonReader.peek() != JsonToken.NULL) {
                        $jacocoInit[141] = true;
                        userSettingRecord.realmSet$locationId(jsonReader.nextInt());
                        $jacocoInit[142] = true;
                    } else {
                        jsonReader.skipValue();
                        $jacocoInit[143] = true;
                        userSettingRecord.realmSet$locationId(null);
                        $jacocoInit[144] = true;
                    }
                } else if (nextName.equals("locationCode")) {
                    $jacocoInit[145] = true;
                    if (jsonReader.peek() != JsonToken.NULL) {
                        $jacocoInit[146] = true;
                        userSettingRecord.realmSet$locationCode(jsonReader.nextString());
                        $jacocoInit[147] = true;
                    } else {
                        jsonReader.skipValue();
                        $jacocoInit[148] = true;
                        userSettingRecord.realmSet$locationCode(null);
                        $jacocoInit[149] = true;
                    }
                } else if (nextName.equals("locationValue")) {
                    $jacocoInit[150] = true;
                    if (jsonReader.peek() != JsonToken.NULL) {
                        $jacocoInit[151] = true;
                        userSettingRecord.realmSet$locationValue(jsonReader.nextString());
                        $jacocoInit[152] = true;
                    } else {
                        jsonReader.skipValue();
                        $jacocoInit[153] = true;
                        userSettingRecord.realmSet$locationValue(null);
                        $jacocoInit[154] = true;
                    }
                } else if (nextName.equals("locationType")) {
                    $jacocoInit[155] = true;
                    if (jsonReader.peek() != JsonToken.NULL) {
                        $jacocoInit[156] = true;
                        userSettingRecord.realmSet$locationType(jsonReader.nextString());
                        $jacocoInit[157] = true;
                    } else {
                        jsonReader.skipValue();
                        $jacocoInit[158] = true;
                        userSettingRecord.realmSet$locationType(null);
                        $jacocoInit[159] = true;
                    }
                } else {
                    // An unknown key is skipped together with its value, so extra JSON fields do
                    // not disturb reading the rest of the object.
                    jsonReader.skipValue();
                    $jacocoInit[160] = true;
                }
                $jacocoInit[161] = true;
            }
            jsonReader.endObject();
            // The check runs after endObject, so userId may appear anywhere in the object. For
            // example, {"locationName":"A","userId":3} is accepted.
            if (!hasPrimaryKey) {
                $jacocoInit[162] = true;
                IllegalArgumentException illegalArgumentException2 = new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
                $jacocoInit[163] = true;
                throw illegalArgumentException2;
            }
            // copyToRealm creates the managed row from the filled object and returns the managed
            // instance.
            UserSettingRecord userSettingRecord2 = realm.copyToRealm(userSettingRecord);
            $jacocoInit[164] = true;
            return userSettingRecord2;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    
    /**
     * Returns the schema built once in the static initializer, so every call yields the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        boolean[] $jacocoInit = $jacocoInit();
        OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
        $jacocoInit[74] = true;
        return osObjectSchemaInfo;
    }
    
    /**
     * Returns the same class name string as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        $jacocoInit()[76] = true;
        return "UserSettingRecord";
    }
    
    /**
     * Writes one object straight to the table through native calls and returns its object key. A
     * live proxy already stored in this realm's file is not written again; its existing key is
     * returned instead. Otherwise a new row is created under userId, and a row that already has
     * that userId ends in the duplicate primary key exception. map collects source-to-key pairs
     * for the caller.
     */
    public static long insert(Realm realm, UserSettingRecord userSettingRecord, Map<RealmModel, Long> map) {
        boolean[] $jacocoInit = $jacocoInit();
        if (!(userSettingRecord instanceof RealmObjectProxy)) {
            $jacocoInit[205] = true;
        } else if (RealmObject.isFrozen(userSettingRecord)) {
            $jacocoInit[206] = true;
        } else {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) userSettingRecord;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                $jacocoInit[207] = true;
            } else {
                // CommonHelpers.realmPath is compared with this realm's path to recognise objects
                // that are already stored in this file.
                if (CommonHelpers.realmPath(realmObjectProxy).equals(realm.getPath())) {
                    $jacocoInit[209] = true;
                    long objectKey = CommonHelpers.objectKey(realmObjectProxy);
                    $jacocoInit[210] = true;
                    return objectKey;
                }
                $jacocoInit[208] = true;
            }
        }
        // The table pointer and column keys are read from the realm itself, not passed in, so they
        // match the live schema.
        Table table = realm.getTable(UserSettingRecord.class);
        $jacocoInit[211] = true;
        long nativePtr = table.getNativePtr();
        $jacocoInit[212] = true;
        UserSettingRecordColumnInfo userSettingRecordColumnInfo = (UserSettingRecordColumnInfo) realm.getSchema().getColumnInfo(UserSettingRecord.class);
        long userIdColKey = userSettingRecordColumnInfo.userIdColKey;
        $jacocoInit[213] = true;
        Integer primaryKeyValue = userSettingRecord.realmGet$userId();
        long objKey;
        if (primaryKeyValue == null) {
            $jacocoInit[214] = true;
            objKey = -1;
        } else {
            $jacocoInit[215] = true;
            // nativeFindFirstInt returns -1 when no row has this userId.
            objKey = Table.nativeFindFirstInt(nativePtr, userIdColKey, userSettingRecord.realmGet$userId());
            $jacocoInit[216] = true;
        }
        if (objKey == -1) {
            $jacocoInit[217] = true;
            objKey = OsObject.createRowWithPrimaryKey(table, userIdColKey, userSettingRecord.realmGet$userId());
            $jacocoInit[218] = true;
        } else {
            // A found row means the key is taken. insert never overwrites; it raises the duplicate
            // primary key exception here instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            $jacocoInit[219] = true;
        }
        // The source is mapped to its new key before the remaining columns are written.
        map.put(userSettingRecord, Long.valueOf(objKey));
        $jacocoInit[220] = true;
        // Null fields are skipped instead of being written as null, because the row was just
        // created and its nullable columns start out null.
        String locationName = userSettingRecord.realmGet$locationName();
        if (locationName == null) {
            $jacocoInit[221] = true;
        } else {
            $jacocoInit[222] = true;
            Table.nativeSetString(nativePtr, userSettingRecordColumnInfo.locationNameColKey, objKey,
                    locationName, false);
            $jacocoInit[223] = true;
        }
        // locationId is read as a Number and stored with longValue; for example, Integer 15 is
        // written as 15L into the INTEGER column.
        Number locationId = userSettingRecord.realmGet$locationId();
        if (locationId == null) {
            $jacocoInit[224] = true;
        } else {
            $jacocoInit[225] = true;
            Table.nativeSetLong(nativePtr, userSettingRecordColumnInfo.locationIdColKey,
                    objKey, locationId.longValue(), false);
            $jacocoInit[226] = true;
        }
        String locationCode = userSettingRecord.realmGet$locationCode();
        if (locationCode == null) {
            $jacocoInit[227] = true;
        } else {
            $jacocoInit[228] = true;
            Table.nativeSetString(nativePtr, userSettingRecordColumnInfo.locationCodeColKey, objKey,
                    locationCode, false);
            $jacocoInit[229] = true;
        }
        String locationValue = userSettingRecord.realmGet$locationValue();
        if (locationValue == null) {
            $jacocoInit[230] = true;
        } else {
            $jacocoInit[231] = true;
            Table.nativeSetString(nativePtr, userSettingRecordColumnInfo.locationValueColKey, objKey,
                    locationValue, false);
            $jacocoInit[232] = true;
        }
        String locationType = userSettingRecord.realmGet$locationType();
        if (locationType == null) {
            $jacocoInit[233] = true;
        } else {
            $jacocoInit[234] = true;
            Table.nativeSetString(nativePtr, userSettingRecordColumnInfo.locationTypeColKey, objKey,
                    locationType, false);
            $jacocoInit[235] = true;
        }
        $jacocoInit[236] = true;
        return objKey;
    }
    
    /**
     * Like insert, but a row that already has this userId is reused and overwritten instead of
     * causing an error. Because that row may hold earlier values, every null field is written
     * explicitly with nativeSetNull. Skipping those writes would let an old locationName survive
     * an update that sets it to null.
     */
    public static long insertOrUpdate(Realm realm, UserSettingRecord userSettingRecord, Map<RealmModel, Long> map) {
        boolean[] $jacocoInit = $jacocoInit();
        if (!(userSettingRecord instanceof RealmObjectProxy)) {
            $jacocoInit[274] = true;
        } else if (RealmObject.isFrozen(userSettingRecord)) {
            $jacocoInit[275] = true;
        } else {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) userSettingRecord;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                $jacocoInit[276] = true;
            } else {
                if (CommonHelpers.realmPath(realmObjectProxy).equals(realm.getPath())) {
                    $jacocoInit[278] = true;
                    long objectKey = CommonHelpers.objectKey(realmObjectProxy);
                    $jacocoInit[279] = true;
                    return objectKey;
                }
                $jacocoInit[277] = true;
            }
        }
        Table table = realm.getTable(UserSettingRecord.class);
        $jacocoInit[280] = true;
        long nativePtr = table.getNativePtr();
        $jacocoInit[281] = true;
        UserSettingRecordColumnInfo userSettingRecordColumnInfo = (UserSettingRecordColumnInfo) realm.getSchema().getColumnInfo(UserSettingRecord.class);
        long userIdColKey = userSettingRecordColumnInfo.userIdColKey;
        $jacocoInit[282] = true;
        long objKey;
        if (Integer.valueOf(userSettingRecord.realmGet$userId()) == null) {
            $jacocoInit[283] = true;
            objKey = -1;
        } else {
            $jacocoInit[284] = true;
            objKey = Table.nativeFindFirstInt(nativePtr, userIdColKey, userSettingRecord.realmGet$userId());
            $jacocoInit[285] = true;
        }
        // -1 means no row has this userId, so one is created. Any other key is the existing row to
        // overwrite.
        if (objKey != -1) {
            $jacocoInit[286] = true;
        } else {
            $jacocoInit[287] = true;
            objKey = OsObject.createRowWithPrimaryKey(table, userIdColKey, userSettingRecord.realmGet$userId());
            $jacocoInit[288] = true;
        }
        // Existing and new rows are both recorded in map under their source.
        map.put(userSettingRecord, Long.valueOf(objKey));
        $jacocoInit[289] = true;
        String locationName = userSettingRecord.realmGet$locationName();
        if (locationName != null) {
            $jacocoInit[290] = true;
            Table.nativeSetString(nativePtr, userSettingRecordColumnInfo.locationNameColKey, objKey,
                    locationName, false);
            $jacocoInit[291] = true;
        } else {
            Table.nativeSetNull(nativePtr, userSettingRecordColumnInfo.locationNameColKey, objKey,
                    false);
            $jacocoInit[292] = true;
        }
        Number locationId = userSettingRecord.realmGet$locationId();
        if (locationId != null) {
            $jacocoInit[293] = true;
            Table.nativeSetLong(nativePtr, userSettingRecordColumnInfo.locationIdColKey,
                    objKey, locationId.longValue(), false);
            $jacocoInit[294] = true;
        } else {
            Table.nativeSetNull(nativePtr, userSettingRecordColumnInfo.locationIdColKey,
                    objKey, false);
            $jacocoInit[295] = true;
        }
        String locationCode = userSettingRecord.realmGet$locationCode();
        if (locationCode != null) {
            $jacocoInit[296] = true;
            Table.nativeSetString(nativePtr, userSettingRecordColumnInfo.locationCodeColKey,
                    objKey, locationCode, false);
            $jacocoInit[297] = true;
        } else {
            Table.nativeSetNull(nativePtr, userSettingRecordColumnInfo.locationCodeColKey,
                    objKey, false);
            $jacocoInit[298] = true;
        }
        String locationValue = userSettingRecord.realmGet$locationValue();
        if (locationValue != null) {
            $jacocoInit[299] = true;
            Table.nativeSetString(nativePtr, userSettingRecordColumnInfo.locationValueColKey,
                    objKey, locationValue, false);
            $jacocoInit[300] = true;
        } else {
            Table.nativeSetNull(nativePtr, userSettingRecordColumnInfo.locationValueColKey,
                    objKey, false);
            $jacocoInit[301] = true;
        }
        String locationType = userSettingRecord.realmGet$locationType();
        if (locationType != null) {
            $jacocoInit[302] = true;
            Table.nativeSetString(nativePtr, userSettingRecordColumnInfo.locationTypeColKey,
                    objKey, locationType, false);
            $jacocoInit[303] = true;
        } else {
            Table.nativeSetNull(nativePtr, userSettingRecordColumnInfo.locationTypeColKey,
                    objKey, false);
            $jacocoInit[304] = true;
        }
        $jacocoInit[305] = true;
        return objKey;
    }
    
    /**
     * Wraps an existing row in a new proxy by passing the realm, row and column info through the
     * thread-local object context. The context is cleared right after construction, so the next
     * proxy built on this thread does not inherit this row. acceptDefaultValue is false and no
     * fields are excluded.
     */
    private static com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        boolean[] $jacocoInit = $jacocoInit();
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        $jacocoInit[165] = true;
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(
                UserSettingRecord.class), false, Collections.emptyList());
        $jacocoInit[166] = true;
        com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy proxy = new com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy();
        $jacocoInit[167] = true;
        realmObjectContext.clear();
        $jacocoInit[168] = true;
        return proxy;
    }
    
    /**
     * Overwrites every column of the row keyed by newObject's userId with newObject's values,
     * nulls included, and returns oldObject. OsObjectBuilder finds the row from the primary key
     * value added first, not from oldObject. So oldObject must be the proxy of the row holding
     * that same userId, as copyOrUpdate ensures by looking it up first.
     */
    public static UserSettingRecord update(Realm realm, UserSettingRecordColumnInfo columnInfo, UserSettingRecord oldObject, UserSettingRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[358] = true;
        Table table = realm.getTable(UserSettingRecord.class);
        $jacocoInit[359] = true;
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        $jacocoInit[360] = true;
        builder.addInteger(columnInfo.userIdColKey, Integer.valueOf(newObject.realmGet$userId()));
        $jacocoInit[361] = true;
        builder.addString(columnInfo.locationNameColKey, newObject.realmGet$locationName());
        $jacocoInit[362] = true;
        builder.addInteger(columnInfo.locationIdColKey, newObject.realmGet$locationId());
        $jacocoInit[363] = true;
        builder.addString(columnInfo.locationCodeColKey, newObject.realmGet$locationCode());
        $jacocoInit[364] = true;
        builder.addString(columnInfo.locationValueColKey, newObject.realmGet$locationValue());
        $jacocoInit[365] = true;
        builder.addString(columnInfo.locationTypeColKey, newObject.realmGet$locationType());
        $jacocoInit[366] = true;
        // updateExistingObject writes all the collected values into the row found by primary key
        // in one native call.
        builder.updateExistingObject();
        $jacocoInit[367] = true;
        return oldObject;
    }

    /**
     * Two proxies are equal only when they point at the same row as seen by the same realm state:
     * same file path, same frozen state, same version ID, same table name and same object key.
     * Objects of any other class, including plain UserSettingRecord instances, are never equal to
     * a proxy.
     */
    @Override
    public boolean equals(Object obj) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this == obj) {
            $jacocoInit[415] = true;
            return true;
        }
        if (obj == null) {
            $jacocoInit[416] = true;
        } else {
            if (getClass() == obj.getClass()) {
                com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy other = (com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy) obj;
                $jacocoInit[419] = true;
                BaseRealm thisRealm = this.proxyState.getRealm$realm();
                $jacocoInit[420] = true;
                BaseRealm otherRealm = other.proxyState.getRealm$realm();
                $jacocoInit[421] = true;
                String path = thisRealm.getPath();
                $jacocoInit[422] = true;
                String path2 = otherRealm.getPath();
                $jacocoInit[423] = true;
                // Paths are compared null-safely, so two null paths count as a match.
                if (path != null) {
                    if (!path.equals(path2)) {
                        $jacocoInit[425] = true;
                        $jacocoInit[428] = true;
                        return false;
                    }
                    $jacocoInit[424] = true;
                } else {
                    if (path2 != null) {
                        $jacocoInit[427] = true;
                        $jacocoInit[428] = true;
                        return false;
                    }
                    $jacocoInit[426] = true;
                }
                if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
                    $jacocoInit[429] = true;
                    return false;
                }
                // Version IDs are compared so that proxies of the same row read at different
                // snapshots are not equal.
                if (!thisRealm.sharedRealm.getVersionID()
                        .equals(otherRealm.sharedRealm.getVersionID())) {
                    $jacocoInit[430] = true;
                    return false;
                }
                String tableName = CommonHelpers.tableName(this.proxyState);
                $jacocoInit[431] = true;
                String tableName2 = CommonHelpers.tableName(other.proxyState);
                $jacocoInit[432] = true;
                if (tableName != null) {
                    if (!tableName.equals(tableName2)) {
                        $jacocoInit[434] = true;
                        $jacocoInit[437] = true;
                        return false;
                    }
                    $jacocoInit[433] = true;
                } else {
                    if (tableName2 != null) {
                        $jacocoInit[436] = true;
                        $jacocoInit[437] = true;
                        return false;
                    }
                    $jacocoInit[435] = true;
                }
                // Object keys identify the row within its table; this is the last check, reached
                // only when realm and table already agree.
                if (this.proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm()
                        .getObjectKey()) {
                    $jacocoInit[438] = true;
                    return false;
                }
                $jacocoInit[439] = true;
                return true;
            }
            $jacocoInit[417] = true;
        }
        $jacocoInit[418] = true;
        return false;
    }

    /**
     * Combines the path, table name and object key, the same values equals compares, so equal
     * proxies get equal hashes. Example: path and table name both null and object key 5 give (0 +
     * 527) * 31 = 16337, then 16337 * 31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        boolean[] $jacocoInit = $jacocoInit();
        String path = this.proxyState.getRealm$realm().getPath();
        $jacocoInit[406] = true;
        String tableName = CommonHelpers.tableName(this.proxyState);
        $jacocoInit[407] = true;
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        $jacocoInit[408] = true;
        int tableNameHash = 0;
        int hashCode;
        if (path != null) {
            hashCode = path.hashCode();
            $jacocoInit[409] = true;
        } else {
            $jacocoInit[410] = true;
            hashCode = 0;
        }
        hashCode += 527;
        $jacocoInit[411] = true;
        int result = hashCode * 31;
        if (tableName != null) {
            tableNameHash = tableName.hashCode();
            $jacocoInit[412] = true;
        } else {
            $jacocoInit[413] = true;
        }
        // The long key is folded to an int by XORing its two halves, as Long.hashCode does; for
        // example, 2^32 + 1 folds to 1 ^ 1 = 0.
        int i2 = (result + tableNameHash) * 31 + (int) (objectKey ^ (objectKey >>> 32));
        $jacocoInit[414] = true;
        return i2;
    }

    /**
     * Fills proxyState and columnInfo from the thread-local object context, once per proxy; later
     * calls return at the null check. The context must already hold the realm, row and column
     * info, which newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject set just before
     * constructing a proxy.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState != null) {
            $jacocoInit[2] = true;
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        $jacocoInit[3] = true;
        this.columnInfo = (UserSettingRecordColumnInfo) realmObjectContext.getColumnInfo();
        $jacocoInit[4] = true;
        ProxyState<UserSettingRecord> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        $jacocoInit[5] = true;
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        $jacocoInit[6] = true;
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        $jacocoInit[7] = true;
        // The default-value flag and excluded fields are copied here because the setters read them
        // while the proxy is still under construction.
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        $jacocoInit[8] = true;
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        $jacocoInit[9] = true;
    }

    /**
     * Exposes the proxy's realm and row link; insert, copyOrUpdate and the bulk methods use it to
     * tell whether an object is already managed.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        boolean[] $jacocoInit = $jacocoInit();
        ProxyState<UserSettingRecord> proxyState = this.proxyState;
        $jacocoInit[405] = true;
        return proxyState;
    }

    /**
     * Each getter first checks that the realm is still usable, then reads the column from the row,
     * with no copy of the value kept in this object.
     */
    @Override
    public String realmGet$locationCode() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[36] = true;
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.locationCodeColKey);
        $jacocoInit[37] = true;
        return string;
    }

    /**
     * locationId is nullable, so a null cell is checked first. Otherwise the stored long is cast
     * to int, which keeps only the low 32 bits.
     */
    @Override
    public Integer realmGet$locationId() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[25] = true;
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.locationIdColKey)) {
            $jacocoInit[26] = true;
            return null;
        }
        Integer valueOf = Integer
                .valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.locationIdColKey));
        $jacocoInit[27] = true;
        return valueOf;
    }

    @Override
    public String realmGet$locationName() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[15] = true;
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.locationNameColKey);
        $jacocoInit[16] = true;
        return string;
    }

    @Override
    public String realmGet$locationType() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[56] = true;
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.locationTypeColKey);
        $jacocoInit[57] = true;
        return string;
    }

    @Override
    public String realmGet$locationValue() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[46] = true;
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.locationValueColKey);
        $jacocoInit[47] = true;
        return string;
    }

    /**
     * userId is required, so there is no null check; the stored long is cast to int.
     */
    @Override
    public int realmGet$userId() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[10] = true;
        int i = (int) this.proxyState.getRow$realm().getLong(this.columnInfo.userIdColKey);
        $jacocoInit[11] = true;
        return i;
    }

    /**
     * While the proxy is under construction, a write is dropped unless default values are
     * accepted. If they are, it goes through the Table call whose last argument true marks it as a
     * default. After construction, the realm is checked and the row is written directly, with null
     * clearing the column.
     */
    @Override
    public void realmSet$locationCode(String str) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[38] = true;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                $jacocoInit[39] = true;
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                $jacocoInit[40] = true;
                row.getTable().setNull(this.columnInfo.locationCodeColKey,
                        row.getObjectKey(), true);
                $jacocoInit[41] = true;
                return;
            }
            row.getTable().setString(this.columnInfo.locationCodeColKey,
                    row.getObjectKey(), str, true);
            $jacocoInit[42] = true;
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            $jacocoInit[43] = true;
            this.proxyState.getRow$realm().setNull(this.columnInfo.locationCodeColKey);
            $jacocoInit[44] = true;
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.locationCodeColKey, str);
        $jacocoInit[45] = true;
    }

    /**
     * Follows the same construction and default-value rules as realmSet$locationCode; a non-null
     * value is stored with intValue widened to long.
     */
    @Override
    public void realmSet$locationId(Integer num) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[28] = true;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                $jacocoInit[29] = true;
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (num == null) {
                $jacocoInit[30] = true;
                row.getTable().setNull(this.columnInfo.locationIdColKey,
                        row.getObjectKey(), true);
                $jacocoInit[31] = true;
                return;
            }
            row.getTable().setLong(this.columnInfo.locationIdColKey, row.getObjectKey(),
                    num.intValue(), true);
            $jacocoInit[32] = true;
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (num == null) {
            $jacocoInit[33] = true;
            this.proxyState.getRow$realm().setNull(this.columnInfo.locationIdColKey);
            $jacocoInit[34] = true;
            return;
        }
        this.proxyState.getRow$realm().setLong(this.columnInfo.locationIdColKey, num.intValue());
        $jacocoInit[35] = true;
    }

    /**
     * Follows the same construction and default-value rules as realmSet$locationCode, writing to
     * the locationName column.
     */
    @Override
    public void realmSet$locationName(String str) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[17] = true;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                $jacocoInit[18] = true;
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                $jacocoInit[19] = true;
                row.getTable().setNull(this.columnInfo.locationNameColKey, row.getObjectKey(),
                        true);
                $jacocoInit[20] = true;
                return;
            }
            row.getTable().setString(this.columnInfo.locationNameColKey,
                    row.getObjectKey(), str, true);
            $jacocoInit[21] = true;
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            $jacocoInit[22] = true;
            this.proxyState.getRow$realm().setNull(this.columnInfo.locationNameColKey);
            $jacocoInit[23] = true;
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.locationNameColKey, str);
        $jacocoInit[24] = true;
    }

    /**
     * Follows the same construction and default-value rules as realmSet$locationCode, writing to
     * the locationType column.
     */
    @Override
    public void realmSet$locationType(String str) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[58] = true;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                $jacocoInit[59] = true;
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                $jacocoInit[60] = true;
                row.getTable().setNull(this.columnInfo.locationTypeColKey, row.getObjectKey(),
                        true);
                $jacocoInit[61] = true;
                return;
            }
            row.getTable().setString(this.columnInfo.locationTypeColKey,
                    row.getObjectKey(), str, true);
            $jacocoInit[62] = true;
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            $jacocoInit[63] = true;
            this.proxyState.getRow$realm().setNull(this.columnInfo.locationTypeColKey);
            $jacocoInit[64] = true;
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.locationTypeColKey, str);
        $jacocoInit[65] = true;
    }

    /**
     * Follows the same construction and default-value rules as realmSet$locationCode, writing to
     * the locationValue column.
     */
    @Override
    public void realmSet$locationValue(String str) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[48] = true;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                $jacocoInit[49] = true;
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                $jacocoInit[50] = true;
                row.getTable().setNull(this.columnInfo.locationValueColKey,
                        row.getObjectKey(), true);
                $jacocoInit[51] = true;
                return;
            }
            row.getTable().setString(this.columnInfo.locationValueColKey,
                    row.getObjectKey(), str, true);
            $jacocoInit[52] = true;
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            $jacocoInit[53] = true;
            this.proxyState.getRow$realm().setNull(this.columnInfo.locationValueColKey);
            $jacocoInit[54] = true;
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.locationValueColKey, str);
        $jacocoInit[55] = true;
    }

    /**
     * The primary key is fixed once the row exists. During construction the call is dropped,
     * because the row was created with its key; after construction any call throws RealmException
     * once the realm has been checked.
     */
    @Override
    public void realmSet$userId(int i) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[12] = true;
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[13] = true;
        RealmException realmException = new RealmException(
                "Primary key field 'userId' cannot be changed after object was"
                        + " created.");
        $jacocoInit[14] = true;
        throw realmException;
    }

    /**
     * Produces, for example, UserSettingRecord =
     * proxy[{userId:3},{locationName:null},{locationId:7},{locationCode:X},{locationValue:null},{locationType:null}],
     * with the literal null for missing values. An object whose row is gone yields "Invalid
     * object" before any getter can fail.
     */
    @Override
    public String toString() {
        boolean[] $jacocoInit = $jacocoInit();
        if (!RealmObject.isValid(this)) {
            $jacocoInit[368] = true;
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserSettingRecord = proxy[");
        $jacocoInit[369] = true;
        stringBuilder.append("{userId:");
        $jacocoInit[370] = true;
        stringBuilder.append(realmGet$userId());
        $jacocoInit[371] = true;
        stringBuilder.append("}");
        $jacocoInit[372] = true;
        stringBuilder.append(",");
        $jacocoInit[373] = true;
        stringBuilder.append("{locationName:");
        $jacocoInit[374] = true;
        String locationName;
        // Each non-null field is read twice, once for the test and once for the value, and each
        // read passes through checkIfValid.
        if (realmGet$locationName() != null) {
            locationName = realmGet$locationName();
            $jacocoInit[375] = true;
        } else {
            $jacocoInit[376] = true;
            locationName = "null";
        }
        stringBuilder.append(locationName);
        $jacocoInit[377] = true;
        stringBuilder.append("}");
        $jacocoInit[378] = true;
        stringBuilder.append(",");
        $jacocoInit[379] = true;
        stringBuilder.append("{locationId:");
        $jacocoInit[380] = true;
        Object locationId;
        if (realmGet$locationId() != null) {
            locationId = realmGet$locationId();
            $jacocoInit[381] = true;
        } else {
            $jacocoInit[382] = true;
            locationId = "null";
        }
        stringBuilder.append(locationId);
        $jacocoInit[383] = true;
        stringBuilder.append("}");
        $jacocoInit[384] = true;
        stringBuilder.append(",");
        $jacocoInit[385] = true;
        stringBuilder.append("{locationCode:");
        $jacocoInit[386] = true;
        String locationCode;
        if (realmGet$locationCode() != null) {
            locationCode = realmGet$locationCode();
            $jacocoInit[387] = true;
        } else {
            $jacocoInit[388] = true;
            locationCode = "null";
        }
        stringBuilder.append(locationCode);
        $jacocoInit[389] = true;
        stringBuilder.append("}");
        $jacocoInit[390] = true;
        stringBuilder.append(",");
        $jacocoInit[391] = true;
        stringBuilder.append("{locationValue:");
        $jacocoInit[392] = true;
        String locationValue;
        if (realmGet$locationValue() != null) {
            locationValue = realmGet$locationValue();
            $jacocoInit[393] = true;
        } else {
            $jacocoInit[394] = true;
            locationValue = "null";
        }
        stringBuilder.append(locationValue);
        $jacocoInit[395] = true;
        stringBuilder.append("}");
        $jacocoInit[396] = true;
        stringBuilder.append(",");
        $jacocoInit[397] = true;
        stringBuilder.append("{locationType:");
        $jacocoInit[398] = true;
        String locationType = "null";
        if (realmGet$locationType() != null) {
            locationType = realmGet$locationType();
            $jacocoInit[399] = true;
        } else {
            $jacocoInit[400] = true;
        }
        stringBuilder.append(locationType);
        $jacocoInit[401] = true;
        stringBuilder.append("}");
        $jacocoInit[402] = true;
        stringBuilder.append("]");
        $jacocoInit[403] = true;
        String sb = stringBuilder.toString();
        $jacocoInit[404] = true;
        return sb;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are fetched once and reused
     * for every element. Sources already in map are skipped, so a repeated element is written
     * once. Managed objects from this same realm file only record their current object key. Each
     * remaining element gets a new row keyed by userId, and a userId that is already taken raises
     * the duplicate key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        boolean[] $jacocoInit = $jacocoInit();
        Table table = realm.getTable(UserSettingRecord.class);
        $jacocoInit[237] = true;
        long nativePtr = table.getNativePtr();
        $jacocoInit[238] = true;
        UserSettingRecordColumnInfo userSettingRecordColumnInfo = (UserSettingRecordColumnInfo) realm.getSchema().getColumnInfo(UserSettingRecord.class);
        long userIdColKey = userSettingRecordColumnInfo.userIdColKey;
        $jacocoInit[239] = true;
        while (it.hasNext()) {
            $jacocoInit[240] = true;
            UserSettingRecord userSettingRecord = (UserSettingRecord) it.next();
            $jacocoInit[241] = true;
            // An object already in map was handled earlier in this batch or by the caller, so it
            // is not written again.
            if (map.containsKey(userSettingRecord)) {
                $jacocoInit[242] = true;
                continue;
            }
            if (!(userSettingRecord instanceof RealmObjectProxy)) {
                $jacocoInit[243] = true;
            } else if (RealmObject.isFrozen(userSettingRecord)) {
                $jacocoInit[244] = true;
            } else {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) userSettingRecord;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                    $jacocoInit[245] = true;
                } else {
                    if (CommonHelpers.realmPath(realmObjectProxy)
                            .equals(realm.getPath())) {
                        $jacocoInit[247] = true;
                        // The current row key is recorded for an object already stored here, so
                        // callers can still resolve it.
                        map.put(userSettingRecord, Long
                                .valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        $jacocoInit[248] = true;
                        continue;
                    }
                    $jacocoInit[246] = true;
                }
            }
            $jacocoInit[249] = true;
            Integer primaryKeyValue = userSettingRecord.realmGet$userId();
            long objKey;
            if (primaryKeyValue == null) {
                $jacocoInit[250] = true;
                objKey = -1;
            } else {
                $jacocoInit[251] = true;
                objKey = Table.nativeFindFirstInt(nativePtr, userIdColKey, userSettingRecord.realmGet$userId());
                $jacocoInit[252] = true;
            }
            if (objKey == -1) {
                $jacocoInit[253] = true;
                objKey = OsObject.createRowWithPrimaryKey(table, userIdColKey, userSettingRecord.realmGet$userId());
                $jacocoInit[254] = true;
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                $jacocoInit[255] = true;
            }
            map.put(userSettingRecord, Long.valueOf(objKey));
            $jacocoInit[256] = true;
            String locationName = userSettingRecord.realmGet$locationName();
            // As in the single insert, null fields of a freshly created row are left as they are
            // instead of being written as null.
            if (locationName == null) {
                $jacocoInit[257] = true;
            } else {
                $jacocoInit[258] = true;
                Table.nativeSetString(nativePtr, userSettingRecordColumnInfo.locationNameColKey,
                        objKey, locationName, false);
                $jacocoInit[259] = true;
            }
            Number locationId = userSettingRecord.realmGet$locationId();
            if (locationId == null) {
                $jacocoInit[260] = true;
            } else {
                $jacocoInit[261] = true;
                Table.nativeSetLong(nativePtr, userSettingRecordColumnInfo.locationIdColKey,
                        objKey, locationId.longValue(), false);
                $jacocoInit[262] = true;
            }
            String locationCode = userSettingRecord.realmGet$locationCode();
            if (locationCode == null) {
                $jacocoInit[263] = true;
            } else {
                $jacocoInit[264] = true;
                Table.nativeSetString(nativePtr, userSettingRecordColumnInfo.locationCodeColKey,
                        objKey, locationCode, false);
                $jacocoInit[265] = true;
            }
            String locationValue = userSettingRecord.realmGet$locationValue();
            if (locationValue == null) {
                $jacocoInit[266] = true;
            } else {
                $jacocoInit[267] = true;
                Table.nativeSetString(nativePtr,
                        userSettingRecordColumnInfo.locationValueColKey, objKey,
                        locationValue, false);
                $jacocoInit[268] = true;
            }
            String locationType = userSettingRecord.realmGet$locationType();
            if (locationType == null) {
                $jacocoInit[269] = true;
            } else {
                $jacocoInit[270] = true;
                Table.nativeSetString(nativePtr,
                        userSettingRecordColumnInfo.locationTypeColKey, objKey,
                        locationType, false);
                $jacocoInit[271] = true;
            }
            $jacocoInit[272] = true;
        }
        $jacocoInit[273] = true;
    }

    /**
     * Bulk form of insertOrUpdate: existing rows with a matching userId are overwritten column by
     * column, nulls included, and missing rows are created. As in the bulk insert, elements
     * already in map are skipped, and objects already stored in this realm file only record their
     * key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        boolean[] $jacocoInit = $jacocoInit();
        Table table = realm.getTable(UserSettingRecord.class);
        $jacocoInit[306] = true;
        long nativePtr = table.getNativePtr();
        $jacocoInit[307] = true;
        UserSettingRecordColumnInfo userSettingRecordColumnInfo = (UserSettingRecordColumnInfo) realm.getSchema().getColumnInfo(UserSettingRecord.class);
        long userIdColKey = userSettingRecordColumnInfo.userIdColKey;
        $jacocoInit[308] = true;
        while (it.hasNext()) {
            $jacocoInit[309] = true;
            UserSettingRecord userSettingRecord = (UserSettingRecord) it.next();
            $jacocoInit[310] = true;
            if (map.containsKey(userSettingRecord)) {
                $jacocoInit[311] = true;
                continue;
            }
            if (!(userSettingRecord instanceof RealmObjectProxy)) {
                $jacocoInit[312] = true;
            } else if (RealmObject.isFrozen(userSettingRecord)) {
                $jacocoInit[313] = true;
            } else {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) userSettingRecord;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                    $jacocoInit[314] = true;
                } else {
                    if (CommonHelpers.realmPath(realmObjectProxy)
                            .equals(realm.getPath())) {
                        $jacocoInit[316] = true;
                        map.put(userSettingRecord, Long
                                .valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        $jacocoInit[317] = true;
                        continue;
                    }
                    $jacocoInit[315] = true;
                }
            }
            $jacocoInit[318] = true;
            long objKey;
            if (Integer.valueOf(userSettingRecord.realmGet$userId()) == null) {
                $jacocoInit[319] = true;
                objKey = -1;
            } else {
                $jacocoInit[320] = true;
                objKey = Table.nativeFindFirstInt(nativePtr, userIdColKey, userSettingRecord.realmGet$userId());
                $jacocoInit[321] = true;
            }
            // A found key is reused as is; only a miss creates a new row, so a repeated userId in
            // the batch updates the same row again.
            if (objKey != -1) {
                $jacocoInit[322] = true;
            } else {
                $jacocoInit[323] = true;
                objKey = OsObject.createRowWithPrimaryKey(table, userIdColKey,
                        userSettingRecord.realmGet$userId());
                $jacocoInit[324] = true;
            }
            map.put(userSettingRecord, Long.valueOf(objKey));
            $jacocoInit[325] = true;
            String locationName = userSettingRecord.realmGet$locationName();
            if (locationName != null) {
                $jacocoInit[326] = true;
                Table.nativeSetString(nativePtr, userSettingRecordColumnInfo.locationNameColKey,
                        objKey, locationName, false);
                $jacocoInit[327] = true;
            } else {
                // Null is written explicitly because the target row may already hold a value from
                // an earlier write.
                Table.nativeSetNull(nativePtr, userSettingRecordColumnInfo.locationNameColKey,
                        objKey, false);
                $jacocoInit[328] = true;
            }
            Number locationId = userSettingRecord.realmGet$locationId();
            if (locationId != null) {
                $jacocoInit[329] = true;
                Table.nativeSetLong(nativePtr, userSettingRecordColumnInfo.locationIdColKey, objKey,
                        locationId.longValue(), false);
                $jacocoInit[330] = true;
            } else {
                Table.nativeSetNull(nativePtr, userSettingRecordColumnInfo.locationIdColKey, objKey,
                        false);
                $jacocoInit[331] = true;
            }
            String locationCode = userSettingRecord.realmGet$locationCode();
            if (locationCode != null) {
                $jacocoInit[332] = true;
                Table.nativeSetString(nativePtr, userSettingRecordColumnInfo.locationCodeColKey,
                        objKey, locationCode, false);
                $jacocoInit[333] = true;
            } else {
                Table.nativeSetNull(nativePtr, userSettingRecordColumnInfo.locationCodeColKey,
                        objKey, false);
                $jacocoInit[334] = true;
            }
            String locationValue = userSettingRecord.realmGet$locationValue();
            if (locationValue != null) {
                $jacocoInit[335] = true;
                Table.nativeSetString(nativePtr, userSettingRecordColumnInfo.locationValueColKey,
                        objKey, locationValue, false);
                $jacocoInit[336] = true;
            } else {
                Table.nativeSetNull(nativePtr, userSettingRecordColumnInfo.locationValueColKey,
                        objKey, false);
                $jacocoInit[337] = true;
            }
            String locationType = userSettingRecord.realmGet$locationType();
            if (locationType != null) {
                $jacocoInit[338] = true;
                Table.nativeSetString(nativePtr, userSettingRecordColumnInfo.locationTypeColKey,
                        objKey, locationType, false);
                $jacocoInit[339] = true;
            } else {
                Table.nativeSetNull(nativePtr, userSettingRecordColumnInfo.locationTypeColKey,
                        objKey, false);
                $jacocoInit[340] = true;
            }
            $jacocoInit[341] = true;
        }
        $jacocoInit[342] = true;
    }

    /**
     * Fetches this class's probe array from the JaCoCo runtime on first use and caches it in
     * $jacocoData. The 441 is the slot count, matching indices 0 to 440 used in this class.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(2245218145769494565L, "io/realm/com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy", 441);
        $jacocoData = probes;
        return probes;
    }

    // Rethrows checked exceptions from the JSON readers without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave unchanged. The RuntimeException return
        // type lets callers write throw rethrow$(thrown) so the compiler sees the catch block end.
        throw (T) thrown;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // Builds the expected schema once, when the class loads, so getExpectedObjectSchemaInfo
        // always returns the same object.
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        $jacocoInit[440] = true;
    }
}
