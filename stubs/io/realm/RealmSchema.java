// Stand-in for Realm Java's io.realm.RealmSchema: the classes of an open Realm. A Realm reads
// tables and column keys through it; a DynamicRealm (in a migration) also changes classes here.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Resolves model classes to tables of the in-process store by the mediator's simple class name.
 * getColumnInfo builds column keys from every table's schema on the first call for a model class
 * and caches them in this instance, so a table changed later keeps its old keys here. Creating,
 * removing or renaming a class needs a DynamicRealm inside a transaction, or it throws.
 */
public class RealmSchema {
    private final BaseRealm realm;
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();

    RealmSchema(BaseRealm realm) { this.realm = realm; }

    private OsSharedRealm.Store store() { return realm.sharedRealm.getStore(); }

    private String className(Class<? extends RealmModel> clazz) {
        return realm.configuration.getSchemaMediator().getSimpleClassName(Util.getOriginalModelClass(clazz));
    }

    Table getTable(Class<? extends RealmModel> clazz) { return store().getTable(className(clazz)); }

    Table getTable(String className) { return store().getTable(className); }

    /** The column keys of a model class, made once per instance by the class's generated code. */
    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        Class<? extends RealmModel> modelClass = Util.getOriginalModelClass(clazz);
        ColumnInfo info = columnInfos.get(modelClass);
        if (info == null) {
            List<OsObjectSchemaInfo> infos = new ArrayList<>();
            for (String name : store().tableNames()) infos.add(OsObjectSchemaInfo.fromTable(store().getTable(name)));
            info = realm.configuration.getSchemaMediator().createColumnInfo(modelClass, new OsSchemaInfo(infos));
            columnInfos.put(modelClass, info);
        }
        return info;
    }

    // ---- by class name (used by migrations) ----
    public boolean contains(String className) { return className != null && store().hasTable(className); }

    public RealmObjectSchema get(String className) {
        return contains(className) ? new RealmObjectSchema(realm, store().getTable(className)) : null;
    }

    public Set<RealmObjectSchema> getAll() {
        Set<RealmObjectSchema> all = new LinkedHashSet<>();
        for (String name : store().tableNames()) all.add(new RealmObjectSchema(realm, store().getTable(name)));
        return all;
    }

    public RealmObjectSchema create(String className) {
        checkDynamic();
        if (className == null || className.isEmpty()) throw new IllegalArgumentException("A non-empty class name is required");
        if (contains(className)) throw new IllegalArgumentException("Class already exists: " + className);
        return new RealmObjectSchema(realm, store().createTable(className));
    }

    public void remove(String className) {
        checkDynamic();
        if (!contains(className)) throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        store().removeTable(className);
    }

    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        checkDynamic();
        if (!contains(oldClassName)) throw new IllegalArgumentException(oldClassName + " cannot be renamed because it does not exist.");
        if (contains(newClassName)) throw new IllegalArgumentException(oldClassName + " cannot be renamed because the new class already exists: " + newClassName);
        store().renameTable(oldClassName, newClassName);
        return get(newClassName);
    }

    private void checkDynamic() {
        if (!(realm instanceof DynamicRealm)) throw new UnsupportedOperationException("This 'RealmSchema' is immutable. Please use 'DynamicRealm.getSchema() to get a mutable instance.");
        realm.checkIfInTransaction();
    }
}
