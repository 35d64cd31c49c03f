/*
 * Registers all Realm model classes of this library as one Realm module.
 */
package com.am.shared.language.db

import app.storage.RealmModule2
import io.realm.annotations.RealmModule

@RealmModule(allClasses = true, library = true)
class LanguageRealmModule : RealmModule2
