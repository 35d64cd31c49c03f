/*
 * Declares a Realm library module that takes in every Realm model class compiled with it.
 */
package com.am.shared.addasset.db

import app.core.storage.db.RealmModuleMarker
import io.realm.annotations.RealmModule

@RealmModule(allClasses = true, library = true)
class AddAssetRealmModule
    : RealmModuleMarker
