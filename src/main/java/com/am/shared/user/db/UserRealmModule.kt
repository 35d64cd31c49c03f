/*
 * Declares a Realm library module covering all Realm classes here, typed as RealmModule2.
 */
package com.am.shared.user.db

import app.storage.RealmModule2
import io.realm.annotations.RealmModule

@RealmModule(allClasses = true, library = true)
class UserRealmModule : RealmModule2
