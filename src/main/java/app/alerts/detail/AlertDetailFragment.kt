/*
 * Hosts the quantity item stock alert detail screen and connects it to a view model. On attach,
 * the view model is built from the application component. Once the view exists, the arguments
 * supply the alert id and state; the fragment then subscribes to the view model's events with the
 * detail event and error consumers, and only then asks for the detail to load. Those consumers
 * call back into its public fields and showError.
 */
package app.alerts.detail

import alert.detail.actions.QtyAlertDetailContract
import alert.model.QuantityItemStockAlertItemDetail
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.alert.exception.NoAlertFoundException
import app.alert.state.AlertState
import app.context2.ContextHolder
import app.widget.talvavio.listener.OptionSelectListener
import app.widget.talvavio.model.BottomSheetOption
import app.base.view.BaseActivity
import app.base.view.BaseFragment
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.alerts.presentation.view.AlertDetailActivity
import com.gartevo.assetmanagement.common.LandaliaApplication
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shows the detail of a quantity item stock alert.
 */
class AlertDetailFragment : BaseFragment(), OptionSelectListener {
    /**
     * Assigned in onAttach, so consumers and dialog actions can use it only after the fragment is
     * attached.
     */
    lateinit var viewModel: QtyAlertDetailContract
    lateinit var quantityItemStockAlertItemDetail: QuantityItemStockAlertItemDetail

    lateinit var alertState: AlertState

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = LandaliaApplication.get(context).appComponent
            .createLibraryComponent(ContextHolder(context))
            .librarySummaryPresenterProvider.get()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_quantity_item_stock_alert_detail, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showError(error: Throwable, logMessage: String) {
        hideProgressBar()
        // NoAlertFoundException only shows a not-found snackbar over the activity content. Every
        // other error goes to AlertDetailActivity.handleError, so the host must be that activity.
        when (error) {
            is NoAlertFoundException -> {
                val baseActivity = activity as BaseActivity
                baseActivity.snackBarView.showWithDuration(
                    baseActivity.findViewById(
                        android.R.id.content
                    ),
                    baseActivity.getString(R.string.alert_not_found),
                    0
                )
            }
            else -> {
                (activity as AlertDetailActivity).handleError(error)
            }
        }
    }

    /**
     * The sheet closes first. The selection reaches the view model only while a context is
     * available, and it uses the stored detail's id, which must already be loaded.
     */
    override fun onOptionSelected(selectedOption: BottomSheetOption, bottomSheetDialog: BottomSheetDialogFragment) {
        bottomSheetDialog.dismiss()
        context?.let {
            viewModel.onOptionSelected(it, selectedOption, quantityItemStockAlertItemDetail.id)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // A missing alertId falls back to DEFAULT_INDEX, which is 0, and a missing state falls
            // back to ACTIVE. A state string that is not an AlertState name makes valueOf throw.
            // Without arguments, nothing is subscribed or loaded.
            val alertId = it.getInt("alertId", DEFAULT_INDEX)
            val alertStateJson =
                it.getString("alertState")
                    ?: AlertState.ACTIVE.name
            alertState = AlertState.valueOf(alertStateJson)
            showProgressBar()
            // The subscription is registered and kept in disposables before the load request is
            // issued.
            disposables.add(
                viewModel.observeEvents().subscribe(
                    AlertDetailEventConsumer<Any>(this),
                    AlertDetailErrorConsumer<Any>(this)
                )
            )
            viewModel.loadAlertDetail(alertId, alertState)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
