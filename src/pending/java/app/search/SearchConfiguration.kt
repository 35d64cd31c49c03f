package app.search

import android.os.Parcelable

/**
 * Base interface of search screen configuration which holds all logic that needs to be implemented
 * for search screen to function properly.
 */
interface SearchConfiguration {


    /**
     * Get title from search activity intent.
     */
    fun getTitle(): String

    /**
     * Get hint from search activity intent.
     */
    fun getHint(): String


    /**
     * Get filter value from search activity intent.
     */
    fun getFilter(): String



    /**
     * Get adapter holder.
     */
    fun getListViewHolder(): SearchViewAdapter.SearchListViewHolder

    /**
     * Bind item to holder view.
     */
    fun bindHolder(holder: SearchViewAdapter.SearchListViewHolder, position: Int, searchItem: Parcelable?)

    /**
     * Return search result from search activity.
     */
    fun setItem(searchItem: Parcelable?)

    /**
     * Get the current search query.
     */
    fun getQuery(): String

    /**
     * Sets the search query, the counterpart of getQuery.
     */
    fun setQuery(query: String)

    /**
     * Clear the search.
     */
    fun clear()



    /**
     * Return result of search activity by setting return code and intent result data.
     */
    fun setResult2(resultCode: Int, data: String?)

}
