/*
 * Wraps a location name that AssetFilter renders as an equality filter string.
 */
package asset.datamodel.filter

class CurrentLocationNameFilter(val locationName: String)
