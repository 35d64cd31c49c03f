/*
 * Groups every Realm model class in this library into one Realm library module.
 */
package com.am.shared.modeldata.db

import app.storage.RealmModule2
import io.realm.annotations.RealmModule

@RealmModule(
    allClasses = true,
    library = true)
class ModelRealmModule : RealmModule2
{
}
