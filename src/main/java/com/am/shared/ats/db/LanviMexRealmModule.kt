package com.am.shared.ats.db

import app.storage.RealmModule2
import io.realm.annotations.RealmModule

/**
 * Library module covering every Realm class of position tracking; configurations must list it.
 */
@RealmModule(allClasses = true, library = true)
class LanviMexRealmModule : RealmModule2
