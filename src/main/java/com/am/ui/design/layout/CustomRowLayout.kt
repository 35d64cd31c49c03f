/*
 * Inflates a row layout into this RelativeLayout from XML attributes and exposes setters that
 * update its label, two icons and a separator. The init block reads the styled attributes,
 * inflates and attaches the row, then applies the label, icons and description in that order.
 * Every child lookup, both in init and in the setters, goes through findCachedView, which memoizes
 * findViewById results by id in viewCache.
 */
package com.am.ui.design.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.landalia.mobile.ontrack3.R

class CustomRowLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private var labelText: String? = null
    private var leftIconRes: Int = 0
    private var rightIconRes: Int = 0
    private var rightIconDescription: String? = null
    /**
     * Selects which layout is inflated, defaulting to ROW_TYPE_ONE when the attribute is absent.
     */
    private var rowType: Int = 0
    private var layoutInflater: LayoutInflater? = null
    private var rowView: View? = null
    /**
     * Created lazily on the first findCachedView call; maps a view id to the child found for it.
     */
    private var viewCache: HashMap<Int, View?>? = null

    companion object {
        private const val ROW_TYPE_ONE = 1
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RowLayoutAttr)
        // Attributes are read by their index within RowLayoutAttr
        rowType = a.getInt(0, ROW_TYPE_ONE)
        labelText = a.getString(4)
        leftIconRes = a.getResourceId(1, 0)
        rightIconRes = a.getResourceId(3, 0)
        rightIconDescription = a.getString(2)
        layoutInflater = LayoutInflater.from(context)

        // Only ROW_TYPE_ONE has a branch here; any other value leaves rowView null.
        when (rowType) {
            ROW_TYPE_ONE ->
                layoutInflater?.let {
                    rowView = it.inflate(R.layout.row_location_layout, null)
                }
        }
        // Attaching the row before the lookups below matters because findCachedView searches this
        // layout's descendants, and the ids only resolve once the row is added.
        addView(rowView)

        if (labelText != null) {
            val primaryText = findCachedView(R.id.primaryText) as AppCompatTextView
            primaryText.text = labelText
        }

        // A resource id of 0 means the attribute was absent, so the image is set to GONE, which
        // also frees its space in the row.
        if (leftIconRes != 0) {
            (findCachedView(R.id.leftImageView) as AppCompatImageView?)?.setImageResource(leftIconRes)
            (findCachedView(R.id.leftImageView) as AppCompatImageView?)?.visibility = View.VISIBLE
        } else {
            (findCachedView(R.id.leftImageView) as AppCompatImageView?)?.visibility = View.GONE
        }

        if (rightIconRes != 0) {
            (findCachedView(R.id.rightImageView) as AppCompatImageView?)?.setImageResource(rightIconRes)
            setRightIconVisibility(View.VISIBLE)
        } else {
            setRightIconVisibility(View.GONE)
        }

        // The description is applied even when no right icon was set.
        if (rightIconDescription != null) {
            (findCachedView(R.id.rightImageView) as AppCompatImageView?)?.contentDescription = rightIconDescription
        }

        // Recycling comes last, after every attribute has been read, because a pooled TypedArray
        // must not be read once recycled.
        a.recycle()
    }

    fun setLabelText(labelText: String?) {
        this.labelText = labelText
        (findCachedView(R.id.primaryText) as AppCompatTextView?)?.text = labelText
    }

    /**
     * Only positive ids are shown. Zero or a negative id hides the image but leaves leftIconRes at
     * its previous value.
     */
    fun setLeftIcon(@DrawableRes res: Int) {
        if (res > 0) {
            leftIconRes = res
            (findCachedView(R.id.leftImageView) as AppCompatImageView?)?.setImageResource(leftIconRes)
            (findCachedView(R.id.leftImageView) as AppCompatImageView?)?.visibility = View.VISIBLE
        } else {
            (findCachedView(R.id.leftImageView) as AppCompatImageView?)?.visibility = View.GONE
        }
    }

    fun setRightIcon(@DrawableRes res: Int) {
        if (res > 0) {
            rightIconRes = res
            (findCachedView(R.id.rightImageView) as AppCompatImageView?)?.setImageResource(rightIconRes)
            setRightIconVisibility(View.VISIBLE)
        } else {
            setRightIconVisibility(View.GONE)
        }
    }

    fun setRightIconVisibility(visibility: Int) {
        (findCachedView(R.id.rightImageView) as AppCompatImageView?)?.visibility = visibility
    }

    fun setVerticalSeparatorVisibility(visibility: Int) {
        findCachedView(R.id.location_item_separator)?.visibility = visibility
    }

    /**
     * For example, the first call for R.id.primaryText runs findViewById and stores the result,
     * and later calls return the stored view without searching. A null result is stored too, but
     * only non-null entries return early, so the next call searches again.
     */
    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }
        var view = viewCache!![viewId]
        if (view != null) {
            return view
        }
        view = findViewById(viewId)
        viewCache!![viewId] = view

        return view
    }
}
