package app.transferview.detail.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setTextOrHide
import com.squareup.picasso.Picasso

class MultipleToWorkerViewHolder(
    private val view: View,
    private val picasso: Picasso
): RecyclerView.ViewHolder(view) {

    /**
     * Loads imageUrl into imageView through the injected Picasso, passing the same placeholder
     * resource to both placeholder and error; no callback is attached.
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

    fun bindText(textView: AppCompatTextView, text: String?) = textView.setTextOrHide(text)

}
