package app.widget.selectionview.listener

import io.reactivex.Single

/**
 * Callbacks through which the [SimpleListView] UI component requests
 * its data from the application logic.
 */
interface SimpleListViewListener {

    /**
     * Requests a refresh of the list.
     */
    fun refresh()

    /**
     * Requests loading of the list data.
     */
    fun load()

    /**
     * Fetches a page of data.
     *
     * @param page The page position to retrieve.
     * @param pageSize The number of items to fetch per page.
     * @return A source emitting the number of retrieved items.
     */
    fun fetchPage(page: Int, pageSize: Int): Single<Int>
}
