/*
 * Performs the same ManufacturerRecords conversion as ManufacturersMapper behind RxJava's untyped
 * Function; input of any other type fails the cast.
 */
package app.manufacturer.repository

import app.manufacturer.repository.model.toManufacturersFromRecords
import app.manufacturer.storage2.records.ManufacturerRecords
import io.reactivex.functions.Function

class ManufacturersSearchMapper<in T, out R> : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return (t as ManufacturerRecords).toManufacturersFromRecords()
    }

    companion object {
        /**
         * Stateless, so a single shared instance is exposed.
         */
        @JvmField
        val INSTANCE: ManufacturersSearchMapper<Any, Any> = ManufacturersSearchMapper()
    }
}
