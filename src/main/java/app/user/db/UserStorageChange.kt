/*
 * Upgrades the on-device Realm schema for user data one version at a time, and supplies a job that
 * empties the user tables. migrate runs the version steps in order and raises its local version
 * copy after each one, so a single call carries an older schema through every later step.
 * buildCompletable wraps ClearStorageEmitter, which runs ClearStorageTransaction inside one Realm
 * transaction and reports success or failure to the subscriber.
 */
package app.user.db

import app.storage.RealmMigrationStep
import com.am.shared.user.data.persistence.user.records.AccessTokenRecord
import com.am.shared.user.data.persistence.user.records.CompanyDetailRecord
import com.am.shared.user.data.persistence.user.records.PermissionRecord
import com.am.shared.user.data.persistence.user.records.ProfileRecord
import com.am.shared.user.data.persistence.user.records.UserRecord
import com.am.shared.user.data.persistence.usersettings.records.ArchivedLocationStatusRecord
import com.am.shared.user.data.persistence.usersettings.records.UserSettingRecord
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.Realm

class UserStorageChange : RealmMigrationStep {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // The local copy goes up after each step so the next if block also runs. For example,
        // stored version 2 runs steps 2, 3 and 4 in one call, while any version outside 1 to 4
        // changes nothing.
        var oldVersion = oldVersion
        // With no schema there is nothing to alter, so the migration returns without an error.
        val schema = realm.schema?:return
        if (oldVersion == 1L) {
            // Record classes are looked up by simple name, and the safe calls mean a missing class
            // skips its added fields silently.
            schema.get(AccessTokenRecord::class.simpleName)
                ?.addField("isDomainUser", Boolean::class.java)
                ?.addField("isTncAccepted", Boolean::class.java)
            oldVersion++
        }
        if (oldVersion == 2L) {
            schema.create(ArchivedLocationStatusRecord::class.simpleName)
                ?.addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY)
                ?.addField("dialogDismissStatus", Boolean::class.java)

            schema.create(UserSettingRecord::class.simpleName)
                ?.addField("userId", Int::class.java, FieldAttribute.PRIMARY_KEY)
                ?.addField("locationName", String::class.java)
                ?.addField("locationId", Int::class.javaObjectType)
                ?.addField("locationCode", String::class.java)
                ?.addField("locationValue", String::class.java)
                ?.addField("locationType", String::class.java)

            schema.get(CompanyDetailRecord::class.simpleName!!)
                ?.addField("timeZoneCode",String::class.java)
                ?.addField("timeZoneValue",String::class.java)
            oldVersion++
        }

        if (oldVersion==3L){
            schema.get(CompanyDetailRecord::class.simpleName!!)
                ?.addField("transferConfirmationPolicy",String::class.java)
            oldVersion++
        }

        if (oldVersion==4L){
            // This is the last step, so the version copy is not raised afterwards.
            schema.get(AccessTokenRecord::class.simpleName)
                ?.addField("originCustomerId",String::class.java)
        }
    }

    override fun buildCompletable(realm: Realm): Completable {

        // The deletes sit in the emitter, so they run on each subscription rather than when the
        // Completable is built.
        return Completable.create(ClearStorageEmitter(realm))

    }

    private class ClearStorageEmitter(private val realm: Realm) : CompletableOnSubscribe {

        override fun subscribe(emitter: CompletableEmitter) {

            try {
                // executeTransaction commits only if every delete succeeds. An exception cancels
                // the whole transaction, so the tables are emptied together or not at all.
                realm.executeTransaction(
                    ClearStorageTransaction()
                )

                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }

        }

        private class ClearStorageTransaction : Realm.Transaction {
            /**
             * Removes every object of each user record class, including the two classes created by
             * the version 2 step, and leaves the schema itself in place.
             */
            override fun execute(realm: Realm) {

                realm.delete(
                    AccessTokenRecord::class.java
                )

                realm.delete(
                    CompanyDetailRecord::class.java
                )

                realm.delete(
                    PermissionRecord::class.java
                )

                realm.delete(
                    ProfileRecord::class.java
                )

                realm.delete(
                    UserRecord::class.java
                )

                realm.delete(ArchivedLocationStatusRecord::class.java)

                realm.delete(UserSettingRecord::class.java)
            }

        }
    }
}
