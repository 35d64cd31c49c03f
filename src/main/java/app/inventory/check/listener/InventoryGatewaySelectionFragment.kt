/*
 * Shows two rows for choosing a gateway inventory category, location or storage asset, and gives
 * each row a click listener that reports the choice to the hosting context. The host is kept as
 * listener only when it implements SelectionCallbacks; otherwise the title and the choice are
 * skipped. Listeners are set in onViewCreated because they look up rows through requireView(),
 * which throws before a view exists.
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

/**
 * A simple [Fragment] subclass.
 */
class InventoryGatewaySelectionFragment : BaseFragment() {

    /**
     * Internal so the click listeners in this package can read it; stays null when the host does
     * not implement SelectionCallbacks.
     */
    internal var listener: SelectionCallbacks? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is SelectionCallbacks) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view =
            inflater.inflate(R.layout.fragment_inventory_gateway_selection, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
    }

    override fun onResume() {
        super.onResume()

        val callbacks = listener
        if (callbacks != null) {
            callbacks.setTitle(R.string.gateway_inventory_title)
        }
    }

    /**
     * Navigate to child fragment depending upon user choice
     */
    private fun setOnClickListeners() {
        requireView().findViewById<RowLayout>(R.id.locationInventoryLayout)
            .setOnClickListener(
                LocationClickListener(
                    this
                )
            )
        requireView().findViewById<RowLayout>(R.id.welriBexInventoryLayout)
            .setOnClickListener(
                StorageAssetClickListener(
                    this
                )
            )
    }

    companion object
}
