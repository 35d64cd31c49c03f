package app.manufacturer.repository

import app.manufacturer.repository.model.toManufacturersFromRecords
import app.manufacturer.storage2.records.ManufacturerRecords
import z.b.b0.g

class ManufacturersMapper<in T, out R> : g<Any, Any> {
    override fun a(t: Any): Any {
        // The cast throws ClassCastException for anything other than ManufacturerRecords.
        val it = (t as ManufacturerRecords).toManufacturersFromRecords()
        return it
    }

    /**
     * One shared instance serves every caller; the class keeps no state.
     */
    companion object {
        @JvmField
        val INSTANCE: ManufacturersMapper<Any, Any> = ManufacturersMapper()
    }
}
