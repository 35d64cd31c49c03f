/*
 * Fills one asset row. It loads the item's image with the Picasso it is given, shows or hides
 * three text fields, and makes the whole row report the item to the ToolSelectListener. bind runs
 * again each time the row is reused for another item, so every field is set anew and none keeps an
 * earlier item's values.
 */
package app.quabenia.adapter

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.asset.datamodel.AssetItem
import app.quabenia.listeners.ToolSelectListener
import com.landalia.mobile.ontrack3.R
import com.squareup.picasso.Picasso

class ToolViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Captures the item at bind time, so a tap reports the item the row showed when it was last
     * bound.
     */
    class ToolItemClickListener (private val clickListener: ToolSelectListener, private val AssetItem: AssetItem) :
        View.OnClickListener {
        override fun onClick(view: View?) {
            clickListener.onToolSelected(AssetItem)
        }
    }

    fun bind(brandAssetItem: AssetItem, picasso: Picasso, onItemClickListener: ToolSelectListener) {
        // Set the tool image
        val imageView: AppCompatImageView = view.findViewById(R.id.imageIcon)
        // The same drawable shows while loading and on error; fit() scales the image to the view's
        // measured size.
        picasso.load(brandAssetItem.imageUrl)
            .placeholder(R.drawable.ic_placeholder_tool)
            .error(R.drawable.ic_placeholder_tool)
            .noFade()
            .fit()
            .into(imageView)

        // Set the tool manufacturer model
        val manufactureModelView: AppCompatTextView = view.findViewById(R.id.manufactureModelTextView)
        setTextOrHide(manufactureModelView, brandAssetItem.manufacturerModel)

        // Set the tool serial number
        val serialNumberView: AppCompatTextView = view.findViewById(R.id.serialNumberTextView)
        setTextOrHide(serialNumberView, brandAssetItem.serialNumber)

        // Set the tool delivery date
        val deliveryDateView: AppCompatTextView = view.findViewById(R.id.deliveryDateTextView)
        setTextOrHide(deliveryDateView, brandAssetItem.deliveryDate)

        // Set the click listener for the entire item
        view.findViewById<RelativeLayout>(R.id.toolItemRowLayout)
            .setOnClickListener(ToolItemClickListener(onItemClickListener, brandAssetItem))
    }

    private fun setTextOrHide(textView: AppCompatTextView, text: String?) {
        // Hiding first matters for reused rows: a null field must not leave the previous item's
        // text visible. An empty string still makes the view visible.
        textView.visibility = View.GONE
        if (text != null) {
            textView.text = text
            textView.visibility = View.VISIBLE
        }
    }
}
