// Stand-in for Realm Java's io.realm.Realm: the typed access to an in-memory Realm file. Objects are
// created, copied, inserted and detached through the configuration's generated mediators and proxies.
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class Realm extends BaseRealm {
    public static final String DEFAULT_REALM_NAME = RealmConfiguration.DEFAULT_REALM_NAME;

    static volatile Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final ExecutorService asyncTransactions = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "RealmAsyncTransaction");
        t.setDaemon(true);
        return t;
    });

    private final RealmSchema schema;

    Realm(RealmConfiguration configuration, OsSharedRealm.Store store) {
        super(configuration, store);
        schema = new RealmSchema(this);
    }

    /**
     * Only the context is stored, unlike Realm Java, whose init also sets a default configuration;
     * in this stub, getDefaultInstance keeps throwing until setDefaultConfiguration is called.
     */
    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static synchronized void removeDefaultConfiguration() { defaultConfiguration = null; }

    public static synchronized RealmConfiguration getDefaultConfiguration() { return defaultConfiguration; }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            if (applicationContext == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            throw new IllegalStateException("Set default configuration by using `RealmConfiguration.setDefaultConfiguration(RealmConfiguration)`.");
        }
        return RealmCache.getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        return RealmCache.getInstance(configuration);
    }

    /** Drops the file's contents; this thread's open instance of it is closed first. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        // This thread's open instance is closed and the contents are dropped, unlike Realm Java,
        // which throws IllegalStateException while any instance of the file is still open; the
        // result here is always true.
        RealmCache.closeOnThisThread(configuration.getPath());
        OsSharedRealm.Store.delete(configuration.getPath());
        return true;
    }

    @Override
    public RealmSchema getSchema() { return schema; }

    Table getTable(Class<? extends RealmModel> clazz) { return schema.getTable(clazz); }

    // ---- transactions ----
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess { void onSuccess(); }

        interface OnError { void onError(Throwable error); }
    }

    /** Commits when execute returns; a thrown exception cancels the transaction and is rethrown. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            if (e instanceof Error) throw (Error) e;
            throw new RealmException("Error during transaction.", e);
        }
        if (isInTransaction()) commitTransaction();
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) { return executeTransactionAsync(transaction, null, null); }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) { return executeTransactionAsync(transaction, onSuccess, null); }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) { return executeTransactionAsync(transaction, null, onError); }

    /** Runs the transaction on a background thread with its own instance of the same file. */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess, final Transaction.OnError onError) {
        checkIfValid();
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        final RealmConfiguration configuration = getConfiguration();
        // OnSuccess and OnError run on the background thread here, unlike Realm Java, which posts
        // them to the calling thread's looper and requires such a looper whenever a callback is
        // given.
        Future<?> future = asyncTransactions.submit(() -> {
            Realm bgRealm = Realm.getInstance(configuration);
            try {
                bgRealm.executeTransaction(transaction);
                if (onSuccess != null) onSuccess.onSuccess();
            } catch (Throwable e) {
                if (onError != null) onError.onError(e);
            } finally {
                if (!bgRealm.isClosed()) bgRealm.close();
            }
        });
        return new RealmAsyncTask(future);
    }

    // ---- objects ----
    private void checkClassIsInSchema(Class<? extends RealmModel> clazz) {
        if (!configuration.getSchemaMediator().getModelClasses().contains(Util.getOriginalModelClass(clazz))) {
            throw new RealmException(clazz + " is not part of the schema for this Realm");
        }
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        checkIfInTransaction();
        return createObjectInternal(clazz, true, Collections.<String>emptyList());
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        checkIfInTransaction();
        return createObjectInternal(clazz, primaryKeyValue, true, Collections.<String>emptyList());
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        checkClassIsInSchema(clazz);
        Table table = getTable(clazz);
        if (table.getPrimaryKeyField() != null) {
            throw new RealmException(String.format(java.util.Locale.US, "'%s' has a primary key, use 'createObject(Class<E>, Object)' instead.", table.getClassName()));
        }
        return get(clazz, OsObject.createRow(table), acceptDefaultValue, excludeFields);
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        checkClassIsInSchema(clazz);
        Table table = getTable(clazz);
        return get(clazz, OsObject.createWithPrimaryKey(table, primaryKeyValue).getObjectKey(), acceptDefaultValue, excludeFields);
    }

    private void checkNotNullObject(Object object) {
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
    }

    private <E extends RealmModel> void checkHasPrimaryKey(Class<? extends RealmModel> clazz) {
        if (getTable(clazz).getPrimaryKeyField() == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz.toString());
        }
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copyOrUpdate(E object, boolean update, ImportFlag... flags) {
        checkIfValid();
        checkIfInTransaction();
        checkNotNullObject(object);
        Set<ImportFlag> flagSet = flags.length == 0 ? EnumSet.noneOf(ImportFlag.class) : EnumSet.copyOf(Arrays.asList(flags));
        return configuration.getSchemaMediator().copyOrUpdate(this, object, update, new HashMap<RealmModel, RealmObjectProxy>(), flagSet);
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) { return copyOrUpdate(object, false, flags); }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkNotNullObject(object);
        checkHasPrimaryKey(object.getClass());
        return copyOrUpdate(object, true, flags);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        List<E> managed = new ArrayList<>();
        for (E object : objects) managed.add(copyToRealm(object, flags));
        return managed;
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        List<E> managed = new ArrayList<>();
        for (E object : objects) managed.add(copyToRealmOrUpdate(object, flags));
        return managed;
    }

    public void insert(RealmModel object) {
        checkIfValid();
        checkIfInTransaction();
        checkNotNullObject(object);
        configuration.getSchemaMediator().insert(this, object, new HashMap<RealmModel, Long>());
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkIfValid();
        checkIfInTransaction();
        if (objects == null) throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        if (objects.isEmpty()) return;
        configuration.getSchemaMediator().insert(this, objects);
    }

    public void insertOrUpdate(RealmModel object) {
        checkIfValid();
        checkIfInTransaction();
        checkNotNullObject(object);
        configuration.getSchemaMediator().insertOrUpdate(this, object, new HashMap<RealmModel, Long>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValid();
        checkIfInTransaction();
        if (objects == null) throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        if (objects.isEmpty()) return;
        configuration.getSchemaMediator().insertOrUpdate(this, objects);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) { return copyFromRealm(realmObject, Integer.MAX_VALUE); }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        checkIfValid();
        if (maxDepth < 0) throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
        if (!RealmObject.isManaged(realmObject) || !RealmObject.isValid(realmObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return configuration.getSchemaMediator().createDetachedCopy(realmObject, maxDepth, new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) { return copyFromRealm(realmObjects, Integer.MAX_VALUE); }

    /**
     * Unlike the single-object overload and Realm Java, this overload does not reject a negative
     * maxDepth, and a null iterable throws NullPointerException where Realm Java returns an empty
     * list.
     */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects, int maxDepth) {
        List<E> unmanaged = new ArrayList<>();
        HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new HashMap<>();
        for (E object : realmObjects) {
            if (!RealmObject.isManaged(object) || !RealmObject.isValid(object)) throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            unmanaged.add(configuration.getSchemaMediator().createDetachedCopy(object, maxDepth, cache));
        }
        return unmanaged;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        checkClassIsInSchema(clazz);
        return new RealmQuery<>(this, clazz);
    }

    /** Removes every object of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        checkIfInTransaction();
        getTable(clazz).clear();
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) { addListener(this, () -> listener.onChange(this), listener); }

    public void removeChangeListener(RealmChangeListener<Realm> listener) { removeListener(this, listener); }
}
