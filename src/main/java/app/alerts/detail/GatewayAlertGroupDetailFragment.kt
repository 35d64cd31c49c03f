/*
 * Shows the detail of one gateway alert. onAttach gets the view model from the application's
 * component. onViewCreated reads the state and id from the arguments, shows progress, subscribes
 * GatewayAlertDetailConsumer and GatewayAlertGroupDetailErrorConsumer to the view model's events,
 * and then requests the load. The consumer fills the view and stores the loaded detail, and that
 * detail's id is passed on when a bottom sheet option is chosen.
 */
package app.alerts.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.alert.exception.NoAlertFoundException
import app.alert.state.AlertState as AlertStateEnum
import alert.model.UnexpectedRemovalAssetAlertItemDetail
import alert.detail.actions.AlertDetailViewModel
import app.base.view.BaseActivity
import app.base.view.BaseFragment
import app.context2.ContextHolder
import app.widget.talvavio.listener.OptionSelectListener
import app.widget.talvavio.model.BottomSheetOption
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.alerts.presentation.view.AlertDetailActivity
import com.gartevo.assetmanagement.common.LandaliaApplication
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class GatewayAlertGroupDetailFragment : BaseFragment(), OptionSelectListener {
    /**
     * Assigned in onAttach, which runs before onViewCreated subscribes to it.
     */
    lateinit var gatewayAlertGroupDetailViewModelContract: AlertDetailViewModel

    lateinit var alertState: AlertStateEnum

    /**
     * Set by GatewayAlertDetailConsumer when the detail arrives; choosing an option before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var assetRemovalAlertDetail: UnexpectedRemovalAssetAlertItemDetail

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as LandaliaApplication).appComponent.apply {
            gatewayAlertGroupDetailViewModelContract = createLibraryComponent(ContextHolder(context))
                .libraryEntryPresenterProvider.get()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_gateway_alert_group_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.apply {
            // A missing state defaults to ACTIVE, and valueOf throws IllegalArgumentException for
            // a name that is not a constant. It reads back the enum name that
            // AlertDetailIntentFactory writes.
            alertState = AlertStateEnum.valueOf(getString("alertState", AlertStateEnum.ACTIVE.name))

            // A missing id becomes 0.
            val alertId = getInt("alertId", 0)

            showProgressBar()
            disposables.add(
                gatewayAlertGroupDetailViewModelContract.events.subscribe(
                    GatewayAlertDetailConsumer(
                        fragment = this@GatewayAlertGroupDetailFragment
                    ),
                    GatewayAlertGroupDetailErrorConsumer(
                        fragment = this@GatewayAlertGroupDetailFragment
                    )
                )
            )

            // Called after subscribing, so both consumers are attached before the load is
            // requested.
            gatewayAlertGroupDetailViewModelContract.loadAlertDetail(alertId, alertState)
        }
    }

    fun showError(error: Throwable, message: String) {
        hideProgressBar()
        // A missing alert gets a not-found snackbar on the content view; any other error goes to
        // AlertDetailActivity.handleError.
        if (error is NoAlertFoundException) {
            (activity as BaseActivity).apply {
                snackBarView.showWithDuration(
                    findViewById(android.R.id.content),
                    getString(R.string.alert_not_found),
                    0
                )
            }
        } else {
            (activity as AlertDetailActivity).handleError(error)
        }
    }

    override fun onOptionSelected(
        selectedOption: BottomSheetOption,
        bottomSheetDialog: BottomSheetDialogFragment
    ) {
        // The sheet closes first; with no context the selection is dropped.
        bottomSheetDialog.dismiss()
        context?.let {
            gatewayAlertGroupDetailViewModelContract.onOptionSelected(it, selectedOption, assetRemovalAlertDetail.id)
        }
    }
}
