/*
 * Immutable view-layer row for one location, built by SelectLocationViewModel's mapper from one
 * SelectLocationDetails, with isHasChild and totalRecords copied unchanged.
 */
package app.location.viewmodel.datamodel

class SelectLocationItem(val locationId: Int,
                         val locationName: String,
                         val isHasChild: Boolean,
                         val selectLocationType: SelectLocationType,
                         val managerDetails: ManagerDetails,
                         val totalRecords: Int,
                         val locationState: LocationState)
