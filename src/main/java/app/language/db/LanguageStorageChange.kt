/*
 * Realm migration step for the language data. migrate renames the old settings record class to
 * SelectedLanguageRecord only when upgrading from schema version 2. buildCompletable returns a
 * Completable that finishes as soon as it is subscribed, through the nested ClearStorageEmitter.
 */
package app.language.db

import app.storage.RealmMigrationStep
import io.realm.DynamicRealm
import io.realm.Realm
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class LanguageStorageChange : RealmMigrationStep {

    override fun buildCompletable(realm: Realm): Completable {
        // The passed realm is not read; each subscription just runs ClearStorageEmitter.
        return Completable.create(ClearStorageEmitter)
    }

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val realmSchema = realm.schema
        // With no schema available the migration leaves the database unchanged.
        if (realmSchema != null) {
            // Databases at version 2 still use the old record name.
            if (oldVersion == 2L) {
                realmSchema.rename("ApplicationSettingsRecord", "SelectedLanguageRecord")
            }
        }
    }

    // Completes right away; an error while completing is passed to the emitter.
    object ClearStorageEmitter : CompletableOnSubscribe {
        override fun subscribe(emitter: CompletableEmitter) {
            try {
                (emitter as io.reactivex.CompletableEmitter).onComplete()
            } catch (exception: Exception) {
                (emitter as io.reactivex.CompletableEmitter).onError(exception)
            }
        }
    }
}
