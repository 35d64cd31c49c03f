/*
 * Converts a service response, stored records or a recent-record list into the Manufacturer model,
 * keeping item order; totalRecords is copied from the source, not recounted.
 */
package app.manufacturer.repository.model

import com.am.shared.manufacturer.model.service.datamodel.ManufacturerResponse
import com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord
import app.manufacturer.storage2.records.ManufacturerRecords

internal const val SEPARATOR = ","

fun ManufacturerResponse.toManufacturers(): Manufacturers {
    // A null item list gives an empty list, while totalRecords still comes from the source.
    val manufacturesList =  manufacturerItems.orEmpty().map { Manufacturer(it.manufacturerName, it.manufacturerId) }.toList()
    return Manufacturers(manufacturesList, totalRecords)
}

fun ManufacturerRecords.toManufacturersFromRecords(): Manufacturers {
    val manufacturesList = manufacturerRecords.orEmpty().map { Manufacturer(it.manufacturerName, it.id) }.toList()
    return Manufacturers(manufacturesList, totalRecords)
}

fun List<RecentManufacturerRecord>.toRecentManufacturers(): List<Manufacturer> {
    return map { Manufacturer(it.manufacturerName, it.id) }.toList()
}
