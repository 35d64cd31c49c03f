/*
 * Sets the notes toggle label just before the notes view draws, once its text has been laid out,
 * and underlines the toggle.
 */
package app.assetdetails.presentation.ui

import android.graphics.Paint
import android.text.TextUtils
import android.view.ViewTreeObserver
import android.widget.TextView
import com.landalia.mobile.ontrack3.R

class ShowMorePreDrawListener (
    val holder: TransferHistoryViewHolder,
    val showMore: TextView,
    val note: TextView,
    val notes: String
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // One-shot: the adapter adds a new listener on every bind, often while the row is detached.
        note.viewTreeObserver.removeOnPreDrawListener(this)
        val layout = note.layout
        var ellipsisCount = false
        // Show more is chosen only when a layout exists, it reports more lines than maxLines, and
        // the notes are non-empty. For example, 6 lines with maxLines 4 gives show more, and 3
        // lines gives show less.
        if (layout != null && layout.lineCount > note.maxLines && !TextUtils.isEmpty(notes)) {
            ellipsisCount = true
        }
        if (ellipsisCount) {
            showMore.text = holder.rowView.context.getText(R.string.asset_transfer_history_show_more)
        } else {
            showMore.text = holder.rowView.context.getText(R.string.asset_transfer_history_show_less)
        }
        showMore.paintFlags = showMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Returning true lets the current draw go ahead.
        return true
    }
}
