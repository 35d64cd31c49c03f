/*
 * Routes Realm's generic per-model operations for a schema module holding one model class,
 * SelectedLanguageRecord, to static methods of that class's Realm proxy. Each override first works
 * out the model class. It takes it either from a Class argument or from an object's runtime class,
 * stepping up to the superclass when the object is a RealmObjectProxy. It then compares that class
 * with SelectedLanguageRecord and either delegates or throws the RealmException built by
 * getMissingProxyClassException. The only state is static: the unmodifiable MODEL_CLASSES set and
 * a lazily fetched JaCoCo probe array that each method marks as its branches run.
 */
package io.realm;

import android.util.JsonReader;

import com.am.shared.language.model.storage.records.SelectedLanguageRecord;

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
 * Realm calls these overrides to reach per-model code through one mediator, so supporting another
 * model class means adding a branch to every dispatch method as well as to the class set and the
 * schema map.
 */
@RealmModule
public class LanguageRealmModuleMediator extends RealmProxyMediator {

    /**
     * Shared by the static initializer, the constructor and every method; it stays null until the
     * first initProbes call fills it.
     */
    private static transient boolean[] probeData;
    /**
     * Fixed set of model classes this module exposes; it is built once in the static block and
     * wrapped unmodifiable, so getModelClasses can hand out the same instance without callers
     * altering it.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The static initializer is the first caller of initProbes, so the probe array exists
        // before any constructor or method runs; it marks indices 83 to 85, the last three of the
        // 86 slots.
        boolean[] probes = initProbes();
        HashSet set = new HashSet(1);
        probes[83] = true;
        set.add(SelectedLanguageRecord.class);
        probes[84] = true;
        MODEL_CLASSES = Collections.unmodifiableSet(set);
        probes[85] = true;
    }

    /**
     * Holds no instance state; the constructor only marks probe 0.
     */
    public LanguageRealmModuleMediator() {
        super();
        boolean[] probes = initProbes();
        probes[0] = true;
    }

    /**
     * Builds a new map on each call, one entry per model class, so the returned map is not shared
     * between callers; the capacity of 1 matches the single class.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        boolean[] probes = initProbes();
        HashMap hashMap = new HashMap(1);
        probes[1] = true;
        hashMap.put(SelectedLanguageRecord.class, com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy.getExpectedObjectSchemaInfo());
        probes[2] = true;
        return hashMap;
    }

    /**
     * Uses exact class equality rather than isAssignableFrom, so a subclass of
     * SelectedLanguageRecord falls through to the missing-proxy exception.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> cls, OsSchemaInfo osSchemaInfo) {
        boolean[] probes = initProbes();
        checkClass(cls);
        probes[3] = true;
        if (cls.equals(SelectedLanguageRecord.class)) {
            probes[4] = true;
            com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy.SelectedLanguageRecordColumnInfo createColumnInfo = com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy.createColumnInfo(osSchemaInfo);
            probes[5] = true;
            return createColumnInfo;
        }
        // The exception is built first and thrown only after the probe is marked, so the failing
        // branch is recorded too.
        RealmException missingProxyClassException = getMissingProxyClassException(cls);
        probes[6] = true;
        throw missingProxyClassException;
    }

    /**
     * Returns a fixed literal rather than cls.getSimpleName(), so the name returned does not
     * follow a rename of the Java class.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> cls) {
        boolean[] probes = initProbes();
        checkClass(cls);
        probes[7] = true;
        if (cls.equals(SelectedLanguageRecord.class)) {
            probes[8] = true;
            return "SelectedLanguageRecord";
        }
        RealmException missingProxyClassException = getMissingProxyClassException(cls);
        probes[9] = true;
        throw missingProxyClassException;
    }

    /**
     * Publishes the realm, row, column info, default-value flag and field list through the
     * thread-local object context so they are in place while the no-argument proxy constructor
     * runs. baseRealm is typed Object and cast to BaseRealm, so a value of another type throws
     * ClassCastException inside the try and still clears the context.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> cls, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> list) {
        boolean[] probes = initProbes();
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        E cast;
        try {
            probes[10] = true;
            // Set before checkClass and the class test, so a rejected class also leaves through
            // the catch block that clears the context.
            realmObjectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, list);
            probes[11] = true;
            checkClass(cls);
            probes[12] = true;
            if (cls.equals(SelectedLanguageRecord.class)) {
                probes[14] = true;
                cast = cls.cast(new com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy());
                probes[15] = true;
            } else {
                probes[13] = true;
                RealmException missingProxyClassException = getMissingProxyClassException(cls);
                probes[17] = true;
                throw missingProxyClassException;
            }
        } catch (Throwable throwable) {
            // Clearing on every failure, including the missing-proxy exception thrown inside the
            // try, keeps this call's row and realm out of later calls on the same thread; the
            // throwable is then rethrown unchanged.
            realmObjectContext.clear();
            probes[18] = true;
            throw throwable;
        }
        // The object context is only needed while the proxy is being constructed
        realmObjectContext.clear();
        probes[16] = true;
        return cast;
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        boolean[] probes = initProbes();
        Set<Class<? extends RealmModel>> set = MODEL_CLASSES;
        probes[19] = true;
        return set;
    }

    /**
     * Example: a managed object whose class is the SelectedLanguageRecord proxy resolves to its
     * superclass SelectedLanguageRecord, while an unmanaged new SelectedLanguageRecord() resolves
     * to its own class; both reach the same proxy copyOrUpdate. The update flag, map and import
     * flags are passed through untouched.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E realmObject, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        boolean[] probes = initProbes();
        Class superclass;
        if (realmObject instanceof RealmObjectProxy) {
            superclass = realmObject.getClass().getSuperclass();
            probes[20] = true;
        } else {
            superclass = realmObject.getClass();
            probes[21] = true;
        }
        probes[22] = true;
        if (superclass.equals(SelectedLanguageRecord.class)) {
            probes[23] = true;
            // Column info is looked up in the open realm's schema, not built here with
            // createColumnInfo.
            com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy.SelectedLanguageRecordColumnInfo columnInfo = (com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy.SelectedLanguageRecordColumnInfo) realm.getSchema().getColumnInfo(SelectedLanguageRecord.class);
            probes[24] = true;
            E cast = (E) superclass.cast(com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy.copyOrUpdate(realm, columnInfo, (SelectedLanguageRecord) realmObject, update, map, set));
            probes[25] = true;
            return cast;
        }
        RealmException missingProxyClassException = getMissingProxyClassException(superclass);
        probes[26] = true;
        throw missingProxyClassException;
    }

    /**
     * Same class resolution as copyOrUpdate but returns nothing; the caller's map is passed
     * straight through, so one map can span several insert calls.
     */
    @Override
    public void insert(Realm realm, RealmModel realmModel, Map<RealmModel, Long> map) {
        boolean[] probes = initProbes();
        Class superclass;
        if (realmModel instanceof RealmObjectProxy) {
            superclass = realmModel.getClass().getSuperclass();
            probes[27] = true;
        } else {
            superclass = realmModel.getClass();
            probes[28] = true;
        }
        probes[29] = true;
        if (superclass.equals(SelectedLanguageRecord.class)) {
            probes[30] = true;
            com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy.insert(realm, (SelectedLanguageRecord) realmModel, map);
            probes[32] = true;
            return;
        }
        RealmException missingProxyClassException = getMissingProxyClassException(superclass);
        probes[31] = true;
        throw missingProxyClassException;
    }

    /**
     * Dispatches on the first element only: its class picks the proxy, that element is inserted on
     * its own, and the rest of the iterator goes to the proxy's iterator overload. Example: for a
     * list of three records, record one is inserted here and records two and three in the second
     * proxy call. An empty collection inserts nothing and throws nothing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> collection) {
        boolean[] probes = initProbes();
        Iterator it = collection.iterator();
        probes[33] = true;
        // One map, sized to the collection, is shared by both proxy calls, so entries made for the
        // first element are present when the remaining elements are inserted.
        HashMap hashMap = new HashMap(collection.size());
        probes[34] = true;
        if (!it.hasNext()) {
            probes[35] = true;
        } else {
            probes[36] = true;
            RealmModel realmModel = (RealmModel) it.next();
            probes[37] = true;
            Class superclass;
            if (realmModel instanceof RealmObjectProxy) {
                superclass = realmModel.getClass().getSuperclass();
                probes[38] = true;
            } else {
                superclass = realmModel.getClass();
                probes[39] = true;
            }
            probes[40] = true;
            if (superclass.equals(SelectedLanguageRecord.class)) {
                probes[41] = true;
                com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy.insert(realm, (SelectedLanguageRecord) realmModel, hashMap);
                // A one-element collection ends here and the iterator overload is never called.
                if (!it.hasNext()) {
                    probes[43] = true;
                } else {
                    probes[44] = true;
                    if (superclass.equals(SelectedLanguageRecord.class)) {
                        probes[45] = true;
                        com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy.insert(realm, it, hashMap);
                        probes[46] = true;
                    } else {
                        RealmException missingProxyClassException = getMissingProxyClassException(superclass);
                        probes[47] = true;
                        throw missingProxyClassException;
                    }
                }
            } else {
                RealmException missingProxyClassException = getMissingProxyClassException(superclass);
                probes[42] = true;
                throw missingProxyClassException;
            }
        }
        probes[48] = true;
    }

    /**
     * Same class resolution as the single-object insert, but delegates to the proxy's
     * insertOrUpdate with the caller's map.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel realmModel, Map<RealmModel, Long> map) {
        boolean[] probes = initProbes();
        Class superclass;
        if (realmModel instanceof RealmObjectProxy) {
            superclass = realmModel.getClass().getSuperclass();
            probes[49] = true;
        } else {
            superclass = realmModel.getClass();
            probes[50] = true;
        }
        probes[51] = true;
        if (superclass.equals(SelectedLanguageRecord.class)) {
            probes[52] = true;
            com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy.insertOrUpdate(realm, (SelectedLanguageRecord) realmModel, map);
            probes[54] = true;
            return;
        }
        RealmException missingProxyClassException = getMissingProxyClassException(superclass);
        probes[53] = true;
        throw missingProxyClassException;
    }

    /**
     * Mirrors the collection insert: the first element picks the proxy and is written alone, then
     * the same iterator, already past that element, goes to the iterator overload together with
     * the shared map. An empty collection writes nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> collection) {
        boolean[] probes = initProbes();
        Iterator it = collection.iterator();
        probes[55] = true;
        HashMap hashMap = new HashMap(collection.size());
        probes[56] = true;
        if (!it.hasNext()) {
            probes[57] = true;
        } else {
            probes[58] = true;
            RealmModel realmModel = (RealmModel) it.next();
            probes[59] = true;
            Class superclass;
            if (realmModel instanceof RealmObjectProxy) {
                superclass = realmModel.getClass().getSuperclass();
                probes[60] = true;
            } else {
                superclass = realmModel.getClass();
                probes[61] = true;
            }
            probes[62] = true;
            if (superclass.equals(SelectedLanguageRecord.class)) {
                probes[63] = true;
                com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy.insertOrUpdate(realm, (SelectedLanguageRecord) realmModel, hashMap);
                if (!it.hasNext()) {
                    probes[65] = true;
                } else {
                    probes[66] = true;
                    if (superclass.equals(SelectedLanguageRecord.class)) {
                        probes[67] = true;
                        com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy.insertOrUpdate(realm, it, hashMap);
                        probes[68] = true;
                    } else {
                        RealmException missingProxyClassException = getMissingProxyClassException(superclass);
                        probes[69] = true;
                        throw missingProxyClassException;
                    }
                }
            } else {
                RealmException missingProxyClassException = getMissingProxyClassException(superclass);
                probes[64] = true;
                throw missingProxyClassException;
            }
        }
        probes[70] = true;
    }

    /**
     * Dispatches on the Class argument, not on anything in the JSON; the update flag is passed to
     * the proxy unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> cls, Realm realm, JSONObject json, boolean update) {
        boolean[] probes = initProbes();
        checkClass(cls);
        probes[71] = true;
        if (cls.equals(SelectedLanguageRecord.class)) {
            probes[72] = true;
            E cast = cls.cast(com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
            probes[73] = true;
            return cast;
        }
        RealmException missingProxyClassException = getMissingProxyClassException(cls);
        probes[74] = true;
        throw missingProxyClassException;
    }

    /**
     * Same Class-based dispatch as createOrUpdateUsingJsonObject, but with no update flag; the
     * reader is handed to the proxy as is.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> cls, Realm realm, JsonReader jsonReader) {
        boolean[] probes = initProbes();
        checkClass(cls);
        probes[75] = true;
        if (cls.equals(SelectedLanguageRecord.class)) {
            probes[76] = true;
            E cast = cls.cast(com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy.createUsingJsonStream(realm, jsonReader));
            probes[77] = true;
            return cast;
        }
        RealmException missingProxyClassException = getMissingProxyClassException(cls);
        probes[78] = true;
        throw missingProxyClassException;
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        boolean[] probes = initProbes();
        // Always takes the superclass, without the RealmObjectProxy test used by copyOrUpdate and
        // insert, so the match on SelectedLanguageRecord expects realmObject to be a proxy
        // instance.
        Class superclass = realmObject.getClass().getSuperclass();
        probes[79] = true;
        if (superclass.equals(SelectedLanguageRecord.class)) {
            probes[80] = true;
            // The proxy copy starts at depth 0 with maxDepth as its limit, and the caller's cache
            // map is passed through.
            E cast = (E) superclass.cast(com_am_shared_language_model_storage_records_SelectedLanguageRecordRealmProxy.createDetachedCopy((SelectedLanguageRecord) realmObject, 0, maxDepth, map));
            probes[81] = true;
            return cast;
        }
        RealmException missingProxyClassException = getMissingProxyClassException(superclass);
        probes[82] = true;
        throw missingProxyClassException;
    }

    /**
     * Fetches the probe array from JaCoCo's Offline agent on first use and caches it in probeData,
     * so later calls skip the lookup; the count of 86 covers indices 0 to 85 used across this
     * class.
     */
    private static boolean[] initProbes() {
        boolean[] probes = probeData;
        if (probes == null) {
            probes = Offline.getProbes(-630878486762816250L, "io/realm/LanguageRealmModuleMediator", 86);
            probeData = probes;
        }
        return probes;
    }

    /**
     * Returns true unconditionally; nothing in this class reads it.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
