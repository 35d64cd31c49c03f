package app.search

import android.os.Parcelable

/**
 * Base interface of search screen configuration which holds all logic that needs to be implemented
 * for search screen to function properly. SearchActivity, SearchViewAdapter and SearchRowClickListener
 * are its callers.
 */
interface SearchConfiguration {

    /**
     * The text shown after the result count in the search title (e.g. "workers" in "12 workers").
     */
    fun getTitle(): String?

    /**
     * The hint of the search field; null keeps the field's own hint.
     */
    fun getAdvancedSearchTitle(): String?

    /**
     * The entity name reported with the search analytics events (e.g. "worker").
     */
    fun getEntity(): String

    /**
     * The fixed title shown while no search runs (e.g. "All").
     */
    fun getQuery(): String?

    /**
     * Starts a search for the query typed by the user.
     */
    fun setQuery(query: String?)

    /**
     * Clear the search.
     */
    fun clear()

    /**
     * Loads one page of results for the query, starting at offset, and hands them to the search
     * activity.
     */
    fun setResult(offset: Int, query: String)

    /**
     * Get adapter holder.
     */
    fun createViewHolder(): SearchViewAdapter.SearchListViewHolder?

    /**
     * Bind item to holder view.
     */
    fun onBindItem(holder: SearchViewAdapter.SearchListViewHolder, position: Int, item: Parcelable)

    /**
     * A result row was clicked.
     */
    fun onItemClicked(item: Parcelable)
}
