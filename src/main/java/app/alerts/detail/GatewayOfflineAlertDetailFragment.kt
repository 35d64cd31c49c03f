/*
 * Fragment that loads and shows one gateway offline alert detail. It reads the alert id and state
 * from its arguments, subscribes consumer objects to the injected view model's event stream, then
 * requests the load. Errors end in a not-found snackbar or in the host activity's error handling.
 * Options picked in a bottom sheet go to the view model with the current detail's id. The view
 * model is injected in onAttach, so it exists before onViewCreated uses it.
 */
package app.alerts.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import alert.detail.actions.AlertDetailViewModel
import app.alert.state.AlertState as AlertStateEnum
import alert.model.GatewayOfflineAlertItemDetail
import app.alert.exception.NoAlertFoundException
import app.base.view.BaseActivity
import app.base.view.BaseFragment
import app.context2.ContextHolder
import app.widget.talvavio.listener.OptionSelectListener
import app.widget.talvavio.model.BottomSheetOption
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.alerts.presentation.view.AlertDetailActivity
import com.gartevo.assetmanagement.common.LandaliaApplication
import javax.inject.Inject

class GatewayOfflineAlertDetailFragment(
) : BaseFragment(), OptionSelectListener {
    @Inject
    lateinit var gatewayAlertGroupDetailViewModel: AlertDetailViewModel
    lateinit var alertState: AlertStateEnum
    /**
     * This must be assigned before onOptionSelected runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gatewayOfflineAlertItemDetail: GatewayOfflineAlertItemDetail

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LandaliaApplication.get(context).appComponent
                .createLibraryComponent(ContextHolder(context))
                .inject(this)
    }

    fun showError(
            e: Throwable,
            message: String
    ) {
        hideProgressBar()
        when (e) {
            is NoAlertFoundException -> {
                val activity = (activity as BaseActivity)
                activity.getSnackBarView().showWithDuration(activity.findViewById(android.R.id.content), activity.getString(R.string.alert_not_found), 0)
            }
            else -> (activity as AlertDetailActivity).handleError(e)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_gateway_alert_group_detail, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionSelected(selectedOption: BottomSheetOption, bottomSheetDialog: com.google.android.material.bottomsheet.BottomSheetDialogFragment) {
        bottomSheetDialog.dismiss()

        context?.let { context ->
            gatewayAlertGroupDetailViewModel.onOptionSelected(context, selectedOption, gatewayOfflineAlertItemDetail.id)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // A missing alertState argument falls back to ACTIVE; a string that matches no enum
            // name makes valueOf throw.
            alertState = AlertStateEnum.valueOf(it.getString("alertState") ?: AlertStateEnum.ACTIVE.name)
            val alertId = it.getInt("alertId", 0)
            showProgressBar()
            // Subscribes with the event and error consumers, an empty completion action and an empty subscription consumer
            disposables.add(gatewayAlertGroupDetailViewModel.events.subscribe(GatewayOfflineAlertDetailConsumer(this), GatewayAlertDetailErrorConsumer(this), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()))
            // The consumers are subscribed before the load starts, so results from this load
            // already have a subscriber waiting.
            gatewayAlertGroupDetailViewModel.loadAlertDetail(alertId, alertState)
        }
    }

}
