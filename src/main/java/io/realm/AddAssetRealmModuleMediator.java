/*
 * Routes Realm's per-class operations for a schema with one model class, AddAssetRecord, to that
 * record's proxy class. The dispatching methods first work out the model class, either from the
 * Class argument or from the object, taking the superclass when the object is a RealmObjectProxy.
 * They compare that class with AddAssetRecord, delegate to the matching proxy method on a match,
 * and otherwise throw the exception built by getMissingProxyClassException. Shared state is the
 * read-only MODEL_CLASSES set and the coverage flag array. Most methods fetch that array through
 * $jacocoInit and set a flag as each path is reached.
 */
package io.realm;

import android.util.JsonReader;

import com.am.shared.addasset.model.addasset.storage.records.AddAssetRecord;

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

@RealmModule
public class AddAssetRealmModuleMediator extends RealmProxyMediator {

    /**
     * Filled on first use by $jacocoInit. Each index is set to true once its branch has run; for
     * example, index 0 is set in the constructor and indexes 83 to 85 in the static block below.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Built once at class load as a read-only one-element set, so getModelClasses can hand out the
     * same instance without callers being able to add or remove classes.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Fetching the flag array first means it exists before flags 83 to 85 are set in this
        // block.
        boolean[] probes = $jacocoInit();
        HashSet modelClasses = new HashSet(1);
        probes[83] = true;
        modelClasses.add(AddAssetRecord.class);
        probes[84] = true;
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
        probes[85] = true;
    }

    public AddAssetRealmModuleMediator() {
        $jacocoInit()[0] = true;
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        boolean[] probes = $jacocoInit();
        // The class check runs before the comparison, and the same order is kept in every method
        // that receives a Class argument.
        RealmProxyMediator.checkClass(clazz);
        probes[7] = true;
        // Matching uses equals, so only the exact class passes. A subclass of AddAssetRecord, or
        // any other model, falls through to the throw.
        if (clazz.equals(AddAssetRecord.class)) {
            probes[8] = true;
            return "AddAssetRecord";
        }
        RealmException missingProxyClassException = getMissingProxyClassException(clazz);
        probes[9] = true;
        throw missingProxyClassException;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        boolean[] probes = $jacocoInit();
        RealmProxyMediator.checkClass(clazz);
        probes[3] = true;
        if (clazz.equals(AddAssetRecord.class)) {
            probes[4] = true;
            // The column info is built by the proxy from the schemaInfo passed in, not from a live
            // Realm.
            com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy.AddAssetRecordColumnInfo createColumnInfo = com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy.createColumnInfo(schemaInfo);
            probes[5] = true;
            return createColumnInfo;
        }
        RealmException missingProxyClassException = getMissingProxyClassException(clazz);
        probes[6] = true;
        throw missingProxyClassException;
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        boolean[] probes = $jacocoInit();
        // The object context comes from BaseRealm's per-thread holder, so it only affects proxies
        // constructed on this thread.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        E cast;
        try {
            probes[10] = true;
            // The realm, row, column info and field settings are stored before the proxy is
            // constructed, so that construction can pick them up from the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            probes[11] = true;
            RealmProxyMediator.checkClass(clazz);
            probes[12] = true;
            // The class check happens inside the try, so a wrong class still reaches the catch and
            // clears the context before the exception leaves.
            if (!clazz.equals(AddAssetRecord.class)) {
                probes[13] = true;
                RealmException missingProxyClassException = getMissingProxyClassException(clazz);
                probes[17] = true;
                throw missingProxyClassException;
            }
            probes[14] = true;
            cast = clazz.cast(new com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy());
            probes[15] = true;
        } catch (Throwable e) {
            // Clearing before rethrowing keeps a failed call from leaving this row in the
            // per-thread context for the next newInstance call.
            objectContext.clear();
            probes[18] = true;
            throw e;
        }
        // The context is cleared on the success path too, so it only holds values for the duration
        // of one call.
        objectContext.clear();
        probes[16] = true;
        return cast;
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        boolean[] probes = $jacocoInit();
        // A new map is built on every call with capacity 1 for the single model class, so callers
        // may modify it without affecting later calls.
        HashMap hashMap = new HashMap(1);
        probes[1] = true;
        hashMap.put(AddAssetRecord.class, com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy.getExpectedObjectSchemaInfo());
        probes[2] = true;
        return hashMap;
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        boolean[] probes = $jacocoInit();
        Set<Class<? extends RealmModel>> set = MODEL_CLASSES;
        probes[19] = true;
        return set;
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean[] probes = $jacocoInit();
        Class<?> superclass;
        // A managed object is an instance of a proxy class that extends the model, so its
        // superclass is AddAssetRecord. An unmanaged object is compared by its own class.
        if (obj instanceof RealmObjectProxy) {
            superclass = obj.getClass().getSuperclass();
            probes[20] = true;
        } else {
            superclass = obj.getClass();
            probes[21] = true;
        }
        probes[22] = true;
        if (superclass.equals(AddAssetRecord.class)) {
            probes[23] = true;
            // The column info comes from the realm's schema and is cast to the record's specific
            // column info type, which the proxy's copyOrUpdate requires.
            com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy.AddAssetRecordColumnInfo columnInfo = (com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy.AddAssetRecordColumnInfo) realm.getSchema().getColumnInfo(AddAssetRecord.class);
            probes[24] = true;
            // The update flag, shared cache and import flags are passed through unchanged, and the
            // proxy's result is cast back to the caller's type E.
            E cast = (E) superclass.cast(com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy.copyOrUpdate(realm, columnInfo, (AddAssetRecord) obj, update, cache, flags));
            probes[25] = true;
            return cast;
        }
        RealmException missingProxyClassException = getMissingProxyClassException(superclass);
        probes[26] = true;
        throw missingProxyClassException;
    }

    @Override
    public void insert(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        boolean[] probes = $jacocoInit();
        Class<?> superclass;
        if (obj instanceof RealmObjectProxy) {
            superclass = obj.getClass().getSuperclass();
            probes[27] = true;
        } else {
            superclass = obj.getClass();
            probes[28] = true;
        }
        probes[29] = true;
        if (superclass.equals(AddAssetRecord.class)) {
            probes[30] = true;
            // The cache passed in is handed to the proxy as is, so callers inserting several
            // objects can share one cache across calls.
            com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy.insert(realm, (AddAssetRecord) obj, cache);
            probes[32] = true;
            return;
        }
        RealmException missingProxyClassException = getMissingProxyClassException(superclass);
        probes[31] = true;
        throw missingProxyClassException;
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        boolean[] probes = $jacocoInit();
        // With an empty collection the iterator has no element, the cache is created with capacity
        // 0, and the method returns without inserting or throwing.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        probes[33] = true;
        // One cache is sized to the collection and shared by the first single insert and the batch
        // insert that follows.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        probes[34] = true;
        if (iterator.hasNext()) {
            probes[36] = true;
            RealmModel object = iterator.next();
            probes[37] = true;
            Class<?> clazz;
            if (object instanceof RealmObjectProxy) {
                clazz = object.getClass().getSuperclass();
                probes[38] = true;
            } else {
                clazz = object.getClass();
                probes[39] = true;
            }
            probes[40] = true;
            // Only the first element's class is checked here. The rest are passed to the proxy as
            // an iterator, without a class check in this method.
            if (!clazz.equals(AddAssetRecord.class)) {
                RealmException missingProxyClassException = getMissingProxyClassException(clazz);
                probes[42] = true;
                throw missingProxyClassException;
            }
            probes[41] = true;
            // The first element is inserted on its own with the shared cache before the batch
            // call. The iterator has already moved past it, so the batch starts at the second
            // element.
            com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy.insert(realm, (AddAssetRecord) object, cache);
            if (!iterator.hasNext()) {
                probes[43] = true;
            } else {
                probes[44] = true;
                // This repeats the test on the first element's class, which already passed above,
                // so the batch branch is taken whenever elements remain.
                if (clazz.equals(AddAssetRecord.class)) {
                    probes[45] = true;
                    // The remaining objects are inserted in one batch.
                    com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy.insert(realm, iterator, cache);
                    probes[46] = true;
                } else {
                    RealmException missingProxyClassException = getMissingProxyClassException(clazz);
                    probes[47] = true;
                    throw missingProxyClassException;
                }
            }
        } else {
            probes[35] = true;
        }
        probes[48] = true;
    }

    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        boolean[] probes = $jacocoInit();
        Class<?> superclass;
        if (obj instanceof RealmObjectProxy) {
            superclass = obj.getClass().getSuperclass();
            probes[49] = true;
        } else {
            superclass = obj.getClass();
            probes[50] = true;
        }
        probes[51] = true;
        if (superclass.equals(AddAssetRecord.class)) {
            probes[52] = true;
            // This has the same dispatch as the single-object insert, but delegates to the proxy's
            // insertOrUpdate.
            com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy.insertOrUpdate(realm, (AddAssetRecord) obj, cache);
            probes[54] = true;
            return;
        }
        RealmException missingProxyClassException = getMissingProxyClassException(superclass);
        probes[53] = true;
        throw missingProxyClassException;
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        boolean[] probes = $jacocoInit();
        // Same order as the collection insert: for example, with three records, the first is
        // handled alone and the other two go to the proxy's batch insertOrUpdate, all with one
        // cache of capacity 3.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        probes[55] = true;
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        probes[56] = true;
        if (iterator.hasNext()) {
            probes[58] = true;
            RealmModel object = iterator.next();
            probes[59] = true;
            Class<?> clazz;
            if (object instanceof RealmObjectProxy) {
                clazz = object.getClass().getSuperclass();
                probes[60] = true;
            } else {
                clazz = object.getClass();
                probes[61] = true;
            }
            probes[62] = true;
            // As in insert, only the first element's class decides the path.
            if (!clazz.equals(AddAssetRecord.class)) {
                RealmException missingProxyClassException = getMissingProxyClassException(clazz);
                probes[64] = true;
                throw missingProxyClassException;
            }
            probes[63] = true;
            com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy.insertOrUpdate(realm, (AddAssetRecord) object, cache);
            if (!iterator.hasNext()) {
                probes[65] = true;
            } else {
                probes[66] = true;
                if (clazz.equals(AddAssetRecord.class)) {
                    probes[67] = true;
                    // The remaining objects are inserted or updated in one batch.
                    com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                    probes[68] = true;
                } else {
                    RealmException missingProxyClassException = getMissingProxyClassException(clazz);
                    probes[69] = true;
                    throw missingProxyClassException;
                }
            }
        } else {
            probes[57] = true;
        }
        probes[70] = true;
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) {
        boolean[] probes = $jacocoInit();
        RealmProxyMediator.checkClass(clazz);
        probes[71] = true;
        if (clazz.equals(AddAssetRecord.class)) {
            probes[72] = true;
            // The JSON object and update flag go straight to the proxy, and its result is cast to
            // the caller's class.
            E cast = clazz.cast(com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
            probes[73] = true;
            return cast;
        }
        RealmException missingProxyClassException = getMissingProxyClassException(clazz);
        probes[74] = true;
        throw missingProxyClassException;
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) {
        boolean[] probes = $jacocoInit();
        RealmProxyMediator.checkClass(clazz);
        probes[75] = true;
        if (clazz.equals(AddAssetRecord.class)) {
            probes[76] = true;
            // The reader is passed to the proxy at its current position. This method has no update
            // flag, unlike the JSON object variant.
            E cast = clazz.cast(com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy.createUsingJsonStream(realm, reader));
            probes[77] = true;
            return cast;
        }
        RealmException missingProxyClassException = getMissingProxyClassException(clazz);
        probes[78] = true;
        throw missingProxyClassException;
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        boolean[] probes = $jacocoInit();
        // The superclass is taken unconditionally here, unlike copyOrUpdate, so the argument must
        // be a proxy instance. An object whose exact class is AddAssetRecord has a different
        // superclass and reaches the throw.
        Class<?> superclass = realmObject.getClass().getSuperclass();
        probes[79] = true;
        if (superclass.equals(AddAssetRecord.class)) {
            probes[80] = true;
            // The copy starts at depth 0 and is bounded by maxDepth. The cache is passed through
            // so each object reached is copied only once.
            E cast = (E) superclass.cast(com_am_shared_addasset_model_addasset_storage_records_AddAssetRecordRealmProxy.createDetachedCopy((AddAssetRecord) realmObject, 0, maxDepth, cache));
            probes[81] = true;
            return cast;
        }
        RealmException missingProxyClassException = getMissingProxyClassException(superclass);
        probes[82] = true;
        throw missingProxyClassException;
    }

    @Override
    public boolean transformerApplied() {
        // This is a fixed true with no check and no coverage flag.
        return true;
    }

    // Coverage probe array, created on first use.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        // Later calls return the cached array, so all methods share one array for the class.
        if (probes != null) {
            return probes;
        }
        // The array requested holds 86 flags, matching indexes 0 to 85 used in this class. It is
        // stored in the static field so later calls take the early return.
        boolean[] newProbes = Offline.getProbes(-7774483532675477406L, "io/realm/AddAssetRealmModuleMediator", 86);
        $jacocoData = newProbes;
        return newProbes;
    }
}
