/*
 * Holds a transfer history row, its collapsed note limit of 4 lines, and a helper that shows "-"
 * for null or empty text.
 */
package app.assetdetails.presentation.ui

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class TransferHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val rowView: View
    val collapsedMaxLines: Int

    init {
        rowView = view
        collapsedMaxLines = 4
    }

    fun setTextOrDash(view: TextView, text: String?) {
        view.setText(if (TextUtils.isEmpty(text)) "-" else text)
    }
}
