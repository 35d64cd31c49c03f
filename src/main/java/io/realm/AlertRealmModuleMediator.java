/*
 * Dispatches Realm's per-class operations to the proxy for AlertAssetSyncFailedRecord, which is
 * the only model class this module serves. Each entry point first resolves a model class. It takes
 * it from a Class argument, or from an object, stepping up to the superclass when the object is a
 * RealmObjectProxy. It then compares that class to AlertAssetSyncFailedRecord and either forwards
 * to the proxy's static method of the same name or throws the RealmException from
 * getMissingProxyClassException. Along the way each method marks entries in a lazily fetched
 * coverage probe array, which is the only mutable state besides the fixed MODEL_CLASSES set.
 */
package io.realm;

import android.util.JsonReader;

import com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import io.realm.annotations.RealmModule;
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

/**
 * Realm mediator for the alert module.
 * <p>
 * It holds metadata about the {@link RealmModel} classes of the module and dispatches
 * operations on them to their generated proxy classes.
 */
@RealmModule
public class AlertRealmModuleMediator extends RealmProxyMediator {

    // Coverage probes, created lazily by $jacocoInit()
    private static transient boolean[] $jacocoData;
    /**
     * The single model class this module serves, fixed at class load time; wrapping it
     * unmodifiable means callers of getModelClasses cannot add or remove classes.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Probes are fetched first so the initializer's own markers (indices 83 to 85) have an
        // array to write into.
        boolean[] booleanProbe = $jacocoInit();
        // Capacity 1 matches the one class added below.
        HashSet hashSet = new HashSet(1);
        booleanProbe[83] = true;
        hashSet.add(AlertAssetSyncFailedRecord.class);
        booleanProbe[84] = true;
        MODEL_CLASSES = Collections.unmodifiableSet(hashSet);
        booleanProbe[85] = true;
    }

    /**
     * Holds no per-instance state, so construction only marks probe 0.
     */
    public AlertRealmModuleMediator() {
        $jacocoInit()[0] = true;
    }

    /**
     * Builds a new map on every call with exactly one entry, pairing AlertAssetSyncFailedRecord
     * with the schema its proxy expects; callers get their own mutable map rather than a shared
     * one.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        boolean[] booleanProbe = $jacocoInit();
        HashMap map = new HashMap(1);
        booleanProbe[1] = true;
        map.put(AlertAssetSyncFailedRecord.class, com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxy.getExpectedObjectSchemaInfo());
        booleanProbe[2] = true;
        return map;
    }

    /**
     * Asks the proxy to build column info from schemaInfo for the one supported class; any other
     * class falls through to the RealmException, which is thrown rather than returned.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> originalClass, OsSchemaInfo schemaInfo) {
        boolean[] booleanProbe = $jacocoInit();
        RealmProxyMediator.checkClass(originalClass);
        booleanProbe[3] = true;
        if (originalClass.equals(AlertAssetSyncFailedRecord.class)) {
            booleanProbe[4] = true;
            ColumnInfo columnInfoCreateColumnInfo = com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxy.createColumnInfo(schemaInfo);
            booleanProbe[5] = true;
            return columnInfoCreateColumnInfo;
        }
        RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(originalClass);
        booleanProbe[6] = true;
        throw missingProxyClassException;
    }

    /**
     * Returns the literal simple name without reflection: AlertAssetSyncFailedRecord.class yields
     * "AlertAssetSyncFailedRecord", and any other class throws.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        boolean[] booleanProbe = $jacocoInit();
        RealmProxyMediator.checkClass(clazz);
        booleanProbe[7] = true;
        if (clazz.equals(AlertAssetSyncFailedRecord.class)) {
            booleanProbe[8] = true;
            return "AlertAssetSyncFailedRecord";
        }
        RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(clazz);
        booleanProbe[9] = true;
        throw missingProxyClassException;
    }

    /**
     * Creates a proxy object bound to a row by first loading the realm, row, column info,
     * default-value flag and excluded fields into the object context from BaseRealm.objectContext,
     * then constructing the proxy, then clearing that context again.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> modelClass, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        boolean[] booleanProbe = $jacocoInit();
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        E eCast;
        try {
            booleanProbe[10] = true;
            // The context is filled before the class check, so even an unsupported class leaves it
            // set until the catch block clears it.
            realmObjectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            booleanProbe[11] = true;
            RealmProxyMediator.checkClass(modelClass);
            booleanProbe[12] = true;
            // Negated test: any class other than AlertAssetSyncFailedRecord throws inside the try,
            // which routes it through the clearing catch block.
            if (!modelClass.equals(AlertAssetSyncFailedRecord.class)) {
                booleanProbe[13] = true;
                RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(modelClass);
                booleanProbe[17] = true;
                throw missingProxyClassException;
            }
            booleanProbe[14] = true;
            eCast = modelClass.cast(new com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxy());
            booleanProbe[15] = true;
        } catch (Throwable e) {
            realmObjectContext.clear();
            booleanProbe[18] = true;
            throw e;
        }
        // The success path clears the context too, so it is cleared whether the call returns or
        // throws.
        realmObjectContext.clear();
        booleanProbe[16] = true;
        return eCast;
    }

    /**
     * Returns the shared unmodifiable set itself; no copy is made per call.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        boolean[] booleanProbe = $jacocoInit();
        Set modelClasses = MODEL_CLASSES;
        booleanProbe[19] = true;
        return modelClasses;
    }

    /**
     * A managed object is a proxy instance whose class extends the model class, so getSuperclass
     * recovers AlertAssetSyncFailedRecord; an unmanaged record already has that class. For
     * example, an instance of the AlertAssetSyncFailedRecordRealmProxy class resolves to
     * AlertAssetSyncFailedRecord.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean[] booleanProbe = $jacocoInit();
        Class cls;
        if (obj instanceof RealmObjectProxy) {
            cls = obj.getClass().getSuperclass();
            booleanProbe[20] = true;
        } else {
            cls = obj.getClass();
            booleanProbe[21] = true;
        }
        booleanProbe[22] = true;
        if (cls.equals(AlertAssetSyncFailedRecord.class)) {
            booleanProbe[23] = true;
            // Column info comes from the realm's schema and is cast to the proxy's own column-info
            // type, which is the type the proxy's copyOrUpdate takes.
            com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxy.AlertAssetSyncFailedRecordColumnInfo columnInfo = (com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxy.AlertAssetSyncFailedRecordColumnInfo) realm.getSchema().getColumnInfo(AlertAssetSyncFailedRecord.class);
            booleanProbe[24] = true;
            // The update flag, cache and flags pass through unchanged, and the proxy's result is
            // cast back through cls so the caller receives E.
            E eCast = (E) cls.cast(com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxy.copyOrUpdate(realm, columnInfo, (AlertAssetSyncFailedRecord) obj, update, cache, flags));
            booleanProbe[25] = true;
            return eCast;
        }
        RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(cls);
        booleanProbe[26] = true;
        throw missingProxyClassException;
    }

    /**
     * Single-object insert that uses the same class resolution as copyOrUpdate; the caller's cache
     * of objects to Long values is handed to the proxy as is, so one map can be shared across
     * several inserts.
     */
    @Override
    public void insert(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        boolean[] booleanProbe = $jacocoInit();
        Class cls;
        if (obj instanceof RealmObjectProxy) {
            cls = obj.getClass().getSuperclass();
            booleanProbe[27] = true;
        } else {
            cls = obj.getClass();
            booleanProbe[28] = true;
        }
        booleanProbe[29] = true;
        if (cls.equals(AlertAssetSyncFailedRecord.class)) {
            booleanProbe[30] = true;
            com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxy.insert(realm, (AlertAssetSyncFailedRecord) obj, cache);
            booleanProbe[32] = true;
        } else {
            RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(cls);
            booleanProbe[31] = true;
            throw missingProxyClassException;
        }
    }

    /**
     * Inserts a whole collection with one fresh cache sized to the collection. Only the first
     * element's class is checked: it selects the proxy and is inserted alone. The iterator, now
     * past that element, is then handed to the proxy's iterator overload for the rest. An empty
     * collection inserts nothing and throws nothing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        boolean[] booleanProbe = $jacocoInit();
        Iterator<? extends RealmModel> it = objects.iterator();
        booleanProbe[33] = true;
        HashMap map = new HashMap(objects.size());
        booleanProbe[34] = true;
        // Empty input skips all work; the method simply returns.
        if (!it.hasNext()) {
            booleanProbe[35] = true;
        } else {
            booleanProbe[36] = true;
            RealmModel next = it.next();
            booleanProbe[37] = true;
            Class superclass;
            if (next instanceof RealmObjectProxy) {
                superclass = next.getClass().getSuperclass();
                booleanProbe[38] = true;
            } else {
                superclass = next.getClass();
                booleanProbe[39] = true;
            }
            booleanProbe[40] = true;
            if (superclass.equals(AlertAssetSyncFailedRecord.class)) {
                booleanProbe[41] = true;
                com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxy.insert(realm, (AlertAssetSyncFailedRecord) next, map);
                if (!it.hasNext()) {
                    booleanProbe[43] = true;
                } else {
                    booleanProbe[44] = true;
                    // superclass has not changed since the check above, so this branch is taken
                    // whenever more elements remain.
                    if (superclass.equals(AlertAssetSyncFailedRecord.class)) {
                        booleanProbe[45] = true;
                        // The remaining elements go over as the iterator, so their classes are not
                        // checked here against the first element's, and they share the cache the
                        // first insert filled.
                        com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxy.insert(realm, it, map);
                        booleanProbe[46] = true;
                    } else {
                        RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(superclass);
                        booleanProbe[47] = true;
                        throw missingProxyClassException;
                    }
                }
            } else {
                RealmException missingProxyClassException2 = RealmProxyMediator.getMissingProxyClassException(superclass);
                booleanProbe[42] = true;
                throw missingProxyClassException2;
            }
        }
        booleanProbe[48] = true;
    }

    /**
     * Same class resolution as the single insert, but forwards to the proxy's insertOrUpdate with
     * the caller's cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        boolean[] booleanProbe = $jacocoInit();
        Class cls;
        if (obj instanceof RealmObjectProxy) {
            cls = obj.getClass().getSuperclass();
            booleanProbe[49] = true;
        } else {
            cls = obj.getClass();
            booleanProbe[50] = true;
        }
        booleanProbe[51] = true;
        if (cls.equals(AlertAssetSyncFailedRecord.class)) {
            booleanProbe[52] = true;
            com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxy.insertOrUpdate(realm, (AlertAssetSyncFailedRecord) obj, cache);
            booleanProbe[54] = true;
        } else {
            RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(cls);
            booleanProbe[53] = true;
            throw missingProxyClassException;
        }
    }

    /**
     * Mirrors the collection insert. The first element decides the proxy and is written alone,
     * then the rest of the iterator goes to the proxy's iterator overload with the same fresh
     * cache. An empty collection does nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        boolean[] booleanProbe = $jacocoInit();
        Iterator<? extends RealmModel> it = objects.iterator();
        booleanProbe[55] = true;
        HashMap map = new HashMap(objects.size());
        booleanProbe[56] = true;
        if (!it.hasNext()) {
            booleanProbe[57] = true;
        } else {
            booleanProbe[58] = true;
            RealmModel next = it.next();
            booleanProbe[59] = true;
            Class superclass;
            if (next instanceof RealmObjectProxy) {
                superclass = next.getClass().getSuperclass();
                booleanProbe[60] = true;
            } else {
                superclass = next.getClass();
                booleanProbe[61] = true;
            }
            booleanProbe[62] = true;
            if (superclass.equals(AlertAssetSyncFailedRecord.class)) {
                booleanProbe[63] = true;
                com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxy.insertOrUpdate(realm, (AlertAssetSyncFailedRecord) next, map);
                if (!it.hasNext()) {
                    booleanProbe[65] = true;
                } else {
                    booleanProbe[66] = true;
                    if (superclass.equals(AlertAssetSyncFailedRecord.class)) {
                        booleanProbe[67] = true;
                        com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxy.insertOrUpdate(realm, it, map);
                        booleanProbe[68] = true;
                    } else {
                        RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(superclass);
                        booleanProbe[69] = true;
                        throw missingProxyClassException;
                    }
                }
            } else {
                RealmException missingProxyClassException2 = RealmProxyMediator.getMissingProxyClassException(superclass);
                booleanProbe[64] = true;
                throw missingProxyClassException2;
            }
        }
        booleanProbe[70] = true;
    }

    /**
     * Chooses the proxy by the requested class, not by the JSON content; the update flag is passed
     * through, and the result is cast to clazz.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) {
        boolean[] booleanProbe = $jacocoInit();
        RealmProxyMediator.checkClass(clazz);
        booleanProbe[71] = true;
        if (clazz.equals(AlertAssetSyncFailedRecord.class)) {
            booleanProbe[72] = true;
            E eCast = clazz.cast(com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
            booleanProbe[73] = true;
            return eCast;
        }
        RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(clazz);
        booleanProbe[74] = true;
        throw missingProxyClassException;
    }

    /**
     * Streaming counterpart of the JSON-object method: the proxy reads from the JsonReader, and no
     * update flag exists here.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) {
        boolean[] booleanProbe = $jacocoInit();
        RealmProxyMediator.checkClass(clazz);
        booleanProbe[75] = true;
        if (clazz.equals(AlertAssetSyncFailedRecord.class)) {
            booleanProbe[76] = true;
            E eCast = clazz.cast(com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxy.createUsingJsonStream(realm, reader));
            booleanProbe[77] = true;
            return eCast;
        }
        RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(clazz);
        booleanProbe[78] = true;
        throw missingProxyClassException;
    }

    /**
     * Always takes the superclass, so realmObject is expected to be a managed proxy instance. A
     * plain record's superclass is not AlertAssetSyncFailedRecord, so it lands in the exception
     * branch. The proxy is called with a starting depth of 0, the caller's maxDepth and the
     * caller's cache.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        boolean[] booleanProbe = $jacocoInit();
        Class superclass = realmObject.getClass().getSuperclass();
        booleanProbe[79] = true;
        if (superclass.equals(AlertAssetSyncFailedRecord.class)) {
            booleanProbe[80] = true;
            E eCast = (E) superclass.cast(com_am_shared_alert_model_storage_dao_records_AlertAssetSyncFailedRecordRealmProxy.createDetachedCopy((AlertAssetSyncFailedRecord) realmObject, 0, maxDepth, cache));
            booleanProbe[81] = true;
            return eCast;
        }
        RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(superclass);
        booleanProbe[82] = true;
        throw missingProxyClassException;
    }

    /**
     * Fetches the probe array from Offline.getProbes only when none is cached yet, then stores it
     * in $jacocoData for later calls; the size 86 covers the indices 0 through 85 used in this
     * class.
     */
    private static boolean[] $jacocoInit() {
        boolean[] booleanProbe = $jacocoData;
        if (booleanProbe == null) {
            booleanProbe = Offline.getProbes(7674567318079669093L, "io/realm/AlertRealmModuleMediator", 86);
            $jacocoData = booleanProbe;
        }
        return booleanProbe;
    }

    /**
     * Returns a constant true; nothing in this class changes it.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
