/*
 * Shows an empty-result or error message made of a title with an optional top icon and a
 * description, inflated from a layout into this LinearLayoutCompat. The constructor fills these
 * from XML attributes, and setTitle or setErrorContent change them later. All text goes through
 * bindText, so a missing value hides its view. Every child lookup goes through the per-instance id
 * cache in findCachedView.
 */
package com.am.ui.design.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.landalia.mobile.ontrack3.R

class SearchResultErrorView
constructor(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {
    // Created lazily on the first lookup and keyed by view id.
    private var viewCache: HashMap<Int, View?>? = null

    init {
        // The layout must be inflated before any lookup, because findCachedView searches this
        // view's children.
        LayoutInflater.from(context).inflate(R.layout.layout_empty_search_result, this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.SearchResultErrorView)
        // A missing icon attribute yields 0, which setIcon ignores.
        setIcon(array.getResourceId(1, 0))
        array.getString(2)?.let {
            bindText(findCachedView(R.id.errorTitle) as AppCompatTextView, it)
        }
        array.getString(0)?.let {
            bindText(findCachedView(R.id.errorDesc) as AppCompatTextView, it)
        }
        // The TypedArray is recycled only after all three reads are done.
        array.recycle()
    }

    private fun setIcon(iconId: Int) {
        // Ids of 0 or below leave the current drawable untouched, so passing 0 does not clear an
        // icon set earlier.
        if (iconId > 0) {
            (findCachedView(R.id.errorTitle) as AppCompatTextView)
                .setCompoundDrawablesWithIntrinsicBounds(0, iconId, 0, 0)
        }
    }

    fun setTitle(title: String) {
        bindText(findCachedView(R.id.errorTitle) as AppCompatTextView, title)
    }

    // Both texts accept a String or a string resource id, and a null subtitle hides the
    // description.
    fun setErrorContent(title: Any?, subtitle: Any?, icon: Int) {
        bindText(findCachedView(R.id.errorTitle) as AppCompatTextView, title)
        bindText(findCachedView(R.id.errorDesc) as AppCompatTextView, subtitle)
        setIcon(icon)
    }

    // Shows a non-empty string or a string resource; hides the view otherwise
    fun bindText(view: AppCompatTextView, content: Any?) {
        // Set to visible first so that a view hidden by an earlier empty value shows again.
        view.visibility = View.VISIBLE
        when {
            content is String && content.isNotEmpty() -> {
                view.text = content
            }
            // An Int is taken as a string resource id and resolved by setText.
            content is Int -> {
                view.setText(content)
            }
            else -> {
                // Reached for null, an empty String and any other type.
                view.visibility = View.GONE
            }
        }
    }

    // Looks up a child view once and caches it by id
    private fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![viewId]
        // A null result is stored too, so a view missing from the layout is searched for again on
        // every call.
        if (view == null) {
            view = findViewById(viewId)
            viewCache!![viewId] = view
        }
        return view
    }
}
