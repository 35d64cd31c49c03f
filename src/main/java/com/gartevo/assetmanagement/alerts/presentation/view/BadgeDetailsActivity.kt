/*
 * Shows the status badge of an alert. onCreate reads a status value and a status type name from
 * the intent and applies both to the AlertLabel. For the first two AlertStatusType constants it
 * also sets a complete or failed message. Views are fetched through findCachedView, which keeps
 * each found view in a lazily created map so that later lookups skip findViewById.
 */
package com.gartevo.assetmanagement.alerts.presentation.view

import toolbar.ui.setBackButtonDefaults
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.core.model.alert.status.AlertStatusType
import app.base.view.BaseActivity
import com.am.shared.widget.alertlabel.AlertLabel
import com.landalia.mobile.ontrack3.R

class BadgeDetailsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_badge_details)
        simpleActionBar.setBackButtonDefaults(R.string.alert_badge_header_title, R.drawable.ic_close)
        val alertStatusValue = intent.getStringExtra("alertStatusValue")
        val alertStatus = intent.getStringExtra("alertStatusType")

        // With no status type in the intent, both the label and the message keep their layout
        // defaults.
        alertStatus?.let {
            findCachedView<AlertLabel>(R.id.alertStatusLabel).applyAlertStatus(alertStatusValue, AlertStatusType.valueOf(alertStatus))
            // Ordinal 0 shows the complete message and 1 the failed one; any other ordinal leaves
            // the text as laid out.
            when (AlertStatusType.valueOf(alertStatus).ordinal) {
                0 -> {
                    findCachedView<AppCompatTextView>(R.id.replacementQuabeNiaAlertStatusText).setText(R.string.replacement_landalia_asset_alert_complete_badge_message)
                }
                1 -> {
                    findCachedView<AppCompatTextView>(R.id.replacementQuabeNiaAlertStatusText).setText(R.string.replacement_landalia_asset_alert_failed_badge_message)
                }
            }
        }
    }

    var viewCache: HashMap<Int, View?>? = null

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(viewId: Int): T {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var view = viewCache!![viewId]
        // A null entry, whether absent or stored after a failed findViewById, leads to a fresh
        // lookup.
        if (view == null) {
            view = findViewById(viewId)
            viewCache!![viewId] = view
        }
        // Unchecked cast: the caller's type argument must match the view's real class, or a
        // ClassCastException appears at the call site.
        return view as T
    }
}
