/*
 * Converts recent-manufacturer records into an ordered Manufacturer list behind RxJava's untyped
 * Function.
 */
package app.manufacturer.repository

import app.manufacturer.repository.model.toRecentManufacturers
import com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord
import io.reactivex.functions.Function

class RecentManufacturersMapper<in T, out R> : Function<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any {
        // Erasure means the cast checks only for List; elements of the wrong type fail later, when
        // they are read.
        return (t as List<RecentManufacturerRecord>).toRecentManufacturers()
    }

    companion object {
        @JvmField
        val INSTANCE: RecentManufacturersMapper<Any, Any> = RecentManufacturersMapper()
    }
}
