package com.am.shared.modeldata.model.storage.record

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * landaliaModelId is the unique key; serialNo is only indexed, so several records may share it.
 */
@RealmClass
open class LandaliaProvidedModelRecord(
    @Index
    var serialNo: Long = 0,
    @PrimaryKey
    var landaliaModelId: String? = null,
    var manufacturer: String? = null,
    var model: String? = null,
    var rangeId: String? = null,
    var description: String? = null,
    var images: RealmList<ImageRecord>? = null
) : RealmObject() {
    // Removes the attached images first, then this record itself.
    fun cascadeDelete() {
        // The images must be deleted before this record, because once it is deleted its images
        // list can no longer be read.
        images?.deleteAllFromRealm()
        deleteFromRealm()
    }
}
