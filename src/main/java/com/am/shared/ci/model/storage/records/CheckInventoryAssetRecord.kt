package com.am.shared.ci.model.storage.records

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * One asset of a check-inventory session, as found or in conflict. Open, with a default for every
 * field, so Realm can subclass it and build it with no arguments; assetId is the primary key.
 */
@RealmClass
open class CheckInventoryAssetRecord(

    @PrimaryKey
    var assetId: Int = 0,

    var manufacturerName: String? = null,

    var modelName: String? = null,

    var assetName: String? = null,

    var scanCode: String? = null,

    var inventoryNumber: String? = null,

    var imageId: String? = null,

    var imageUrl: String? = null,

    var quantity: Int = 0,

    var parentId: Int? = null,

    var totalChildCount: Int? = null,

    var childCount: Int? = null,

    var assetType: String? = null,

    var path: String? = null,

    var currentLocationId: Int = 0,

    var currentLocationName: String? = null,

    var defaultLocationId: Int = 0,

    var defaultLocationName: String? = null,

    var responsibleEmployeeId: Int = 0,

    var responsibleEmployeeName: String? = null,

    var scanMethod: Int = 0,

    var tenantId: Int? = null
) : RealmObject()
