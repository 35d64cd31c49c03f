/*
 * A Realm record of a recently used worker, keyed by workerId. Every constructor parameter has a
 * default, so the class also has the no-argument constructor that Realm needs.
 */
package com.am.shared.worker.model.storage.records

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class RecentWorkerRecord(
    workerId: Int? = null,
    workerFirstName: String? = null,
    workerLastName: String? = null,
    roleCode: String? = null,
    roleValue: String? = null,
    email: String? = null,
    badgeId: String? = null,
    dateTimeStamp: Long = System.currentTimeMillis()
) : RealmObject() {

    /**
     * As the primary key, workerId allows at most one stored record per worker.
     */
    @PrimaryKey
    var workerId: Int? = workerId

    var workerFirstName: String? = workerFirstName

    var workerLastName: String? = workerLastName

    var roleCode: String? = roleCode

    var roleValue: String? = roleValue

    var email: String? = email

    var badgeId: String? = badgeId

    /**
     * Defaults to the creation time in epoch milliseconds.
     */
    var dateTimeStamp: Long = dateTimeStamp
}
