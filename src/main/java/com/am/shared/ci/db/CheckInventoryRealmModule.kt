package com.am.shared.ci.db

import app.storage.RealmModule2
import io.realm.annotations.RealmModule

/**
 * Library module covering every check-inventory Realm class; configurations must list it.
 */
@RealmModule(allClasses = true, library = true)
class CheckInventoryRealmModule : RealmModule2
