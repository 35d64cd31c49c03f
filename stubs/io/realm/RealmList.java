// Stand-in for Realm Java's io.realm.RealmList: a list of model objects. Unmanaged it is a plain
// list; managed (a list field of a managed object) it reads and writes the row's list column.
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    private final List<E> unmanagedList;
    private final Class<E> clazz;
    private final OsList osList;
    private final BaseRealm realm;

    public RealmList() {
        unmanagedList = new ArrayList<>();
        clazz = null;
        osList = null;
        realm = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) throw new IllegalArgumentException("The objects argument cannot be null");
        unmanagedList = new ArrayList<>(Arrays.asList(objects));
        clazz = null;
        osList = null;
        realm = null;
    }

    RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        unmanagedList = null;
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
    }

    public boolean isManaged() { return realm != null; }

    public boolean isValid() { return realm == null || (!realm.isClosed() && osList.isValid()); }

    /**
     * A list managed by a DynamicRealm gives null here, while Realm throws IllegalStateException
     * because the method is only for typed Realms.
     */
    public Realm getRealm() { return realm instanceof Realm ? (Realm) realm : null; }

    private void checkValid() {
        realm.checkIfValid();
        if (!osList.isValid()) throw new IllegalStateException("This list is no longer valid: its object was deleted or its Realm closed.");
    }

    @SuppressWarnings("unchecked")
    private E managed(long key) { return (E) realm.get((Class<? extends RealmModel>) clazz, key, false, Collections.<String>emptyList()); }

    /** The key of the object's row; an unmanaged object is copied into the Realm first. */
    @SuppressWarnings("unchecked")
    private long keyOf(E object) {
        if (object == null) throw new IllegalArgumentException("RealmList does not accept null values.");
        if (!(object instanceof RealmObjectProxy) || !RealmObject.isValid((RealmModel) object)) {
            if (!(realm instanceof Realm)) throw new IllegalArgumentException("Unmanaged objects can only be added to lists of a typed Realm.");
            return ((RealmObjectProxy) ((Realm) realm).copyToRealm((RealmModel) object)).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    @Override
    public E get(int location) {
        if (!isManaged()) return unmanagedList.get(location);
        checkValid();
        return managed(osList.getObjectKey(location));
    }

    @Override
    public int size() {
        if (!isManaged()) return unmanagedList.size();
        checkValid();
        return (int) osList.size();
    }

    @Override
    public void add(int location, E object) {
        if (!isManaged()) {
            unmanagedList.add(location, object);
        } else {
            checkValid();
            osList.insertRow(location, keyOf(object));
        }
        modCount++;
    }

    @Override
    public boolean add(E object) {
        add(size(), object);
        return true;
    }

    @Override
    public E set(int location, E object) {
        if (!isManaged()) return unmanagedList.set(location, object);
        checkValid();
        E old = get(location);
        osList.setRow(location, keyOf(object));
        return old;
    }

    @Override
    public E remove(int location) {
        E old;
        if (!isManaged()) {
            old = unmanagedList.remove(location);
        } else {
            checkValid();
            old = get(location);
            osList.remove(location);
        }
        modCount++;
        return old;
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanagedList.clear();
        } else {
            checkValid();
            osList.removeAll();
        }
        modCount++;
    }

    public void move(int oldPos, int newPos) {
        if (!isManaged()) {
            unmanagedList.add(newPos, unmanagedList.remove(oldPos));
        } else {
            checkValid();
            osList.move(oldPos, newPos);
        }
    }

    public E first() {
        if (isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return get(0);
    }

    public E last() {
        if (isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return get(size() - 1);
    }

    /** Deletes the list's objects from the Realm, and so from the list. */
    public boolean deleteAllFromRealm() {
        if (!isManaged()) throw new UnsupportedOperationException("This method is only available in managed mode.");
        checkValid();
        realm.checkIfInTransaction();
        if (osList.isEmpty()) return false;
        osList.deleteAll();
        return true;
    }

    public void deleteFromRealm(int location) {
        if (!isManaged()) throw new UnsupportedOperationException("This method is only available in managed mode.");
        checkValid();
        realm.checkIfInTransaction();
        osList.delete(location);
    }

    /** A query over the list's objects. */
    public RealmQuery<E> where() {
        if (!isManaged()) throw new UnsupportedOperationException("This method is only available in managed mode.");
        checkValid();
        // The query is given a copy of the keys the list holds at this call, so objects added to
        // or removed from the list later do not change its results; Realm's list query runs on the
        // list itself.
        List<Long> keys = new ArrayList<>();
        for (int i = 0; i < osList.size(); i++) keys.add(osList.getObjectKey(i));
        return new RealmQuery<>(realm, clazz, keys);
    }
}
