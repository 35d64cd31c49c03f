package app.widget.selectionview.listener

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Callbacks used by the [SimpleSelectionView] to communicate
 * with the application logic that provides its data.
 */
interface SelectionViewListener {

    /**
     * Requests loading of the data.
     */
    fun load()

    /**
     * Returns the source that the view subscribes to for updates.
     */
    fun observeUpdates(): Completable

    /**
     * Fetches a page of data.
     *
     * @param page The page position to retrieve.
     * @param pageSize The number of items to fetch per page.
     * @return A source emitting the number of retrieved items.
     */
    fun fetchPage(page: Int, pageSize: Int): Single<Int>
}
