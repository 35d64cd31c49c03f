/*
 * Shows the detail screen for a transfer alert. It follows the same order as the ownership screen:
 * it gets the actions object on attach, inflates the layout, reads the arguments, subscribes to
 * events and then requests the detail. Events go to TransferAlertEventConsumer and errors go to
 * AlertEventErrorConsumer, which calls showError with the failure.
 */
package app.alerts.detail

import alert.detail.actions.TransferAlertDetailActions
import alert.model.TransferAlertItemDetail
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.alert.exception.NoAlertFoundException
import app.alert.state.AlertState
import app.base.view.BaseActivity
import app.base.view.BaseFragment
import app.context2.ContextHolder
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.alerts.presentation.view.AlertDetailActivity
import com.gartevo.assetmanagement.common.LandaliaApplication

class TransferAlertDetailFragment : BaseFragment() {
    lateinit var viewModel: TransferAlertDetailActions
    lateinit var transferAlertDetail: TransferAlertItemDetail
    lateinit var alertState: AlertState
    val alertIdKey = "alertId"
    val alertStateKey = "alertState"

    /**
     * viewModel comes from the library component built around this context, and onViewCreated
     * needs it to be set here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as LandaliaApplication).appComponent.let {
            val libraryComponent =
                it.createLibraryComponent(ContextHolder(context))
            viewModel = libraryComponent.libraryMediaPresenterProvider.get()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_transfer_alert_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val alertId = it.getInt(alertIdKey, 0)
            // A missing id reads as 0 and a missing state falls back to ACTIVE; an unknown state
            // name makes valueOf throw.
            alertState = AlertState.valueOf(it.getString(alertStateKey) ?: AlertState.ACTIVE.name)

            showProgressBar()
            // The return type of getEvents() allows null, and the !! turns a null into a
            // NullPointerException here; the subscription is then kept in disposables.
            disposables.add(
                viewModel.getEvents()!!
                    .subscribe(
                        TransferAlertEventConsumer(this),
                        AlertEventErrorConsumer(this)
                    )
            )
            viewModel.showAlertDetail(alertId, alertState)
        }
    }

    /**
     * Hides the progress bar. It shows an alert-not-found snackbar for NoAlertFoundException and
     * hands any other error to AlertDetailActivity, casting the host activity to each type.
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
