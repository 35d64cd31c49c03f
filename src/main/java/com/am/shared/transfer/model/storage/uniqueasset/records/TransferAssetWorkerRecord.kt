/*
 * Realm-stored record of the employee responsible for a transferred asset, keyed by tenant and
 * asset ids.
 */
package com.am.shared.transfer.model.storage.uniqueasset.records

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class TransferAssetWorkerRecord(
    var responsibleEmployeeId: Int? = null,
    var responsibleEmployeeName: String? = null,
    var tenantId: Int? = null,
    var assetId: Int? = 0
) : RealmObject() {


    /**
     * Deletes only this object, and Realm requires it to be managed and inside a write
     * transaction.
     */
    fun cascadeDelete() {
        deleteFromRealm()
    }
}
