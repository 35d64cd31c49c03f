/*
 * Holds the views and context for one service header row while getGroupView fills it. bindText
 * shows a text view with the trimmed value, or sets it GONE when the value is null or empty.
 * viewModel, activityType and context are lateinit and must be set before they are read.
 */
package quaveren.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import asset.service.repository.AssetListType
import service.detail.usecase.ServiceDetailContract

class ServiceHeaderHolder {
    lateinit var viewModel: ServiceDetailContract

    lateinit var activityType: AssetListType

    lateinit var context: Context

    var indicator: AppCompatImageView? = null

    var scheduleDateView: AppCompatTextView? = null

    var nameView: AppCompatTextView? = null

    var labelView: AppCompatTextView? = null

    /**
     * The trim drops leading and trailing characters up to and including space, so " A " shows
     * "A". A value of only spaces passes the emptiness check and leaves a visible, blank view.
     */
    fun bindText(dateValue: String?, textView: AppCompatTextView?) {

        if (!TextUtils.isEmpty(dateValue)) {
            (textView as View).visibility = View.VISIBLE
            textView.text = ((dateValue as CharSequence?)?.toString()?.trim({ it <= ' ' }))
        } else {
            (textView as View).visibility = View.GONE
        }
    }
}
