/*
 * Builds a search-and-filter bar from the search_filter_view layout. It holds a back button, a
 * filter button with a count badge, a result-count row and two alternative search areas: a static
 * label view and an editable TextSearchView. Styled attributes read in init set the starting
 * visibility of the badge, back button and search area, plus an optional label. Several methods
 * route calls to whichever search area is visible, so setTextSearchVisible should run before
 * setSearchLabel or setOnClickListener. All state lives in the child views, which are looked up by
 * id on each call.
 */
package com.am.shared.widget.sortfilter

import android.app.SearchableInfo
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import app.widget.assetstatus.AssetStatusAttrs
import com.am.ui.design.search.TextSearchView
import com.landalia.mobile.ontrack3.R

class SearchAndFilterView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.search_filter_view, this)

        // Attributes are read by position in the AssetStatusAttrs.iconAttrs array; a missing value
        // falls back to false or null.
        val attributes = context.obtainStyledAttributes(attrs, AssetStatusAttrs.iconAttrs)

        val badge = attributes.getBoolean(1, false)
        findViewById<View>(R.id.searchFilterViewBadge)?.apply {
            visibility = if (badge) View.VISIBLE else View.GONE
            // Both counts start hidden; only setFilterBadgeCount later shows the grey one.
            findViewById<AppCompatTextView>(R.id.badgeCountRed).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.badgeCountGrey).visibility = View.GONE
        }

        val backButtonEnabled = attributes.getBoolean(0, false)
        findViewById<ImageView>(R.id.searchFilterViewBack).visibility = if (backButtonEnabled) View.VISIBLE else View.GONE

        val textSearchViewVisible = attributes.getBoolean(2, false)
        // Visibility is set before the label so that setSearchLabel below writes to the search
        // area that will actually be shown.
        setTextSearchVisible(textSearchViewVisible)

        attributes.getString(3)?.let {
            setSearchLabel(it)
        }

        // Runs only after the last read, since the array must not be used once recycled.
        attributes.recycle()
    }

    val searchQuery: String
        get() {
            val textSearchView = findViewById<TextSearchView>(R.id.actualTextSearchView)
            // Gives an empty string when the view is absent or its query is null.
            return textSearchView?.getSearchQuery() ?: ""
        }

    fun setSearchLabel(label: String?) {
        val dummyTextView = findViewById<View>(R.id.dummySearchView)
        // Writes to the static label while it is visible, otherwise to the TextSearchView's query
        // hint; after setTextSearchVisible(true) the text becomes the hint.
        if (dummyTextView.visibility == View.VISIBLE) {
            val textView = findViewById<TextView>(R.id.searchLabel)
            textView.text = label
        } else {
            findViewById<TextSearchView>(R.id.actualTextSearchView).setQueryHint(label)
        }
    }

    /**
     * Keeps exactly one of the two search areas visible; other methods check dummySearchView's
     * visibility to decide which one to address.
     */
    fun setTextSearchVisible(visible: Boolean) {
        if (visible) {
            findViewById<ViewGroup>(R.id.actualTextSearchView).visibility = View.VISIBLE
            findViewById<View>(R.id.dummySearchView).visibility = View.GONE
        } else {
            findViewById<View>(R.id.dummySearchView).visibility = View.VISIBLE
            findViewById<ViewGroup>(R.id.actualTextSearchView).visibility = View.GONE
        }
    }

    /**
     * Returns null instead of throwing when the view is absent from the layout; the three setters
     * below behave the same way.
     */
    fun setOnBackClickListener(listener: OnClickListener): Unit? =
        findViewById<ImageView?>(R.id.searchFilterViewBack)?.setOnClickListener(listener)

    fun setSearchQueryListener(listener: SearchView.OnQueryTextListener?): Unit? =
        findViewById<TextSearchView?>(R.id.actualTextSearchView)?.setOnQueryTextListener(listener)

    /**
     * Unlike setSearchLabel, this always addresses the TextSearchView, even while it is hidden.
     */
    fun setActualSearchHint(hint: String): Unit? =
        findViewById<TextSearchView?>(R.id.actualTextSearchView)?.setSearchHint(hint)

    fun setSearchableInfo(searchableInfo: SearchableInfo?): Unit? =
        findViewById<TextSearchView?>(R.id.actualTextSearchView)?.setSearchableInfo(searchableInfo)

    fun setFilterBadgeVisible(visible: Boolean) {
        if (visible) {
            findViewById<View>(R.id.searchFilterViewBadge).visibility = View.VISIBLE
            // A count of 0 hides the filterBadge frame, so the container appears with no count
            // shown.
            setFilterBadgeCount(0)
        } else {
            findViewById<View>(R.id.searchFilterViewBadge).visibility = View.GONE
        }
    }

    fun setFilterBadgeCount(count: Int) {
        findViewById<View?>(R.id.searchFilterViewBadge)?.let {
            // For count 3 the grey text reads 3 and the frame shows; for 0 or a negative count the
            // frame hides and the grey text keeps its earlier value.
            if (count > 0) {
                it.findViewById<AppCompatTextView?>(R.id.badgeCountGrey)?.let { textView ->
                    textView.text =count.toString()
                    textView.visibility = View.VISIBLE
                }
            }
            // The red count is hidden on every call.
            it.findViewById<AppCompatTextView>(R.id.badgeCountRed).visibility = View.GONE
            it.findViewById<FrameLayout>(R.id.filterBadge).visibility =
                    if (count > 0) View.VISIBLE else View.GONE
        }
    }

    fun setOnFilterClickListener(listener: OnClickListener) {
        findViewById<ImageButton>(R.id.filterButton).setOnClickListener(listener)
    }

    fun setSearchHint(hint: String) {
        setSearchLabel(hint)
    }

    @JvmOverloads
    fun setSearchResultAndInfoIcon(searchResult: String?, infoIconResTextColor: Int = -1) {
        // Null or empty text hides the whole count row; this method only ever shows the info icon
        // and never hides it.
        if (searchResult.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.searchCount).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.searchFilterViewResultCount).text = searchResult
            findViewById<LinearLayout>(R.id.searchCount).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.infoIconImg).visibility = View.VISIBLE
        }
        setSearchResultTextColor(infoIconResTextColor)
    }

    /**
     * Forwards the listener to the visible search area instead of this layout.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        val dummyTextView = findViewById<View>(R.id.dummySearchView)
        if (dummyTextView.visibility == View.VISIBLE) {
            findViewById<View>(R.id.dummySearchView).setOnClickListener(listener)
        } else {
            findViewById<TextSearchView>(R.id.actualTextSearchView).setOnClickListener(listener)
        }
    }

    fun setInfoIconListener(listener:OnClickListener){
        findViewById<ImageView>(R.id.infoIconImg).setOnClickListener(listener)
    }

    /**
     * Any value but the default -1 is applied; -1 leaves the current text color unchanged.
     */
    private fun setSearchResultTextColor(textColor: Int) {
        if (textColor != -1) {
            findViewById<TextView>(R.id.searchFilterViewResultCount).setTextColor(textColor)
        }
    }

    /**
     * Same as setSearchResultAndInfoIcon, but leaves the info icon's visibility untouched.
     */
    @JvmOverloads
    fun setSearchResult(searchResult: String?, searchResultColor: Int = -1) {
        if (searchResult.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.searchCount).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.searchFilterViewResultCount).text = searchResult
            findViewById<LinearLayout>(R.id.searchCount).visibility = View.VISIBLE
        }
        setSearchResultTextColor(searchResultColor)
    }
}
