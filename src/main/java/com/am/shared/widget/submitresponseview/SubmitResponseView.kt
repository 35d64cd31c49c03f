/*
 * A ConstraintLayout that inflates a response screen and fills its header, message, done button
 * and status background from XML attributes at construction. Callers can then call populate, which
 * binds a list of option cards to a vertical RecyclerView with a custom divider, wires the done
 * button's click listener and overwrites the header, message and background. All text goes through
 * setTextOrHide, so a header or message with nothing to show is hidden rather than left empty.
 */
package com.am.shared.widget.submitresponseview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.submitresponse.adapter.OptionCardData
import app.submitresponse.adapter.SubmitResponseOptionAdapter
import com.landalia.mobile.ontrack3.R
import kotlinx.android.synthetic.main.layout_submit_response_view.*

/**
 *  This class is used for showing responses.
 */
class SubmitResponseView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    // Inflation must come first because the synthetic view references below look up the children
    // it adds. Text attributes that are absent read as null and are skipped, leaving the layout's
    // own text. A missing background reads as 0, which setResponseBackgroundImage ignores.
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_submit_response_view, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SubmitResponseViewTypedArray)
        setResponseBackgroundImage(typedArray.getResourceId(R.styleable.SubmitResponseViewTypedArray_srvBackgroundImage, 0))
        val headerStringRes = typedArray.getString(R.styleable.SubmitResponseViewTypedArray_srvHeaderText)
        if (headerStringRes != null) {
            setTextOrHide(responseHeaderTextView, headerStringRes)
        }
        val messageStringRes = typedArray.getString(R.styleable.SubmitResponseViewTypedArray_srvMessageText)
        if (messageStringRes != null) {
            setTextOrHide(responseMessageTextView, messageStringRes)
        }
        val doneButtonStringRes = typedArray.getString(R.styleable.SubmitResponseViewTypedArray_srvButtonText)
        if (doneButtonStringRes != null) {
            responseDoneButton.setButtonText(doneButtonStringRes)
        }
        responseDoneButton.setButtonState(typedArray.getResourceId(R.styleable.SubmitResponseViewTypedArray_srvButtonState, 0))
        responseDoneButton.setButtonType(typedArray.getResourceId(R.styleable.SubmitResponseViewTypedArray_srvButtonType, 0))
        responseDoneButton.setButtonTextType(typedArray.getResourceId(R.styleable.SubmitResponseViewTypedArray_srvButtonTextType, 0))
        // Every attribute is read before this line, since a TypedArray must not be read after it
        // is recycled.
        typedArray.recycle()
    }

    /**
     * This method is used to set the background image of the response status layout
     * @param id Int
     */
    private fun setResponseBackgroundImage(id: Int) {
        // Only positive ids are applied, so 0 keeps the current background. For example,
        // populate(..., 0) keeps the image set from XML.
        if (id > 0) {
            responseStatusLayout.background = AppCompatResources.getDrawable(context, id)
        }
    }

    /**
     *  This method is used to set data to be shown in the RecycleView.
     * @param dataList List<OptionCardData>
     * @param buttonClickListener View.OnClickListener
     * @param title String
     * @param subTitle String
     * @param backgroundResId Int
     */
    fun populate(dataList: List<OptionCardData>, buttonClickListener: View.OnClickListener, title: String, subTitle: String, backgroundResId: Int) {
        findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        responseRecycleView.let {
            // The adapter receives a new list from toList, so later changes to the caller's list
            // are not seen by it.
            val cardAdapter = SubmitResponseOptionAdapter(context, dataList.toList())
            it.layoutManager = LinearLayoutManager(it.context)
            // Existing decorations are removed first, so calling populate again does not stack a
            // second divider under each item.
            while (it.itemDecorationCount > 0) it.removeItemDecorationAt(0)
            val decor = DividerItemDecoration(it.context, DividerItemDecoration.VERTICAL).apply {
                val drawable = AppCompatResources.getDrawable(it.context, R.drawable.submit_response_list_divider)
                // If the divider drawable cannot be loaded, the decoration keeps its default
                // divider.
                if (drawable != null) {
                    setDrawable(drawable)
                }
            }
            it.addItemDecoration(decor)
            it.adapter = cardAdapter
        }
        findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
        responseDoneButton.setOnClickListener(buttonClickListener)
        // These calls replace any header and message set from XML. An empty title or subtitle
        // hides that text view.
        setTextOrHide(responseHeaderTextView, title)
        setTextOrHide(responseMessageTextView, subTitle)
        setResponseBackgroundImage(backgroundResId)
    }

    /**
     * Shows the given text or string resource on the text view, hiding it when there is nothing to show.
     * @param textView AppCompatTextView
     * @param t Any
     */
    fun <T> setTextOrHide(textView: AppCompatTextView, t: T) {
        // The view is made visible first, so one hidden by an earlier call shows again when given
        // text. For example, "" hides it, "Done" shows it, and null or a Long hides it.
        textView.visibility = View.VISIBLE
        when {
            t is CharSequence && t.isNotEmpty() -> textView.text = t
            // Any Int is treated as a string resource id and resolved by the text view.
            t is Int -> textView.setText(t)
            else -> textView.visibility = View.GONE
        }
    }
}
