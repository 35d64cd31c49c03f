package app.language.db

import app.storage.RealmMigrationStep
import io.realm.DynamicRealm
import io.realm.Realm
import z.b.b
import z.b.c
import z.b.e

class LanguageStorageChange : RealmMigrationStep {

    override fun buildCompletable(realm: Realm): b {
        // The realm argument does not affect the result; only ClearStorageEmitter does.
        val completable = b.e(ClearStorageEmitter)
        return completable
    }

    /**
     * Any starting version other than 2 leaves the schema as it is, whatever newVersion is, and a
     * null schema skips the step.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val realmSchema = realm.schema
        if (realmSchema != null) {
            // Databases at version 2 still use the old record name.
            if (oldVersion == 2L) {
                realmSchema.rename("ApplicationSettingsRecord", "SelectedLanguageRecord")
            }
        }
    }

    // Completes right away; an error while completing is passed to the emitter.
    object ClearStorageEmitter : e {
        override fun a(emitter: c) {
            try {
                (emitter as z.b.c0.e.a.b.a).a()
            } catch (exception: Exception) {
                (emitter as z.b.c0.e.a.b.a).b(exception)
            }
        }
    }
}
