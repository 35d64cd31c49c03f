package app.location.search.adapter

import app.location.viewmodel.datamodel.SelectLocationItem

/**
 * Listener interface for location item clicks.
 */
interface LocationItemClickListener {
    /**
     * On selection of the location item.
     *
     * @param locationItem item selected
     */
    fun onLocationItemSelected(locationItem: SelectLocationItem)

    /**
     * On click of the location item.
     *
     * @param locationItem item clicked
     */
    fun onLocationItemClicked(locationItem: SelectLocationItem)
}
