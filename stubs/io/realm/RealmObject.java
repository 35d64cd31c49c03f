// Stand-in for Realm Java's io.realm.RealmObject: the base of model classes; the static forms
// work on any RealmModel, managed (a generated proxy) or not.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public abstract class RealmObject implements RealmModel {
    public final void deleteFromRealm() { deleteFromRealm(this); }
    public final boolean isValid() { return isValid(this); }
    public final boolean isManaged() { return isManaged(this); }
    public final boolean isFrozen() { return isFrozen(this); }
    public final boolean isLoaded() { return isLoaded(this); }
    public final boolean load() { return load(this); }
    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) { addChangeListener((E) this, listener); }
    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) { removeChangeListener((E) this, listener); }
    public final void removeAllChangeListeners() { removeAllChangeListeners(this); }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!(object instanceof RealmObjectProxy)) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        row.checkIfAttached();
        row.getTable().removeRow(row.getObjectKey());
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            BaseRealm realm = proxyState.getRealm$realm();
            return realm != null && !realm.isClosed() && proxyState.getRow$realm() != null && proxyState.getRow$realm().isValid();
        }
        return object != null;
    }

    public static <E extends RealmModel> boolean isManaged(E object) { return object instanceof RealmObjectProxy; }
    /**
     * These report a fixed value here: isFrozen is never true and isLoaded and load are always
     * true, while Realm reports true for frozen objects and false for an async result not yet
     * loaded.
     */
    public static <E extends RealmModel> boolean isFrozen(E object) { return false; }
    public static <E extends RealmModel> boolean isLoaded(E object) { return true; }
    public static <E extends RealmModel> boolean load(E object) { return true; }

    /** The listener hears of each commit after which the object is still valid. */
    @SuppressWarnings("unchecked")
    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        if (!(object instanceof RealmObjectProxy)) throw new IllegalArgumentException("Cannot add listener to an unmanaged RealmObject.");
        BaseRealm realm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        realm.addListener(object, () -> { if (isValid(object)) listener.onChange(object); }, listener);
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener<E> listener) {
        // An unmanaged object is ignored here without error, while Realm throws
        // IllegalArgumentException.
        if (object instanceof RealmObjectProxy) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().removeListener(object, listener);
    }

    public static <E extends RealmModel> void removeAllChangeListeners(E object) {
        if (object instanceof RealmObjectProxy) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().removeListener(object, null);
    }
}
