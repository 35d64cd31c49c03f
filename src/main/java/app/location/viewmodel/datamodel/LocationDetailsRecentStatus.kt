/*
 * Pairs the recently used location items with the deleted ones, kept as two separate lists.
 */
package app.location.viewmodel.datamodel

import app.navigator.location.LocationParcelableItem

data class LocationDetailsRecentStatus(val recentlyUsedLocationItems: List<LocationParcelableItem>, val deletedLocationItems: List<LocationParcelableItem>)
