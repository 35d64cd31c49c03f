/*
 * Builds query-parameter maps for location searches by writing fixed entries into two mutable maps
 * it owns and returning those same map instances. Because the maps are public and shared, entries
 * that any caller writes persist into later calls.
 */
package app.location.filter

class LocationFilter {

    val filters: MutableMap<String, String> = HashMap()
    var locationCodes: MutableMap<String, Array<String>> = HashMap()

    fun getStateFilter(): Map<String, String> {
        // Yields filter=locationState:in=ACTIVE and overwrites whatever value the map held under
        // that key.
        filters[FILTERS] =
                FILTER_PARAM_STATE + QUERY_FILTER_STATE_IN + "ACTIVE"
        return filters
    }

    fun getLocationCodeFilter(): Map<String, Array<String>> {
        locationCodes[LOCATION_CODES_QUERY] =
            arrayOf(LocationArchiveState.ACTIVE.state, LocationArchiveState.INACTIVE.state)
        // Drops any "type" entry written straight into locationCodes by another caller, so this
        // query filters on state codes alone.
        locationCodes.remove("type")
        return locationCodes
    }

    companion object {
        const val FILTERS:String = "filter"
        const val LOCATION_CODES_QUERY:String = "locationCode"
        const val FILTER_PARAM_STATE: String = "locationState"
        const val QUERY_FILTER_STATE_IN = ":in="
    }
}
