// Stand-in for Realm Java's io.realm.RealmCache: one open instance per path and thread, counted;
// the first open of a path in the process sets up or migrates its in-memory file.
package io.realm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.Table;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

final class RealmCache {
    private static final ThreadLocal<Map<String, Realm>> instances = ThreadLocal.withInitial(HashMap::new);

    private RealmCache() {}

    static synchronized Realm getInstance(RealmConfiguration configuration) {
        Map<String, Realm> open = instances.get();
        Realm realm = open.get(configuration.getPath());
        if (realm != null && !realm.isClosed()) {
            // The check sees only this thread's open instance of the path; Realm compares against
            // the path's cached configuration whichever thread opened it, so a differing
            // configuration opened from another thread throws there but not here.
            if (!realm.getConfiguration().equals(configuration)) {
                throw new IllegalArgumentException("Configurations cannot be different if used to open the same file: " + configuration.getPath());
            }
            realm.referenceCount++;
            return realm;
        }
        OsSharedRealm.Store store = prepare(configuration);
        realm = new Realm(configuration, store);
        open.put(configuration.getPath(), realm);
        return realm;
    }

    static synchronized void closeOnThisThread(String path) {
        Realm realm = instances.get().get(path);
        if (realm != null) {
            realm.referenceCount = 1;
            realm.close();
        }
    }

    static synchronized void forget(BaseRealm realm) {
        Map<String, Realm> open = instances.get();
        if (open.get(realm.getPath()) == realm) open.remove(realm.getPath());
    }

    /** Creates the file's tables, or checks the key and runs the migration to a newer schema version. */
    private static OsSharedRealm.Store prepare(RealmConfiguration configuration) {
        String path = configuration.getPath();
        OsSharedRealm.Store store = OsSharedRealm.Store.forPath(path);
        synchronized (store) {
            if (store.getSchemaVersion() == -1) {
                store.setEncryptionKey(configuration.getEncryptionKey());
            } else {
                if (!Arrays.equals(store.getEncryptionKey(), configuration.getEncryptionKey())) {
                    throw new IllegalArgumentException("Illegal Realm path or key: the file " + path + " cannot be opened with this key.");
                }
                if (configuration.getSchemaVersion() < store.getSchemaVersion()) {
                    throw new IllegalArgumentException(String.format(java.util.Locale.US,
                            "Provided schema version %d is less than last set version %d.", configuration.getSchemaVersion(), store.getSchemaVersion()));
                }
                if (configuration.getSchemaVersion() > store.getSchemaVersion()) {
                    if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
                        OsSharedRealm.Store.delete(path);
                        return prepare(configuration);
                    }
                    if (configuration.getMigration() == null) {
                        throw new RealmMigrationNeededException(path, "Migration is required due to a schema version change, but no migration was provided.");
                    }
                    migrate(configuration, store);
                }
            }
            // Missing tables and columns are added whatever the stored schema version, so a class
            // or field added without a new version opens here, while Realm throws
            // RealmMigrationNeededException for such a change.
            addMissingSchema(configuration, store);
            store.setSchemaVersion(configuration.getSchemaVersion());
        }
        return store;
    }

    private static void migrate(RealmConfiguration configuration, OsSharedRealm.Store store) {
        DynamicRealm dynamicRealm = new DynamicRealm(configuration, store);
        try {
            dynamicRealm.beginTransaction();
            configuration.getMigration().migrate(dynamicRealm, store.getSchemaVersion(), configuration.getSchemaVersion());
            dynamicRealm.commitTransaction();
        } catch (RuntimeException e) {
            if (dynamicRealm.isInTransaction()) dynamicRealm.cancelTransaction();
            throw e;
        } finally {
            dynamicRealm.close();
        }
    }

    /** Tables and columns that the modules' classes expect and the file does not have yet. */
    private static void addMissingSchema(RealmConfiguration configuration, OsSharedRealm.Store store) {
        for (OsObjectSchemaInfo info : configuration.getSchemaMediator().getExpectedObjectSchemaInfoMap().values()) {
            Table table = store.createTable(info.getClassName());
            for (Property property : info.getProperties()) {
                if (table.getColumnKey(property.getName()) == -1) table.addColumn(property);
            }
        }
    }
}
