/*
 * Realm stores one inventory check session per session id: the total asset count, lists of found
 * and conflicting asset records, worker and location details, the last session timestamp and the
 * tenant. cascadeDelete removes the session together with the asset records in both lists.
 */
package com.am.shared.ci.model.storage.records

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class CheckInventorySessionRecord(

    @PrimaryKey
    var sessionId: Int = 0,

    /**
     * Summary
     * */
    var totalAssetCount: Int = 0,

    /**
     * Found Assets
     * */
    var foundAssetsList: RealmList<CheckInventoryAssetRecord>? = null,

    /**
     * Conflicts Assets
     * */
    var conflictsAssetsList: RealmList<CheckInventoryAssetRecord>? = null,


    /**
     * Session Statics
     * */
    var sessionWorkerId: Int = 0,

    var sessionWorkerName: String? = null,

    var sessionWorkerEmail: String? = null,

    var sessionLocationId: Int = 0,

    var sessionLocationName: String? = null,

    var lastSessionTimestamp: Double = 0.0,

    var tenantId: Int? = 0

) : RealmObject() {

    /**
     * Both lists are cleared before the session is deleted, because once deleted the record is
     * invalid and its lists can no longer be read; Realm requires all of this inside a write
     * transaction.
     */
    fun cascadeDelete() {
        foundAssetsList?.deleteAllFromRealm()
        conflictsAssetsList?.deleteAllFromRealm()
        deleteFromRealm()
    }
}
