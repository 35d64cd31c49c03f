/*
 * Builds a bottom-sheet option row from an inflated layout. At construction it reads right and
 * left icon ids by index from AssetStatusAttrs.badgeAttrs. After that, callers set the label, its
 * colour and the left icon through setters that return the child view they changed.
 */
package com.am.shared.widget.optionbottomsheet.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.widget.assetstatus.AssetStatusAttrs
import com.landalia.mobile.ontrack3.R
import kotlinx.android.synthetic.main.bottomsheet_option_row_item.view.*

open class OptionRowView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.bottomsheet_option_row_item, this, true)
        val a: TypedArray = context.obtainStyledAttributes(attrs, AssetStatusAttrs.badgeAttrs)
        // An id of 0 means the attribute is absent, and then the right icon is hidden instead of
        // keeping the layout's image.
        val icon: Int = a.getResourceId(2, 0)
        val optionRightIcon = this.optionRightIcon
        if (icon > 0) {
            optionRightIcon.setImageResource(icon)
            optionRightIcon.visibility = View.VISIBLE
        } else {
            optionRightIcon.visibility = View.GONE
        }
        setLeftIcon(a.getResourceId(1, 0))
        a.recycle()
    }

    // Works like setLabel, but the disabled text colour is applied even when labelText is null and
    // the label stays hidden.
    fun setDisabledLabel(labelText: String?): AppCompatTextView {
        val optionLabel = this.optionLabel
        optionLabel.visibility = View.GONE
        if (labelText != null) {
            optionLabel.text = labelText
            optionLabel.visibility = View.VISIBLE
        }
        optionLabel.setTextColor(ContextCompat.getColor(optionLabel.context, R.color.color_button_disabled))
        return optionLabel
    }

    // Hiding first lets a null labelText hide the label. The text view is returned so callers can
    // style it further.
    fun setLabel(labelText: String?): AppCompatTextView {
        val optionLabel = this.optionLabel
        optionLabel.visibility = View.GONE
        if (labelText != null) {
            optionLabel.text = labelText
            optionLabel.visibility = View.VISIBLE
        }
        return optionLabel
    }

    // The default colorResId of -1 leaves the row background as it is. An Int label is read as a
    // string resource id and a String is used directly. Any other type leaves the label unchanged.
    fun setLabelAndColor(labelOrText: Any, colorResId: Int = -1) {
        if (colorResId > -1) {
            optionRowItem.setBackgroundColor(ContextCompat.getColor(this.context, colorResId))
        }
        when (labelOrText) {
            is Int -> setLabel(this.resources.getString(labelOrText))
            is String -> setLabel(labelOrText)
        }
    }

    // labelText holds a drawable resource id here, and 0 or less hides the left icon.
    fun setLeftIcon(labelText: Int): AppCompatImageView {
        val optionLeftIcon = this.optionLeftIcon
        if (labelText > 0) {
            optionLeftIcon.setImageResource(labelText)
            optionLeftIcon.visibility = View.VISIBLE
        } else {
            optionLeftIcon.visibility = View.GONE
        }
        return optionLeftIcon
    }
}
