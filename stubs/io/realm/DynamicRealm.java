// Stand-in for Realm Java's io.realm.DynamicRealm: the untyped view of a file that a migration
// receives, whose schema can be changed by class and field name.
package io.realm;

import io.realm.internal.OsSharedRealm;

public class DynamicRealm extends BaseRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmConfiguration configuration, OsSharedRealm.Store store) {
        super(configuration, store);
        schema = new RealmSchema(this);
    }

    @Override
    public RealmSchema getSchema() { return schema; }

    public void delete(String className) {
        checkIfValid();
        checkIfInTransaction();
        schema.getTable(className).clear();
    }
}
