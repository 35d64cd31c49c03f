/*
 * Holds one page of manufacturer records together with the total record count.
 */
package app.manufacturer.storage2.records

import com.am.shared.manufacturer.model.storage.record.ManufacturerRecord

data class ManufacturerRecords(val manufacturerRecords: List<ManufacturerRecord>, val totalRecords: Int)
