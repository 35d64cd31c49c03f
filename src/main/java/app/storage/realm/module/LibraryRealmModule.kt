package app.storage.realm.module

import app.storage.RealmModule2

/**
 * A library's Realm module; RealmDB passes it to RealmConfiguration.Builder.addModule.
 */
interface LibraryRealmModule : RealmModule2
