/*
 * Routes Realm's generic persistence calls to the per-model proxy classes for seven record types.
 * Every operation first settles which model class it is dealing with. That class is either passed
 * in and validated with checkClass, or read from the object, stepping up to the superclass when
 * the object is a RealmObjectProxy. The operation then calls the static method of the same name on
 * that class's proxy. Any class outside the seven ends in getMissingProxyClassException.
 * MODEL_CLASSES is the one shared registry of supported types, and newInstance must fill the
 * object context before building a proxy and empty it afterwards.
 */
package io.realm;

import android.util.JsonReader;

import com.am.shared.user.data.persistence.user.records.AccessTokenRecord;
import com.am.shared.user.data.persistence.user.records.CompanyDetailRecord;
import com.am.shared.user.data.persistence.user.records.PermissionRecord;
import com.am.shared.user.data.persistence.user.records.ProfileRecord;
import com.am.shared.user.data.persistence.user.records.UserRecord;
import com.am.shared.user.data.persistence.usersettings.records.ArchivedLocationStatusRecord;
import com.am.shared.user.data.persistence.usersettings.records.UserSettingRecord;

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
 * Marks this mediator as a Realm module, so the seven record classes listed below form the schema
 * it serves; each dispatch method below checks the same seven classes.
 */
@RealmModule
public class UserRealmModuleMediator extends RealmProxyMediator {
    /**
     * Immutable registry of the supported model classes, built once when the class loads;
     * getModelClasses hands out this same instance on every call.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;


    static {
        // Initial capacity 7 matches the seven add calls below; adding an eighth model class means
        // adding it here and to every branch chain in this class.
        HashSet<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(7);
        modelClasses.add(UserSettingRecord.class);
        modelClasses.add(ArchivedLocationStatusRecord.class);
        modelClasses.add(AccessTokenRecord.class);
        modelClasses.add(UserRecord.class);
        modelClasses.add(PermissionRecord.class);
        modelClasses.add(CompanyDetailRecord.class);
        modelClasses.add(ProfileRecord.class);
        // Wrapped unmodifiable so that callers of getModelClasses cannot add or remove entries in
        // the shared set; a Set also means a repeated add of the same class would leave one entry.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }




    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Builds a new map on every call rather than caching one, pairing each model class with the
     * expected object schema that its proxy reports; the seven keys equal the contents of
     * MODEL_CLASSES.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized for exactly seven entries, one per model class put below.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(7);
        map.put(UserSettingRecord.class, com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ArchivedLocationStatusRecord.class, com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AccessTokenRecord.class, com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserRecord.class, com_am_shared_user_data_persistence_user_records_UserRecordRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PermissionRecord.class, com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CompanyDetailRecord.class, com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProfileRecord.class, com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy.getExpectedObjectSchemaInfo());
        return map;
    }

    /**
     * Column info is produced by the proxy from the given OsSchemaInfo; checkClass runs before any
     * branch, so an invalid argument is rejected before the equality chain is tried.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        // Matching uses Class.equals, an exact match, so a subclass or proxy class of a record
        // type does not match its record branch and falls through to the exception; the branch
        // order carries no meaning because the seven classes are distinct.
        if (clazz.equals(UserSettingRecord.class)) {
            return com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ArchivedLocationStatusRecord.class)) {
            return com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AccessTokenRecord.class)) {
            return com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserRecord.class)) {
            return com_am_shared_user_data_persistence_user_records_UserRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PermissionRecord.class)) {
            return com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CompanyDetailRecord.class)) {
            return com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProfileRecord.class)) {
            return com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class that passed checkClass but is not one of the seven record
            // types.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns fixed string literals rather than calling getSimpleName at run time, so a renamed
     * model class keeps returning the old string until this chain is edited by hand.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(UserSettingRecord.class)) {
            return "UserSettingRecord";
        } else if (clazz.equals(ArchivedLocationStatusRecord.class)) {
            return "ArchivedLocationStatusRecord";
        } else if (clazz.equals(AccessTokenRecord.class)) {
            return "AccessTokenRecord";
        } else if (clazz.equals(UserRecord.class)) {
            return "UserRecord";
        } else if (clazz.equals(PermissionRecord.class)) {
            return "PermissionRecord";
        } else if (clazz.equals(CompanyDetailRecord.class)) {
            return "CompanyDetailRecord";
        } else if (clazz.equals(ProfileRecord.class)) {
            return "ProfileRecord";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates the proxy object that backs the given row; the proxy is built while the object
     * context holds the realm, row, column info, default-value flag and excluded field list passed
     * in here.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object comes from BaseRealm.objectContext and is filled and cleared around
        // the constructor call instead of being passed to it as arguments.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The set call comes before checkClass and before the cast of baseRealm is used, so
            // every exit path, including a ClassCastException here, still reaches the finally
            // block.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Validation happens inside the try block, so a rejected class still clears the
            // context that was just set.
            checkClass(clazz);

            // Each branch builds the matching proxy with its no-argument constructor and narrows
            // it with clazz.cast to E; for UserRecord.class the result is a new
            // UserRecordRealmProxy typed as UserRecord.
            if (clazz.equals(UserSettingRecord.class)) {
                return clazz.cast(new com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy());
            } else if (clazz.equals(ArchivedLocationStatusRecord.class)) {
                return clazz.cast(new com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxy());
            } else if (clazz.equals(AccessTokenRecord.class)) {
                return clazz.cast(new com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy());
            } else if (clazz.equals(UserRecord.class)) {
                return clazz.cast(new com_am_shared_user_data_persistence_user_records_UserRecordRealmProxy());
            } else if (clazz.equals(PermissionRecord.class)) {
                return clazz.cast(new com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy());
            } else if (clazz.equals(CompanyDetailRecord.class)) {
                return clazz.cast(new com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy());
            } else if (clazz.equals(ProfileRecord.class)) {
                return clazz.cast(new com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally runs on normal return and on every thrown exception, so values
            // set for one call are not left behind for the next newInstance call that reads this
            // context.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set built in the static block; callers get no copy, and any
     * attempt to change it throws UnsupportedOperationException.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into the realm, or updates the stored object when update is true, through the
     * proxy for its model class; the cache and flags are handed through unchanged to the proxy.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // No checkClass call here: the class comes from the object itself, and a class outside the
        // seven falls to the final else. For a UserRecordRealmProxy instance getSuperclass yields
        // UserRecord, and an unmanaged UserRecord yields UserRecord directly, so both land in this
        // chain on the UserRecord branch. A null obj fails with NullPointerException at getClass,
        // before any branch is tried.
        if (clazz.equals(UserSettingRecord.class)) {
            // The column info is fetched from the realm's schema for the record class and cast
            // down to that proxy's own ColumnInfo subtype, which the proxy's copyOrUpdate
            // signature requires.
            return clazz.cast(com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy.copyOrUpdate(realm, (com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy.UserSettingRecordColumnInfo) realm.getSchema().getColumnInfo(UserSettingRecord.class), (UserSettingRecord) obj, update, cache, flags));
        } else if (clazz.equals(ArchivedLocationStatusRecord.class)) {
            return clazz.cast(com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxy.copyOrUpdate(realm, (com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxy.ArchivedLocationStatusRecordColumnInfo) realm.getSchema().getColumnInfo(ArchivedLocationStatusRecord.class), (ArchivedLocationStatusRecord) obj, update, cache, flags));
        } else if (clazz.equals(AccessTokenRecord.class)) {
            return clazz.cast(com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy.copyOrUpdate(realm, (com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy.AccessTokenRecordColumnInfo) realm.getSchema().getColumnInfo(AccessTokenRecord.class), (AccessTokenRecord) obj, update, cache, flags));
        } else if (clazz.equals(UserRecord.class)) {
            return clazz.cast(com_am_shared_user_data_persistence_user_records_UserRecordRealmProxy.copyOrUpdate(realm, (com_am_shared_user_data_persistence_user_records_UserRecordRealmProxy.UserRecordColumnInfo) realm.getSchema().getColumnInfo(UserRecord.class), (UserRecord) obj, update, cache, flags));
        } else if (clazz.equals(PermissionRecord.class)) {
            return clazz.cast(com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy.copyOrUpdate(realm, (com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy.PermissionRecordColumnInfo) realm.getSchema().getColumnInfo(PermissionRecord.class), (PermissionRecord) obj, update, cache, flags));
        } else if (clazz.equals(CompanyDetailRecord.class)) {
            return clazz.cast(com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy.copyOrUpdate(realm, (com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy.CompanyDetailRecordColumnInfo) realm.getSchema().getColumnInfo(CompanyDetailRecord.class), (CompanyDetailRecord) obj, update, cache, flags));
        } else if (clazz.equals(ProfileRecord.class)) {
            return clazz.cast(com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy.copyOrUpdate(realm, (com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy.ProfileRecordColumnInfo) realm.getSchema().getColumnInfo(ProfileRecord.class), (ProfileRecord) obj, update, cache, flags));
        } else {
            // Reached when the resolved class is none of the seven record types, for example a
            // model from another module.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Inserts one object through the proxy chosen by its model class; the caller's cache map is
     * passed on as given, so the same map is seen by every proxy call that shares it.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The branch is picked from the class resolved above, so a managed proxy instance and an
        // unmanaged instance of the same record type go to the same proxy insert.
        if (clazz.equals(UserSettingRecord.class)) {
            com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy.insert(realm, (UserSettingRecord) object, cache);
        } else if (clazz.equals(ArchivedLocationStatusRecord.class)) {
            com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxy.insert(realm, (ArchivedLocationStatusRecord) object, cache);
        } else if (clazz.equals(AccessTokenRecord.class)) {
            com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy.insert(realm, (AccessTokenRecord) object, cache);
        } else if (clazz.equals(UserRecord.class)) {
            com_am_shared_user_data_persistence_user_records_UserRecordRealmProxy.insert(realm, (UserRecord) object, cache);
        } else if (clazz.equals(PermissionRecord.class)) {
            com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy.insert(realm, (PermissionRecord) object, cache);
        } else if (clazz.equals(CompanyDetailRecord.class)) {
            com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy.insert(realm, (CompanyDetailRecord) object, cache);
        } else if (clazz.equals(ProfileRecord.class)) {
            com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy.insert(realm, (ProfileRecord) object, cache);
        } else {
            // Also reached by a null-free object whose class is not among the seven; no checkClass
            // runs in this method.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Inserts a whole collection by routing on the class of its first element only; the
     * precondition is that every element belongs to that same record type, because the rest are
     * handed as they are to that type's proxy.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null and unused when the collection is empty, in which case the method returns
        // without calling any proxy.
        RealmModel object = null;
        // One cache is created per call, sized to the collection, and shared by the first-element
        // insert and the iterator insert below.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element goes through the single-object insert; with three UserRecord
            // elements a, b and c, a is inserted here and the iterator is left pointing at b.
            if (clazz.equals(UserSettingRecord.class)) {
                com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy.insert(realm, (UserSettingRecord) object, cache);
            } else if (clazz.equals(ArchivedLocationStatusRecord.class)) {
                com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxy.insert(realm, (ArchivedLocationStatusRecord) object, cache);
            } else if (clazz.equals(AccessTokenRecord.class)) {
                com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy.insert(realm, (AccessTokenRecord) object, cache);
            } else if (clazz.equals(UserRecord.class)) {
                com_am_shared_user_data_persistence_user_records_UserRecordRealmProxy.insert(realm, (UserRecord) object, cache);
            } else if (clazz.equals(PermissionRecord.class)) {
                com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy.insert(realm, (PermissionRecord) object, cache);
            } else if (clazz.equals(CompanyDetailRecord.class)) {
                com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy.insert(realm, (CompanyDetailRecord) object, cache);
            } else if (clazz.equals(ProfileRecord.class)) {
                com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy.insert(realm, (ProfileRecord) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // For a one-element collection hasNext is false and the second dispatch is skipped;
            // otherwise the same iterator, already past the first element, goes to the proxy's
            // iterator overload, which in the example receives b and c.
            if (iterator.hasNext()) {
                // The same class resolved from the first element picks the branch again, so the
                // remaining elements are never checked one by one at this level.
                if (clazz.equals(UserSettingRecord.class)) {
                    com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ArchivedLocationStatusRecord.class)) {
                    com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AccessTokenRecord.class)) {
                    com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserRecord.class)) {
                    com_am_shared_user_data_persistence_user_records_UserRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PermissionRecord.class)) {
                    com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CompanyDetailRecord.class)) {
                    com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProfileRecord.class)) {
                    com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Unreachable in practice, because an unknown class already threw in the first
                    // chain above, but the chain repeats the fallback for completeness of the
                    // else.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single-object insert, but calls each proxy's insertOrUpdate so an
     * existing stored object can be updated instead of added.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The branch depends only on the class resolved from obj, with proxies mapped to their
        // superclass; a null obj throws NullPointerException at getClass before this chain.
        if (clazz.equals(UserSettingRecord.class)) {
            com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy.insertOrUpdate(realm, (UserSettingRecord) obj, cache);
        } else if (clazz.equals(ArchivedLocationStatusRecord.class)) {
            com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxy.insertOrUpdate(realm, (ArchivedLocationStatusRecord) obj, cache);
        } else if (clazz.equals(AccessTokenRecord.class)) {
            com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy.insertOrUpdate(realm, (AccessTokenRecord) obj, cache);
        } else if (clazz.equals(UserRecord.class)) {
            com_am_shared_user_data_persistence_user_records_UserRecordRealmProxy.insertOrUpdate(realm, (UserRecord) obj, cache);
        } else if (clazz.equals(PermissionRecord.class)) {
            com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy.insertOrUpdate(realm, (PermissionRecord) obj, cache);
        } else if (clazz.equals(CompanyDetailRecord.class)) {
            com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy.insertOrUpdate(realm, (CompanyDetailRecord) obj, cache);
        } else if (clazz.equals(ProfileRecord.class)) {
            com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy.insertOrUpdate(realm, (ProfileRecord) obj, cache);
        } else {
            // Thrown for any class outside the seven record types, because this method has no
            // checkClass step.
            throw getMissingProxyClassException(clazz);
        }
    }
    /**
     * Update-or-insert version of the collection insert: it routes on the first element's class,
     * handles that element alone, then passes the remaining iterator to the same proxy.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A fresh cache per call, shared by both proxy calls below; an empty collection returns
        // without touching it.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element goes through the single-object insertOrUpdate, which leaves the
            // iterator at the second element.
            if (clazz.equals(UserSettingRecord.class)) {
                com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy.insertOrUpdate(realm, (UserSettingRecord) object, cache);
            } else if (clazz.equals(ArchivedLocationStatusRecord.class)) {
                com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxy.insertOrUpdate(realm, (ArchivedLocationStatusRecord) object, cache);
            } else if (clazz.equals(AccessTokenRecord.class)) {
                com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy.insertOrUpdate(realm, (AccessTokenRecord) object, cache);
            } else if (clazz.equals(UserRecord.class)) {
                com_am_shared_user_data_persistence_user_records_UserRecordRealmProxy.insertOrUpdate(realm, (UserRecord) object, cache);
            } else if (clazz.equals(PermissionRecord.class)) {
                com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy.insertOrUpdate(realm, (PermissionRecord) object, cache);
            } else if (clazz.equals(CompanyDetailRecord.class)) {
                com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy.insertOrUpdate(realm, (CompanyDetailRecord) object, cache);
            } else if (clazz.equals(ProfileRecord.class)) {
                com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy.insertOrUpdate(realm, (ProfileRecord) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // For a one-element collection hasNext is false and no iterator call is made;
            // otherwise every remaining element goes to the first element's proxy, so a mixed
            // collection needs one call per record type.
            if (iterator.hasNext()) {
                if (clazz.equals(UserSettingRecord.class)) {
                    com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ArchivedLocationStatusRecord.class)) {
                    com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AccessTokenRecord.class)) {
                    com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserRecord.class)) {
                    com_am_shared_user_data_persistence_user_records_UserRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PermissionRecord.class)) {
                    com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CompanyDetailRecord.class)) {
                    com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProfileRecord.class)) {
                    com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object from a JSONObject; checkClass rejects an invalid class first,
     * then the update flag is passed to the proxy as is, and JSONException from the proxy
     * propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        checkClass(clazz);

        // The proxy result is narrowed to E with clazz.cast, which matches since the branch was
        // chosen by the same clazz.
        if (clazz.equals(UserSettingRecord.class)) {
            return clazz.cast(com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ArchivedLocationStatusRecord.class)) {
            return clazz.cast(com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AccessTokenRecord.class)) {
            return clazz.cast(com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserRecord.class)) {
            return clazz.cast(com_am_shared_user_data_persistence_user_records_UserRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PermissionRecord.class)) {
            return clazz.cast(com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CompanyDetailRecord.class)) {
            return clazz.cast(com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProfileRecord.class)) {
            return clazz.cast(com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object by reading from a streaming JsonReader; unlike the JSONObject variant
     * there is no update flag, and IOException thrown while reading propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
            throws IOException {
        // Validation comes before the reader is handed to any proxy.
        checkClass(clazz);

        if (clazz.equals(UserSettingRecord.class)) {
            return clazz.cast(com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ArchivedLocationStatusRecord.class)) {
            return clazz.cast(com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AccessTokenRecord.class)) {
            return clazz.cast(com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserRecord.class)) {
            return clazz.cast(com_am_shared_user_data_persistence_user_records_UserRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PermissionRecord.class)) {
            return clazz.cast(com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CompanyDetailRecord.class)) {
            return clazz.cast(com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProfileRecord.class)) {
            return clazz.cast(com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes a copy detached from the realm, down to maxDepth levels of linked objects, through the
     * proxy for the object's model class; the cache is passed on so the proxy can look up objects
     * already copied within this call.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Always takes the superclass without the instanceof RealmObjectProxy test used elsewhere,
        // so realmObject is expected to be a proxy instance. An unmanaged UserRecord would resolve
        // to UserRecord's own superclass, match no branch and throw below.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(UserSettingRecord.class)) {
            // The copy starts at depth 0 and is bounded by maxDepth; every branch passes the same
            // starting depth.
            return clazz.cast(com_am_shared_user_data_persistence_usersettings_records_UserSettingRecordRealmProxy.createDetachedCopy((UserSettingRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ArchivedLocationStatusRecord.class)) {
            return clazz.cast(com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxy.createDetachedCopy((ArchivedLocationStatusRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AccessTokenRecord.class)) {
            return clazz.cast(com_am_shared_user_data_persistence_user_records_AccessTokenRecordRealmProxy.createDetachedCopy((AccessTokenRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserRecord.class)) {
            return clazz.cast(com_am_shared_user_data_persistence_user_records_UserRecordRealmProxy.createDetachedCopy((UserRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PermissionRecord.class)) {
            return clazz.cast(com_am_shared_user_data_persistence_user_records_PermissionRecordRealmProxy.createDetachedCopy((PermissionRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CompanyDetailRecord.class)) {
            return clazz.cast(com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy.createDetachedCopy((CompanyDetailRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProfileRecord.class)) {
            return clazz.cast(com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy.createDetachedCopy((ProfileRecord) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass is not one of the seven record types, which includes any
            // object that is not a proxy instance.
            throw getMissingProxyClassException(clazz);
        }
    }
}
