/*
 * Stores an access token and its permissions in Realm, and turns the record into the app's
 * AccessToken model by mapping each PermissionRecord through toPermission.
 */
package com.am.shared.user.data.persistence.user.records

import app.user.model.AccessToken
import app.user.model.Permission
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Required

open class AccessTokenRecord(
    @Required
    var token: String? = null,
    var permissions: RealmList<PermissionRecord>? = null,
    var validUntil: Long = 0,
    var isDomainUser: Boolean = false,
    var isTncAccepted: Boolean = false,
    var originCustomerId: String? = null
) : RealmObject() {

    /**
     * A null permissions list gives an empty list, not null.
     */
    private fun getPermissionList(): List<Permission> {
        val list = mutableListOf<Permission>()
        permissions?.forEach { permission ->
            list.add(permission.toPermission())
        }
        // Returns a read-only copy of the collected permissions.
        return list.toList()
    }

    fun toAccessToken(): AccessToken {
        // A null token becomes an empty string; the other fields pass through unchanged.
        return AccessToken(
            token ?: "",
            getPermissionList(),
            validUntil,
            isDomainUser,
            isTncAccepted,
            originCustomerId
        )
    }
}
