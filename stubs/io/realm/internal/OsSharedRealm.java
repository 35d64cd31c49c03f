// Stand-in for Realm Java's io.realm.internal.OsSharedRealm: an open Realm's handle on its file.
// Here the "file" is a Store kept in memory for the process, one per path: its tables, its
// schema version and a write lock; a write transaction keeps a snapshot to roll back to.
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class OsSharedRealm {
    /** A Realm file's contents, shared by every Realm instance opened on its path. */
    public static final class Store {
        private static final Map<String, Store> byPath = new HashMap<>();

        final String path;
        private final LinkedHashMap<String, Table> tables = new LinkedHashMap<>();
        private final ReentrantLock writeLock = new ReentrantLock();
        private Map<String, Table> tablesBefore;
        private Map<Table, Object[]> snapshot;
        private long version;
        private volatile long changeCount;
        private long schemaVersion = -1;
        private byte[] encryptionKey;
        /** Run after each commit; open Realm instances notify their change listeners from here. */
        public final List<Runnable> commitListeners = new CopyOnWriteArrayList<>();

        private Store(String path) { this.path = path; }

        public static synchronized Store forPath(String path) {
            Store store = byPath.get(path);
            if (store == null) {
                store = new Store(path);
                byPath.put(path, store);
            }
            return store;
        }

        public static synchronized boolean exists(String path) { return byPath.containsKey(path); }

        /** Drops the contents of a path, like deleting the file. */
        public static synchronized void delete(String path) { byPath.remove(path); }

        public String getPath() { return path; }
        public long getVersion() { return version; }
        /** Grows with every write, so that live results know when to run their query again. */
        public long getChangeCount() { return changeCount; }
        public long getSchemaVersion() { return schemaVersion; }
        public void setSchemaVersion(long schemaVersion) { this.schemaVersion = schemaVersion; }
        public byte[] getEncryptionKey() { return encryptionKey; }
        public void setEncryptionKey(byte[] key) { encryptionKey = key; }

        public synchronized boolean hasTable(String className) { return tables.containsKey(className); }
        public synchronized Table getTable(String className) {
            Table table = tables.get(className);
            if (table == null) throw new IllegalArgumentException("Class '" + className + "' is not in the schema of " + path);
            return table;
        }
        public synchronized Table createTable(String className) {
            Table table = tables.get(className);
            if (table == null) {
                table = new Table(this, className);
                tables.put(className, table);
            }
            return table;
        }
        public synchronized void removeTable(String className) { tables.remove(className); }
        public synchronized void renameTable(String oldName, String newName) {
            Table old = tables.remove(oldName);
            Table renamed = createTable(newName);
            renamed.restore(old.snapshot());
        }
        public synchronized List<String> tableNames() { return new ArrayList<>(tables.keySet()); }

        public boolean isInTransaction() { return writeLock.isHeldByCurrentThread(); }

        void checkWrite() {
            if (!writeLock.isHeldByCurrentThread()) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
            }
            changeCount++;
        }

        public void beginTransaction() {
            if (writeLock.isHeldByCurrentThread()) throw new IllegalStateException("The Realm is already in a write transaction in " + path);
            writeLock.lock();
            synchronized (this) {
                tablesBefore = new LinkedHashMap<>(tables);
                snapshot = new HashMap<>();
                for (Table table : tables.values()) snapshot.put(table, table.snapshot());
            }
        }

        public void commitTransaction() {
            checkWrite();
            synchronized (this) {
                snapshot = null;
                tablesBefore = null;
                version++;
            }
            writeLock.unlock();
            for (Runnable listener : commitListeners) listener.run();
        }

        public void cancelTransaction() {
            checkWrite();
            synchronized (this) {
                tables.clear();
                tables.putAll(tablesBefore);
                for (Map.Entry<Table, Object[]> e : snapshot.entrySet()) e.getKey().restore(e.getValue());
                snapshot = null;
                tablesBefore = null;
                changeCount++;
            }
            writeLock.unlock();
        }
    }

    /** Identifies a state of the file; all instances see the latest state. */
    public static final class VersionID {
        /**
         * One counter backs this, while Realm Java's VersionID also carries an index.
         */
        private final long version;

        VersionID(long version) { this.version = version; }

        @Override public boolean equals(Object o) { return o instanceof VersionID && ((VersionID) o).version == version; }
        @Override public int hashCode() { return (int) (version ^ (version >>> 32)); }
        @Override public String toString() { return "VersionID " + version; }
    }

    private final Store store;
    private boolean closed;

    public OsSharedRealm(Store store) { this.store = store; }

    public Store getStore() { return store; }
    public String getPath() { return store.getPath(); }
    /**
     * Every instance on a path reports the Store's current version at once; in Realm Java an
     * instance stays on its version until it refreshes.
     */
    public VersionID getVersionID() { return new VersionID(store.getVersion()); }
    public boolean isInTransaction() { return store.isInTransaction(); }
    public void beginTransaction() { store.beginTransaction(); }
    public void commitTransaction() { store.commitTransaction(); }
    public void cancelTransaction() { store.cancelTransaction(); }
    public boolean hasTable(String tableName) { return store.hasTable(Table.getClassNameForTable(tableName)); }
    public Table getTable(String tableName) { return store.getTable(Table.getClassNameForTable(tableName)); }
    public boolean isClosed() { return closed; }
    /**
     * Only a flag is set; the Store and its tables stay in memory for later opens of the same
     * path, unlike Realm Java, which frees the native handle.
     */
    public void close() { closed = true; }
    /**
     * Always false in this stub, while Realm Java returns true for a frozen Realm.
     */
    public boolean isFrozen() { return false; }
}
