/*
 * A single schema change step: migrate updates old data, and buildCompletable feeds RealmDB.clear.
 */
package app.storage

import io.reactivex.Completable
import io.realm.DynamicRealm
import io.realm.Realm

interface RealmMigrationStep {
	fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long)
	fun buildCompletable(realm: Realm): Completable
}
