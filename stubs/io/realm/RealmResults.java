// Stand-in for Realm Java's io.realm.RealmResults: the objects a query found. The results are
// live: after the Realm's data changed, the query runs again on the next access.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final RealmQuery<E> query;
    private List<Long> keys;
    private long seenChange = -1;

    RealmResults(BaseRealm realm, Class<E> clazz, RealmQuery<E> query) {
        this.realm = realm;
        this.clazz = clazz;
        this.query = query;
    }

    private List<Long> keys() {
        realm.checkIfValid();
        long change = realm.sharedRealm.getStore().getChangeCount();
        if (keys == null || change != seenChange) {
            keys = query.evaluate();
            seenChange = change;
        }
        return keys;
    }

    public Realm getRealm() {
        realm.checkIfValid();
        if (!(realm instanceof Realm)) throw new IllegalStateException("This method is only available for typed Realms");
        return (Realm) realm;
    }

    @Override public E get(int location) { return query.get(keys().get(location)); }

    /** Iterates over the results as they are now, so objects may be deleted while iterating. */
    @Override public java.util.Iterator<E> iterator() { return createSnapshot().iterator(); }
    @Override public int size() { return keys().size(); }

    public boolean isValid() { return !realm.isClosed(); }
    public boolean isManaged() { return true; }
    /**
     * This stub always returns true, because findAllAsync() runs at once here. In Realm, results
     * from an async query report false until the background query has finished.
     */
    public boolean isLoaded() { return true; }
    public boolean load() { return true; }
    public boolean isFrozen() { return false; }

    public E first() {
        if (isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return get(0);
    }

    public E first(E defaultValue) { return isEmpty() ? defaultValue : get(0); }

    public E last() {
        if (isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return get(size() - 1);
    }

    public E last(E defaultValue) { return isEmpty() ? defaultValue : get(size() - 1); }

    private void checkWrite() {
        realm.checkIfValid();
        realm.checkIfInTransaction();
    }

    /** Deletes every object in the results; false when there was none. */
    public boolean deleteAllFromRealm() {
        checkWrite();
        List<Long> current = new ArrayList<>(keys());
        if (current.isEmpty()) return false;
        for (long key : current) realm.getSchema().getTable(tableClass()).removeRow(key);
        return true;
    }

    public void deleteFromRealm(int location) {
        checkWrite();
        realm.getSchema().getTable(tableClass()).removeRow(keys().get(location));
    }

    public boolean deleteFirstFromRealm() {
        if (isEmpty()) return false;
        deleteFromRealm(0);
        return true;
    }

    public boolean deleteLastFromRealm() {
        if (isEmpty()) return false;
        deleteFromRealm(size() - 1);
        return true;
    }

    @SuppressWarnings("unchecked")
    private Class<? extends RealmModel> tableClass() { return (Class<? extends RealmModel>) clazz; }

    /** A query over these results only. */
    public RealmQuery<E> where() {
        realm.checkIfValid();
        return new RealmQuery<>(realm, clazz, new ArrayList<>(keys()));
    }

    public RealmResults<E> sort(String fieldName) { return where().sort(fieldName).findAll(); }
    public RealmResults<E> sort(String fieldName, Sort sortOrder) { return where().sort(fieldName, sortOrder).findAll(); }
    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return where().sort(fieldName1, sortOrder1, fieldName2, sortOrder2).findAll();
    }
    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) { return where().sort(fieldNames, sortOrders).findAll(); }

    public Number max(String fieldName) { return where().max(fieldName); }
    public Number min(String fieldName) { return where().min(fieldName); }
    public Number sum(String fieldName) { return where().sum(fieldName); }
    public double average(String fieldName) { return where().average(fieldName); }

    /** A fixed copy of the current results. */
    public List<E> createSnapshot() {
        List<E> snapshot = new ArrayList<>();
        for (long key : keys()) snapshot.add(query.get(key));
        return Collections.unmodifiableList(snapshot);
    }

    /** Called after each commit that changed what the query finds. */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        final List<List<Long>> before = new ArrayList<>();
        before.add(new ArrayList<>(keys()));
        realm.addListener(this, () -> {
            List<Long> now = query.evaluate();
            if (!now.equals(before.get(0))) {
                before.set(0, new ArrayList<>(now));
                listener.onChange(this);
            }
        }, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) { realm.removeListener(this, listener); }

    public void removeAllChangeListeners() { realm.removeListener(this, null); }
}
