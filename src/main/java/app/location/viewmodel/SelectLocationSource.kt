/*
 * Contract for location list queries that return a Single: a root page, a reload chosen by child
 * position, and a bounded fetch of one parent's children.
 */
package app.location.viewmodel

import app.location.viewmodel.datamodel.SelectLocationItem
import io.reactivex.Single

interface SelectLocationSource {

    fun getRootLocations(containerPos: Int, containerSize: Int): Single<List<SelectLocationItem>>

    fun removeChildDataFromPosition(childPosition: Int): Single<List<SelectLocationItem>>

    fun getChildLocations(locationID: Int, locationsOffset: Int, locationLimit: Int, locationDepth: Int): Single<List<SelectLocationItem>>
}
