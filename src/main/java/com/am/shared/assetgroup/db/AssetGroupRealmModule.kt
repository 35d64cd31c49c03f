/*
 * Declares a Realm library module that includes every Realm class in this library.
 */
package com.am.shared.assetgroup.db

import app.storage.realm.module.LibraryRealmModule
import io.realm.annotations.RealmModule

@RealmModule(library = true, allClasses = true) class AssetGroupRealmModule : LibraryRealmModule{}
