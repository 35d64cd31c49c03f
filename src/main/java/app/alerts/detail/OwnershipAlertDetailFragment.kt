/*
 * Shows the detail screen for an ownership alert. On attach the fragment takes its actions object
 * from the application's dependency graph. After the layout is inflated, it reads the alert id and
 * state from its arguments, subscribes to the event stream and then asks for the alert to be
 * loaded. Events go to OwnershipAlertEventConsumer and errors go to
 * OwnershipAlertDetailErrorConsumer, which can call showError here. A bottom-sheet option comes
 * back through onOptionSelected and is forwarded with the alert's id.
 */
package app.alerts.detail

import alert.detail.actions.AlertDetailActions
import alert.model.OwnershipAlertItemDetail
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.alert.di.AlertDependencies
import app.alert.exception.NoAlertFoundException
import app.alert.state.AlertState
import app.base.view.BaseActivity
import app.base.view.BaseFragment
import app.context2.ContextHolder
import app.widget.talvavio.listener.OptionSelectListener
import app.widget.talvavio.model.BottomSheetOption
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.alerts.presentation.view.AlertDetailActivity
import com.gartevo.assetmanagement.common.LandaliaApplication

class OwnershipAlertDetailFragment : BaseFragment(), OptionSelectListener {

    lateinit var viewModel: AlertDetailActions
    private lateinit var detailFormatter: AlertDependencies
    lateinit var ownershipAlertDetail: OwnershipAlertItemDetail
    lateinit var alertState: AlertState
    val alertIdKey = "alertId"
    var alertStateKey = "alertState"

    /**
     * Builds a library component around this context and takes viewModel from it; onAttach runs
     * before onViewCreated, which needs viewModel to be set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as LandaliaApplication).appComponent.let {
            val libraryComponent =
                it.createLibraryComponent(ContextHolder(context))
            viewModel = libraryComponent.libraryOptionsPresenterProvider.get()
        }
        detailFormatter = AlertDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ownership_alert, container, false)
    }

    override fun onOptionSelected(
        selectedOption: BottomSheetOption,
        bottomSheetDialog: BottomSheetDialogFragment
    ) {
        // The sheet is dismissed first. The option is forwarded only while the fragment still has
        // a context, and reading the id throws if ownershipAlertDetail was never assigned.
        bottomSheetDialog.dismiss()
        context?.let { viewModel.onOptionSelected(it, selectedOption, ownershipAlertDetail.id) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments nothing is loaded and the progress bar never appears.
        arguments?.let {
            val alertId = it.getInt(alertIdKey, 0)
            // A missing id reads as 0 and a missing state falls back to ACTIVE; a state string
            // that names no AlertState makes valueOf throw IllegalArgumentException.
            alertState = AlertState.valueOf(it.getString(alertStateKey) ?: AlertState.ACTIVE.name)
            showProgressBar()
            // The subscription is made before the load is requested and is kept in disposables.
            disposables.add(
                viewModel.observeEvents()
                    .subscribe(
                        OwnershipAlertEventConsumer(this),
                        OwnershipAlertDetailErrorConsumer(this)
                    )
            )
            viewModel.loadAlertDetail(alertId, alertState)
        }
    }

    /**
     * Hides the progress bar. NoAlertFoundException shows an alert-not-found snackbar over the
     * activity's content view, and any other error goes to AlertDetailActivity; both casts assume
     * the host is of that type.
     */
    fun showError(error: Throwable, message: String) {
        hideProgressBar()
        if (error is NoAlertFoundException) {
            val baseActivity = activity as BaseActivity
            baseActivity.snackBarView.showWithDuration(
                baseActivity.findViewById(android.R.id.content),
                baseActivity.getString(R.string.alert_not_found),
                0
            )
        } else {
            (activity as AlertDetailActivity).handleError(error)
        }
    }

}
