// Stand-in for Realm Java's io.realm.RealmConfiguration: file name and folder, schema version,
// migration, encryption key (taken as given) and the modules whose generated mediators make up
// the schema.
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";
    public static final int KEY_LENGTH = 64;

    private final File realmDirectory;
    private final String realmFileName;
    private final byte[] key;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean deleteRealmIfMigrationNeeded;
    private final Set<Object> modules;
    private final RealmProxyMediator schemaMediator;

    private RealmConfiguration(Builder builder) {
        realmDirectory = builder.directory;
        realmFileName = builder.fileName;
        key = builder.key;
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
        deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        modules = Collections.unmodifiableSet(new LinkedHashSet<>(builder.modules));
        List<RealmProxyMediator> mediators = new ArrayList<>();
        for (Object module : modules) mediators.add(mediatorOf(module));
        schemaMediator = mediators.size() == 1 ? mediators.get(0) : new CompositeMediator(mediators);
    }

    /** The generated mediator of a @RealmModule class is io.realm.<ModuleName>Mediator. */
    private static RealmProxyMediator mediatorOf(Object module) {
        String name = "io.realm." + module.getClass().getSimpleName() + "Mediator";
        try {
            return (RealmProxyMediator) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new io.realm.exceptions.RealmException("Could not find " + name + ". Is " + module.getClass() + " a @RealmModule?", e);
        }
    }

    public File getRealmDirectory() { return realmDirectory; }
    public String getRealmFileName() { return realmFileName; }
    public String getPath() { return new File(realmDirectory, realmFileName).getAbsolutePath(); }
    public byte[] getEncryptionKey() { return key == null ? null : key.clone(); }
    public long getSchemaVersion() { return schemaVersion; }
    public RealmMigration getMigration() { return migration; }
    public boolean shouldDeleteRealmIfMigrationNeeded() { return deleteRealmIfMigrationNeeded; }
    public Set<Object> getModules() { return modules; }
    public RealmProxyMediator getSchemaMediator() { return schemaMediator; }
    public Set<Class<? extends RealmModel>> getRealmObjectClasses() { return schemaMediator.getModelClasses(); }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RealmConfiguration)) return false;
        RealmConfiguration that = (RealmConfiguration) o;
        // Modules are compared only by how many there are, and the delete-if-migration-needed flag
        // not at all, so configurations that differ in either can count as equal here; Realm's own
        // equals also compares the schema mediator and that flag.
        return schemaVersion == that.schemaVersion && getPath().equals(that.getPath()) && Arrays.equals(key, that.key)
                && (migration == null ? that.migration == null : migration.equals(that.migration)) && modules.size() == that.modules.size();
    }

    @Override
    public int hashCode() { return getPath().hashCode() * 31 + (int) schemaVersion; }

    public static class Builder {
        private File directory;
        private String fileName = DEFAULT_REALM_NAME;
        private byte[] key;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;
        private final List<Object> modules = new ArrayList<>();

        public Builder() {
            if (Realm.applicationContext == null) throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            directory = Realm.applicationContext.getFilesDir();
        }

        public Builder directory(File directory) { this.directory = directory; return this; }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) throw new IllegalArgumentException("A non-empty filename must be provided");
            fileName = filename;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null) throw new IllegalArgumentException("A non-null key must be provided");
            if (key.length != KEY_LENGTH) throw new IllegalArgumentException(String.format(java.util.Locale.US, "The provided key must be %s bytes. Yours was: %s", KEY_LENGTH, key.length));
            this.key = key.clone();
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) throw new IllegalArgumentException("A non-null migration must be provided");
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() { deleteRealmIfMigrationNeeded = true; return this; }

        public Builder addModule(Object module) {
            if (module == null) throw new IllegalArgumentException("A non-null module must be provided");
            modules.add(module);
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            modules.clear();
            addModule(baseModule);
            if (additionalModules != null) for (Object m : additionalModules) addModule(m);
            return this;
        }

        public RealmConfiguration build() {
            // Realm itself falls back to its default module, holding all model classes of the app,
            // when none was added; this stub throws instead.
            if (modules.isEmpty()) throw new IllegalStateException("No RealmModule was added; this stand-in has no default module.");
            return new RealmConfiguration(this);
        }
    }

    /** Several modules in one configuration: each call goes to the mediator that holds the class. */
    static final class CompositeMediator extends RealmProxyMediator {
        private final Map<Class<? extends RealmModel>, RealmProxyMediator> byClass = new LinkedHashMap<>();

        CompositeMediator(List<RealmProxyMediator> mediators) {
            for (RealmProxyMediator mediator : mediators) {
                for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) byClass.put(clazz, mediator);
            }
        }

        private RealmProxyMediator of(Class<? extends RealmModel> clazz) {
            RealmProxyMediator mediator = byClass.get(Util.getOriginalModelClass(clazz));
            if (mediator == null) throw getMissingProxyClassException(clazz);
            return mediator;
        }

        @Override
        public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
            Map<Class<? extends RealmModel>, OsObjectSchemaInfo> all = new LinkedHashMap<>();
            for (RealmProxyMediator mediator : new LinkedHashSet<>(byClass.values())) all.putAll(mediator.getExpectedObjectSchemaInfoMap());
            return all;
        }

        @Override public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo) { return of(clazz).createColumnInfo(clazz, osSchemaInfo); }
        @Override protected String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) { return of(clazz).getSimpleClassName(clazz); }
        @Override public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            return of(clazz).newInstance(clazz, baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
        }
        @Override public Set<Class<? extends RealmModel>> getModelClasses() { return Collections.unmodifiableSet(byClass.keySet()); }
        @Override public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
            return of(object.getClass()).copyOrUpdate(realm, object, update, cache, flags);
        }
        @Override public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { of(object.getClass()).insert(realm, object, cache); }
        @Override public void insert(Realm realm, Collection<? extends RealmModel> objects) { for (Collection<? extends RealmModel> group : byMediator(objects)) if (!group.isEmpty()) of(group.iterator().next().getClass()).insert(realm, group); }
        @Override public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { of(object.getClass()).insertOrUpdate(realm, object, cache); }
        @Override public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) { for (Collection<? extends RealmModel> group : byMediator(objects)) if (!group.isEmpty()) of(group.iterator().next().getClass()).insertOrUpdate(realm, group); }
        @Override public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException { return of(clazz).createOrUpdateUsingJsonObject(clazz, realm, json, update); }
        @Override public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException { return of(clazz).createUsingJsonStream(clazz, realm, reader); }
        @Override public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) { return of(realmObject.getClass()).createDetachedCopy(realmObject, maxDepth, cache); }
        @Override public boolean transformerApplied() { for (RealmProxyMediator m : byClass.values()) if (!m.transformerApplied()) return false; return true; }

        /** Objects of one class each, in order; a generated bulk insert takes one class at a time. */
        private List<Collection<? extends RealmModel>> byMediator(Collection<? extends RealmModel> objects) {
            Map<Class<?>, List<RealmModel>> groups = new LinkedHashMap<>();
            for (RealmModel object : objects) {
                groups.computeIfAbsent(Util.getOriginalModelClass(object.getClass()), c -> new ArrayList<>()).add(object);
            }
            return new ArrayList<>(groups.values());
        }
    }
}
