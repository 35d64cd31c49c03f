/*
 * Realm record holding a dialog-dismissed flag; its private primary key defaults to 1 unless
 * passed in.
 */
package com.am.shared.user.data.persistence.usersettings.records

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class ArchivedLocationStatusRecord(
    @PrimaryKey private var id:Int = 1,
    var dialogDismissStatus: Boolean = false): RealmObject()
