/*
 * Routes Realm persistence operations for two record model classes, AssetGroupItemRecord and
 * RecentAssetGroupRecord, to their matching generated proxy classes. Most methods compare the
 * incoming class, either given directly or derived from an object, against the two model classes
 * with equals. They then forward to the same-purpose static method on that class's proxy, and
 * throw the exception built by getMissingProxyClassException for anything else. The only shared
 * state is the fixed MODEL_CLASSES set; newInstance also fills and clears the object context held
 * by BaseRealm around proxy construction. Collection inserts route on the first element's class
 * and hand the rest of the iterator to the proxy in one call.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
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
 * Mediator for exactly the two record classes in MODEL_CLASSES; a further model class would need
 * its own branch in every dispatch method below, plus entries in the set and in the expected
 * schema map.
 */
@RealmModule
public class AssetGroupRealmModuleMediator extends RealmProxyMediator {
    /**
     * Fixed set of served model classes, built once in the static initializer and wrapped
     * unmodifiable so the instance returned by getModelClasses cannot be altered by callers.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Sized for the two classes added just below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(2);
        modelClasses.add(com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord.class);
        modelClasses.add(com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before the comparisons; a class that gets past it but equals neither
        // record class still ends at the throw in the final branch.
        checkClass(clazz);

        if (clazz.equals(com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord.class)) {
            return io.realm.com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord.class)) {
            return io.realm.com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // The names are string literals, so renaming a record class does not change what is
        // returned here.
        if (clazz.equals(com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord.class)) {
            return "AssetGroupItemRecord";
        } else if (clazz.equals(com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord.class)) {
            return "RecentAssetGroupRecord";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched from BaseRealm and loaded with the realm, row, column info and
        // field options before the proxy is constructed, because the proxy constructors below take
        // no arguments.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast here; an argument that is not a BaseRealm
            // fails with ClassCastException before any proxy is created.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord.class)) {
                // clazz.cast checks the new proxy against the requested type, which holds because
                // each proxy class extends its record class.
                return clazz.cast(new io.realm.com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy());
            } else if (clazz.equals(com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord.class)) {
                return clazz.cast(new io.realm.com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally resets the context on every exit, including when checkClass or
            // the missing-proxy branch throws, so row data from this call is not left behind for a
            // later newInstance.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is built on every call, keyed by record class, with the schema each proxy
        // expects for its class as the value.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(2);
        infoMap.put(com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord.class, io.realm.com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord.class, io.realm.com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // Example: a managed AssetGroupItemRecord is an instance of its proxy subclass, so the
        // superclass lookup above yields AssetGroupItemRecord and this branch runs; an unmanaged
        // AssetGroupItemRecord yields the same class directly. There is no checkClass call here,
        // so any other class reaches the throw below.
        if (clazz.equals(com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord.class)) {
            // Column info is read from the realm's schema and downcast to the proxy's own column
            // info type, which the proxy's copyOrUpdate takes; update, cache and flags are passed
            // through unchanged.
            io.realm.com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy.AssetGroupItemRecordColumnInfo columnInfo = (io.realm.com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy.AssetGroupItemRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord.class);
            return clazz.cast(io.realm.com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy.copyOrUpdate(realm, columnInfo, (com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord) obj, update, cache, flags));
        } else if (clazz.equals(com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord.class)) {
            io.realm.com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy.RecentAssetGroupRecordColumnInfo columnInfo = (io.realm.com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy.RecentAssetGroupRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord.class);
            return clazz.cast(io.realm.com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy.copyOrUpdate(realm, columnInfo, (com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // The cache maps each model to a Long and is handed to the proxy as is, which lets several
        // inserts share one map, as the collection overload does.
        if (clazz.equals(com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord.class)) {
            io.realm.com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy.insert(realm, (com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord) object, cache);
        } else if (clazz.equals(com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord.class)) {
            io.realm.com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy.insert(realm, (com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache, sized to the collection, is shared by the single insert of the first element
        // and by the bulk call that follows.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection skips all routing and inserts nothing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // The class of the first element picks the proxy for the whole collection.
            if (clazz.equals(com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord.class)) {
                io.realm.com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy.insert(realm, (com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord) object, cache);
            } else if (clazz.equals(com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord.class)) {
                io.realm.com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy.insert(realm, (com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Example: for three RecentAssetGroupRecord objects, the first is inserted above, the
            // iterator now points at the second, and the proxy's iterator overload handles the
            // remaining two; a one-element collection never reaches the bulk call.
            if (iterator.hasNext()) {
                // The same clazz is reused, so the bulk branch always matches the branch taken for
                // the first element.
                if (clazz.equals(com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord.class)) {
                    io.realm.com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord.class)) {
                    io.realm.com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // Same routing as the single insert, forwarding to the proxy's insertOrUpdate with the
        // caller's cache.
        if (clazz.equals(com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord.class)) {
            io.realm.com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy.insertOrUpdate(realm, (com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord) object, cache);
        } else if (clazz.equals(com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord.class)) {
            io.realm.com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy.insertOrUpdate(realm, (com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Same batching as the insert overload: an empty collection does nothing, the first
        // element picks the proxy and is written alone, and the rest go through the proxy's
        // iterator form with this shared cache.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            if (clazz.equals(com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord.class)) {
                io.realm.com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy.insertOrUpdate(realm, (com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord) object, cache);
            } else if (clazz.equals(com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord.class)) {
                io.realm.com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy.insertOrUpdate(realm, (com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Skipped when the collection held a single element.
            if (iterator.hasNext()) {
                if (clazz.equals(com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord.class)) {
                    io.realm.com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord.class)) {
                    io.realm.com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The class here always comes from getSuperclass, with no instanceof test as in
        // copyOrUpdate, so the routing relies on realmObject being a proxy instance.
        if (clazz.equals(com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord.class)) {
            // The proxy receives 0 together with maxDepth and the caller's cache, with this object
            // as the top of the detached copy.
            return clazz.cast(io.realm.com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy.createDetachedCopy((com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord.class)) {
            return clazz.cast(io.realm.com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy.createDetachedCopy((com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        // update is passed through to the proxy's JSON factory; a JSONException raised there
        // reaches the caller as declared.
        if (clazz.equals(com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord.class)) {
            return clazz.cast(io.realm.com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord.class)) {
            return clazz.cast(io.realm.com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws
        IOException {
        // checkClass precedes routing, and an IOException from reading the stream propagates
        // unchanged.
        checkClass(clazz);

        if (clazz.equals(com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord.class)) {
            // Unlike the JSONObject path there is no update flag; the proxy builds the object from
            // the reader alone.
            return clazz.cast(io.realm.com_am_shared_assetgroup_model_storage_record_AssetGroupItemRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord.class)) {
            return clazz.cast(io.realm.com_am_shared_assetgroup_model_storage_record_RecentAssetGroupRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }


    @Override
    public boolean transformerApplied() {
        // A constant true; nothing else in this class reads it.
        return true;
    }
}
