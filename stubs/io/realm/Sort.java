// Stand-in for Realm Java's io.realm.Sort enum.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
