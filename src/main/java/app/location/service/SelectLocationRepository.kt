/*
 * Contract for browsing locations as a tree: top-level rooms first, then the children of a chosen
 * parent.
 */
package app.location.service

import app.location.model2.SelectChildLocationResponse
import app.location.model2.SelectParentLocationResponse
import io.reactivex.Single

interface SelectLocationRepository {

    fun getRooms(limit: Int, offset: Int): Single<List<SelectParentLocationResponse>>
    fun getChildren(limit: Int, offset: Int, parentId: Int): Single<SelectChildLocationResponse>

}
