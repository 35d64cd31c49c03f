package app.base.storage.realm

import app.storage.RealmModule2

/**
 * Base type of the feature Realm modules handed to RealmDB.
 */
interface BaseRealmModule : RealmModule2
