/*
 * Shows one worker alert's detail: onAttach obtains a presenter from the library component, and
 * onViewCreated reads the id and state arguments, subscribes event and error consumers that call
 * back into this fragment, then requests the load. Errors end either in a not-found snackbar or in
 * the host AlertDetailActivity. Option-sheet choices go back to the presenter together with the id
 * of the loaded worker alert.
 */
package app.alerts.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import alert.model.WorkerAlertItemDetail
import app.alert.state.AlertState as AlertStateEnum
import alert.detail.actions.AlertDetailScreenActions
import app.alert.exception.NoAlertFoundException
import app.base.view.BaseActivity
import app.base.view.BaseFragment
import app.context2.ContextHolder
import app.widget.talvavio.listener.OptionSelectListener
import app.widget.talvavio.model.BottomSheetOption
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.alerts.presentation.view.AlertDetailActivity
import com.gartevo.assetmanagement.common.LandaliaApplication

class WorkerAlertDetailFragment : BaseFragment(), OptionSelectListener {

    /**
     * Set in onAttach, before onViewCreated subscribes to it and requests the load.
     */
    lateinit var viewModel: AlertDetailScreenActions
    /**
     * Must be assigned before onOptionSelected runs, or reading its id throws
     * UninitializedPropertyAccessException.
     */
    lateinit var workerAlertItemDetail: WorkerAlertItemDetail
    lateinit var alertState: AlertStateEnum
    val alertIdKey = "alertId"
    val alertStateKey = "alertState"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application context must be a LandaliaApplication, or this cast throws.
        val appComponent =
            (context.applicationContext as LandaliaApplication).appComponent
        val libraryComponent = appComponent.createLibraryComponent(ContextHolder(context))
        viewModel = libraryComponent.libraryItemPresenterProvider.get()
    }

    fun handleError(throwable: Throwable, errorMessage: String) {
        hideProgressBar()
        // Only NoAlertFoundException is handled here, as an alert_not_found snackbar on the
        // activity's content view. Other errors require the host to be an AlertDetailActivity.
        if (throwable is NoAlertFoundException) {

            val baseActivity = activity as BaseActivity
            baseActivity.snackBarView.showWithDuration(
                baseActivity.findViewById<View>(android.R.id.content) as ViewGroup,
                baseActivity.getString(R.string.alert_not_found),
                0
            )
        } else {
            (activity as AlertDetailActivity).handleError(throwable)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_worker_alert_detail, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionSelected(
        selectedOption: BottomSheetOption,
        bottomSheetDialog: com.google.android.material.bottomsheet.BottomSheetDialogFragment
    ) {
        // The sheet is dismissed even when the fragment has no context; in that case the choice is
        // not forwarded.
        bottomSheetDialog.dismiss()
        context?.let {
            viewModel.onOptionSelected(it, selectedOption, workerAlertItemDetail.id)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With null arguments the screen never subscribes or loads.
        arguments?.let {
            val alertID = it.getInt(alertIdKey, 0)
            // Defaults are id 0 and state ACTIVE, and an unknown state name makes valueOf throw.
            alertState =
                AlertStateEnum.valueOf(it.getString(alertStateKey) ?: AlertStateEnum.ACTIVE.name)

            showProgressBar()
            // The subscription comes before loadAlertDetail, so the consumers are in place when
            // the load begins.
            disposables.add(
                viewModel.observeEvents().subscribe(
                    WorkerAlertEventConsumer<Any>(this),
                    WorkerAlertDetailErrorConsumer<Any>(
                        this
                    )
                )
            )
            viewModel.loadAlertDetail(alertID, alertState)
        }
    }
}
