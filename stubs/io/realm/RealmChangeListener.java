// Stand-in for Realm Java's io.realm.RealmChangeListener: told after a commit changed the Realm.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
