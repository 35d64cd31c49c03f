package app.manufacturer.repository

import app.manufacturer.repository.model.Manufacturer
import app.manufacturer.repository.model.Manufacturers
import z.b.b
import z.b.t

interface ManufacturerRepository2 {
    fun getRecentManufacturers(): t<List<Manufacturer>>
    fun getManufacturers(query: String, startIndex: Int, count: Int): t<Manufacturers>
    fun getManufacturerListWithModelName(
        query: String,
        startIndex: Int,
        count: Int,
        byModelName: Boolean
    ): t<Manufacturers>

    /**
     * Recent entries come back as a plain list, without a total count.
     */
    fun saveRecentManufacturer(manufacturer: Manufacturer): b
    fun clearRecentManufacturers(): b
}
