/*
 * Collects up to three optional asset criteria through a Builder and turns each one present into a
 * filter string. Callers set criteria on the Builder, call build, then call filterStrings.
 * Criteria left unset are skipped, so an empty Builder yields an empty list.
 */
package asset.datamodel.filter

class AssetFilter private constructor(
    val assetTypeFilter: AssetTypeFilter?,
    val assetIdFilter: AssetIdFilter?,
    val currentLocationNameFilter: CurrentLocationNameFilter?,
) {

    data class Builder(
        private var assetTypeFilter: AssetTypeFilter? = null,
        private var assetIdFilter: AssetIdFilter? = null,
        private var currentLocationNameFilter: CurrentLocationNameFilter? = null,
    ) {
        /**
         * A null id leaves any earlier asset id filter in place rather than clearing it.
         */
        fun setAssetId(assetId: Int?): Builder = apply {
            assetId?.also {
                assetIdFilter = AssetIdFilter(assetId)
            }
        }

        fun setAssetTypeFilter(assetTypeFilter: AssetTypeFilter): Builder = apply {
            this.assetTypeFilter = assetTypeFilter
        }

        fun setCurrentLocationNameFilter(currentLocationNameFilter: CurrentLocationNameFilter): Builder = apply {
            this.currentLocationNameFilter = currentLocationNameFilter
        }

        fun build() =
            AssetFilter(
                assetTypeFilter = assetTypeFilter,
                assetIdFilter = assetIdFilter,
                currentLocationNameFilter = currentLocationNameFilter
            )
    }

    /**
     * Output order is fixed as type, then id, then location; for example, id 7 and location Depot
     * give [assetId:eq=7, currentLocationName:eq=Depot].
     */
    fun filterStrings(): List<String> {
        val listOfFilters = mutableListOf<String>()
        assetTypeFilter?.also {
            listOfFilters.add(assetTypeFilter.getFilter())
        }

        assetIdFilter?.also {
            listOfFilters.add("assetId:eq=${assetIdFilter.assetId}")
        }

        currentLocationNameFilter?.also {
            listOfFilters.add(
                "currentLocationName:eq=${currentLocationNameFilter.locationName}"
            )
        }

        return listOfFilters
    }
}
