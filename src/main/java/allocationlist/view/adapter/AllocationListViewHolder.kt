/*
 * Holds one allocation row; bindText hides a field first and shows it only for non-null text, so
 * recycled rows hide fields the new item lacks.
 */
package allocationlist.view.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

class AllocationListViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    fun bindText(view: AppCompatTextView, text: String?) {
        view.visibility = View.GONE
        text?.run {
            view.text = this
            view.visibility = View.VISIBLE
        }
    }
}
