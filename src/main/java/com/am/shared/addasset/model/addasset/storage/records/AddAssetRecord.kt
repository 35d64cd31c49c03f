/*
 * Realm record for one queued add-asset entry, keyed by queueId, holding an optional offline image
 * and a service JSON string.
 */
package com.am.shared.addasset.model.addasset.storage.records

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class AddAssetRecord(

    queueId: Long = System.currentTimeMillis(),

    offlineImageData: ByteArray? = null,

    addAssetServiceJson: String? = null

) : RealmObject() {

    /**
     * Primary key; the constructor default is the current time in milliseconds when the record is
     * built.
     */
    @PrimaryKey
    var queueId: Long = queueId

    var offlineImageData: ByteArray? = offlineImageData

    var addAssetServiceJson: String? = addAssetServiceJson

}
