/*
 * Stores one asset group in Realm, keyed by groupId, with its name and an optional parent group
 * id.
 */
package com.am.shared.assetgroup.model.storage.record

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * Every parameter has a default, giving Kotlin the no-argument constructor Realm needs; serialNo
 * is indexed for queries.
 */
@RealmClass
open class AssetGroupItemRecord(@Index var serialNo : Long = 0,
								@PrimaryKey var groupId: Int? = null,
								var groupName: String? = null,
								var parentId: Int?=null):RealmObject()
