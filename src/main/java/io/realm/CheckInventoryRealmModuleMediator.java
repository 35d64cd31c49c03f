/*
 * Routes Realm's generic model operations to the generated proxy class for one of two record
 * types, CheckInventoryAssetRecord and CheckInventorySessionRecord. Each overriding method first
 * works out which model class is involved, either from a Class argument checked by
 * RealmProxyMediator.checkClass or from the runtime class of the object passed in. It then calls
 * the matching static method on that type's proxy class, and throws the RealmException from
 * getMissingProxyClassException for any other class. The shared state is the unmodifiable
 * MODEL_CLASSES set and a coverage flag array, which every method except transformerApplied
 * fetches through $jacocoInit and marks as it passes each step. newInstance depends on the
 * per-thread BaseRealm object context being filled before a proxy is built and cleared afterwards.
 */
package io.realm;

import android.util.JsonReader;

import com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord;
import com.am.shared.ci.model.storage.records.CheckInventorySessionRecord;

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
 * Marks this mediator as a Realm module whose schema is exactly the two record classes handled in
 * every branch below; adding a model means extending MODEL_CLASSES, the schema map and each
 * dispatch chain together.
 */
@RealmModule
public class CheckInventoryRealmModuleMediator extends RealmProxyMediator {

    /**
     * Coverage flags shared by all methods of the class, filled lazily by $jacocoInit; each index
     * is set once its step has run.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Fixed set of the two model classes this module serves; it is built once in the static block
     * and handed out as-is by getModelClasses.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        boolean[] zArrayInitProbes = $jacocoInit();
        // Initial capacity 2 matches the two classes added next.
        HashSet hashSet = new HashSet(2);
        zArrayInitProbes[116] = true;
        hashSet.add(CheckInventoryAssetRecord.class);
        zArrayInitProbes[117] = true;
        hashSet.add(CheckInventorySessionRecord.class);
        zArrayInitProbes[118] = true;
        // Wrapping makes the shared set read-only, so callers of getModelClasses can't alter the
        // module's schema through the returned reference.
        MODEL_CLASSES = Collections.unmodifiableSet(hashSet);
        zArrayInitProbes[119] = true;
    }

    public CheckInventoryRealmModuleMediator() {
        $jacocoInit()[0] = true;
    }

    /**
     * Builds a fresh map on each call, keyed by model class, with the schema description each
     * proxy class reports for its table.
     */
    @Override // io.realm.internal.RealmProxyMediator
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        boolean[] zArrayInitProbes = $jacocoInit();
        HashMap map = new HashMap(2);
        zArrayInitProbes[1] = true;
        map.put(CheckInventoryAssetRecord.class, com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.getExpectedObjectSchemaInfo());
        zArrayInitProbes[2] = true;
        map.put(CheckInventorySessionRecord.class, com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy.getExpectedObjectSchemaInfo());
        zArrayInitProbes[3] = true;
        return map;
    }

    /**
     * Returns the column index holder for the table of cls, built by that class's proxy from the
     * schema info; the result is later read back via realm.getSchema().getColumnInfo in
     * copyOrUpdate.
     */
    @Override // io.realm.internal.RealmProxyMediator
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> cls, OsSchemaInfo osSchemaInfo) {
        boolean[] zArrayInitProbes = $jacocoInit();
        RealmProxyMediator.checkClass(cls);
        zArrayInitProbes[4] = true;
        if (cls.equals(CheckInventoryAssetRecord.class)) {
            zArrayInitProbes[5] = true;
            com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.CheckInventoryAssetRecordColumnInfo checkInventoryAssetRecordColumnInfoCreateColumnInfo = com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.createColumnInfo(osSchemaInfo);
            zArrayInitProbes[6] = true;
            return checkInventoryAssetRecordColumnInfoCreateColumnInfo;
        }
        if (cls.equals(CheckInventorySessionRecord.class)) {
            zArrayInitProbes[7] = true;
            com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy.CheckInventorySessionRecordColumnInfo checkInventorySessionRecordColumnInfoCreateColumnInfo = com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy.createColumnInfo(osSchemaInfo);
            zArrayInitProbes[8] = true;
            return checkInventorySessionRecordColumnInfoCreateColumnInfo;
        }
        // Reached for any class outside the two models; the exception is created by the base
        // mediator and thrown here, so no null is ever returned.
        RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(cls);
        zArrayInitProbes[9] = true;
        throw missingProxyClassException;
    }

    /**
     * Returns the plain class name as a fixed string for each of the two models, so the result
     * does not depend on reflection on a subclass.
     */
    @Override // io.realm.internal.RealmProxyMediator
    public String getSimpleClassNameImpl(Class<? extends RealmModel> cls) {
        boolean[] zArrayInitProbes = $jacocoInit();
        RealmProxyMediator.checkClass(cls);
        zArrayInitProbes[10] = true;
        if (cls.equals(CheckInventoryAssetRecord.class)) {
            zArrayInitProbes[11] = true;
            return "CheckInventoryAssetRecord";
        }
        if (cls.equals(CheckInventorySessionRecord.class)) {
            zArrayInitProbes[12] = true;
            return "CheckInventorySessionRecord";
        }
        RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(cls);
        zArrayInitProbes[13] = true;
        throw missingProxyClassException;
    }

    /**
     * Creates an empty proxy for cls bound to the given realm, row and column info. The proxy is
     * expected to pick these up from the per-thread object context while it is built, so the
     * context is filled first and cleared on every exit path.
     */
    @Override // io.realm.internal.RealmProxyMediator
    public <E extends RealmModel> E newInstance(Class<E> cls, Object obj, Row row, ColumnInfo columnInfo, boolean z, List<String> list) {
        boolean[] zArrayInitProbes = $jacocoInit();
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        E ecast;
        try {
            zArrayInitProbes[14] = true;
            // The untyped obj is cast to BaseRealm here; passing any other type fails with
            // ClassCastException, which the catch below still handles by clearing the context.
            realmObjectContext.set((BaseRealm) obj, row, columnInfo, z, list);
            zArrayInitProbes[15] = true;
            // The class check runs after the context is set, so a rejected class also passes
            // through the catch and leaves no stale context on this thread.
            RealmProxyMediator.checkClass(cls);
            zArrayInitProbes[16] = true;
            if (!cls.equals(CheckInventoryAssetRecord.class)) {
                zArrayInitProbes[17] = true;
                if (!cls.equals(CheckInventorySessionRecord.class)) {
                    zArrayInitProbes[21] = true;
                    RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(cls);
                    zArrayInitProbes[25] = true;
                    throw missingProxyClassException;
                }
                zArrayInitProbes[22] = true;
                ecast = cls.cast(new com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy());
                zArrayInitProbes[23] = true;
            } else {
                zArrayInitProbes[18] = true;
                ecast = cls.cast(new com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy());
                zArrayInitProbes[19] = true;
            }
        } catch (Throwable t) {
            realmObjectContext.clear();
            zArrayInitProbes[26] = true;
            throw t;
        }
        realmObjectContext.clear();
        // Marks the success flag for the branch taken: an asset record sets index 20, while a
        // session record (the only other class that can get this far) sets index 24.
        zArrayInitProbes[cls.equals(CheckInventoryAssetRecord.class) ? 20 : 24] = true;
        return ecast;
    }

    @Override // io.realm.internal.RealmProxyMediator
    public Set<Class<? extends RealmModel>> getModelClasses() {
        boolean[] zArrayInitProbes = $jacocoInit();
        // Returns the shared unmodifiable set itself, not a copy.
        Set<Class<? extends RealmModel>> set = MODEL_CLASSES;
        zArrayInitProbes[27] = true;
        return set;
    }

    /**
     * Copies an unmanaged object into the realm, or updates the existing one, through the proxy of
     * its model class. z is passed through unchanged, and the map and flag set are forwarded so
     * the proxy can reuse objects it has already copied.
     */
    @Override // io.realm.internal.RealmProxyMediator
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E e, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        Class superclass;
        boolean[] zArrayInitProbes = $jacocoInit();
        // A managed object is an instance of a generated proxy subclass, so its superclass is the
        // model class; an unmanaged object is the model class itself. For example, a managed
        // session record resolves to CheckInventorySessionRecord via getSuperclass.
        if (e instanceof RealmObjectProxy) {
            superclass = e.getClass().getSuperclass();
            zArrayInitProbes[28] = true;
        } else {
            superclass = e.getClass();
            zArrayInitProbes[29] = true;
        }
        zArrayInitProbes[30] = true;
        if (superclass.equals(CheckInventoryAssetRecord.class)) {
            zArrayInitProbes[31] = true;
            // The column info kept by the realm's schema is cast to this proxy's own holder type,
            // which the proxy's copyOrUpdate needs in order to address columns.
            com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.CheckInventoryAssetRecordColumnInfo assetColumnInfo = (com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.CheckInventoryAssetRecordColumnInfo) realm.getSchema().getColumnInfo(CheckInventoryAssetRecord.class);
            zArrayInitProbes[32] = true;
            // The proxy returns the model type; the cast through superclass then the unchecked
            // cast to E give back the caller's type.
            E ecast = (E) superclass.cast(com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.copyOrUpdate(realm, assetColumnInfo, (CheckInventoryAssetRecord) e, z, map, set));
            zArrayInitProbes[33] = true;
            return ecast;
        }
        if (superclass.equals(CheckInventorySessionRecord.class)) {
            zArrayInitProbes[34] = true;
            com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy.CheckInventorySessionRecordColumnInfo sessionColumnInfo = (com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy.CheckInventorySessionRecordColumnInfo) realm.getSchema().getColumnInfo(CheckInventorySessionRecord.class);
            zArrayInitProbes[35] = true;
            E ecast2 = (E) superclass.cast(com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy.copyOrUpdate(realm, sessionColumnInfo, (CheckInventorySessionRecord) e, z, map, set));
            zArrayInitProbes[36] = true;
            return ecast2;
        }
        RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(superclass);
        zArrayInitProbes[37] = true;
        throw missingProxyClassException;
    }

    /**
     * Inserts one object and records it in map, which the proxy uses to track objects already
     * written during this insert.
     */
    @Override // io.realm.internal.RealmProxyMediator
    public void insert(Realm realm, RealmModel realmModel, Map<RealmModel, Long> map) {
        Class superclass;
        boolean[] zArrayInitProbes = $jacocoInit();
        if (realmModel instanceof RealmObjectProxy) {
            superclass = realmModel.getClass().getSuperclass();
            zArrayInitProbes[38] = true;
        } else {
            superclass = realmModel.getClass();
            zArrayInitProbes[39] = true;
        }
        zArrayInitProbes[40] = true;
        if (superclass.equals(CheckInventoryAssetRecord.class)) {
            zArrayInitProbes[41] = true;
            com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.insert(realm, (CheckInventoryAssetRecord) realmModel, map);
            zArrayInitProbes[42] = true;
        } else if (superclass.equals(CheckInventorySessionRecord.class)) {
            zArrayInitProbes[43] = true;
            com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy.insert(realm, (CheckInventorySessionRecord) realmModel, map);
            zArrayInitProbes[44] = true;
        } else {
            RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(superclass);
            zArrayInitProbes[45] = true;
            throw missingProxyClassException;
        }
        // Reached only when one of the two branches has inserted the object.
        zArrayInitProbes[46] = true;
    }

    /**
     * Bulk insert that assumes every element has the model class of the first one: the first
     * element is dispatched on its own, then the same iterator, already advanced past it, goes to
     * that class's bulk insert.
     */
    @Override // io.realm.internal.RealmProxyMediator
    public void insert(Realm realm, Collection<? extends RealmModel> collection) {
        boolean[] zArrayInitProbes = $jacocoInit();
        Iterator<? extends RealmModel> it = collection.iterator();
        zArrayInitProbes[47] = true;
        // One map shared by both proxy calls below, sized to the collection, so objects recorded
        // while inserting the first element are visible to the bulk call.
        HashMap<RealmModel, Long> map = new HashMap<>(collection.size());
        zArrayInitProbes[48] = true;
        // An empty collection does nothing and raises no error.
        if (!it.hasNext()) {
            zArrayInitProbes[49] = true;
        } else {
            zArrayInitProbes[50] = true;
            RealmModel next = it.next();
            zArrayInitProbes[51] = true;
            Class superclass;
            // Same class resolution as copyOrUpdate: proxies resolve to their superclass, plain
            // objects to their own class.
            if (next instanceof RealmObjectProxy) {
                superclass = next.getClass().getSuperclass();
                zArrayInitProbes[52] = true;
            } else {
                superclass = next.getClass();
                zArrayInitProbes[53] = true;
            }
            zArrayInitProbes[54] = true;
            if (superclass.equals(CheckInventoryAssetRecord.class)) {
                zArrayInitProbes[55] = true;
                com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.insert(realm, (CheckInventoryAssetRecord) next, map);
                zArrayInitProbes[56] = true;
            } else if (superclass.equals(CheckInventorySessionRecord.class)) {
                zArrayInitProbes[57] = true;
                com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy.insert(realm, (CheckInventorySessionRecord) next, map);
                zArrayInitProbes[58] = true;
            } else {
                RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(superclass);
                zArrayInitProbes[59] = true;
                throw missingProxyClassException;
            }
            // With a single element nothing is left to hand on; for three session records, the
            // first goes through the single insert and the remaining two through the iterator
            // call.
            if (!it.hasNext()) {
                zArrayInitProbes[60] = true;
            } else {
                zArrayInitProbes[61] = true;
                // Selects the bulk method by the first element's class; later elements are not
                // re-checked here and are cast by the chosen proxy.
                if (superclass.equals(CheckInventoryAssetRecord.class)) {
                    zArrayInitProbes[62] = true;
                    com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.insert(realm, it, map);
                    zArrayInitProbes[63] = true;
                } else if (superclass.equals(CheckInventorySessionRecord.class)) {
                    zArrayInitProbes[64] = true;
                    com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy.insert(realm, it, map);
                    zArrayInitProbes[65] = true;
                } else {
                    RealmException missingProxyClassException2 = RealmProxyMediator.getMissingProxyClassException(superclass);
                    zArrayInitProbes[66] = true;
                    throw missingProxyClassException2;
                }
            }
        }
        zArrayInitProbes[67] = true;
    }

    /**
     * Same dispatch as the single-object insert, but calls insertOrUpdate, so the proxy may update
     * an existing row instead of adding a new one.
     */
    @Override // io.realm.internal.RealmProxyMediator
    public void insertOrUpdate(Realm realm, RealmModel realmModel, Map<RealmModel, Long> map) {
        Class superclass;
        boolean[] zArrayInitProbes = $jacocoInit();
        if (realmModel instanceof RealmObjectProxy) {
            superclass = realmModel.getClass().getSuperclass();
            zArrayInitProbes[68] = true;
        } else {
            superclass = realmModel.getClass();
            zArrayInitProbes[69] = true;
        }
        zArrayInitProbes[70] = true;
        if (superclass.equals(CheckInventoryAssetRecord.class)) {
            zArrayInitProbes[71] = true;
            com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.insertOrUpdate(realm, (CheckInventoryAssetRecord) realmModel, map);
            zArrayInitProbes[72] = true;
        } else if (superclass.equals(CheckInventorySessionRecord.class)) {
            zArrayInitProbes[73] = true;
            com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy.insertOrUpdate(realm, (CheckInventorySessionRecord) realmModel, map);
            zArrayInitProbes[74] = true;
        } else {
            RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(superclass);
            zArrayInitProbes[75] = true;
            throw missingProxyClassException;
        }
        zArrayInitProbes[76] = true;
    }

    /**
     * Mirrors the collection insert: the first element fixes the model class and is written alone,
     * then the remaining elements go on the same iterator and map to that class's insertOrUpdate.
     */
    @Override // io.realm.internal.RealmProxyMediator
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> collection) {
        boolean[] zArrayInitProbes = $jacocoInit();
        Iterator<? extends RealmModel> it = collection.iterator();
        zArrayInitProbes[77] = true;
        HashMap<RealmModel, Long> map = new HashMap<>(collection.size());
        zArrayInitProbes[78] = true;
        // An empty collection writes nothing.
        if (!it.hasNext()) {
            zArrayInitProbes[79] = true;
        } else {
            zArrayInitProbes[80] = true;
            RealmModel next = it.next();
            zArrayInitProbes[81] = true;
            Class superclass;
            if (next instanceof RealmObjectProxy) {
                superclass = next.getClass().getSuperclass();
                zArrayInitProbes[82] = true;
            } else {
                superclass = next.getClass();
                zArrayInitProbes[83] = true;
            }
            zArrayInitProbes[84] = true;
            if (superclass.equals(CheckInventoryAssetRecord.class)) {
                zArrayInitProbes[85] = true;
                com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.insertOrUpdate(realm, (CheckInventoryAssetRecord) next, map);
                zArrayInitProbes[86] = true;
            } else if (superclass.equals(CheckInventorySessionRecord.class)) {
                zArrayInitProbes[87] = true;
                com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy.insertOrUpdate(realm, (CheckInventorySessionRecord) next, map);
                zArrayInitProbes[88] = true;
            } else {
                RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(superclass);
                zArrayInitProbes[89] = true;
                throw missingProxyClassException;
            }
            // With one element the work is done; otherwise the iterator is already past the first
            // element, so it is not written twice.
            if (!it.hasNext()) {
                zArrayInitProbes[90] = true;
            } else {
                zArrayInitProbes[91] = true;
                if (superclass.equals(CheckInventoryAssetRecord.class)) {
                    zArrayInitProbes[92] = true;
                    com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.insertOrUpdate(realm, it, map);
                    zArrayInitProbes[93] = true;
                } else if (superclass.equals(CheckInventorySessionRecord.class)) {
                    zArrayInitProbes[94] = true;
                    com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy.insertOrUpdate(realm, it, map);
                    zArrayInitProbes[95] = true;
                } else {
                    RealmException missingProxyClassException2 = RealmProxyMediator.getMissingProxyClassException(superclass);
                    zArrayInitProbes[96] = true;
                    throw missingProxyClassException2;
                }
            }
        }
        zArrayInitProbes[97] = true;
    }

    /**
     * Creates or updates an object of cls from a JSON object through that class's proxy; z is
     * passed through unchanged and JSONException comes from the proxy.
     */
    @Override // io.realm.internal.RealmProxyMediator
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> cls, Realm realm, JSONObject jSONObject, boolean z) throws org.json.JSONException {
        boolean[] zArrayInitProbes = $jacocoInit();
        RealmProxyMediator.checkClass(cls);
        zArrayInitProbes[98] = true;
        if (cls.equals(CheckInventoryAssetRecord.class)) {
            zArrayInitProbes[99] = true;
            E ecastCast = cls.cast(com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.createOrUpdateUsingJsonObject(realm, jSONObject, z));
            zArrayInitProbes[100] = true;
            return ecastCast;
        }
        if (cls.equals(CheckInventorySessionRecord.class)) {
            zArrayInitProbes[101] = true;
            E ecastCast2 = cls.cast(com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy.createOrUpdateUsingJsonObject(realm, jSONObject, z));
            zArrayInitProbes[102] = true;
            return ecastCast2;
        }
        RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(cls);
        zArrayInitProbes[103] = true;
        throw missingProxyClassException;
    }

    /**
     * Reads one object of cls from the stream through the matching proxy; the reader is consumed
     * by the proxy, and IOException comes from it.
     */
    @Override // io.realm.internal.RealmProxyMediator
    public <E extends RealmModel> E createUsingJsonStream(Class<E> cls, Realm realm, JsonReader jsonReader) throws java.io.IOException {
        boolean[] zArrayInitProbes = $jacocoInit();
        RealmProxyMediator.checkClass(cls);
        zArrayInitProbes[104] = true;
        if (cls.equals(CheckInventoryAssetRecord.class)) {
            zArrayInitProbes[105] = true;
            E ecastCast = cls.cast(com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.createUsingJsonStream(realm, jsonReader));
            zArrayInitProbes[106] = true;
            return ecastCast;
        }
        if (cls.equals(CheckInventorySessionRecord.class)) {
            zArrayInitProbes[107] = true;
            E ecastCast2 = cls.cast(com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy.createUsingJsonStream(realm, jsonReader));
            zArrayInitProbes[108] = true;
            return ecastCast2;
        }
        RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(cls);
        zArrayInitProbes[109] = true;
        throw missingProxyClassException;
    }

    /**
     * Makes an unmanaged copy of e through its proxy, starting at depth 0 and stopping at depth i,
     * with map used as the cache for objects already copied.
     */
    @Override // io.realm.internal.RealmProxyMediator
    public <E extends RealmModel> E createDetachedCopy(E e, int i, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        boolean[] zArrayInitProbes = $jacocoInit();
        // Unlike copyOrUpdate, the superclass is always taken, so the model class is found only
        // when e is a proxy subclass; a plain model instance resolves to its parent class and goes
        // to the missing-proxy exception.
        Class superclass = e.getClass().getSuperclass();
        zArrayInitProbes[110] = true;
        if (superclass.equals(CheckInventoryAssetRecord.class)) {
            zArrayInitProbes[111] = true;
            E ecast = (E) superclass.cast(com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.createDetachedCopy((CheckInventoryAssetRecord) e, 0, i, map));
            zArrayInitProbes[112] = true;
            return ecast;
        }
        if (superclass.equals(CheckInventorySessionRecord.class)) {
            zArrayInitProbes[113] = true;
            E ecast2 = (E) superclass.cast(com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy.createDetachedCopy((CheckInventorySessionRecord) e, 0, i, map));
            zArrayInitProbes[114] = true;
            return ecast2;
        }
        RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(superclass);
        zArrayInitProbes[115] = true;
        throw missingProxyClassException;
    }

    /**
     * Fetches the flag array once and caches it in $jacocoData; later calls return the cached
     * array.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            // Requests an array of 120 flags, which covers indices 0 to 119 used across this
            // class.
            zArr = Offline.getProbes(1014785408045215302L, "io/realm/CheckInventoryRealmModuleMediator", 120);
            $jacocoData = zArr;
        }
        return zArr;
    }

    /**
     * Reports true on every call; it records no coverage flag because it never calls $jacocoInit.
     */
    @Override // io.realm.internal.RealmProxyMediator
    public boolean transformerApplied() {
        return true;
    }
}
