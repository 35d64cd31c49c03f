/*
 * Builds a card from an inflated layout holding an icon, a title and a subtitle, filled from XML
 * attributes when it is constructed. The init block inflates the layout into this view and hands
 * the styled attributes to setAttributes, which sends title and subtitle through setTextOrHide and
 * the image id through setImage. The public setters use the same paths, so a blank text or missing
 * image hides its view rather than leaving an empty slot.
 */
package com.am.ui.design.cardview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.landalia.mobile.ontrack3.R
import kotlinx.android.synthetic.main.option_card_view_layout.view.*

class OptionCardView(
        context: Context,
        attrs: AttributeSet
) : RelativeLayout(context, attrs) {

    init {
        // attachToRoot is true, so the layout's views become children of this card and the
        // synthetic view references resolve against it.
        LayoutInflater.from(context).inflate(R.layout.option_card_view_layout, this, true)

        val attributeArray = context.obtainStyledAttributes(attrs, R.styleable.OptionCardView)
        setAttributes(attributeArray)
    }

    // Indices into R.styleable.OptionCardView: 2 title, 1 subtitle, 0 image
    private fun setAttributes(attrs: TypedArray) {
        attrs.getString(2)?.also { title ->
            setTitle(title)
        }
        attrs.getString(1)?.also { subTitle ->
            setSubTitle(subTitle)
        }
        setImage(attrs.getResourceId(0, 0))
        // Recycled here, after the last read, so the array must not be used once setAttributes
        // returns.
        attrs.recycle()
    }

    // Shows the text, or hides the view when the text is null or blank
    fun setTextOrHide(
            text: String?,
            textView: AppCompatTextView
    ) {
        // Hidden first so that null or blank text leaves it hidden; on the early return the
        // previous text stays in the view, only invisible.
        textView.isVisible = false
        text?.trim()?.isNotEmpty()?.also { notEmpty ->
            if (!notEmpty) {
                return
            } else
                textView.text = text
            textView.isVisible = true
        }

    }

    fun setImage(resId: Int) {
        // getResourceId returns the default 0 when the attribute is absent, so a card without an
        // image gets no icon.
        if (resId > 0) {
            iconImageView.isVisible = true
            iconImageView.setImageResource(resId)
        } else {
            iconImageView.isVisible = false
        }
    }

    fun setTitle(str: String?) {
        setTextOrHide(str, titleTextView)
    }


    fun setSubTitle(str: String?) {
        setTextOrHide(str, subTitleTextView)
    }
}
