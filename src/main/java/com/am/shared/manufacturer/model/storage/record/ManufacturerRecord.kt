/*
 * Realm record storing a manufacturer name, one row per unique integer id.
 */
package com.am.shared.manufacturer.model.storage.record

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ManufacturerRecord(
    @PrimaryKey
    var id : Int = 0,
    var manufacturerName : String? = null) : RealmObject() {
}
