/*
 * Shows a short feedback screen after a tag action and then closes itself after a delay. onCreate
 * injects dependencies and reads an integer code from the intent extras. It maps that code to one
 * of four message and icon pairs. It then posts a FinishFeedbackRunnable on the main looper, with
 * the delay taken from a resource integer. The companion object keeps a lazily fetched
 * BooleanArray of probes.
 */
package com.am.feature.tags.presentation.smart.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import app.base.view.BaseActivity
import app.tags.di.DaggerTagComponent
import app.tags.di.modules.TagDomainModule
import app.tags.di.modules.TagEnvironmentModule
import app.tags.di.modules.TagModelModule
import app.tags.di.modules.TagNetworkModule
import app.tags.di.modules.TagViewModelModule
import app.tags.smart.view.FinishFeedbackRunnable
import app.tags.smart.view.SmartTagFlowController
import com.landalia.mobile.ontrack3.R
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

class TagFeedbackActivity() : BaseActivity() {
    /**
     * Starts at the flow controller's default code; onCreate overwrites it from the extras, or
     * sets it to 0 when there are none.
     */
    var resultCode: Int = SmartTagFlowController.getDefaultCode()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerTagComponent.builder().tagViewModelModule(TagViewModelModule(this))
            .tagDomainModule(TagDomainModule()).tagNetworkModule(TagNetworkModule(this))
            .tagEnvironmentModule(TagEnvironmentModule(this)).tagModelModule(TagModelModule())
            .build().inject(this)
        setContentView(R.layout.activity_tag_feedback)
        val extras: Bundle? = intent.extras
        if (extras != null) {
            // getInt returns 0 when the key is absent from a non-null bundle.
            resultCode = extras.getInt(SmartTagFlowController.feedbackOptionKey)
        } else {
            resultCode = 0
        }
        // A code that matches none of the four branches leaves the text view as the layout defines
        // it.
        when (resultCode) {
            SmartTagFlowController.getDefaultCode() ->
                showFeedback(R.string.tag_activated, R.drawable.ic_feedback_activate)
            SmartTagFlowController.adapterStateOff ->
                showFeedback(R.string.tag_already_activated, R.drawable.ic_feedback_activate)
            SmartTagFlowController.adapterStateTurningOn ->
                showFeedback(R.string.tag_deactivated, R.drawable.ic_feedback_deactivate)
            SmartTagFlowController.adapterStateOn ->
                showFeedback(R.string.tag_already_deactivated, R.drawable.ic_feedback_deactivate)
        }
        val mainHandler: Handler = Handler(Looper.getMainLooper())
        val runnable: FinishFeedbackRunnable = FinishFeedbackRunnable(this)
        // postDelayed takes its delay in milliseconds, so the resource integer is used as a number
        // of milliseconds.
        val duration: Long = getResources().getInteger(R.integer.feedback_overlay_duration).toLong()
        // Posting to a handler on the main looper makes the runnable run on the UI thread.
        mainHandler.postDelayed(runnable, duration)
    }
    
    private fun showFeedback(feedbackRes: Int, drawableRes: Int) {
        // The !! throws if the layout lacks this view; the icon goes in the top slot, and the
        // three zeros leave the other slots empty.
        val feedback: TextView = findViewById<TextView>(R.id.scannedTagActivationFeedback)!!
        feedback.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0)
        val text: String = feedback.getResources().getString(feedbackRes)
        feedback.setText(text)
    }

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null
    
        /** Coverage probes of the feedback screen, shared with the helper classes that mark them. */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // The first call fetches the array from Offline, using the hash of the class path as
            // its id, and stores it; later calls return the stored array.
            return `$jacocoData` ?: Offline.getProbes("com/am/feature/tags/presentation/smart/view/TagFeedbackActivity".hashCode().toLong(), "com/am/feature/tags/presentation/smart/view/TagFeedbackActivity", 32)
                .also { `$jacocoData` = it }
        }
    }
}
