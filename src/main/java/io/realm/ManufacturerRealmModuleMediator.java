/*
 * Routes Realm persistence operations for two model types, ManufacturerRecord and
 * RecentManufacturerRecord, to the matching static methods of their proxy classes. Each override
 * gets a model Class, either passed in or read from the object (taking the superclass when the
 * object is a RealmObjectProxy). It tests that class against the two types in a fixed order and
 * delegates to the proxy that matches; any other class gets the exception built by
 * getMissingProxyClassException. Throughout, steps also set flags in a shared boolean probe array
 * that $jacocoInit() loads on first use.
 */
package io.realm;

import android.util.JsonReader;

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
@SuppressWarnings("all")
public class ManufacturerRealmModuleMediator extends RealmProxyMediator {

    /**
     * The two model classes this module serves, filled once in the static block below;
     * getModelClasses returns this same set instance on every call.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A capacity of 2 matches the two classes added here.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(2);
        $jacocoInit()[116] = true;
        modelClasses.add(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class);
        $jacocoInit()[117] = true;
        modelClasses.add(com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord.class);
        $jacocoInit()[118] = true;
        // Wrapped as unmodifiable, so a caller of getModelClasses cannot add or remove types
        // through the returned set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
        $jacocoInit()[119] = true;
    }

    public ManufacturerRealmModuleMediator() {
        super();
        $jacocoInit()[0] = true;
    }

    /**
     * Builds a new HashMap on each call, mapping each of the two model classes to the schema
     * description its proxy class reports. It holds the same two keys as MODEL_CLASSES.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        final Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(2);
        $jacocoInit()[1] = true;
        infoMap.put(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class, com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy.getExpectedObjectSchemaInfo());
        $jacocoInit()[2] = true;
        infoMap.put(com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord.class, com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxy.getExpectedObjectSchemaInfo());
        $jacocoInit()[3] = true;
        return infoMap;
    }

    /**
     * Returns the column-index information for one model class by handing the schema info to that
     * class's proxy. A class other than the two listed is rejected with the missing-proxy
     * exception.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Validation runs before the equality tests, so a class rejected by checkClass never
        // reaches the dispatch below.
        checkClass(clazz);
        $jacocoInit()[4] = true;
        if (clazz.equals(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class)) {
            $jacocoInit()[5] = true;
            ColumnInfo columnInfo = com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy.createColumnInfo(schemaInfo);
            $jacocoInit()[6] = true;
            return columnInfo;
        } else if (clazz.equals(com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord.class)) {
            $jacocoInit()[7] = true;
            ColumnInfo columnInfo = com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxy.createColumnInfo(schemaInfo);
            $jacocoInit()[8] = true;
            return columnInfo;
        } else {
            RealmException exception = getMissingProxyClassException(clazz);
            $jacocoInit()[9] = true;
            throw exception;
        }
    }

    /**
     * Maps each model class to a fixed short name, such as "ManufacturerRecord" for the first
     * type. The short name is written out as a literal rather than read from Class.getSimpleName.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);
        $jacocoInit()[10] = true;
        if (clazz.equals(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class)) {
            $jacocoInit()[11] = true;
            return "ManufacturerRecord";
        } else if (clazz.equals(com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord.class)) {
            $jacocoInit()[12] = true;
            return "RecentManufacturerRecord";
        } else {
            RealmException exception = getMissingProxyClassException(clazz);
            $jacocoInit()[13] = true;
            throw exception;
        }
    }

    /**
     * Creates a proxy instance of the requested model type bound to the given realm, row and
     * column info. Those values are not passed to the proxy constructor; they are placed in the
     * shared object context first and cleared afterwards.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched before the try block so the catch clause below can clear the same context object
        // if anything fails.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        E instance;
        try {
            $jacocoInit()[14] = true;
            // The context is filled before checkClass and before the proxy is constructed, so it
            // already holds the realm, row and column info when the constructor runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            $jacocoInit()[15] = true;
            checkClass(clazz);
            $jacocoInit()[16] = true;
            if (clazz.equals(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class)) {
                $jacocoInit()[18] = true;
                instance = clazz.cast(new com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy());
                $jacocoInit()[19] = true;
            } else {
                $jacocoInit()[17] = true;
                if (clazz.equals(com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord.class)) {
                    $jacocoInit()[22] = true;
                    instance = clazz.cast(new com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxy());
                    $jacocoInit()[23] = true;
                } else {
                    $jacocoInit()[21] = true;
                    RealmException exception = getMissingProxyClassException(clazz);
                    $jacocoInit()[25] = true;
                    throw exception;
                }
            }
        } catch (Throwable throwable) {
            // Clearing here on any Throwable, including the missing-proxy exception, keeps the row
            // and realm from staying in the context after a failed call; the original throwable is
            // rethrown unchanged.
            objectContext.clear();
            $jacocoInit()[26] = true;
            throw throwable;
        }
        // The success path clears the context too, so it is empty after every call, whichever way
        // the method exits.
        objectContext.clear();
        // Picks the probe for the branch taken: for a ManufacturerRecord request the equality test
        // is true and flag 20 is set, otherwise flag 24.
        $jacocoInit()[clazz.equals(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class) ? 20 : 24] = true;
        return instance;
    }

    /**
     * Returns the shared unmodifiable set built in the static block, not a copy.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        $jacocoInit()[27] = true;
        return MODEL_CLASSES;
    }

    /**
     * Copies an unmanaged object into the realm, or updates it when update is true, through the
     * proxy for its model type. The cache is passed along unchanged so the proxy can share it
     * across related objects.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());
        // Records whether the class came from a proxy's superclass (flag 28) or directly from the
        // object (flag 29).
        $jacocoInit()[(obj instanceof RealmObjectProxy) ? 28 : 29] = true;
        $jacocoInit()[30] = true;

        // Example: passing an unmanaged ManufacturerRecord gives clazz ManufacturerRecord
        // directly; passing its managed proxy gives the proxy class, whose superclass is
        // ManufacturerRecord. Either way this first branch is taken.
        if (clazz.equals(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class)) {
            $jacocoInit()[31] = true;
            // The realm's schema supplies the column info, which is cast to the proxy's own
            // ColumnInfo subtype that its copyOrUpdate expects.
            @SuppressWarnings("cast")
            com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy.ManufacturerRecordColumnInfo columnInfo = (com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy.ManufacturerRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class);
            $jacocoInit()[32] = true;
            E result = (E) clazz.cast(com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy.copyOrUpdate(realm, columnInfo, (com.am.shared.manufacturer.model.storage.record.ManufacturerRecord) obj, update, cache, flags));
            $jacocoInit()[33] = true;
            return result;
        } else if (clazz.equals(com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord.class)) {
            $jacocoInit()[34] = true;
            @SuppressWarnings("cast")
            com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxy.RecentManufacturerRecordColumnInfo columnInfo = (com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxy.RecentManufacturerRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord.class);
            $jacocoInit()[35] = true;
            E result = (E) clazz.cast(com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxy.copyOrUpdate(realm, columnInfo, (com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord) obj, update, cache, flags));
            $jacocoInit()[36] = true;
            return result;
        } else {
            RealmException exception = getMissingProxyClassException(clazz);
            $jacocoInit()[37] = true;
            throw exception;
        }
    }

    /**
     * Inserts a single object through its type's proxy and returns nothing. The caller-supplied
     * cache is passed straight through.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
        $jacocoInit()[(object instanceof RealmObjectProxy) ? 38 : 39] = true;
        $jacocoInit()[40] = true;

        // No checkClass call is made here; an unknown type reaches the final else and gets the
        // missing-proxy exception.
        if (clazz.equals(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class)) {
            $jacocoInit()[41] = true;
            com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy.insert(realm, (com.am.shared.manufacturer.model.storage.record.ManufacturerRecord) object, cache);
            $jacocoInit()[42] = true;
        } else if (clazz.equals(com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord.class)) {
            $jacocoInit()[43] = true;
            com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxy.insert(realm, (com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord) object, cache);
            $jacocoInit()[44] = true;
        } else {
            RealmException exception = getMissingProxyClassException(clazz);
            $jacocoInit()[45] = true;
            throw exception;
        }
        $jacocoInit()[46] = true;
    }

    /**
     * Inserts a whole collection, assuming every element has the same model type as the first one.
     * The first element is inserted on its own. The rest of the same iterator is handed to the
     * proxy's bulk insert, and one cache is shared by both calls.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        $jacocoInit()[47] = true;
        // The cache is sized to the collection and shared by the single-object call and the
        // iterator call below.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        $jacocoInit()[48] = true;
        // An empty collection skips all work and sets only probes 49 and 67.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            $jacocoInit()[50] = true;
            RealmModel object = iterator.next();
            $jacocoInit()[51] = true;
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            $jacocoInit()[(object instanceof RealmObjectProxy) ? 52 : 53] = true;
            $jacocoInit()[54] = true;

            if (clazz.equals(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class)) {
                $jacocoInit()[55] = true;
                com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy.insert(realm, (com.am.shared.manufacturer.model.storage.record.ManufacturerRecord) object, cache);
                $jacocoInit()[56] = true;
            } else if (clazz.equals(com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord.class)) {
                $jacocoInit()[57] = true;
                com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxy.insert(realm, (com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord) object, cache);
                $jacocoInit()[58] = true;
            } else {
                RealmException exception = getMissingProxyClassException(clazz);
                $jacocoInit()[59] = true;
                throw exception;
            }
            // Example: for a list of three ManufacturerRecord objects, one has been inserted above
            // and the iterator now points at the second. The proxy's iterator-based insert handles
            // the remaining two. A one-element list takes the else branch and stops here.
            if (iterator.hasNext()) {
                $jacocoInit()[61] = true;
                // The class from the first element decides the proxy for all remaining elements;
                // later elements are not checked one by one here.
                if (clazz.equals(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class)) {
                    $jacocoInit()[62] = true;
                    com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy.insert(realm, iterator, cache);
                    $jacocoInit()[63] = true;
                } else if (clazz.equals(com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord.class)) {
                    $jacocoInit()[64] = true;
                    com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxy.insert(realm, iterator, cache);
                    $jacocoInit()[65] = true;
                } else {
                    RealmException exception = getMissingProxyClassException(clazz);
                    $jacocoInit()[66] = true;
                    throw exception;
                }
            } else {
            	$jacocoInit()[60] = true;
            }
        } else {
        	$jacocoInit()[49] = true;
        }
        $jacocoInit()[67] = true;
    }

    /**
     * Same dispatch as the single-object insert, but the proxy's insertOrUpdate is called, so a
     * matching existing row may be updated rather than added.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());
        $jacocoInit()[(obj instanceof RealmObjectProxy) ? 68 : 69] = true;
        $jacocoInit()[70] = true;

        if (clazz.equals(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class)) {
            $jacocoInit()[71] = true;
            com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy.insertOrUpdate(realm, (com.am.shared.manufacturer.model.storage.record.ManufacturerRecord) obj, cache);
            $jacocoInit()[72] = true;
        } else if (clazz.equals(com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord.class)) {
            $jacocoInit()[73] = true;
            com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxy.insertOrUpdate(realm, (com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord) obj, cache);
            $jacocoInit()[74] = true;
        } else {
            RealmException exception = getMissingProxyClassException(clazz);
            $jacocoInit()[75] = true;
            throw exception;
        }
        $jacocoInit()[76] = true;
    }

    /**
     * Collection form of insertOrUpdate with the same first-element routing as the insert method
     * above. The first object goes alone, the rest go through the shared iterator, and one cache
     * is created here for both calls. An empty collection does nothing beyond setting probes 79
     * and 97.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        $jacocoInit()[77] = true;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        $jacocoInit()[78] = true;
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            $jacocoInit()[80] = true;
            RealmModel object = iterator.next();
            $jacocoInit()[81] = true;
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            $jacocoInit()[(object instanceof RealmObjectProxy) ? 82 : 83] = true;
            $jacocoInit()[84] = true;

            if (clazz.equals(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class)) {
                $jacocoInit()[85] = true;
                com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy.insertOrUpdate(realm, (com.am.shared.manufacturer.model.storage.record.ManufacturerRecord) object, cache);
                $jacocoInit()[86] = true;
            } else if (clazz.equals(com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord.class)) {
                $jacocoInit()[87] = true;
                com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxy.insertOrUpdate(realm, (com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord) object, cache);
                $jacocoInit()[88] = true;
            } else {
                RealmException exception = getMissingProxyClassException(clazz);
                $jacocoInit()[89] = true;
                throw exception;
            }
            // Reached only after the first element succeeded; if the first element's class was
            // unknown, the exception above has already ended the call.
            if (iterator.hasNext()) {
                $jacocoInit()[91] = true;
                if (clazz.equals(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class)) {
                    $jacocoInit()[92] = true;
                    com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                    $jacocoInit()[93] = true;
                } else if (clazz.equals(com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord.class)) {
                    $jacocoInit()[94] = true;
                    com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                    $jacocoInit()[95] = true;
                } else {
					RealmException exception = getMissingProxyClassException(clazz);
					$jacocoInit()[96] = true;
					throw exception;
				}
            } else {
				$jacocoInit()[90] = true;
			}
        } else {
			$jacocoInit()[79] = true;
		}
        $jacocoInit()[97] = true;
    }

    /**
     * Creates or updates an object of the requested type from a JSONObject through the matching
     * proxy. JSONException from the proxy propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);
        $jacocoInit()[98] = true;

        // The proxy result is passed through clazz.cast, so the returned value is checked against
        // the requested type E at run time.
        if (clazz.equals(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class)) {
            $jacocoInit()[99] = true;
            E result = clazz.cast(com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
            $jacocoInit()[100] = true;
            return result;
        } else if (clazz.equals(com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord.class)) {
            $jacocoInit()[101] = true;
            E result = clazz.cast(com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
            $jacocoInit()[102] = true;
            return result;
        } else {
            RealmException exception = getMissingProxyClassException(clazz);
            $jacocoInit()[103] = true;
            throw exception;
        }
    }

    /**
     * Reads one object of the requested type from a streaming JsonReader through the matching
     * proxy. IOException from the reader propagates unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);
        $jacocoInit()[104] = true;

        if (clazz.equals(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class)) {
            $jacocoInit()[105] = true;
            E result = clazz.cast(com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy.createUsingJsonStream(realm, reader));
            $jacocoInit()[106] = true;
            return result;
        } else if (clazz.equals(com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord.class)) {
            $jacocoInit()[107] = true;
            E result = clazz.cast(com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxy.createUsingJsonStream(realm, reader));
            $jacocoInit()[108] = true;
            return result;
        } else {
            RealmException exception = getMissingProxyClassException(clazz);
            $jacocoInit()[109] = true;
            throw exception;
        }
    }

    /**
     * Builds an unmanaged copy of a managed object up to maxDepth levels of linked objects, using
     * the shared cache of already-copied objects.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();
        // Unlike copyOrUpdate, the class is always taken from getSuperclass(), so the object is
        // expected to be a proxy instance; a proxy of RecentManufacturerRecord yields
        // RecentManufacturerRecord.
        $jacocoInit()[110] = true;

        if (clazz.equals(com.am.shared.manufacturer.model.storage.record.ManufacturerRecord.class)) {
            $jacocoInit()[111] = true;
            // The literal 0 is the starting depth given to the proxy, measured against maxDepth as
            // the copy descends.
            E result = (E) clazz.cast(com_am_shared_manufacturer_model_storage_record_ManufacturerRecordRealmProxy.createDetachedCopy((com.am.shared.manufacturer.model.storage.record.ManufacturerRecord) realmObject, 0, maxDepth, cache));
            $jacocoInit()[112] = true;
            return result;
        } else if (clazz.equals(com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord.class)) {
            $jacocoInit()[113] = true;
            E result = (E) clazz.cast(com_am_shared_manufacturer_model_storage_record_RecentManufacturerRecordRealmProxy.createDetachedCopy((com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord) realmObject, 0, maxDepth, cache));
            $jacocoInit()[114] = true;
            return result;
        } else {
            RealmException exception = getMissingProxyClassException(clazz);
            $jacocoInit()[115] = true;
            throw exception;
        }
    }

    /**
     * Always reports true.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * The probe flags for this class; null until the first $jacocoInit() call fills it.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Every probe write above goes through this method, which returns the same array after the
     * first load.
     */
    private static boolean[] $jacocoInit() {
        if($jacocoData == null) {
            // Requests an array of 120 flags, which covers indices 0 through 119, the full range
            // written in this class.
            $jacocoData = Offline.getProbes(-6430877977942417396L, "io/realm/ManufacturerRealmModuleMediator", 120);
        }
        return $jacocoData;
    }
}
