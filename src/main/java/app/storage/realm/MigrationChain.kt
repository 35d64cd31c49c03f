/*
 * Realm migration that runs every step in list order, passing each one the same old and new
 * versions.
 */
package app.storage.realm

import app.storage.RealmMigrationStep
import io.realm.DynamicRealm
import io.realm.RealmMigration

internal class MigrationChain constructor(
	private val migrationSteps: List<RealmMigrationStep>?
) : RealmMigration {

	override fun migrate(
		realm: DynamicRealm,
		oldVersion: Long,
		newVersion: Long
	) { if (migrationSteps != null) for (m in migrationSteps) m.migrate(realm, oldVersion , newVersion) }

	/**
	 * Every instance equals every other one, whatever its steps; the hash depends only on the
	 * class name, so it stays consistent with equals.
	 */
	override fun equals(other: Any?): Boolean = other is MigrationChain

	override fun hashCode(): Int = MigrationChain::class.java.toString().length
}
