/*
 * Routes Realm's generic model operations to the per-class proxy code for two model types,
 * WorkerRecord and RecentWorkerRecord. Most overrides first find the model class. Where an
 * instance is passed and it is a generated proxy, they step up to its superclass. They then test
 * that class against WorkerRecord and then RecentWorkerRecord, and hand the work to the matching
 * proxy's static method. Any other class ends in the exception from getMissingProxyClassException.
 * MODEL_CLASSES, the schema map and the simple names list the same two classes, so adding a model
 * means touching every branch. A shared probe array records which branches have run.
 */
package io.realm;

import android.util.JsonReader;

import com.am.shared.worker.model.storage.records.RecentWorkerRecord;
import com.am.shared.worker.model.storage.records.WorkerRecord;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The RealmModule annotation marks this as a module of model classes; the classes it serves are
 * the two held in MODEL_CLASSES.
 */
@RealmModule
public class WorkerRealmModuleMediator extends RealmProxyMediator {
    /**
     * Filled lazily by $jacocoInit. Each index is set true when its branch runs, and indices 0 to
     * 119 are used across the class.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Built once in the static initializer and wrapped as unmodifiable, so getModelClasses can
     * return the same instance every time without callers changing it.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Only marks probe 0; the class keeps no instance state, so any number of instances behave the
     * same.
     */
    public WorkerRealmModuleMediator() {
        super();
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    /**
     * Stores an object in the Realm, or updates an existing one, by calling the proxy's
     * copyOrUpdate with that class's column info from the Realm schema. The flag z, the map and
     * the import flags pass through unchanged.
     */
    @Override // io.realm.internal.RealmProxyMediator
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E e, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        boolean[] zArr = $jacocoInit();
        Class cls;
        // A managed object is an instance of the generated proxy subclass, so its superclass is
        // the model class to match; an unmanaged object is matched by its own class.
        if (e instanceof RealmObjectProxy) {
            cls = e.getClass().getSuperclass();
            zArr[28] = true;
        } else {
            cls = e.getClass();
            zArr[29] = true;
        }
        zArr[30] = true;
        if (cls.equals(WorkerRecord.class)) {
            zArr[31] = true;
            // The cast depends on the schema holding the WorkerRecordColumnInfo that
            // createColumnInfo builds for this class.
            com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy.WorkerRecordColumnInfo workerRecordColumnInfo = (com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy.WorkerRecordColumnInfo) realm.getSchema().getColumnInfo(WorkerRecord.class);
            zArr[32] = true;
            WorkerRecord workerRecord = (WorkerRecord) e;
            E copy = (E) cls.cast(com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy.copyOrUpdate(realm, workerRecordColumnInfo, workerRecord, z, map, set));
            zArr[33] = true;
            return copy;
        }
        // Classes are tested in a fixed order: WorkerRecord first, then RecentWorkerRecord. A
        // model class outside this module falls through to the throw.
        if (!cls.equals(RecentWorkerRecord.class)) {
            zArr[37] = true;
            throw getMissingProxyClassException(cls);
        }
        zArr[34] = true;
        com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy.RecentWorkerRecordColumnInfo recentWorkerRecordColumnInfo = (com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy.RecentWorkerRecordColumnInfo) realm.getSchema().getColumnInfo(RecentWorkerRecord.class);
        zArr[35] = true;
        RecentWorkerRecord recentWorkerRecord = (RecentWorkerRecord) e;
        E copy = (E) cls.cast(com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy.copyOrUpdate(realm, recentWorkerRecordColumnInfo, recentWorkerRecord, z, map, set));
        zArr[36] = true;
        return copy;
    }

    /**
     * Builds the column mapping for one model class from the native schema info. checkClass
     * validates the argument before the class comparisons run.
     */
    @Override // io.realm.internal.RealmProxyMediator
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> cls, OsSchemaInfo osSchemaInfo) {
        boolean[] zArr = $jacocoInit();
        RealmProxyMediator.checkClass(cls);
        zArr[4] = true;
        if (cls.equals(WorkerRecord.class)) {
            zArr[5] = true;
            com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy.WorkerRecordColumnInfo createColumnInfo = com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy.createColumnInfo(osSchemaInfo);
            zArr[6] = true;
            return createColumnInfo;
        }
        if (!cls.equals(RecentWorkerRecord.class)) {
            zArr[9] = true;
            throw getMissingProxyClassException(cls);
        }
        zArr[7] = true;
        com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy.RecentWorkerRecordColumnInfo createColumnInfo2 = com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy.createColumnInfo(osSchemaInfo);
        zArr[8] = true;
        return createColumnInfo2;
    }

    /**
     * Makes a standalone copy of a managed object by calling the proxy's createDetachedCopy.
     * Unlike copyOrUpdate and insert, it always takes getSuperclass, so e must be a managed proxy.
     * For an unmanaged model, the superclass would match neither model class and would reach the
     * exception.
     */
    @Override // io.realm.internal.RealmProxyMediator
    public <E extends RealmModel> E createDetachedCopy(E e, int i, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        boolean[] zArr = $jacocoInit();
        Class superclass = e.getClass().getSuperclass();
        zArr[110] = true;
        if (superclass.equals(WorkerRecord.class)) {
            zArr[111] = true;
            WorkerRecord workerRecord = (WorkerRecord) e;
            // The proxy gets a starting depth of 0, the maximum depth i and the shared cache map.
            E copy = (E) superclass.cast(com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy.createDetachedCopy(workerRecord, 0, i, map));
            zArr[112] = true;
            return copy;
        }
        if (!superclass.equals(RecentWorkerRecord.class)) {
            zArr[115] = true;
            throw getMissingProxyClassException(superclass);
        }
        zArr[113] = true;
        RecentWorkerRecord recentWorkerRecord = (RecentWorkerRecord) e;
        E copy = (E) superclass.cast(com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy.createDetachedCopy(recentWorkerRecord, 0, i, map));
        zArr[114] = true;
        return copy;
    }

    /**
     * Builds or updates an object of the requested class from a JSONObject through the proxy, with
     * z passed as the update flag. A JSONException thrown while reading the object goes to the
     * caller.
     */
    @Override // io.realm.internal.RealmProxyMediator
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> cls, Realm realm, JSONObject jSONObject, boolean z) throws JSONException {
        boolean[] zArr = $jacocoInit();
        RealmProxyMediator.checkClass(cls);
        zArr[98] = true;
        if (cls.equals(WorkerRecord.class)) {
            zArr[99] = true;
            E cast = cls.cast(com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy.createOrUpdateUsingJsonObject(realm, jSONObject, z));
            zArr[100] = true;
            return cast;
        }
        if (!cls.equals(RecentWorkerRecord.class)) {
            zArr[103] = true;
            throw getMissingProxyClassException(cls);
        }
        zArr[101] = true;
        E cast2 = cls.cast(com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy.createOrUpdateUsingJsonObject(realm, jSONObject, z));
        zArr[102] = true;
        return cast2;
    }

    /**
     * Streaming counterpart that reads one object from the JsonReader through the proxy. It takes
     * no update flag, and an IOException from the reader goes to the caller.
     */
    @Override // io.realm.internal.RealmProxyMediator
    public <E extends RealmModel> E createUsingJsonStream(Class<E> cls, Realm realm, JsonReader jsonReader) throws IOException {
        boolean[] zArr = $jacocoInit();
        RealmProxyMediator.checkClass(cls);
        zArr[104] = true;
        if (cls.equals(WorkerRecord.class)) {
            zArr[105] = true;
            E cast = cls.cast(com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy.createUsingJsonStream(realm, jsonReader));
            zArr[106] = true;
            return cast;
        }
        if (!cls.equals(RecentWorkerRecord.class)) {
            zArr[109] = true;
            throw getMissingProxyClassException(cls);
        }
        zArr[107] = true;
        E cast2 = cls.cast(com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy.createUsingJsonStream(realm, jsonReader));
        zArr[108] = true;
        return cast2;
    }

    /**
     * Returns a new map on each call, sized for its two entries, that pairs each model class with
     * the object schema its proxy reports.
     */
    @Override // io.realm.internal.RealmProxyMediator
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        boolean[] zArr = $jacocoInit();
        HashMap hashMap = new HashMap(2);
        zArr[1] = true;
        hashMap.put(WorkerRecord.class, com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy.getExpectedObjectSchemaInfo());
        zArr[2] = true;
        hashMap.put(RecentWorkerRecord.class, com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy.getExpectedObjectSchemaInfo());
        zArr[3] = true;
        return hashMap;
    }

    /**
     * Returns the shared unmodifiable set, so a caller that tries to add or remove a class gets
     * UnsupportedOperationException.
     */
    @Override // io.realm.internal.RealmProxyMediator
    public Set<Class<? extends RealmModel>> getModelClasses() {
        boolean[] zArr = $jacocoInit();
        Set<Class<? extends RealmModel>> set = MODEL_CLASSES;
        zArr[27] = true;
        return set;
    }

    /**
     * Returns a fixed name for each class instead of asking the class object, so renaming or
     * transforming the class at runtime does not change it. For example, RecentWorkerRecord.class
     * gives "RecentWorkerRecord".
     */
    @Override // io.realm.internal.RealmProxyMediator
    public String getSimpleClassNameImpl(Class<? extends RealmModel> cls) {
        boolean[] zArr = $jacocoInit();
        RealmProxyMediator.checkClass(cls);
        zArr[10] = true;
        if (cls.equals(WorkerRecord.class)) {
            zArr[11] = true;
            return "WorkerRecord";
        }
        if (!cls.equals(RecentWorkerRecord.class)) {
            zArr[13] = true;
            throw getMissingProxyClassException(cls);
        }
        zArr[12] = true;
        return "RecentWorkerRecord";
    }

    /**
     * Inserts one object without returning a managed copy. The caller's map goes to the proxy
     * unchanged, so one map can serve a series of inserts.
     */
    @Override // io.realm.internal.RealmProxyMediator
    public void insert(Realm realm, RealmModel realmModel, Map<RealmModel, Long> map) {
        boolean[] zArr = $jacocoInit();
        Class cls;
        if (realmModel instanceof RealmObjectProxy) {
            cls = realmModel.getClass().getSuperclass();
            zArr[38] = true;
        } else {
            cls = realmModel.getClass();
            zArr[39] = true;
        }
        zArr[40] = true;
        if (cls.equals(WorkerRecord.class)) {
            zArr[41] = true;
            com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy.insert(realm, (WorkerRecord) realmModel, map);
            zArr[42] = true;
        } else {
            if (!cls.equals(RecentWorkerRecord.class)) {
                zArr[45] = true;
                throw getMissingProxyClassException(cls);
            }
            zArr[43] = true;
            com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy.insert(realm, (RecentWorkerRecord) realmModel, map);
            zArr[44] = true;
        }
        zArr[46] = true;
    }

    /**
     * Resolves the class the same way as insert, but calls the proxy's insertOrUpdate, passing the
     * caller's map through.
     */
    @Override // io.realm.internal.RealmProxyMediator
    public void insertOrUpdate(Realm realm, RealmModel realmModel, Map<RealmModel, Long> map) {
        boolean[] zArr = $jacocoInit();
        Class cls;
        if (realmModel instanceof RealmObjectProxy) {
            cls = realmModel.getClass().getSuperclass();
            zArr[68] = true;
        } else {
            cls = realmModel.getClass();
            zArr[69] = true;
        }
        zArr[70] = true;
        if (cls.equals(WorkerRecord.class)) {
            zArr[71] = true;
            com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy.insertOrUpdate(realm, (WorkerRecord) realmModel, map);
            zArr[72] = true;
        } else {
            if (!cls.equals(RecentWorkerRecord.class)) {
                zArr[75] = true;
                throw getMissingProxyClassException(cls);
            }
            zArr[73] = true;
            com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy.insertOrUpdate(realm, (RecentWorkerRecord) realmModel, map);
            zArr[74] = true;
        }
        zArr[76] = true;
    }

    /**
     * Returns a constant true and records no probe.
     */
    @Override // io.realm.internal.RealmProxyMediator
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Creates an empty proxy for the requested class while the thread's RealmObjectContext holds
     * the Realm, row, column info and flags, so the new proxy can read them as it is built. obj
     * must be a BaseRealm, or the cast throws ClassCastException once the context has been
     * fetched.
     */
    @Override // io.realm.internal.RealmProxyMediator
    public <E extends RealmModel> E newInstance(Class<E> cls, Object obj, Row row, ColumnInfo columnInfo, boolean z, List<String> list) {
        boolean[] zArr = $jacocoInit();
        // objectContext is fetched with get(), one context per thread, so setting it here leaves
        // other threads' contexts alone.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        E cast;
        // The labeled block lets the RecentWorkerRecord branch leave through break and clear the
        // context at the bottom. The WorkerRecord branch clears and returns right after the try.
        recentRecord: {
            E cast2;
            try {
                zArr[14] = true;
                realmObjectContext.set((BaseRealm) obj, row, columnInfo, z, list);
                zArr[15] = true;
                RealmProxyMediator.checkClass(cls);
                zArr[16] = true;
                if (!cls.equals(WorkerRecord.class)) {
                    zArr[17] = true;
                    if (!cls.equals(RecentWorkerRecord.class)) {
                        zArr[21] = true;
                        RealmException missingProxyClassException = getMissingProxyClassException(cls);
                        zArr[25] = true;
                        throw missingProxyClassException;
                    }
                    zArr[22] = true;
                    cast = cls.cast(new com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy());
                    zArr[23] = true;
                    break recentRecord;
                }
                zArr[18] = true;
                cast2 = cls.cast(new com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy());
                zArr[19] = true;
            } catch (Throwable th) {
                realmObjectContext.clear();
                zArr[26] = true;
                throw th;
            }
            // Each success path clears the context as well; skipping this would leave the Realm
            // and Row set for the next newInstance on this thread.
            realmObjectContext.clear();
            zArr[20] = true;
            return cast2;
        }
        realmObjectContext.clear();
        zArr[24] = true;
        return cast;
    }

    /**
     * Bulk insert that resolves the class from the first element only. That element is inserted on
     * its own, and the rest of the iterator goes to the proxy's iterator-based insert with the
     * same map. An empty collection does nothing. For example, with three WorkerRecords, element
     * one goes through insert(realm, WorkerRecord, map) and elements two and three through
     * insert(realm, it, map).
     */
    @Override // io.realm.internal.RealmProxyMediator
    public void insert(Realm realm, Collection<? extends RealmModel> collection) {
        boolean[] zArr = $jacocoInit();
        Iterator<? extends RealmModel> it = collection.iterator();
        zArr[47] = true;
        // Sized from the collection's count and shared by the single call and the iterator-based
        // call that follow.
        HashMap<RealmModel, Long> hashMap = new HashMap<>(collection.size());
        zArr[48] = true;
        if (!it.hasNext()) {
            zArr[49] = true;
        } else {
            zArr[50] = true;
            RealmModel next = it.next();
            zArr[51] = true;
            Class cls;
            if (next instanceof RealmObjectProxy) {
                cls = next.getClass().getSuperclass();
                zArr[52] = true;
            } else {
                cls = next.getClass();
                zArr[53] = true;
            }
            zArr[54] = true;
            if (cls.equals(WorkerRecord.class)) {
                zArr[55] = true;
                com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy.insert(realm, (WorkerRecord) next, hashMap);
                zArr[56] = true;
            } else {
                if (!cls.equals(RecentWorkerRecord.class)) {
                    zArr[59] = true;
                    throw getMissingProxyClassException(cls);
                }
                zArr[57] = true;
                com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy.insert(realm, (RecentWorkerRecord) next, hashMap);
                zArr[58] = true;
            }
            // The iterator is already past the first element, so the proxy continues from the
            // second. The class test repeats using the first element's class.
            if (!it.hasNext()) {
                zArr[60] = true;
            } else {
                zArr[61] = true;
                if (cls.equals(WorkerRecord.class)) {
                    zArr[62] = true;
                    com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy.insert(realm, it, hashMap);
                    zArr[63] = true;
                } else {
                    if (!cls.equals(RecentWorkerRecord.class)) {
                        zArr[66] = true;
                        throw getMissingProxyClassException(cls);
                    }
                    zArr[64] = true;
                    com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy.insert(realm, it, hashMap);
                    zArr[65] = true;
                }
            }
        }
        zArr[67] = true;
    }

    /**
     * Follows the same path as the bulk insert but uses insertOrUpdate, both for the first element
     * and for the remaining iterator. The first element's class picks the proxy for the whole
     * collection, and an empty collection does nothing.
     */
    @Override // io.realm.internal.RealmProxyMediator
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> collection) {
        boolean[] zArr = $jacocoInit();
        Iterator<? extends RealmModel> it = collection.iterator();
        zArr[77] = true;
        HashMap<RealmModel, Long> hashMap = new HashMap<>(collection.size());
        zArr[78] = true;
        if (!it.hasNext()) {
            zArr[79] = true;
        } else {
            zArr[80] = true;
            RealmModel next = it.next();
            zArr[81] = true;
            Class cls;
            if (next instanceof RealmObjectProxy) {
                cls = next.getClass().getSuperclass();
                zArr[82] = true;
            } else {
                cls = next.getClass();
                zArr[83] = true;
            }
            zArr[84] = true;
            if (cls.equals(WorkerRecord.class)) {
                zArr[85] = true;
                com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy.insertOrUpdate(realm, (WorkerRecord) next, hashMap);
                zArr[86] = true;
            } else {
                if (!cls.equals(RecentWorkerRecord.class)) {
                    zArr[89] = true;
                    throw getMissingProxyClassException(cls);
                }
                zArr[87] = true;
                com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy.insertOrUpdate(realm, (RecentWorkerRecord) next, hashMap);
                zArr[88] = true;
            }
            if (!it.hasNext()) {
                zArr[90] = true;
            } else {
                zArr[91] = true;
                if (cls.equals(WorkerRecord.class)) {
                    zArr[92] = true;
                    com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy.insertOrUpdate(realm, it, hashMap);
                    zArr[93] = true;
                } else {
                    if (!cls.equals(RecentWorkerRecord.class)) {
                        zArr[96] = true;
                        throw getMissingProxyClassException(cls);
                    }
                    zArr[94] = true;
                    com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy.insertOrUpdate(realm, it, hashMap);
                    zArr[95] = true;
                }
            }
        }
        zArr[97] = true;
    }

    // Coverage probe array for this class, created on first use
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            // Fetched once and cached in $jacocoData; the size 120 covers the highest index used,
            // 119.
            zArr = Offline.getProbes(2070969284086732210L, "io/realm/WorkerRealmModuleMediator", 120);
            $jacocoData = zArr;
        }
        return zArr;
    }

    static {
        // Runs once at class load and fills MODEL_CLASSES with the same two classes, in the same
        // order, that the methods test.
        boolean[] $jacocoInit = $jacocoInit();
        HashSet hashSet = new HashSet(2);
        $jacocoInit[116] = true;
        hashSet.add(WorkerRecord.class);
        $jacocoInit[117] = true;
        hashSet.add(RecentWorkerRecord.class);
        $jacocoInit[118] = true;
        // Callers see only the read-only wrapper, and the backing HashSet is reachable only
        // through it.
        MODEL_CLASSES = Collections.unmodifiableSet(hashSet);
        $jacocoInit[119] = true;
    }
}
