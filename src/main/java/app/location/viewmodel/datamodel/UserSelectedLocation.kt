/*
 * Mutable record of a user's chosen location: the user name, location id, domain state item and
 * type string.
 */
package app.location.viewmodel.datamodel

import locationdata.domain.datamodel.LocationStateItem

class UserSelectedLocation(var userName: String,
                           var userLocationId: Int,
                           var userLocationState: LocationStateItem,
                           var userLocationType: String)
