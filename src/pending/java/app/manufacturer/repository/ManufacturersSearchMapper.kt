package app.manufacturer.repository

import app.manufacturer.repository.model.toManufacturersFromRecords
import app.manufacturer.storage2.records.ManufacturerRecords
import z.b.b0.g

class ManufacturersSearchMapper<in T, out R> : g<Any, Any> {
    override fun a(t: Any): Any {
        val it = (t as ManufacturerRecords).toManufacturersFromRecords()
        return it
    }

    /**
     * Same conversion as ManufacturersMapper, so search and plain listings map records
     * identically.
     */
    companion object {
        @JvmField
        val INSTANCE: ManufacturersSearchMapper<Any, Any> = ManufacturersSearchMapper()
    }
}
