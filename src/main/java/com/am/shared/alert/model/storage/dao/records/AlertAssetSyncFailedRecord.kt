/*
 * Persists an asset's details (model, name, manufacturer, scan code, inventory number, raw data)
 * as a Realm object, with every field optional and a time-based primary key.
 */
package com.am.shared.alert.model.storage.dao.records

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

/**
 * id defaults to the creation time in milliseconds, so two records built within the same
 * millisecond get equal primary keys unless an id is passed explicitly.
 */
@RealmClass
open class AlertAssetSyncFailedRecord(var model: String? = null,
                                      var assetName: String? = null,
                                      var manufacturer: String? = null,
                                      var scanCode: String? = null,
                                      var inventoryNumber: String? = null,
                                      var assetData: String? = null,
                                      @PrimaryKey var id: Long = Date().time) : RealmObject()
