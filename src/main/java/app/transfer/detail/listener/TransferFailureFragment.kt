/*
 * Shows a transfer failure screen with an error message and three options: retry, edit and cancel.
 * The host context must implement TransferFailureListener. onAttach stores it and onDetach clears
 * it, so the options reach the host only while the fragment is attached. create puts the message
 * into the arguments, onCreateView reads it back, and onViewCreated puts it into the text view.
 * Retry calls onRetry directly. Edit and cancel go through their own listener classes, which log
 * via trackCancelOrEdit and reach the host through getListener.
 */
package app.transfer.detail.listener

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.view.BaseFragment
import com.am.ui.design.cardview.OptionCardView
import com.landalia.mobile.ontrack3.R

class TransferFailureFragment : BaseFragment() {

    /**
     * Set in onAttach and nulled in onDetach; every caller uses ?., so a click while detached does
     * nothing.
     */
    private var listener: TransferFailureListener? = null
    private var errorMessage: String? = null

    override fun getMessage(): String = "Transfer Failure Screen"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TransferFailureListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing argument bundle or key leaves this null, and the message text view then shows
        // nothing.
        errorMessage = arguments?.getString("error_message")
        return inflater.inflate(
            R.layout.transfer_submit_failure_layout,
            container, false
        )
    }

    override fun onDetach() {
        super.onDetach()

        // Drops the reference to the host, so the detached fragment no longer holds it.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val errorMessageTextView = requireView().findViewById<TextView>(R.id.errorMessageTextView)
        errorMessageTextView.text = errorMessage

        val retryTransferRequestView =
            requireView().findViewById<OptionCardView>(R.id.retryTransferRequestView)
        // The ?. turns a tap that arrives after onDetach into a no-op.
        retryTransferRequestView.setOnClickListener { listener?.onRetry() }

        val editTransferRequestView =
            requireView().findViewById<OptionCardView>(R.id.editTransferRequestView)
        editTransferRequestView.setOnClickListener(EditTransferClickListener(this))

        requireView().findViewById<OptionCardView>(R.id.cancelTransferView)
            .setOnClickListener(CancelTransferClickListener(this))
    }

    // Tracks the chosen failure action together with the current transaction id
    fun trackCancelOrEdit(eventName: String) {
        trackEvent(eventName, "transaction_id" to baseActivity.analyticsProvider.getCurrentScreen())
    }

    companion object {
        /**
         * A failure screen showing the given message (read back in onCreateView).
         */
        fun create(errorMessage: String?): TransferFailureFragment =
            TransferFailureFragment().apply {
                // Stored in the arguments bundle, which is where onCreateView reads the message
                // from.
                arguments = Bundle().apply { putString("error_message", errorMessage) }
            }

        /**
         * Gives the edit and cancel click listeners access to the private listener; returns null
         * once the fragment is detached.
         */
        fun getListener(fragment: TransferFailureFragment): TransferFailureListener? =
            fragment.listener
    }
}
