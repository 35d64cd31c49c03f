/*
 * Holds token, profile and company records in one Realm object and assembles them into a User.
 */
package com.am.shared.user.data.persistence.user.records

import app.user.model.User
import io.realm.RealmObject

open class UserRecord(

	var accessTokenRecord: AccessTokenRecord? = null,

	var profileRecord: ProfileRecord? = null,

	var companyDetailRecord: CompanyDetailRecord? = null

): RealmObject() {

	fun toUser():User {
		// All three records must be set; a null one makes !! throw NullPointerException.
		val accessToken = accessTokenRecord?.toAccessToken()!!
		val userProfile = profileRecord?.toUserProfile()!!
		val companyDetail = companyDetailRecord?.toCompanyDetail()!!
		return User(accessToken, userProfile, companyDetail)
	}
}
