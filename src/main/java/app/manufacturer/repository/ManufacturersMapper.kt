/*
 * Adapts the ManufacturerRecords-to-Manufacturers conversion to RxJava's untyped Function; any
 * other input fails the cast with ClassCastException.
 */
package app.manufacturer.repository

import app.manufacturer.repository.model.toManufacturersFromRecords
import app.manufacturer.storage2.records.ManufacturerRecords
import io.reactivex.functions.Function

class ManufacturersMapper<in T, out R> : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return (t as ManufacturerRecords).toManufacturersFromRecords()
    }

    companion object {
        /**
         * Holds no state, so one shared instance suffices.
         */
        @JvmField
        val INSTANCE: ManufacturersMapper<Any, Any> = ManufacturersMapper()
    }
}
