/*
 * Registers all Realm model classes in this library as one Realm library module.
 */
package com.am.shared.manufacturer.db

import app.storage.RealmModule2
import io.realm.annotations.RealmModule

@RealmModule(
    allClasses = true,
    library = true)
class ManufacturerRealmModule : RealmModule2
{
}
