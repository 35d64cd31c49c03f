/*
 * Connects Realm's generic storage code to the two model classes RecentLocationRecord and
 * LocationRecord by forwarding each request to the matching generated proxy class. Almost every
 * method resolves the model class, tests it against RecentLocationRecord first and LocationRecord
 * second, calls the proxy's static method of the same name, and otherwise throws the exception
 * built by getMissingProxyClassException. Where the caller passes an object instead of a Class, a
 * proxy instance is mapped back to its model class through getSuperclass before the test. Every
 * method first fetches a shared coverage probe array and marks the slot for each branch it takes.
 */
package io.realm;

import android.util.JsonReader;

import com.am.shared.locationdata.model.storage.records.LocationRecord;
import com.am.shared.locationdata.model.storage.records.RecentLocationRecord;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import io.realm.annotations.RealmModule;
import io.realm.com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy.LocationRecordColumnInfo;
import io.realm.com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxy.RecentLocationRecordColumnInfo;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

// Routes Realm operations for this module's model classes to their generated proxies
@RealmModule
public class LocationRealmModuleMediator extends RealmProxyMediator {
    /**
     * Probe array shared by all methods, filled lazily by $jacocoInit on first use and then reused
     * for the life of the class.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Fixed set of exactly the two model classes this mediator handles; getModelClasses returns
     * this same instance on every call.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        boolean[] probes = LocationRealmModuleMediator.$jacocoInit();
        HashSet hashSet = new HashSet(2);
        probes[116] = true;
        hashSet.add(RecentLocationRecord.class);
        probes[117] = true;
        hashSet.add(LocationRecord.class);
        probes[118] = true;
        // Wrapping the set makes it read-only, so callers of getModelClasses cannot add or remove
        // classes from what the mediator claims to support.
        MODEL_CLASSES = Collections.unmodifiableSet(hashSet);
        probes[119] = true;
    }

    public LocationRealmModuleMediator() {
        $jacocoInit()[0] = true;
    }

    /**
     * Builds a new two-entry map on each call, keyed by model class, holding the schema each proxy
     * expects; nothing is cached between calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        boolean[] probes = LocationRealmModuleMediator.$jacocoInit();
        HashMap hashMap = new HashMap(2);
        probes[1] = true;
        hashMap.put(RecentLocationRecord.class, com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxy.getExpectedObjectSchemaInfo());
        probes[2] = true;
        hashMap.put(LocationRecord.class, com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy.getExpectedObjectSchemaInfo());
        probes[3] = true;
        return hashMap;
    }

    /**
     * Delegates to the proxy's createColumnInfo with the given schema info, so the returned
     * ColumnInfo is the proxy-specific subtype the later copyOrUpdate casts rely on.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo) {
        boolean[] probes = LocationRealmModuleMediator.$jacocoInit();
        LocationRealmModuleMediator.checkClass(clazz);
        probes[4] = true;
        if (clazz.equals(RecentLocationRecord.class)) {
            probes[5] = true;
            RecentLocationRecordColumnInfo recentLocationRecordColumnInfo = com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxy.createColumnInfo(osSchemaInfo);
            probes[6] = true;
            return recentLocationRecordColumnInfo;
        }
        if (clazz.equals(LocationRecord.class)) {
            probes[7] = true;
            LocationRecordColumnInfo locationRecordColumnInfo = com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy.createColumnInfo(osSchemaInfo);
            probes[8] = true;
            return locationRecordColumnInfo;
        }
        // Reached for any class that passed checkClass but is neither model class; the same
        // fallback ends every dispatch method.
        RealmException realmException = LocationRealmModuleMediator.getMissingProxyClassException(clazz);
        probes[9] = true;
        throw realmException;
    }

    /**
     * Returns fixed literals rather than calling getSimpleName, so a proxy subclass passed in
     * still gets the model's name only if it equals one of the two classes exactly; anything else
     * throws.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        boolean[] probes = LocationRealmModuleMediator.$jacocoInit();
        LocationRealmModuleMediator.checkClass(clazz);
        probes[10] = true;
        if (clazz.equals(RecentLocationRecord.class)) {
            probes[11] = true;
            return "RecentLocationRecord";
        }
        if (clazz.equals(LocationRecord.class)) {
            probes[12] = true;
            return "LocationRecord";
        }
        RealmException realmException = LocationRealmModuleMediator.getMissingProxyClassException(clazz);
        probes[13] = true;
        throw realmException;
    }

    /**
     * Builds an empty proxy for the requested class after loading the realm, row, column info,
     * defaults flag and exclusion list into the per-thread object context, then clears that
     * context whether construction succeeds or fails.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object object, Row row, ColumnInfo columnInfo, boolean acceptDefaults, List<String> list) {
        boolean[] probes = LocationRealmModuleMediator.$jacocoInit();
        // The context is fetched before the try so the catch block can clear it even when the cast
        // or class check throws.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        E instance;
        int doneProbe;
        try {
            probes[14] = true;
            // Must run before the proxy constructor so the new object can pick up its realm and
            // row from this context; the (BaseRealm) cast throws ClassCastException for any other
            // object, which the catch below handles.
            realmObjectContext.set((BaseRealm)object, row, columnInfo, acceptDefaults, list);
            probes[15] = true;
            LocationRealmModuleMediator.checkClass(clazz);
            probes[16] = true;
            if (clazz.equals(RecentLocationRecord.class)) {
                probes[18] = true;
                instance = clazz.cast(new com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxy());
                probes[19] = true;
                doneProbe = 20;
            } else {
                probes[17] = true;
                if (!clazz.equals(LocationRecord.class)) {
                    probes[21] = true;
                    RealmException realmException = LocationRealmModuleMediator.getMissingProxyClassException(clazz);
                    probes[25] = true;
                    throw realmException;
                }
                probes[22] = true;
                instance = clazz.cast(new com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy());
                probes[23] = true;
                doneProbe = 24;
            }
        } catch (Throwable throwable) {
            realmObjectContext.clear();
            probes[26] = true;
            throw throwable;
        }
        // On success the context is cleared before returning, and the branch probe is marked
        // afterwards through doneProbe, 20 for RecentLocationRecord or 24 for LocationRecord.
        realmObjectContext.clear();
        probes[doneProbe] = true;
        return instance;
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        boolean[] probes = LocationRealmModuleMediator.$jacocoInit();
        Set<Class<? extends RealmModel>> set = MODEL_CLASSES;
        probes[27] = true;
        return set;
    }

    /**
     * Copies an unmanaged object into the realm, or updates the stored one when update is true,
     * using the column info the realm's schema holds for that class; the map and import flags pass
     * straight through to the proxy.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E realmObject, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        boolean[] probes = LocationRealmModuleMediator.$jacocoInit();
        Class clazz;
        // Proxies subclass their model class, since the proxy instances in newInstance cast to it,
        // so a managed LocationRecord proxy reports LocationRecord as its superclass while an
        // unmanaged LocationRecord is used as is.
        if (realmObject instanceof RealmObjectProxy) {
            clazz = realmObject.getClass().getSuperclass();
            probes[28] = true;
        } else {
            clazz = realmObject.getClass();
            probes[29] = true;
        }
        probes[30] = true;
        if (clazz.equals(RecentLocationRecord.class)) {
            probes[31] = true;
            // The schema lookup yields the ColumnInfo built by createColumnInfo, which is why the
            // downcast to the proxy's column info type holds.
            RecentLocationRecordColumnInfo recentLocationRecordColumnInfo = (RecentLocationRecordColumnInfo)realm.getSchema().getColumnInfo(RecentLocationRecord.class);
            probes[32] = true;
            E copy = (E)clazz.cast(com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxy.copyOrUpdate(realm, recentLocationRecordColumnInfo, (RecentLocationRecord)realmObject, update, map, set));
            probes[33] = true;
            return copy;
        }
        if (clazz.equals(LocationRecord.class)) {
            probes[34] = true;
            LocationRecordColumnInfo locationRecordColumnInfo = (LocationRecordColumnInfo)realm.getSchema().getColumnInfo(LocationRecord.class);
            probes[35] = true;
            E copy = (E)clazz.cast(com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy.copyOrUpdate(realm, locationRecordColumnInfo, (LocationRecord)realmObject, update, map, set));
            probes[36] = true;
            return copy;
        }
        RealmException realmException = LocationRealmModuleMediator.getMissingProxyClassException(clazz);
        probes[37] = true;
        throw realmException;
    }

    /**
     * Inserts one object through its proxy, resolving proxies to their model class as copyOrUpdate
     * does; the caller's map is handed on unchanged so it can be shared across several calls.
     */
    @Override
    public void insert(Realm realm, RealmModel realmModel, Map<RealmModel, Long> map) {
        boolean[] probes = LocationRealmModuleMediator.$jacocoInit();
        Class clazz;
        if (realmModel instanceof RealmObjectProxy) {
            clazz = realmModel.getClass().getSuperclass();
            probes[38] = true;
        } else {
            clazz = realmModel.getClass();
            probes[39] = true;
        }
        probes[40] = true;
        if (clazz.equals(RecentLocationRecord.class)) {
            probes[41] = true;
            com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxy.insert(realm, (RecentLocationRecord)realmModel, map);
            probes[42] = true;
        } else if (clazz.equals(LocationRecord.class)) {
            probes[43] = true;
            com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy.insert(realm, (LocationRecord)realmModel, map);
            probes[44] = true;
        } else {
            RealmException realmException = LocationRealmModuleMediator.getMissingProxyClassException(clazz);
            probes[45] = true;
            throw realmException;
        }
        probes[46] = true;
    }

    /**
     * Inserts a whole collection in one pass, choosing the proxy from the first element only.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> collection) {
        boolean[] probes = LocationRealmModuleMediator.$jacocoInit();
        Iterator<? extends RealmModel> iterator = collection.iterator();
        probes[47] = true;
        // One map, sized to the collection, is shared by the single insert and the bulk insert
        // that follows, so both calls add to the same map.
        HashMap<RealmModel, Long> map = new HashMap<>(collection.size());
        probes[48] = true;
        // An empty collection inserts nothing and throws nothing.
        if (!iterator.hasNext()) {
            probes[49] = true;
        } else {
            probes[50] = true;
            RealmModel realmModel = iterator.next();
            probes[51] = true;
            Class clazz;
            if (realmModel instanceof RealmObjectProxy) {
                clazz = realmModel.getClass().getSuperclass();
                probes[52] = true;
            } else {
                clazz = realmModel.getClass();
                probes[53] = true;
            }
            probes[54] = true;
            if (clazz.equals(RecentLocationRecord.class)) {
                probes[55] = true;
                com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxy.insert(realm, (RecentLocationRecord)realmModel, map);
                probes[56] = true;
            } else if (clazz.equals(LocationRecord.class)) {
                probes[57] = true;
                com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy.insert(realm, (LocationRecord)realmModel, map);
                probes[58] = true;
            } else {
                RealmException realmException = LocationRealmModuleMediator.getMissingProxyClassException(clazz);
                probes[59] = true;
                throw realmException;
            }
            // A single-element collection stops after the first insert; with more, the iterator
            // already past the first element goes to the bulk insert.
            if (!iterator.hasNext()) {
                probes[60] = true;
            } else {
                probes[61] = true;
                if (clazz.equals(RecentLocationRecord.class)) {
                    probes[62] = true;
                    // Example: for three LocationRecord items a, b, c, a is inserted by the
                    // single-object call above and the iterator, now positioned at b, is handed to
                    // the LocationRecord proxy, so the first element's class decides the handling
                    // for the whole batch.
                    com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxy.insert(realm, iterator, map);
                    probes[63] = true;
                } else if (clazz.equals(LocationRecord.class)) {
                    probes[64] = true;
                    com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy.insert(realm, iterator, map);
                    probes[65] = true;
                } else {
                    RealmException realmException = LocationRealmModuleMediator.getMissingProxyClassException(clazz);
                    probes[66] = true;
                    throw realmException;
                }
            }
        }
        probes[67] = true;
    }

    /**
     * Same dispatch as insert, but calls the proxy's insertOrUpdate so an existing stored object
     * can be updated instead of only added.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel realmModel, Map<RealmModel, Long> map) {
        boolean[] probes = LocationRealmModuleMediator.$jacocoInit();
        Class clazz;
        if (realmModel instanceof RealmObjectProxy) {
            clazz = realmModel.getClass().getSuperclass();
            probes[68] = true;
        } else {
            clazz = realmModel.getClass();
            probes[69] = true;
        }
        probes[70] = true;
        if (clazz.equals(RecentLocationRecord.class)) {
            probes[71] = true;
            com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxy.insertOrUpdate(realm, (RecentLocationRecord)realmModel, map);
            probes[72] = true;
        } else if (clazz.equals(LocationRecord.class)) {
            probes[73] = true;
            com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy.insertOrUpdate(realm, (LocationRecord)realmModel, map);
            probes[74] = true;
        } else {
            RealmException realmException = LocationRealmModuleMediator.getMissingProxyClassException(clazz);
            probes[75] = true;
            throw realmException;
        }
        probes[76] = true;
    }

    /**
     * Mirrors the collection insert: the first element picks the proxy and is written alone, then
     * the remaining iterator and the shared map go to that proxy's bulk insertOrUpdate; an empty
     * collection does nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> collection) {
        boolean[] probes = LocationRealmModuleMediator.$jacocoInit();
        Iterator<? extends RealmModel> iterator = collection.iterator();
        probes[77] = true;
        HashMap<RealmModel, Long> map = new HashMap<>(collection.size());
        probes[78] = true;
        if (!iterator.hasNext()) {
            probes[79] = true;
        } else {
            probes[80] = true;
            RealmModel realmModel = iterator.next();
            probes[81] = true;
            Class clazz;
            if (realmModel instanceof RealmObjectProxy) {
                clazz = realmModel.getClass().getSuperclass();
                probes[82] = true;
            } else {
                clazz = realmModel.getClass();
                probes[83] = true;
            }
            probes[84] = true;
            if (clazz.equals(RecentLocationRecord.class)) {
                probes[85] = true;
                com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxy.insertOrUpdate(realm, (RecentLocationRecord)realmModel, map);
                probes[86] = true;
            } else if (clazz.equals(LocationRecord.class)) {
                probes[87] = true;
                com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy.insertOrUpdate(realm, (LocationRecord)realmModel, map);
                probes[88] = true;
            } else {
                RealmException realmException = LocationRealmModuleMediator.getMissingProxyClassException(clazz);
                probes[89] = true;
                throw realmException;
            }
            if (!iterator.hasNext()) {
                probes[90] = true;
            } else {
                probes[91] = true;
                if (clazz.equals(RecentLocationRecord.class)) {
                    probes[92] = true;
                    com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxy.insertOrUpdate(realm, iterator, map);
                    probes[93] = true;
                } else if (clazz.equals(LocationRecord.class)) {
                    probes[94] = true;
                    com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy.insertOrUpdate(realm, iterator, map);
                    probes[95] = true;
                } else {
                    RealmException realmException = LocationRealmModuleMediator.getMissingProxyClassException(clazz);
                    probes[96] = true;
                    throw realmException;
                }
            }
        }
        probes[97] = true;
    }

    /**
     * Creates, or with update true updates, an object of the requested class from a JSONObject by
     * delegating to the proxy, after checkClass has vetted the class.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) {
        boolean[] probes = LocationRealmModuleMediator.$jacocoInit();
        LocationRealmModuleMediator.checkClass(clazz);
        probes[98] = true;
        if (clazz.equals(RecentLocationRecord.class)) {
            probes[99] = true;
            E created = clazz.cast(com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
            probes[100] = true;
            return created;
        }
        if (clazz.equals(LocationRecord.class)) {
            probes[101] = true;
            E created = clazz.cast(com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
            probes[102] = true;
            return created;
        }
        RealmException realmException = LocationRealmModuleMediator.getMissingProxyClassException(clazz);
        probes[103] = true;
        throw realmException;
    }

    /**
     * Reads one object of the requested class from a streaming JsonReader through the proxy; the
     * mediator itself does not advance the reader.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader jsonReader) {
        boolean[] probes = LocationRealmModuleMediator.$jacocoInit();
        LocationRealmModuleMediator.checkClass(clazz);
        probes[104] = true;
        if (clazz.equals(RecentLocationRecord.class)) {
            probes[105] = true;
            E created = clazz.cast(com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxy.createUsingJsonStream(realm, jsonReader));
            probes[106] = true;
            return created;
        }
        if (clazz.equals(LocationRecord.class)) {
            probes[107] = true;
            E created = clazz.cast(com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy.createUsingJsonStream(realm, jsonReader));
            probes[108] = true;
            return created;
        }
        RealmException realmException = LocationRealmModuleMediator.getMissingProxyClassException(clazz);
        probes[109] = true;
        throw realmException;
    }

    /**
     * Returns an unmanaged copy of a managed object, passing the caller's maxDepth and cache map
     * to the proxy.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        boolean[] probes = LocationRealmModuleMediator.$jacocoInit();
        // Unlike the other methods there is no instanceof test here, so the caller must pass a
        // proxy instance for its superclass to be one of the model classes.
        Class clazz = realmObject.getClass().getSuperclass();
        probes[110] = true;
        if (clazz.equals(RecentLocationRecord.class)) {
            probes[111] = true;
            // The copy starts at depth 0, so the proxy counts linked objects against maxDepth from
            // this object down.
            RecentLocationRecord recentLocationRecord = com_am_shared_locationdata_model_storage_records_RecentLocationRecordRealmProxy.createDetachedCopy((RecentLocationRecord)realmObject, 0, maxDepth, map);
            E copy = (E)clazz.cast(recentLocationRecord);
            probes[112] = true;
            return copy;
        }
        if (clazz.equals(LocationRecord.class)) {
            probes[113] = true;
            LocationRecord locationRecord = com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy.createDetachedCopy((LocationRecord)realmObject, 0, maxDepth, map);
            E copy = (E)clazz.cast(locationRecord);
            probes[114] = true;
            return copy;
        }
        RealmException realmException = LocationRealmModuleMediator.getMissingProxyClassException(clazz);
        probes[115] = true;
        throw realmException;
    }

    /**
     * Returns the shared probe array, asking the JaCoCo offline runtime for it on the first call
     * and storing it in $jacocoData so later calls skip the lookup.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The count of 120 covers every index the class marks, from 0 in the constructor to
            // 119 at the end of the static block.
            probes = Offline.getProbes(1631701774373772020L, "io/realm/LocationRealmModuleMediator", 120);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Reports true to the base class on every call, with no check of its own.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
