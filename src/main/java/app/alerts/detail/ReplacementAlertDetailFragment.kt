/*
 * Shows one replacement alert's detail: it gets a presenter at attach time, and once the view
 * exists it subscribes two consumers to the presenter's events and asks it to load the alert. The
 * event and error consumers call back into this fragment, while option-sheet choices and errors
 * are routed to the presenter or the host activity. The call order is onAttach, which sets
 * viewModel, then onViewCreated, which subscribes and loads.
 */
package app.alerts.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import alert.model.ReplacementBrandAssetAlertItemDetail
import app.alert.state.AlertState as AlertStateEnum
import alert.detail.actions.UniqueAlertDetailContract
import app.alert.exception.NoAlertFoundException
import app.base.view.BaseActivity
import app.base.view.BaseFragment
import app.context2.ContextHolder
import app.widget.talvavio.listener.OptionSelectListener
import app.widget.talvavio.model.BottomSheetOption
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.alerts.presentation.view.AlertDetailActivity
import com.gartevo.assetmanagement.common.LandaliaApplication

class ReplacementAlertDetailFragment : BaseFragment(), OptionSelectListener {

    /**
     * Assigned in onAttach, so it is usable from onViewCreated onward.
     */
    lateinit var viewModel: UniqueAlertDetailContract
    /**
     * Read in onOptionSelected; if that runs before the property is assigned, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var assetAlertItemDetail: ReplacementBrandAssetAlertItemDetail
    lateinit var alertState: AlertStateEnum
    val alertIdKey = "alertId"
    val alertStateKey = "alertState"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application context must be a LandaliaApplication, or this cast throws.
        val appComponent =
            (context.applicationContext as LandaliaApplication).appComponent
        val libraryComponent = appComponent.createLibraryComponent(ContextHolder(context))
        viewModel = libraryComponent.libraryHistoryPresenterProvider.get()
    }

    override fun onOptionSelected(
        selectedOption: BottomSheetOption,
        bottomSheetDialog: BottomSheetDialogFragment
    ) {
        // The sheet is closed first. The choice is forwarded only while the fragment still has a
        // context.
        bottomSheetDialog.dismiss()
        context?.let { viewModel.onOptionSelected(it, selectedOption, assetAlertItemDetail.id) }
    }

    fun handleError(throwable: Throwable, errorMessage: String) {
        hideProgressBar()
        // A missing alert is shown as an alert_not_found snackbar over the activity's content
        // view. Any other throwable goes to AlertDetailActivity.handleError, so the host must be
        // that type.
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
        return inflater.inflate(R.layout.fragment_replacement_landalia_asset_alert_detail, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments nothing happens: no progress bar, no subscription and no load.
        arguments?.let {
            val alertID = it.getInt(alertIdKey, 0)
            // A missing id falls back to 0 and a missing state to ACTIVE. A state string that is
            // not an AlertStateEnum name makes valueOf throw IllegalArgumentException.
            alertState =
                AlertStateEnum.valueOf(it.getString(alertStateKey) ?: AlertStateEnum.ACTIVE.name)

            showProgressBar()
            // The consumers are subscribed before the load is requested, so they are already
            // attached when the load starts.
            disposables.add(
                viewModel.observeEvents().subscribe(
                    ReplacementAlertEventConsumer<Any>(this),
                    ReplacementAlertDetailErrorConsumer<Any>(
                        this
                    )
                )
            )
            viewModel.loadAlertDetail(alertID, alertState)
        }
    }
}
