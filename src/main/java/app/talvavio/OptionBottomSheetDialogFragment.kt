/*
 * A bottom sheet that lists options in a RecyclerView above a cancel row. Options and the select
 * listener may be given before or after the view exists. The setters store them in fields and,
 * once onViewCreated has built the adapter, also push them into it. onViewCreated sets up the
 * cancel row first (progress bar, label, dismiss on tap) and then builds the list from the stored
 * options.
 */
package app.talvavio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.widget.talvavio.listener.OptionSelectListener
import app.widget.talvavio.model.BottomSheetOption
import com.am.shared.widget.optionbottomsheet.views.OptionRowCancelView
import com.landalia.mobile.ontrack3.R
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * cancelViewText is passed unchanged to the cancel row as its label. Its default, Close (the label
 * every caller gives), also gives the no-argument constructor that the fragment manager uses to
 * make the sheet anew (e.g. when the phone turns).
 */
class OptionBottomSheetDialogFragment(
  private val cancelViewText: Any = R.string.close
) : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {

  /**
   * Assigned only in updateOptionListScroll, so reading it before the view is created throws; the
   * setters guard with isInitialized.
   */
  lateinit var adapter: OptionRecyclerViewAdapter

  /**
   * Kept so options given before the view exists still reach the adapter; null becomes an empty
   * list.
   */
  internal var options: List<BottomSheetOption>? = null
  private var listener: OptionSelectListener? = null
  /**
   * Read only in onViewCreated, so a change made after that has no effect until the view is
   * created again.
   */
  var withProgressBar: Boolean = false
  /**
   * The current view's cancel row; null until onViewCreated runs.
   */
  var cancelRow: OptionRowCancelView? = null
    private set

  companion object {

    @JvmStatic
    fun newInstance(cancelViewText: Any): OptionBottomSheetDialogFragment {
      val result: OptionBottomSheetDialogFragment = OptionBottomSheetDialogFragment(cancelViewText)
      return result
    }

  }

  /**
   * Returns this for chaining, e.g.
   * newInstance(text).setOptions(list).setListener(l).show(activity).
   */
  fun setListener(listener: OptionSelectListener?): OptionBottomSheetDialogFragment {
    this.listener = listener
    if (::adapter.isInitialized) {
      adapter.listener = listener
    }
    return this
  }

  /**
   * The adapter copies the items into its own list, so later changes to optionList are not seen.
   */
  fun setOptions(optionList: List<BottomSheetOption>): OptionBottomSheetDialogFragment {
    this.options = optionList
    if (::adapter.isInitialized) {
      adapter.setOptions(optionList)
    }
    return this
  }

  fun show(activity: FragmentActivity) {
    val safeFragmentActivity: FragmentActivity = activity
    show(safeFragmentActivity.supportFragmentManager, OptionBottomSheetDialogFragment::class.java.simpleName)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val inflate: View = inflater.inflate(R.layout.fragment_layout_bottomsheet_option, container, false)
    return inflate
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val safeView: View = view
    setOptionCancelRowAttributes(view = safeView)
    updateOptionListScroll(view = safeView)
  }

  private fun updateOptionListScroll(view: View) {
    val optionListRecyclerView: RecyclerView = view.findViewById(R.id.optionListRecycleView)!!
    optionListRecyclerView.setLayoutManager(LinearLayoutManager(requireActivity()))
    // 1 is the vertical orientation, matching the linear layout manager's default direction.
    optionListRecyclerView.addItemDecoration(DividerItemDecoration(requireActivity(), 1))
    this.adapter = OptionRecyclerViewAdapter(
      this,
      (options ?: emptyList()).toMutableList(),
      listener
    )
    optionListRecyclerView.setAdapter(this.adapter)
  }

  private fun setOptionCancelRowAttributes(view: View) {
    val optionRowCancelView: OptionRowCancelView = view.findViewById(R.id.optionRowCancelView)!!
    // The bar is shown by finding it inside the row; otherwise the row's own hide method is used.
    if (withProgressBar) {
      val optionProgressBar: ProgressBar = optionRowCancelView.findViewById(R.id.optionProgressBar)!!
      optionProgressBar.setVisibility(View.VISIBLE)
    } else {
      optionRowCancelView.hideProgressBar()
    }
    optionRowCancelView.setLabel(labelText = this.cancelViewText)
    optionRowCancelView.setOnClickListener(OptionCancelClickListener(this))
    this.cancelRow = optionRowCancelView
  }

}
