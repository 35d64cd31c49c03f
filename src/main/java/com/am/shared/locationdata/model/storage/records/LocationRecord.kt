/*
 * Stores a location in Realm with its name, type, value, manager names and id, and code and value
 * pair, keyed by id, with serialNo indexed for queries.
 */
package com.am.shared.locationdata.model.storage.records

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

/**
 * Defaults on every parameter give Kotlin a no-argument constructor, which Realm needs to build
 * instances.
 */
open class LocationRecord(
	@Index
	var serialNo: Long = 0,
	@PrimaryKey
	var id : Int = 0,
	var name : String? = null,
	var type : String? = null,
	var value : String? = null,
	var managerFirstName : String? = null,
	var managerLastName : String? = null,
	var managerId : Int = 0,
	var locationCode : String? = null,
	var locationValue : String? = null
) : RealmObject()
