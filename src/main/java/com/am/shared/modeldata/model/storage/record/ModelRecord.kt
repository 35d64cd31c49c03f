/*
 * Realm record mapping a unique model name to an indexed serial number that several records may
 * share.
 */
package com.am.shared.modeldata.model.storage.record

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class ModelRecord(
    @PrimaryKey
    var modelName: String? = null,
    @Index
    var serialNo: Long = 0) : RealmObject() {
}
