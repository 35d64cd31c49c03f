package com.am.shared.ats.model.storage.records

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * The position-tracking status: whether tracking is on and the user's permission for it. Open,
 * with a default for every field, so Realm can subclass it; id is the primary key.
 */
@RealmClass
open class LanviMexRecord(

    @PrimaryKey
    var id: Int = 0,

    var positionTrackingEnabled: Boolean = false,

    var positionTrackingUserPermission: String? = null
) : RealmObject()
