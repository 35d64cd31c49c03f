package app.location.viewmodel

import app.location.viewmodel.datamodel.SelectLocationItem
import z.b.t

/**
 * Each query yields SelectLocationItem lists already mapped from domain details, wrapped in t.
 */
interface SelectLocationSource {

    fun getRootLocations(containerPos: Int, containerSize: Int): t<List<SelectLocationItem>>

    fun removeChildDataFromPosition(childPosition: Int): t<List<SelectLocationItem>>

    fun getChildLocations(locationID: Int, locationsOffset: Int, locationLimit: Int, locationDepth: Int): t<List<SelectLocationItem>>
}
