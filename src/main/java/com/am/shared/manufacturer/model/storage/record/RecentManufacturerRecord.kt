/*
 * Realm record pairing a manufacturer name with a timestamp, one row per id; the timestamp
 * defaults to construction time in epoch milliseconds.
 */
package com.am.shared.manufacturer.model.storage.record

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RecentManufacturerRecord(
    @PrimaryKey
    var id : Int = 0,
    var manufacturerName : String? = null,
    var timeStamp: Long = System.currentTimeMillis()) : RealmObject() {
}
