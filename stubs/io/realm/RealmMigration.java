// Stand-in for Realm Java's io.realm.RealmMigration: moves a file's schema and data to a new version.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
