/*
 * Registers all Realm model classes of this library as one Realm module.
 */
package com.am.shared.locationdata.db

import app.storage.RealmModule2
import io.realm.annotations.RealmModule

@RealmModule(allClasses = true, library = true)
class LocationRealmModule : RealmModule2
