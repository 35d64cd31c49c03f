/*
 * Row holder that keeps its container view and memoizes child lookups by id in a map created on
 * first use. It also has a helper that shows text or hides the view when the text is empty.
 */
package h.a.a.b.b.c.searchalerts.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ContainerViewHolder(
    val containerView: View
) : RecyclerView.ViewHolder(containerView) {

    fun TextView.setTextOrHide(text: String) {
        if (text.isNotEmpty()) {
            setText(text)
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    //region Cached child view lookup

    private var viewCache: HashMap<Int, View>? = null
    fun findViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var findViewById = viewCache!![id]
        // A miss, including an id whose earlier lookup returned null, searches containerView
        // again; found views come from the map afterwards.
        if (findViewById == null) {
            findViewById = containerView.findViewById(id)
            viewCache!![id] = findViewById
        }
        return findViewById
    }

    //endregion
}
