/*
 * Stores an asset group entry with a timestamp in Realm, keyed by groupId so each group has at
 * most one row.
 */
package com.am.shared.assetgroup.model.storage.record

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

/**
 * assetGroupTimeStamp defaults to the construction time in milliseconds; isParent is nullable but
 * starts as false.
 */
@RealmClass
open class RecentAssetGroupRecord(
		@PrimaryKey var groupId:Int? = null,
		var assetGroupTimeStamp:Long = Date().time,
		var groupName: String? = null,
		var parentId: Int?=null,
		var isParent: Boolean? = false
): RealmObject()
