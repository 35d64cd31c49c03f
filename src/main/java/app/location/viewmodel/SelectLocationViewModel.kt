/*
 * Adapts SelectLocationUseCase to SelectLocationSource: each method picks one interactor query,
 * then maps the resulting SelectLocationDetails list into SelectLocationItem values through the
 * shared private extension. No state is kept between calls, so they can be made in any order, and
 * errors from the interactor's Single pass through map unchanged.
 */
package app.location.viewmodel

import app.location.domain.SelectLocationUseCase
import app.location.viewmodel.datamodel.LocationState
import app.location.viewmodel.datamodel.ManagerDetails
import app.location.viewmodel.datamodel.SelectLocationItem
import app.location.viewmodel.datamodel.SelectLocationType
import locationdata.domain.datamodel.SelectLocationDetails
import io.reactivex.Single

class SelectLocationViewModel(private val selectLocationInteractor: SelectLocationUseCase) : SelectLocationSource {

    /**
     * Passes the container position and size on unchanged as the paging arguments.
     */
    override fun getRootLocations(containerPos: Int, containerSize: Int): Single<List<SelectLocationItem>> {
        return selectLocationInteractor.getLocations(containerPos, containerSize).map { listDetails ->
            listDetails.toSelectLocationItems()
        }
    }

    /**
     * Results come from getLocationsByParent (back to the top level, childPosition 1) or
     * getLocationsForPage(childPosition) and pass through the same mapping as the other queries.
     */
    override fun removeChildDataFromPosition(childPosition: Int): Single<List<SelectLocationItem>> {
        // Only position 1 goes to the parent query; any other value, including 0 or negatives,
        // goes to the page query.
        return (if (childPosition == 1) selectLocationInteractor.getLocationsByParent(childPosition)
                else selectLocationInteractor.getLocationsForPage(childPosition)).map { listDetails ->
            listDetails.toSelectLocationItems()
        }
    }

    override fun getChildLocations(locationID: Int, locationsOffset: Int, locationLimit: Int, locationDepth: Int): Single<List<SelectLocationItem>> {
        return selectLocationInteractor.getLocationsInBounds(locationID, locationsOffset, locationLimit, locationDepth).map { listDetails ->
            listDetails.toSelectLocationItems()
        }
    }

    /**
     * Builds one item per detail in input order, so an empty list yields an empty ArrayList.
     */
    private fun List<SelectLocationDetails>.toSelectLocationItems(): MutableList<SelectLocationItem> {
        return mapTo(ArrayList()) {
            // A null type code becomes an empty string because SelectLocationType needs a non-null
            // code, and the manager fields are copied one by one.
            SelectLocationItem(it.locationId,
                    it.locationName,
                    it.isHasChild,
                    SelectLocationType(it.selectLocationType.selectLocationTypeCode
                            ?: ""),
                    ManagerDetails(it.selectManagerDetails.firstName, it.selectManagerDetails.lastName, it.selectManagerDetails.managerId),
                    it.totalRecords,
                    LocationState(it.selectLocationState.code, it.selectLocationState.value))
        }
    }
}
