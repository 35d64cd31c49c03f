/*
 * Row holder that loads an image through Picasso and shows an optional date text, which it hides
 * when the date is absent.
 */
package app.transferview.detail.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso

class ReturnDateSelectionViewHolder(
    private val view: View,
    private val picasso: Picasso
): RecyclerView.ViewHolder(view) {

    /**
     * The same resource serves as both placeholder and error image, so a failed load looks the
     * same as one still loading.
     */
    fun bindImage(imageView: AppCompatImageView, imageUrl: String?, placeholder: Int) {
        picasso
            .load(imageUrl)
            .placeholder(placeholder)
            .error(placeholder)
            .noFade()
            .fit()
            .into(imageView, null)
    }

    fun bindDate(textView: AppCompatTextView, dateText: String?) {
        // Hiding first means a recycled row never keeps showing a previous row's date when
        // dateText is null.
        textView.visibility = View.GONE
        dateText?.let {
            textView.text = it
            textView.visibility = View.VISIBLE
        }
    }
}
