package com.am.shared.transfer.db

import app.storage.RealmModule2
import io.realm.annotations.RealmModule

/**
 * Realm library module that includes all Realm classes of this module.
 */
@RealmModule(allClasses = true, library = true)
class TransferRealmModule : RealmModule2
