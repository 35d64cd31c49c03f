/*
 * Holds a list of location records together with an integer index.
 */
package app.locationdata.records

import com.am.shared.locationdata.model.storage.records.LocationRecord

open class LocationListRecord(
    var locationRecords: List<LocationRecord> = listOf(),
    val index: Int = 0
)
