// Stand-in for Realm Java's io.realm.Case enum.
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
