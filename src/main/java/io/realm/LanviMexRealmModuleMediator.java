/*
 * Routes the Realm library's per-model requests (expected schema, column info, proxy creation,
 * copy or update, JSON import, detached copies and inserts) to the static methods of the generated
 * proxy for LanviMexRecord, the only model class in this module. Any other class gets the
 * missing-proxy-class exception from RealmProxyMediator instead of a result. Managed objects are
 * recognised as proxy subclasses and mapped back to their superclass before the class check. The
 * only shared state is the unmodifiable MODEL_CLASSES set and, inside newInstance, the per-thread
 * object context, which is set before the proxy is built and cleared on both success and failure.
 * Each method also sets JaCoCo coverage flags, which do not affect results.
 */
package io.realm;

import android.util.JsonReader;

import com.am.shared.ats.model.storage.records.LanviMexRecord;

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

@RealmModule
public class LanviMexRealmModuleMediator extends RealmProxyMediator {

    /**
     * Coverage flags from JaCoCo offline instrumentation; null until the first $jacocoInit call
     * fills it, then shared by every method, each of which marks its own indices true as execution
     * passes them.
     */
    private static transient /* synthetic */ boolean[] $jacocoData;

    /**
     * Holds exactly one entry, LanviMexRecord, and is wrapped unmodifiable so callers of
     * getModelClasses cannot add or remove classes.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static  {
        // The probe array is fetched first so indices 83 to 85, used only by this block, exist
        // before the set is built; capacity 1 matches the single class added.
        boolean[] $jacocoInit = $jacocoInit();
        final Set<Class<? extends RealmModel>> modelClasses;
        modelClasses = new HashSet<Class<? extends RealmModel>>(1);
        $jacocoInit[83] = true;
        modelClasses.add(com.am.shared.ats.model.storage.records.LanviMexRecord.class);
        $jacocoInit[84] = true;
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
        $jacocoInit[85] = true;
    }

    /**
     * Keeps no per-instance state; all routing data is static or comes in as arguments.
     */
    public LanviMexRealmModuleMediator() {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        boolean[] $jacocoInit = $jacocoInit();
        HashMap infoMap = new HashMap(1);
        $jacocoInit[1] = true;
        infoMap.put(com.am.shared.ats.model.storage.records.LanviMexRecord.class, com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxy.getExpectedObjectSchemaInfo());
        $jacocoInit[2] = true;
        return infoMap;
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        boolean[] $jacocoInit = $jacocoInit();
        // Fetched once outside the try so the same context object is cleared on both the normal
        // and the exceptional path.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        E t;
        try {
            $jacocoInit[10] = true;
            // baseRealm arrives as Object; if it is not a BaseRealm the cast throws here, and the
            // catch below still clears the context.
            realmObjectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            $jacocoInit[11] = true;
            RealmProxyMediator.checkClass(clazz);
            $jacocoInit[12] = true;
            // Any class other than LanviMexRecord gets the missing-class exception instead of
            // a proxy.
            if (clazz.equals(com.am.shared.ats.model.storage.records.LanviMexRecord.class)) {
                $jacocoInit[14] = true;
                t = clazz.cast(new com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxy());
                $jacocoInit[15] = true;
            } else {
                $jacocoInit[13] = true;
                RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(clazz);
                $jacocoInit[17] = true;
                throw missingProxyClassException;
            }
        } catch (Throwable th) {
            // Clearing before rethrowing keeps a failed construction, including the missing-class
            // exception, from leaving this row and column info in the context for the next object
            // built on the thread.
            realmObjectContext.clear();
            $jacocoInit[18] = true;
            throw th;
        }
        // On success the context is cleared right after construction, so it only holds these
        // values while the proxy constructor runs.
        realmObjectContext.clear();
        $jacocoInit[16] = true;
        return t;
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        boolean[] $jacocoInit = $jacocoInit();
        // Returns the shared static set itself rather than a copy, which its unmodifiable wrapper
        // allows.
        Set<Class<? extends RealmModel>> set = MODEL_CLASSES;
        $jacocoInit[19] = true;
        return set;
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E e, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        Class modelClass;
        boolean[] $jacocoInit = $jacocoInit();
        if (e instanceof RealmObjectProxy) {
            modelClass = e.getClass().getSuperclass();
            $jacocoInit[20] = true;
        } else {
            modelClass = e.getClass();
            $jacocoInit[21] = true;
        }
        $jacocoInit[22] = true;
        if (modelClass.equals(com.am.shared.ats.model.storage.records.LanviMexRecord.class)) {
            $jacocoInit[23] = true;
            // Column info is looked up from the realm's schema on each call and cast to the
            // proxy's own column-info type, which the proxy's copyOrUpdate needs to find its
            // columns.
            com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxy.LanviMexRecordColumnInfo columnInfo = (com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxy.LanviMexRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.ats.model.storage.records.LanviMexRecord.class);
            $jacocoInit[24] = true;
            // The update flag, the cache map of already copied objects and the import flags go
            // through unchanged, and the proxy's result is cast back to the caller's type through
            // the resolved model class.
            E cast = (E) modelClass.cast(com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxy.copyOrUpdate(realm, columnInfo, (LanviMexRecord) e, update, map, set));
            $jacocoInit[25] = true;
            return cast;
        }
        RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(modelClass);
        $jacocoInit[26] = true;
        throw missingProxyClassException;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo) {
        boolean[] $jacocoInit = $jacocoInit();
        RealmProxyMediator.checkClass(clazz);
        $jacocoInit[3] = true;
        if (clazz.equals(com.am.shared.ats.model.storage.records.LanviMexRecord.class)) {
            $jacocoInit[4] = true;
            ColumnInfo createColumnInfo = com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxy.createColumnInfo(osSchemaInfo);
            $jacocoInit[5] = true;
            return createColumnInfo;
        }
        RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(clazz);
        $jacocoInit[6] = true;
        throw missingProxyClassException;
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        boolean[] $jacocoInit = $jacocoInit();
        RealmProxyMediator.checkClass(clazz);
        $jacocoInit[7] = true;
        if (clazz.equals(com.am.shared.ats.model.storage.records.LanviMexRecord.class)) {
            $jacocoInit[8] = true;
            return "LanviMexRecord";
        }
        RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(clazz);
        $jacocoInit[9] = true;
        throw missingProxyClassException;
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject jsonObject, boolean update) throws JSONException {
        boolean[] $jacocoInit = $jacocoInit();
        RealmProxyMediator.checkClass(clazz);
        $jacocoInit[71] = true;
        if (clazz.equals(com.am.shared.ats.model.storage.records.LanviMexRecord.class)) {
            $jacocoInit[72] = true;
            E t = clazz.cast(com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
            $jacocoInit[73] = true;
            return t;
        }
        RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(clazz);
        $jacocoInit[74] = true;
        throw missingProxyClassException;
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader jsonReader) throws IOException {
        boolean[] $jacocoInit = $jacocoInit();
        RealmProxyMediator.checkClass(clazz);
        $jacocoInit[75] = true;
        if (clazz.equals(com.am.shared.ats.model.storage.records.LanviMexRecord.class)) {
            $jacocoInit[76] = true;
            E t = clazz.cast(com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxy.createUsingJsonStream(realm, jsonReader));
            $jacocoInit[77] = true;
            return t;
        }
        RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(clazz);
        $jacocoInit[78] = true;
        throw missingProxyClassException;
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E e, int i, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        boolean[] $jacocoInit = $jacocoInit();
        // Always takes the superclass, so this expects a managed proxy. An unmanaged
        // LanviMexRecord has a superclass other than itself, so it fails the check and gets
        // the missing-class exception.
        Class superclass = e.getClass().getSuperclass();
        $jacocoInit[79] = true;
        if (superclass.equals(com.am.shared.ats.model.storage.records.LanviMexRecord.class)) {
            $jacocoInit[80] = true;
            // Passes 0 and i as the two depth arguments and hands the shared cache map to the
            // proxy, so objects already copied during this call can be reused instead of copied
            // again.
            E cast = (E) superclass.cast(com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxy.createDetachedCopy((LanviMexRecord) e, 0, i, map));
            $jacocoInit[81] = true;
            return cast;
        }
        RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(superclass);
        $jacocoInit[82] = true;
        throw missingProxyClassException;
    }

    @Override
    public boolean transformerApplied() {
        return true;
    }

    @Override
    public void insert(Realm realm, RealmModel realmModel, Map<RealmModel, Long> map) {
        Class modelClass;
        boolean[] $jacocoInit = $jacocoInit();
        if (realmModel instanceof RealmObjectProxy) {
            modelClass = realmModel.getClass().getSuperclass();
            $jacocoInit[27] = true;
        } else {
            modelClass = realmModel.getClass();
            $jacocoInit[28] = true;
        }
        $jacocoInit[29] = true;
        if (modelClass.equals(com.am.shared.ats.model.storage.records.LanviMexRecord.class)) {
            $jacocoInit[30] = true;
            com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxy.insert(realm, (LanviMexRecord) realmModel, map);
            $jacocoInit[32] = true;
            return;
        }
        RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(modelClass);
        $jacocoInit[31] = true;
        throw missingProxyClassException;
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> collection) {
        Class modelClass;
        boolean[] $jacocoInit = $jacocoInit();
        Iterator it = collection.iterator();
        $jacocoInit[33] = true;
        HashMap hashMap = new HashMap(collection.size());
        $jacocoInit[34] = true;
        if (it.hasNext()) {
            $jacocoInit[36] = true;
            RealmModel realmModel = (RealmModel) it.next();
            $jacocoInit[37] = true;
            // The model class is taken from the first element only. The rest go to the proxy
            // through the same iterator without a check of their own, so the collection must hold
            // only LanviMexRecord objects.
            if (realmModel instanceof RealmObjectProxy) {
                modelClass = realmModel.getClass().getSuperclass();
                $jacocoInit[38] = true;
            } else {
                modelClass = realmModel.getClass();
                $jacocoInit[39] = true;
            }
            $jacocoInit[40] = true;
            if (modelClass.equals(com.am.shared.ats.model.storage.records.LanviMexRecord.class)) {
                $jacocoInit[41] = true;
                // The first element is inserted on its own with the single-object insert, and the
                // iterator, already past it, is then handed over for the rest, so no element is
                // inserted twice.
                com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxy.insert(realm, (LanviMexRecord) realmModel, hashMap);
                if (it.hasNext()) {
                    $jacocoInit[44] = true;
                    if (modelClass.equals(com.am.shared.ats.model.storage.records.LanviMexRecord.class)) {
                        $jacocoInit[45] = true;
                        // The proxy receives the iterator itself and consumes the remaining
                        // elements with the same shared map.
                        com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxy.insert(realm, it, hashMap);
                        $jacocoInit[46] = true;
                    } else {
                        RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(modelClass);
                        $jacocoInit[47] = true;
                        throw missingProxyClassException;
                    }
                } else {
                    $jacocoInit[43] = true;
                }
            } else {
                RealmException missingProxyClassException2 = RealmProxyMediator.getMissingProxyClassException(modelClass);
                $jacocoInit[42] = true;
                throw missingProxyClassException2;
            }
        } else {
            $jacocoInit[35] = true;
        }
        $jacocoInit[48] = true;
    }

    @Override
    public void insertOrUpdate(Realm realm, RealmModel realmModel, Map<RealmModel, Long> map) {
        Class modelClass;
        boolean[] $jacocoInit = $jacocoInit();
        if (realmModel instanceof RealmObjectProxy) {
            modelClass = realmModel.getClass().getSuperclass();
            $jacocoInit[49] = true;
        } else {
            modelClass = realmModel.getClass();
            $jacocoInit[50] = true;
        }
        $jacocoInit[51] = true;
        if (modelClass.equals(com.am.shared.ats.model.storage.records.LanviMexRecord.class)) {
            $jacocoInit[52] = true;
            com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxy.insertOrUpdate(realm, (LanviMexRecord) realmModel, map);
            $jacocoInit[54] = true;
            return;
        }
        RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(modelClass);
        $jacocoInit[53] = true;
        throw missingProxyClassException;
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> collection) {
        Class modelClass;
        boolean[] $jacocoInit = $jacocoInit();
        Iterator it = collection.iterator();
        $jacocoInit[55] = true;
        HashMap hashMap = new HashMap(collection.size());
        $jacocoInit[56] = true;
        if (it.hasNext()) {
            $jacocoInit[58] = true;
            RealmModel realmModel = (RealmModel) it.next();
            $jacocoInit[59] = true;
            if (realmModel instanceof RealmObjectProxy) {
                modelClass = realmModel.getClass().getSuperclass();
                $jacocoInit[60] = true;
            } else {
                modelClass = realmModel.getClass();
                $jacocoInit[61] = true;
            }
            $jacocoInit[62] = true;
            if (modelClass.equals(com.am.shared.ats.model.storage.records.LanviMexRecord.class)) {
                $jacocoInit[63] = true;
                // The first element goes through the single-object insertOrUpdate before the
                // remaining iterator is handed over, so it is processed once.
                com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxy.insertOrUpdate(realm, (LanviMexRecord) realmModel, hashMap);
                if (it.hasNext()) {
                    $jacocoInit[66] = true;
                    if (modelClass.equals(com.am.shared.ats.model.storage.records.LanviMexRecord.class)) {
                        $jacocoInit[67] = true;
                        // The remaining elements are consumed from the same iterator with the same
                        // map, without a per-element class check here.
                        com_am_shared_ats_model_storage_records_LanviMexRecordRealmProxy.insertOrUpdate(realm, it, hashMap);
                        $jacocoInit[68] = true;
                    } else {
                        RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(modelClass);
                        $jacocoInit[69] = true;
                        throw missingProxyClassException;
                    }
                } else {
                    $jacocoInit[65] = true;
                }
            } else {
                RealmException missingProxyClassException2 = RealmProxyMediator.getMissingProxyClassException(modelClass);
                $jacocoInit[64] = true;
                throw missingProxyClassException2;
            }
        } else {
            $jacocoInit[57] = true;
        }
        $jacocoInit[70] = true;
    }
    
    /**
     * Fetches the 86 flags, enough for indices 0 to 85, from Offline on first use and caches them
     * in $jacocoData, so later calls return the same array without fetching again.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-7367967944672624285L, "io/realm/LanviMexRealmModuleMediator", 86);
            $jacocoData = probes;
        }
        return probes;
    }
}
