package app.core.storage.db

import app.storage.RealmModule2

/**
 * Marks a feature's Realm module so that it can go into RealmDB's module list.
 */
interface RealmModuleMarker : RealmModule2
