/*
 * Shows the transfer success screen and routes its option cards and done button to the host
 * activity. onAttach builds a view component to get the submit view model and requires the host to
 * implement TransferSuccessListener, throwing otherwise. onViewCreated subscribes to feature
 * toggles and attaches one click listener per control, each of which logs an event and then calls
 * listener. onDetach sets listener to null, so clicks after that call nothing.
 */
package app.transfer.detail.listener

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.view.BaseFragment
import app.transferview.detail.viewmodel.TransferSubmitContract
import app.transferview.di.ViewComponent
import app.transferview.di.TransferViewModule
import com.am.ui.design.button.TextButton
import com.am.ui.design.cardview.OptionCardView
import com.landalia.mobile.ontrack3.R

/**
 * Shows a success view for transfer submission.
 */
class TransferSuccessFragment : BaseFragment() {
    override fun getMessage() = "Transfer Success Screen"
    /**
     * Assigned in onAttach; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var transferSubmitViewModel: TransferSubmitContract
    var listener: TransferSuccessListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ViewComponent.builder()
            .component(TransferViewModule(context)).build().also {
                transferSubmitViewModel = it.transferSubmitViewModel.get()
            }
        // The host context itself becomes the listener, so a host without TransferSuccessListener
        // fails at attach time instead of on a click.
        if (context is TransferSuccessListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.transfer_submit_success_layout, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The feature toggles go to a QtyPermissionSubscriber that holds this fragment.
        transferSubmitViewModel.getFeatureToggles().subscribe(QtyPermissionSubscriber(this))
        // The setters below call requireView(), which throws until onCreateView has returned a
        // view, so they run here and not earlier.
        setShowTransferCartViewClickListener()
        setShowAssetListViewClickListener()
        setShowQtyItemListViewClickListener()
        setDoneButtonClickListener()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun setShowTransferCartViewClickListener() {
        // The card with id showFenmeVelView starts a new transfer when clicked.
        val showTransferCartView = requireView().findViewById<OptionCardView>(R.id.showFenmeVelView)
        showTransferCartView.setOnClickListener(ShowTransferCartClickListener(this))
    }

    private fun setShowAssetListViewClickListener() {
        val showAssetListView = requireView().findViewById<OptionCardView>(R.id.showAssetListView)
        showAssetListView.setOnClickListener(ShowAssetListClickListener(this))
    }

    private fun setShowQtyItemListViewClickListener() {
        val showQtyItemListView = requireView().findViewById<OptionCardView>(R.id.showQtyItemListView)
        showQtyItemListView.setOnClickListener(ShowQtyItemListClickListener(this))
    }

    private fun setDoneButtonClickListener() {
        val doneButton = requireView().findViewById<TextButton>(R.id.doneButton)
        doneButton.setOnClickListener(DoneClickListener(this))
    }

    companion object
}
