/*
 * Stores a recently used location in Realm, keyed by id, with a nullable timeStamp and the same
 * manager and code fields as the full location record.
 */
package com.am.shared.locationdata.model.storage.records

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Without an explicit id, every record gets primary key 0.
 */
open class RecentLocationRecord(
	@PrimaryKey
	var id : Int = 0,
	var name : String? = null,
	var type : String? = null,
	var timeStamp : Double?  = null,
	var managerFirstName : String? = null,
	var managerLastName : String? = null,
	var managerId : Int = 0,
	var locationCode : String? = null,
	var locationValue : String? = null
) : RealmObject()
