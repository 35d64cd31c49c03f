/*
 * Wraps an AppCompat SearchView and an error-message TextView, both inflated from a layout into
 * this LinearLayoutCompat. The query hint comes from XML at construction, and the other methods
 * forward listeners, the hint and searchable info to the inner SearchView or read its query.
 * setErrorMessage shows or hides the message line without touching the search field. Every child
 * is reached through the id cache in findCachedView.
 */
package com.am.ui.design.search

import android.app.SearchableInfo
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SearchView
import com.landalia.mobile.ontrack3.R

class TextSearchView
constructor(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {

    // Lazily created map from view id to child view.
    private var viewCache: HashMap<Int, View?>? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_search_view, this)
        context.obtainStyledAttributes(attrs, R.styleable.TextSearchView).apply {
            // Null when the attribute is absent, which leaves the SearchView with no hint.
            val hint = getString(0)
            (findCachedView(R.id.searchView) as SearchView).queryHint = hint
            // Recycled inside apply once the hint has been read.
            recycle()
        }
    }

    fun getSearchQuery(): String {
        // Copies the CharSequence query into a String, so later edits in the field do not change
        // the returned value.
        return (findCachedView(R.id.searchView) as SearchView).query.toString()
    }

    fun setErrorMessage(msg: Any?) {
        // A non-empty String is shown as is, and an Int is treated as a string resource id. Null,
        // an empty String or any other type hides the message.
        when {
            msg is String && msg.isNotEmpty() -> {
                (findCachedView(R.id.searchErrorMsg) as TextView).text = msg
                (findCachedView(R.id.searchErrorMsg) as TextView).visibility = View.VISIBLE
            }
            msg is Int -> {
                (findCachedView(R.id.searchErrorMsg) as TextView).setText(msg)
                (findCachedView(R.id.searchErrorMsg) as TextView).visibility = View.VISIBLE
            }
            else -> {
                (findCachedView(R.id.searchErrorMsg) as TextView).visibility = View.GONE
            }
        }
    }

    fun setOnQueryTextListener(listener: SearchView.OnQueryTextListener?) {
        (findCachedView(R.id.searchView) as SearchView).setOnQueryTextListener(listener)
    }

    // Same effect as setSearchHint, but this one accepts null, which clears the hint.
    fun setQueryHint(hint: String?) {
        (findCachedView(R.id.searchView) as SearchView).queryHint = hint
    }

    fun setSearchClickListener(listener: View.OnClickListener?) {
        (findCachedView(R.id.searchView) as SearchView).setOnSearchClickListener(listener)
    }

    fun setSearchHint(hint: String) {
        (findCachedView(R.id.searchView) as SearchView).queryHint = hint
    }

    fun setSearchableInfo(searchableInfo: SearchableInfo?) {
        (findCachedView(R.id.searchView) as SearchView).setSearchableInfo(searchableInfo)
    }

    // Looks up a child view once and caches it by id
    private fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![viewId]
        // Missing views are cached as null and looked up again on the next call.
        if (view == null) {
            view = findViewById(viewId)
            viewCache!![viewId] = view
        }
        return view
    }
}
