/*
 * Realm migration step for the model tables. buildCompletable returns a Completable that clears
 * the model records through ClearStorageEmitter, and migrate adds the schemas for ModelRecord,
 * ImageRecord and LandaliaProvidedModelRecord when upgrading from schema version 2.
 */
package app.modeldata.db

import app.storage.RealmMigrationStep
import com.am.shared.modeldata.model.storage.record.LandaliaProvidedModelRecord
import com.am.shared.modeldata.model.storage.record.ImageRecord
import com.am.shared.modeldata.model.storage.record.ModelRecord
import io.reactivex.Completable
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.Realm

class ModelStorageChange : RealmMigrationStep {
    /**
     * Nothing is deleted when this is called; each subscription to the returned Completable runs
     * the clear transaction again.
     */
    override fun buildCompletable(realm: Realm): Completable {
        val onSubscribe = ClearStorageEmitter(realm)
        return Completable.create(onSubscribe)
    }

    /**
     * Only oldVersion 2 creates tables; for example, migrating from 1 or 3 leaves the schema
     * untouched here.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema
        // With no schema available the step does nothing and reports no error.
        if (schema != null) {
            // The model tables are created when migrating from schema version 2
            if (oldVersion == 2L) {
                // ModelRecord is keyed by modelName, and serialNo is indexed for lookups.
                schema.create(ModelRecord::class.simpleName)
                        ?.addField("modelName", String::class.java, FieldAttribute.PRIMARY_KEY)
                        ?.addField("serialNo", Long::class.java, FieldAttribute.INDEXED)
                schema.create(ImageRecord::class.simpleName)
                        ?.addField("title", String::class.java, FieldAttribute.PRIMARY_KEY)
                        ?.addField("size", String::class.java)
                        ?.addField("imageUrl", String::class.java)
                // ImageRecord must be created before this lookup, because the images list field
                // below needs its schema as the link target.
                val imageSchema = schema.get(ImageRecord::class.simpleName)
                // landaliaModelId is the primary key; images links to ImageRecord rows through the
                // schema fetched above.
                schema.create(LandaliaProvidedModelRecord::class.simpleName)
                        ?.addField("serialNo", Long::class.java, FieldAttribute.INDEXED)
                        ?.addField("landaliaModelId", String::class.java, FieldAttribute.PRIMARY_KEY)
                        ?.addField("manufacturer", String::class.java)
                        ?.addField("model", String::class.java)
                        ?.addField("rangeId", String::class.java)
                        ?.addField("description", String::class.java)
                        ?.addRealmListField("images", imageSchema)
            }
        }
    }
}
