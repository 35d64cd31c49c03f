/*
 * Realm record for an image's size and URL, keyed uniquely by title, so a null title can hold the
 * key only once.
 */
package com.am.shared.modeldata.model.storage.record

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class ImageRecord(
    @PrimaryKey
    var title: String? = null,
    var size: String? = null,
    var imageUrl: String? = null) : RealmObject() {
}
