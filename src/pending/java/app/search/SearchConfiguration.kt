package app.search

import android.os.Parcelable

/**
 * Base interface of search screen configuration which holds all logic that needs to be implemented
 * for search screen to function properly.
 */
interface SearchConfiguration {


    /**
     * Title shown after the result count; null keeps the current one.
     */
    fun getTitle(): String?

    /**
     * Hint of the search field; null keeps the default one.
     */
    fun getSearchHint(): String?


    /**
     * Entity name sent with the search analytics events.
     */
    fun getEntity(): String



    /**
     * Get adapter holder.
     */
    fun createViewHolder(): SearchViewAdapter.SearchListViewHolder?

    /**
     * Bind item to holder view.
     */
    fun bindViewHolder(holder: SearchViewAdapter.SearchListViewHolder, position: Int, item: Parcelable)

    /**
     * Return search result from search activity.
     */
    fun onItemSelected(item: Parcelable)

    /**
     * Get the current search query.
     */
    fun getQuery(): String?

    /**
     * Sets the search query, the counterpart of getQuery.
     */
    fun setQuery(query: String?)

    /**
     * Clear the search and load the recent items.
     */
    fun clear()



    /**
     * Request the results of the query from offset.
     */
    fun setResult(offset: Int, searchQuery: String)

}
