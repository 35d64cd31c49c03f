// Stand-in for Realm Java's io.realm.exceptions.RealmMigrationNeededException: the file's schema
// version is older than the configuration's and no migration is given.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    private final String canonicalRealmPath;

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
        this.canonicalRealmPath = canonicalRealmPath;
    }

    public String getPath() { return canonicalRealmPath; }
}
