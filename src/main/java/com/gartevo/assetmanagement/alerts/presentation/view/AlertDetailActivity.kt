/*
 * Shows the detail screen for one alert. onCreate reads the alert id, type and state from the
 * launching intent, picks a detail fragment by the ordinal of the AlertType and adds it to the
 * container through showFragment. The chosen fragment gets the id and the state in its arguments
 * bundle. handleDismissResult turns a dismissal outcome into one of two paths: it finishes with
 * RESULT_ALERTS_DISMISSED and the id for the caller, or it keeps the screen open and shows an
 * error snackbar.
 */
package com.gartevo.assetmanagement.alerts.presentation.view

import toolbar.ui.setBackButtonDefaults
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.alerts.detail.AlertDetailFragment
import app.alerts.detail.GatewayAlertGroupDetailFragment
import app.alerts.detail.GatewayOfflineAlertDetailFragment
import app.alerts.detail.OwnershipAlertDetailFragment
import app.alerts.detail.ReplacementAlertDetailFragment
import app.alerts.detail.ServiceAlertFragment
import app.alerts.detail.TransferAlertDetailFragment
import app.alerts.detail.WorkerAlertDetailFragment
import app.shared.common.domain.alert.model.AlertType
import app.base.view.BaseActivity
import com.landalia.mobile.ontrack3.R

class AlertDetailActivity : BaseActivity() {

    /**
     * Uses add rather than replace, so each call stacks another fragment in the container;
     * onCreate calls it only on a fresh start, as a restored activity keeps its fragment.
     */
    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(R.id.alerts_detail_container_frame, fragment)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alert_detail)
        simpleActionBar.setBackButtonDefaults(R.string.alert_detail_page_title)
        // Layout and toolbar are set before this return, so they are rebuilt on every creation,
        // restoring included; only the fragment setup is skipped.
        if (savedInstanceState != null) return

        // A missing id falls back to SearchAlertsActivity.UNSET_VALUE, which is 0, and this value
        // goes unchanged into the arguments of every branch below.
        val wasDismissed = intent.getIntExtra("alertId", SearchAlertsActivity.UNSET_VALUE)
        // A missing type becomes an empty string before the enum lookup.
        val alertType = intent.getStringExtra("alertType") ?: ""
        // May be null; putString stores the null as it is, so the fragment sees a missing state.
        val alertState = intent.getStringExtra(KEY_ALERT_STATE)
        // Each alert type opens its own detail fragment
        when (AlertType.valueOf(alertType).ordinal) {
            0 -> {
                showFragment(ServiceAlertFragment().apply { ->
                    arguments = Bundle().apply {
                        putInt(alertIdKey, wasDismissed)
                        putString(alertStateKey, alertState)
                    }
                })
            }
            1 -> {
                showFragment(ReplacementAlertDetailFragment().apply { ->
                    arguments = Bundle().apply {
                        putInt(alertIdKey, wasDismissed)
                        putString(alertStateKey, alertState)
                    }
                })
            }
            2 -> {
                showFragment(TransferAlertDetailFragment().apply { ->
                    arguments = Bundle().apply {
                        putInt(alertIdKey, wasDismissed)
                        putString(alertStateKey, alertState)
                    }
                })
            }
            3, 4, 5, 6 -> {
                showFragment(OwnershipAlertDetailFragment().apply { ->
                    arguments = Bundle().apply {
                        putInt(alertIdKey, wasDismissed)
                        putString(alertStateKey, alertState)
                    }
                })
            }
            7 -> {
                showFragment(WorkerAlertDetailFragment().apply { ->
                    arguments = Bundle().apply {
                        putInt(alertIdKey, wasDismissed)
                        putString(alertStateKey, alertState)
                    }
                })
            }
            8 -> {
                showFragment(GatewayOfflineAlertDetailFragment().apply { ->
                    arguments = Bundle().apply {
                        putInt("alertId", wasDismissed)
                        putString(KEY_ALERT_STATE, alertState)
                    }
                })
            }
            9 -> {
                showFragment(GatewayAlertGroupDetailFragment().apply { ->
                    arguments = Bundle().apply {
                        putInt("alertId", wasDismissed)
                        putString(KEY_ALERT_STATE, alertState)
                    }
                })
            }
            10 -> {
                showFragment(AlertDetailFragment().apply {
                    arguments = Bundle().apply {
                        putInt("alertId", wasDismissed)
                        putString(KEY_ALERT_STATE, alertState)
                    }
                })
            }
            else -> {
                // An ordinal above 10 has no detail fragment, so the activity closes without
                // showing anything.
                finish()
            }
        }
    }


    // Returns the dismissed alert id to the caller, or shows an error when dismissing failed
    fun handleDismissResult(dismissedAlert: Boolean, alertId: Int) {
        if (dismissedAlert) {
            with(Intent()) {
                putExtra("alertId", alertId)
                // SearchAlertsActivity.onActivityResult reacts to this code by restarting its
                // refresh timer and showing a success snackbar, and it needs this non-null data
                // intent to do so.
                setResult(SearchAlertsActivity.RESULT_ALERTS_DISMISSED, this)
                finish()
            }
        } else {
            // The screen stays open; the 0 is passed to showWithDuration as the duration argument.
            snackBarView.showWithDuration(findViewById(android.R.id.content) as ViewGroup, getString(R.string.dismiss_failed), 0)
        }
    }

    companion object {
        /**
         * Key for the alert state, used both in the launching intent and in the arguments of the
         * last three fragment branches.
         */
        const val KEY_ALERT_STATE = "alertState"
    }
}
