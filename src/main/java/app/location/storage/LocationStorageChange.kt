/*
 * Acts as a Realm migration step: its Completable wipes stored location data, and migrate adds the
 * LocationRecord schema when upgrading from version 2.
 */
package app.location.storage

import app.storage.RealmMigrationStep
import com.am.shared.locationdata.model.storage.records.LocationRecord
import io.reactivex.Completable
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.Realm

class LocationStorageChange : RealmMigrationStep {

    override fun buildCompletable(realm: Realm): Completable {
        return Completable.create(ClearStorageSubscriber(realm))
    }

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // Without a schema there is nothing to change, so the migration does nothing.
        val schema = realm.schema ?: return

        // Only an upgrade from version 2 creates the class; any other oldVersion, for example 3
        // going to 4, leaves the schema untouched.
        if (oldVersion == 2L) {
            // id is the primary key and serialNo is indexed; the ?. calls skip the remaining
            // fields if create returns null.
            schema.create(LocationRecord::class.simpleName)?.addField(
                "serialNo",
                Long::class.java,
                FieldAttribute.INDEXED
            )?.addField(
                "id",
                Int::class.java,
                FieldAttribute.PRIMARY_KEY
            )?.addField("name", String::class.java)
                ?.addField("type", String::class.java)
                ?.addField("value", String::class.java)
                ?.addField("managerFirstName", String::class.java)
                ?.addField("managerLastName", String::class.java)
                ?.addField("managerId", Int::class.java)
                ?.addField("locationCode", String::class.java)
                ?.addField("locationValue", String::class.java)
        }
    }
}
