/*
 * A Realm library module that includes every Realm class in this library.
 */
package com.am.shared.worker.db

import app.base.storage.realm.BaseRealmModule
import io.realm.annotations.RealmModule

@RealmModule(library = true, allClasses = true)
class WorkerRealmModule : BaseRealmModule
