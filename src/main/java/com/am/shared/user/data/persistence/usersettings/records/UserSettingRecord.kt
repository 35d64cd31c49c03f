/*
 * Realm record storing a location's name, id, code, value and type per user id, the primary key,
 * which defaults to 1.
 */
package com.am.shared.user.data.persistence.usersettings.records

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class UserSettingRecord(
    @PrimaryKey var userId: Int = 1,
    var locationName: String? = null,
    var locationId: Int? = 0,
    var locationCode:String? = null,
    var locationValue:String? = null,
    var locationType:String? = null): RealmObject()
