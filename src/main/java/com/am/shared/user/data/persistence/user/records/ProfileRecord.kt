/*
 * Stores a user's profile fields as a Realm object and maps them to a UserProfile.
 */
package com.am.shared.user.data.persistence.user.records

import app.user.model.UserProfile
import io.realm.RealmObject

open class ProfileRecord(

	var userId: Int = 0,

	var firstName: String? = null,
	var lastName: String? = null,
	var tenantId: Int = 0,
	var workerId: Int = 0,
	var userRoleCode: String? = null,
	var userRoleValue: String? = null,
	var email: String? = null,

):RealmObject(){

	fun toUserProfile(): UserProfile {
		// Null text fields become empty strings; Int fields pass through unchanged.
		return UserProfile(userId, firstName ?: "", lastName ?: "", tenantId, workerId, userRoleCode ?: "", userRoleValue ?: "", email ?: "")	}
}
