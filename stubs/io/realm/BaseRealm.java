// Stand-in for Realm Java's io.realm.BaseRealm: what Realm and DynamicRealm share (configuration,
// the handle on the in-memory file, transactions, change listeners, reading objects by key).
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseRealm implements Closeable {
    /** Handed to a proxy's constructor by newInstance, on the constructing thread. */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        BaseRealm getRealm() { return realm; }
        public Row getRow() { return row; }
        public ColumnInfo getColumnInfo() { return columnInfo; }
        public boolean getAcceptDefaultValue() { return acceptDefaultValue; }
        public List<String> getExcludeFields() { return excludeFields; }

        public void clear() { set(null, null, null, false, null); }
    }

    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    private static final class Listener {
        final Object owner;
        final Object listener;
        final Runnable call;

        Listener(Object owner, Object listener, Runnable call) {
            this.owner = owner;
            this.listener = listener;
            this.call = call;
        }
    }

    final RealmConfiguration configuration;
    public final OsSharedRealm sharedRealm;
    final Thread thread = Thread.currentThread();
    final long threadId = thread.getId();
    private final Handler handler = Looper.myLooper() == null ? null : new Handler(Looper.myLooper());
    private final List<Listener> listeners = new ArrayList<>();
    private final Runnable onCommit = this::notifyListeners;
    int referenceCount = 1;

    BaseRealm(RealmConfiguration configuration, OsSharedRealm.Store store) {
        this.configuration = configuration;
        this.sharedRealm = new OsSharedRealm(store);
        store.commitListeners.add(onCommit);
    }

    public abstract RealmSchema getSchema();

    public RealmConfiguration getConfiguration() { return configuration; }
    public String getPath() { return configuration.getPath(); }
    public long getVersion() { return sharedRealm.getStore().getSchemaVersion(); }
    public boolean isClosed() { return sharedRealm.isClosed(); }
    /**
     * Always false, unlike Realm Java, where an instance obtained from freeze() reports true.
     */
    public boolean isFrozen() { return false; }
    public boolean isAutoRefresh() { return handler != null; }
    public boolean isEmpty() {
        for (String name : sharedRealm.getStore().tableNames()) if (!sharedRealm.getStore().getTable(name).isEmpty()) return false;
        return true;
    }

    public void checkIfValid() {
        // Only closing is checked, unlike Realm Java, which also throws IllegalStateException when
        // the instance is used from a thread other than the one that opened it.
        if (sharedRealm.isClosed()) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    void checkIfInTransaction() {
        if (!sharedRealm.isInTransaction()) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
    }

    public boolean isInTransaction() { return !sharedRealm.isClosed() && sharedRealm.isInTransaction(); }

    public void beginTransaction() { checkIfValid(); sharedRealm.beginTransaction(); }

    public void commitTransaction() { checkIfValid(); sharedRealm.commitTransaction(); }

    public void cancelTransaction() { checkIfValid(); sharedRealm.cancelTransaction(); }

    /** All instances read the shared in-memory state, so there is nothing to catch up on. */
    public void refresh() { checkIfValid(); }

    /** Removes every object of every class in the schema. */
    public void deleteAll() {
        checkIfValid();
        checkIfInTransaction();
        for (String name : sharedRealm.getStore().tableNames()) sharedRealm.getStore().getTable(name).clear();
    }

    /** The managed object for a row of the model class. */
    <E extends RealmModel> E get(Class<E> clazz, long objKey, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getSchema().getTable(clazz);
        return configuration.getSchemaMediator().newInstance(clazz, this, table.getUncheckedRow(objKey), getSchema().getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }

    // ---- change listeners: called after each commit, on the thread of this instance ----
    synchronized void addListener(Object owner, Runnable call, Object listener) {
        // Nothing here checks for a looper or a frozen instance, unlike Realm Java, which throws
        // IllegalStateException when a listener is added on a thread without a looper; in this
        // stub, such listeners run inline on the committing thread through notifyListeners.
        checkIfValid();
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        listeners.add(new Listener(owner, listener, call));
    }

    synchronized void removeListener(Object owner, Object listener) {
        for (Iterator<Listener> it = listeners.iterator(); it.hasNext(); ) {
            Listener l = it.next();
            if (l.owner == owner && (listener == null || l.listener == listener)) it.remove();
        }
    }

    public synchronized void removeAllChangeListeners() { listeners.clear(); }

    private void notifyListeners() {
        if (handler != null && Thread.currentThread() != thread) {
            handler.post(this::deliver);
        } else {
            deliver();
        }
    }

    private void deliver() {
        List<Listener> current;
        synchronized (this) { current = new ArrayList<>(listeners); }
        if (isClosed()) return;
        for (Listener l : current) l.call.run();
    }

    /** Closes this instance once every getInstance call on this thread has been matched by close. */
    @Override
    public void close() {
        // Any thread may close the instance here, unlike Realm Java, which throws
        // IllegalStateException when a non-frozen instance is closed from a thread other than the
        // one that opened it.
        if (isClosed()) return;
        if (--referenceCount > 0) return;
        if (sharedRealm.isInTransaction()) sharedRealm.cancelTransaction();
        sharedRealm.getStore().commitListeners.remove(onCommit);
        removeAllChangeListeners();
        sharedRealm.close();
        RealmCache.forget(this);
    }
}
