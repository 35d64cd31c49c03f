/*
 * Inflates one of two row layouts into this RelativeLayout from XML attributes and exposes setters
 * for the label, secondary text, icons and separator. Each setter and getter looks the child up by
 * id on rowView every time, so no per-view state has to be kept in step with the view tree. The
 * fields record the last values set, but getSecondaryText reads from the view rather than from
 * them.
 */
package com.am.ui.design.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.landalia.mobile.ontrack3.R

class RowLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private var labelText: String? = null
    private var secondaryText: String? = null
    private var leftIconRes: Int = 0
    private var rightIconRes: Int = 0
    private var rightIconDescription: String? = null
    private var rowType: Int = 0
    private lateinit var layoutInflater: LayoutInflater
    private var rowView: View? = null

    companion object {
        private const val ROW_TYPE_ONE = 1
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RowLayoutAttr)
        // Attributes are read by their index within RowLayoutAttr
        rowType = a.getInt(0, ROW_TYPE_ONE)
        labelText = a.getString(4)
        secondaryText = a.getString(5)
        leftIconRes = a.getResourceId(1, 0)
        rightIconRes = a.getResourceId(3, 0)
        rightIconDescription = a.getString(2)
        layoutInflater = LayoutInflater.from(context)

        // A rowType of 1, which is also the default, picks type one; any other value picks type
        // two.
        rowView = if (rowType == ROW_TYPE_ONE) {
            layoutInflater.inflate(R.layout.row_layout_type_one, null)
        } else {
            layoutInflater.inflate(R.layout.row_layout_type_two, null)
        }

        // A null label leaves the layout's own text untouched, whereas secondaryText below is
        // assigned even when null, which clears it.
        labelText?.let { rowView?.findViewById<TextView>(R.id.primaryText)?.text = it }
        rowView?.findViewById<TextView>(R.id.secondaryText)?.text = secondaryText

        // With no icon attribute, the image keeps whatever visibility the inflated layout gives
        // it; nothing is hidden here.
        if (leftIconRes != 0) {
            rowView?.findViewById<ImageView>(R.id.leftImageView)?.apply {
                setImageResource(leftIconRes)
                visibility = View.VISIBLE
            }
        }

        if (rightIconRes != 0) {
            rowView?.findViewById<ImageView>(R.id.rightImageView)?.apply {
                setImageResource(rightIconRes)
                visibility = View.VISIBLE
                // The description is set only when a right icon exists.
                rightIconDescription?.let { contentDescription = it }
            }
        }

        // The lookups above go through rowView directly, so the row can be filled before it is
        // attached.
        addView(rowView)
        a.recycle()
    }

    /**
     * Reads the shown text from the view, and returns "" when the view or its text is missing.
     */
    fun getSecondaryText() = rowView?.findViewById<TextView>(R.id.secondaryText)?.text?.toString() ?: ""

    fun setLabelText(labelText: String?) {
        this.labelText = labelText
        rowView?.findViewById<TextView>(R.id.primaryText)?.text = labelText
    }

    /**
     * Unlike init, this always makes the image VISIBLE, whatever id is passed, including 0.
     */
    fun setLeftIcon(@DrawableRes res: Int) {
        leftIconRes = res
        rowView?.findViewById<ImageView>(R.id.leftImageView)?.apply {
            setImageResource(leftIconRes)
            visibility = View.VISIBLE
        }
    }

    fun setRightIcon(@DrawableRes res: Int) {
        rightIconRes = res
        rowView?.findViewById<ImageView>(R.id.rightImageView)?.apply {
            setImageResource(rightIconRes)
            visibility = View.VISIBLE
        }
    }

    fun setRightIconVisibility(visibility: Int) {
        rowView?.findViewById<ImageView>(R.id.rightImageView)?.visibility = visibility
    }

    fun setSecondaryText(secondaryText: String?) {
        this.secondaryText = secondaryText
        rowView?.findViewById<TextView>(R.id.secondaryText)?.text = this.secondaryText
    }

    fun setVerticalSeparatorVisibility(visibility: Int) {
        rowView?.findViewById<View>(R.id.location_item_separator)?.visibility = visibility
    }
}
