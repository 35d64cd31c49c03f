/*
 * Describes a Realm-stored worker, keyed by workerId, with an indexed serialNo and optional name,
 * role, email and badge fields plus a user flag.
 */
package com.am.shared.worker.model.storage.records

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * Every property has a default, which gives Realm the no-argument constructor it needs, and the
 * class stays open so Realm can subclass it.
 */
@RealmClass
open class WorkerRecord(
    @Index
    var serialNo: Long = 0L,

    @PrimaryKey
    var workerId: Int? = null,

    var workerFirstName: String? = null,

    var workerLastName: String? = null,

    var roleCode: String? = null,

    var roleValue: String? = null,

    var email: String? = null,

    var badgeId: String? = null,

    var isUser: Boolean = false,
): RealmObject(){

}
