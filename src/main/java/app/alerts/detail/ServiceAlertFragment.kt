/*
 * Loads and shows one service alert's details. onAttach injects the view model; onViewCreated then
 * reads the alert id and state from the arguments, subscribes detail and error consumers to view
 * model events and starts the load. onOptionSelected reads serviceAlertDetail, which must be
 * assigned by then or the lateinit access throws. Results from started activities are passed back
 * to the host activity, which then finishes.
 */
package app.alerts.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.alert.exception.NoAlertFoundException
import app.alert.state.AlertState
import app.base.view.BaseActivity
import app.base.view.BaseFragment
import app.context2.ContextHolder
import app.widget.talvavio.listener.OptionSelectListener
import app.widget.talvavio.model.BottomSheetOption
import alert.detail.actions.AlertDetailContract
import alert.model.ServiceAlertItemDetail
import com.gartevo.assetmanagement.alerts.presentation.view.AlertDetailActivity
import com.gartevo.assetmanagement.common.LandaliaApplication
import com.landalia.mobile.ontrack3.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class ServiceAlertFragment : BaseFragment(), OptionSelectListener {

    @Inject
    internal lateinit var viewModel: AlertDetailContract

    lateinit var serviceAlertDetail: ServiceAlertItemDetail
    lateinit var alertState: AlertState

    /**
     * Argument keys; a missing state name falls back to ACTIVE, and a missing id falls back to 0.
     */
    val alertIdKey = "alertId"
    val alertStateKey = "alertState"
    val requestCode = 111
    /**
     * Result meaning the started activity updated the service; any other non-cancel result reports
     * false.
     */
    private val resultUpdatedCode = 222
    /**
     * Result code this fragment sets on its host activity.
     */
    private val resultCode = 333

    private val serviceUpdatedKey = "IsServiceUpdated"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast assumes the application is a LandaliaApplication. Injecting here makes
        // viewModel ready before onViewCreated uses it.
        val libraryComponent =
            (context.applicationContext as LandaliaApplication).appComponent.createLibraryComponent(
                ContextHolder(context)
            )
        libraryComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments nothing is loaded and no progress bar is shown.
        arguments?.let { bundle ->
            val alertId = bundle.getInt(alertIdKey, 0)
            alertState = AlertState.valueOf(bundle.getString(alertStateKey) ?: AlertState.ACTIVE.name)
            showProgressBar()
            // Subscribing before loadAlertDetail puts the consumers in place for the load's
            // events.
            disposables.add(
                viewModel.getEvents().subscribe(
                    ServiceAlertDetailConsumer(this),
                    ServiceAlertDetailErrorConsumer(this)
                )
            )
            viewModel.loadAlertDetail(alertId, alertState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_service_alert, container, false)
    }

    override fun onActivityResult(requestCode: Int, resultCodeValue: Int, data: Intent?) {
        // The request code is not checked. For example, result 222 sends IsServiceUpdated true and
        // RESULT_OK (-1) sends false, both under result 333, before the activity finishes.
        if (resultCodeValue == Activity.RESULT_CANCELED) {
            return
        }
        val isServiceUpdated = resultCodeValue == resultUpdatedCode
        activity?.let { sActivity ->
            val intent = Intent()
            intent.putExtra(serviceUpdatedKey, isServiceUpdated)
            sActivity.setResult(resultCode, intent)
            sActivity.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionSelected(selectedOption: BottomSheetOption, bottomSheetDialog: BottomSheetDialogFragment) {
        // The sheet closes first; the view model call is skipped when the fragment is detached.
        bottomSheetDialog.dismiss()
        context?.let { ctx ->
            viewModel.onOptionMenuClicked(ctx, serviceAlertDetail.assetId, serviceAlertDetail.serviceId, selectedOption, serviceAlertDetail.id)
        }
    }

    fun showError(throwable: Throwable, message: String) {
        // Not-found errors show a snackbar with duration 0 over the content view; other errors
        // need an AlertDetailActivity host, because the cast throws otherwise.
        if (throwable is NoAlertFoundException) {
            val hostActivity = (activity as BaseActivity)
            val snackbarView = hostActivity.snackBarView
            snackbarView.showWithDuration(
                hostActivity.findViewById<View>(android.R.id.content) as ViewGroup,
                hostActivity.getString(R.string.alert_not_found),
                0
            )
        } else {
            val hostActivity = (activity as AlertDetailActivity)
            hostActivity.handleError(throwable)
        }
    }
}
