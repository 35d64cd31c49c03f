/*
 * Runs the legal-agreement step, building the legal repository, interactor and view-model chain by
 * hand in onCreate from providers on the application component. Once built, the screen subscribes
 * LegalObserver to the legal documents request. showLegalDialog shows the agreement text with
 * links taken from a Legal model. The dialogs' buttons lead to acceptLegal, showConfirmDialog or
 * logOut, and the two companion functions each show a progress bar and subscribe an observer bound
 * to this activity.
 */
package com.gartevo.assetmanagement.start.presentation.view

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.common.LandaliaApplication
import app.di.ComponentMarker
import legal.model.LegalApiFactory
import legal.model.LegalInteractorFactory
import legal.model.LegalRepositoryFactory
import legal.model.LegalStatus
import legal.model.LegalViewFactory
import legal.model.LegalViewModelFactory
import legal.model.PolicyModel
import legal.model.TermsModel
import legal.model.TncApiFactory
import legal.model.TncRepositoryFactory
import legal.model.UserAuthModel
import start.model.Legal
import start.view.LegalErrorObserver
import start.view.LegalObserver
import start.view.LegalTokenObserver
import start.view.StartFlowController
import app.legal.presenter.LegalRepositoryContract
import navigator.NavigatorProvider
import app.base.view.BaseActivity
import design.dialog.dialogvariant.CallToActionDialog
import dagger.internal.DoubleCheck

class LegalActivity : BaseActivity() {
    /**
     * Assigned in onCreate; the companion's logOut and acceptLegal reach it through the activity,
     * so they must not run before onCreate.
     */
    internal lateinit var legalViewModel: LegalRepositoryContract
    lateinit var legalInteractor: StartFlowController

    /**
     * Text searched for in the legal_dialog_message string; showLegalDialog replaces each
     * occurrence with model.termsAndConditions.
     */
    private val termsUrl =
        "https://www.company.example/legal/terms-and-conditions.html"
    /**
     * Replaced the same way with model.privacyPolicy.
     */
    private val privacyUrl =
        "https://www.company.example/legal/privacy-policy.html"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_legal)

        val appComponent = (applicationContext as LandaliaApplication).appComponent
        val userAuthModel = UserAuthModel()
        val termsModel = TermsModel()
        val policyModel = PolicyModel()
        val legalStatus = LegalStatus()
        val legalApiFactory = LegalApiFactory(policyModel, appComponent.apiRetrofitProvider)
        val tncApiFactory = TncApiFactory(policyModel, appComponent.serviceRetrofitProvider)
        val tncRepositoryFactory = TncRepositoryFactory(policyModel, legalApiFactory, tncApiFactory)
        val legalRepositoryFactory = LegalRepositoryFactory(policyModel, tncRepositoryFactory)
        // DoubleCheck.provider makes each factory build its object once and return that same
        // instance on later get() calls; the view-model factory shares this interactor provider.
        val legalInteractorProvider = DoubleCheck.provider(
            LegalInteractorFactory(
                termsModel,
                legalRepositoryFactory,
                appComponent.deviceAnalyticsProvider,
                appComponent.deviceInfoProvider
            )
        )
        val legalViewModelProvider = DoubleCheck.provider(LegalViewModelFactory(userAuthModel, legalInteractorProvider))
        val legalViewProvider = DoubleCheck.provider(LegalViewFactory(legalStatus))
        legalViewModel = legalViewModelProvider.get()
        legalInteractor = legalViewProvider.get()

        // Action bar with the application name and the user icon
        simpleActionBar.setActionButtons(
            R.string.application_name,
            R.drawable.ic_user,
            View.OnClickListener { },
            null
        )

        // The progress bar goes up before the legal documents request is subscribed with
        // LegalObserver.
        showProgressBar()

        legalViewModel.getLegalDocuments().subscribe(LegalObserver(this))

    }

    /**
     * Any NFC code opens home; the intent is ignored.
     */
    override fun handleNfcIntent(code: Int, intent: Intent?) {
        NavigatorProvider.homeNavigator.openHome(this, true, false)
    }

    /**
     * Each button acts only when isOfflineMode is true. Otherwise it resets the exception handler
     * and shows this same dialog again, so the user stays on the choice.
     */
    fun showLegalDialog(model: Legal) {
        var message = getString(R.string.legal_dialog_message)
        val callToActionDialog = CallToActionDialog(this, "", "")
        callToActionDialog.apply {
            setPositiveButton(R.string.i_agree_text, {
                if (isOfflineMode) {
                    acceptLegal(this@LegalActivity, true)
                } else {
                    resetExceptionHandler()
                    showLegalDialog(model)
                }
            })
            setNegativeButton(R.string.decline_text, {
                if (isOfflineMode) {
                    showConfirmDialog()
                } else {
                    resetExceptionHandler()
                    showLegalDialog(model)
                }
            })
            setCancelable(false)
        }
        // Every occurrence of each placeholder is swapped for the model's link before the text is
        // parsed as HTML.
        val urlMap = mapOf(termsUrl to model.termsAndConditions, privacyUrl to model.privacyPolicy)
        for ((key, value) in urlMap) {
            message = message.replace(key, value)
        }


        // The message view is looked up after show() and given LinkMovementMethod so the links
        // respond to taps.
        callToActionDialog.build(false).apply {
            show()
            val writable = this.view.findViewById<TextView>(R.id.alertMessage)
            writable.movementMethod = LinkMovementMethod.getInstance();
            // The flag-taking fromHtml overload exists from API 24; older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // FROM_HTML_MODE_COMPACT: block-level elements are separated with line breaks.
                // There are no gap between block elements.
                writable.text = Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT)

            } else {
                writable.text = Html.fromHtml(message)
            }
            // A transparent highlight hides the tap highlight on links, which are drawn black.
            writable.highlightColor = Color.TRANSPARENT
            writable.setLinkTextColor(Color.BLACK)
        }
    }

    /**
     * Shown after a decline. Agreeing still calls acceptLegal, and the negative button starts
     * logOut. Both act only when isOfflineMode is true; otherwise they reset the exception handler
     * and re-show this dialog.
     */
    fun showConfirmDialog() {
        val callToActionDialog = CallToActionDialog(
            this,
            R.string.lagal_confirm_dialog_title_text,
            R.string.lagal_confirm_dialog_message_text
        )
        callToActionDialog.apply {
            setPositiveButton(R.string.i_agree_text, {
                if (isOfflineMode) {
                    acceptLegal(this@LegalActivity, true)
                } else {
                    resetExceptionHandler()
                    showConfirmDialog()
                }
            })
            setNegativeButton(R.string.log_me_out_text, {
                if (isOfflineMode) {
                    logOut(this@LegalActivity)
                } else {
                    resetExceptionHandler()
                    showConfirmDialog()
                }
            })
            setCancelable(false)
        }
        callToActionDialog.show()
    }

    companion object {

        /**
         * Shows the progress bar and subscribes LegalTokenObserver to getLegalText on the given
         * activity's view model.
         */
        fun logOut(LegalActivity: LegalActivity) {
            LegalActivity.showProgressBar()
            LegalActivity.legalViewModel.getLegalText().subscribe(LegalTokenObserver(LegalActivity))
        }

        /**
         * Sends the flag through setLegalAccepted; both dialogs pass true.
         */
        fun acceptLegal(LegalActivity: LegalActivity, isLegalAccepted: Boolean) {
            LegalActivity.showProgressBar()
            LegalActivity.legalViewModel.setLegalAccepted(isLegalAccepted)
                .subscribe(LegalErrorObserver(LegalActivity))
        }
    }
}
