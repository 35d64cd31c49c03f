/*
 * Stores the signed-in user, with its access token, profile and company details, in Realm obtained
 * from a StorageProvider. Each write first runs clearAll, which deletes every UserRecord and
 * PermissionRecord in one transaction, and then inserts a UserRecord built by toUserRecord.
 * refreshToken loads the stored user, replaces its token and validity, and writes it back along
 * that same clear-then-insert path. isTokenExpired compares the stored absolute expiry time, fixed
 * at save time with a margin, against the current clock.
 */
package app.user.storage

import app.exceptions.DBException
import android.util.Log
import app.storage.StorageProvider
import app.user.model.Permission
import app.user.model.RefreshToken
import app.user.model.User
import com.am.shared.user.data.persistence.user.records.AccessTokenRecord
import com.am.shared.user.data.persistence.user.records.CompanyDetailRecord
import com.am.shared.user.data.persistence.user.records.PermissionRecord
import com.am.shared.user.data.persistence.user.records.ProfileRecord
import com.am.shared.user.data.persistence.user.records.UserRecord
import io.reactivex.Completable
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmQuery
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** The [UserStorageApi] implementation. */
class UserStorage(private val storageDB: StorageProvider) : UserStorageApi {
    /**
     * A getter, so every use calls storageDB.getFresh() again; the cast fails if the provider
     * returns anything other than a Realm.
     */
    private val realm: Realm get() = storageDB.getFresh() as Realm
    /**
     * Subtracted from the token lifetime so the token counts as expired early: a lifetime of 3600
     * seconds stores an expiry of now plus 3300 seconds.
     */
    private val expiryMarginSeconds = 5 * 60 // 5 minutes in seconds
    private val deleteErrorMessage = "Failed to delete the access accessToken from the Storage"

    /**
     * Returns null both when no user is stored and when the read throws; the second case is also
     * logged.
     */
    override fun getUser(): User? {
        return try {
            val user: User? = queryUser()?.findFirst()?.toUser()
            user
        } catch (exp: Exception) {
            val errMsg = "Failed to get the access accessToken from the Storage : "
            Log.e("UserStorage", errMsg, exp)
            null
        }
    }

    /**
     * clearAll runs at once, when this is called, while the insert only runs when the returned
     * Completable is subscribed.
     */
    override fun saveUser(user: User): Completable {
        return if (clearAll()) saveUserToRealm(user)
        else Completable.error(DBException(deleteErrorMessage))
    }

    /**
     * A failure at any step makes this return false. saveUser and refreshToken then report it as
     * an error.
     */
    override fun clearAll(): Boolean = realm.run {
        try {
            beginTransaction()
            where(UserRecord::class.java)?.findAll()?.deleteAllFromRealm()
            where(PermissionRecord::class.java)?.findAll()?.deleteAllFromRealm()
            commitTransaction()
            true
        } catch (exp: Exception) {
            val msg = "Failed to delete the access accessToken from the Storage : "
            Log.e("UserStorage", msg, exp)
            // Only rolls back when a transaction is open, since beginTransaction itself may be
            // what threw.
            if (isInTransaction) cancelTransaction()
            false
        }
    }

    /**
     * The new validUntil is read as a lifetime in seconds from now and goes through the same
     * margin in toUserRecord. When no user is stored, the result is the same error that a failed
     * delete gives.
     */
    override fun refreshToken(refreshToken: RefreshToken): Completable {
        return getUser()?.also {
            it.accessToken.apply {
                token = refreshToken.token
                validUntil = refreshToken.validUntil
            }
        }?.run {
            if (clearAll()) saveUserToRealm(this)
            else Completable.error(DBException(deleteErrorMessage))
        } ?: Completable.error(DBException(deleteErrorMessage))
    }

    /**
     * A missing record or a failed read gives false, so having no stored token does not count as
     * expired.
     */
    override fun isTokenExpired(): Boolean {
        return try {
            queryUser()?.findFirst()?.accessTokenRecord?.let {
                val now = Calendar.getInstance().timeInMillis
                now >= it.validUntil
            } ?: false
        } catch (exp: Exception) {
            false
        }
    }

    private fun saveUserToRealm(user: User): Completable {
        // Any insert failure is logged, rolled back and passed to the subscriber as onError.
        return Completable.create {
            realm.run {
                try {
                    beginTransaction()
                    insert(toUserRecord(user))
                    commitTransaction()
                    it.onComplete()
                } catch (exp: Exception) {
                    Log.e("UserStorage", "Unable to save the accessToken : ", exp)
                    if (isInTransaction) cancelTransaction()
                    it.onError(exp)
                }
            }
        }
    }

    private fun toUserRecord(u: User): UserRecord {
        // The lifetime is converted to an absolute time in milliseconds: saving at time T with
        // validUntil 600 gives T + (600 − 300) × 1000.
        val userAccessTokenRecord = AccessTokenRecord(
            token = u.accessToken.token,
            permissions = u.accessToken.permissionList.toRealmList(),
            validUntil = (Calendar.getInstance().timeInMillis) + TimeUnit.SECONDS.toMillis(
                u.accessToken.validUntil - expiryMarginSeconds
            ),
            isDomainUser = u.accessToken.isDomainUser,
            isTncAccepted = u.accessToken.isTncAccepted,
            originCustomerId = u.accessToken.originCustomerId
        )

        val userProfileRecord = ProfileRecord(
            userId = u.userProfile.userId,
            firstName = u.userProfile.firstName,
            lastName = u.userProfile.lastName,
            tenantId = u.userProfile.tenantId,
            email = u.userProfile.email,
            workerId = u.userProfile.workerId,
            userRoleCode = u.userProfile.userRoleCode,
            userRoleValue = u.userProfile.userRoleValue
        )

        // The time zone code and value, and the policy name, become null when those optional
        // fields are absent.
        val companyProfileRecord = CompanyDetailRecord(
            customerId = u.companyDetail.customerId,
            displayName = u.companyDetail.displayName,
            addressLine1 = u.companyDetail.addressLine1,
            addressLine2 = u.companyDetail.addressLine2,
            city = u.companyDetail.city,
            postalCode = u.companyDetail.postalCode,
            countryName = u.companyDetail.countryName,
            countryCode = u.companyDetail.countryCode,
            currencyName = u.companyDetail.currencyName,
            currencyCode = u.companyDetail.currencyCode,
            tenantWebsiteUrl = u.companyDetail.tenantWebsiteUrl,
            contactNoCountryCode = u.companyDetail.contactNoCountryCode,
            contactNo = u.companyDetail.contactNo,
            mobileNoCountryCode = u.companyDetail.mobileNoCountryCode,
            mobileNo = u.companyDetail.mobileNo,
            timeZoneCode = u.companyDetail.tenantTimeZone?.code,
            timeZoneValue = u.companyDetail.tenantTimeZone?.value,
            transferConfirmationPolicy = u.companyDetail.transferConfirmationPolicy?.name
        )

        return UserRecord(
            accessTokenRecord = userAccessTokenRecord,
            profileRecord = userProfileRecord, companyDetailRecord = companyProfileRecord
        )
    }

    /** Converts the permissions into a [RealmList] of [PermissionRecord]. */
    private fun List<Permission>.toRealmList(): RealmList<PermissionRecord> {
        // Copies code and value of each permission in list order; an empty list gives an empty
        // RealmList.
        val realmList = RealmList<PermissionRecord>()
        for (permission in this) {
            realmList.add(PermissionRecord(permission.code, permission.value))
        }
        return realmList
    }

    /**
     * Builds a new query on each call against whatever Realm the getter returns.
     */
    private fun queryUser(): RealmQuery<UserRecord>? = realm.where(UserRecord::class.java)
}
