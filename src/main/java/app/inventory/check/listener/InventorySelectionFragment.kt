/*
 * Shows the inventory category choice as two rows, each wired to a click listener that receives
 * this fragment. If the hosting context implements SelectionCallbacks, it is asked to set the
 * inventory title on every resume.
 */
package app.inventory.check.listener

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.view.BaseFragment
import com.am.ui.design.layout.RowLayout
import com.landalia.mobile.ontrack3.R

class InventorySelectionFragment : BaseFragment() {

    var callbacks : SelectionCallbacks? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // callbacks stays null when the host does not implement SelectionCallbacks, so setTitle in
        // onResume is then skipped.
        when(context){
            !is SelectionCallbacks -> return
            else -> callbacks = context
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.fragment_inventory_selection, container, false)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireView returns the view inflated in onCreateView.
        requireView().findViewById<RowLayout>(R.id.localInventoryLayout).setOnClickListener(InventoryLocalClickListener(this))
        requireView().findViewById<RowLayout>(R.id.gatewayInventoryLayout).setOnClickListener(InventoryGatewayClickListener(this))
    }

    override fun onResume() {
        super.onResume()
        callbacks?.setTitle(R.string.inventory)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
