/*
 * Shows a bottom sheet's options as rows and reports a tap on a row to the listener, together with
 * the sheet, so the receiver can act on or dismiss it. The sheet creates this adapter and later
 * replaces its items through setOptions and its listener through the listener field.
 */
package app.talvavio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.widget.talvavio.listener.OptionSelectListener
import app.widget.talvavio.model.BottomSheetOption
import com.am.shared.widget.optionbottomsheet.views.OptionRowView
import com.landalia.mobile.ontrack3.R

class OptionRecyclerViewAdapter(
  val bottomSheetDialogFragment: OptionBottomSheetDialogFragment,
  val optionList: MutableList<BottomSheetOption>,
  var listener: OptionSelectListener?
) : RecyclerView.Adapter<OptionRecyclerViewAdapter.OptionViewHolder>() {

  /**
   * Keeps the same list instance, clearing then refilling it, and redraws every row.
   */
  fun setOptions(optionList: List<BottomSheetOption>) {
    this.optionList.clear()
    this.optionList.addAll(optionList.toMutableList())
    // tells the registered observers that the whole data set changed
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    val size: Int = optionList.size
    return size
  }

  override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
    val safeOption: BottomSheetOption = optionList[position]
    val view: View = holder.view
    val option: OptionRowView = view.findViewById(R.id.bottomOptionItem)!!
    option.setLeftIcon(safeOption.iconResId)
    option.setLabelAndColor(labelOrText = safeOption.title, colorResId = safeOption.backgroundColor)
    // A selected option also gets its title as disabled text. An Int title is read as a string
    // resource id, a String is used as is, and anything else gives null.
    if (safeOption.selected) {
      option.setLabelAndColor(labelOrText = safeOption.title, colorResId = safeOption.backgroundColor)
      option.setDisabledLabel(safeOption.title.let { if (it is Int) option.resources.getString(it) else it as? String })
    }
    // the right icon is shown for selected or enabled options
    val showRightIcon: Boolean = safeOption.selected || safeOption.enabled
    if (showRightIcon) {
      val optionRightIcon: ImageView = option.findViewById(R.id.optionRightIcon)!!
      optionRightIcon.setVisibility(View.VISIBLE)
    } else {
      val optionRightIcon: ImageView = option.findViewById(R.id.optionRightIcon)!!
      optionRightIcon.setVisibility(View.GONE)
    }
    val optionRowItem: RelativeLayout = option.findViewById(R.id.optionRowItem)!!
    // The listener is read at tap time, not at bind time, so one set after binding still receives
    // the tap; with none, the tap is ignored.
    optionRowItem.setOnClickListener {
      val receiver: OptionSelectListener? = listener
      if (receiver != null) {
        receiver.onOptionSelected(data = safeOption, dialog = bottomSheetDialogFragment)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
    val view: View = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bottomsheet_option, parent, false)
    val optionViewHolder: OptionViewHolder = OptionViewHolder(view)
    return optionViewHolder
  }

  /**
   * Holds only the inflated row; its child views are looked up again on each bind.
   */
  inner class OptionViewHolder(val view: View) : RecyclerView.ViewHolder(view)

}
