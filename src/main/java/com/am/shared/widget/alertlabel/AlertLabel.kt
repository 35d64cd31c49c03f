/*
 * Status label that shows an alert message in a colour chosen from the alert status's enum
 * ordinal; a null message leaves the label untouched.
 */
package com.am.shared.widget.alertlabel

import android.content.Context
import android.util.AttributeSet
import app.core.model.alert.status.AlertStatusType
import app.core.ui.widget.label.StatusLabel

open class AlertLabel(context: Context, attrs: AttributeSet) : StatusLabel(context, attrs) {

    // Label colour follows the position of the status in AlertStatusType
    fun applyAlertStatus(message: String?, alertStatusType: AlertStatusType) = message?.let {
        // Ordinals 1 and 3 to 5 all map to red, ordinal 2 maps to orange, and any ordinal above 5
        // shows nothing.
        when (alertStatusType.ordinal) {
            0 -> showText(message, StatusLabel.LabelColor.GREEN)
            1 -> showText(message, StatusLabel.LabelColor.RED)
            2 -> showText(message, StatusLabel.LabelColor.ORANGE)
            3, 4, 5 -> showText(message, StatusLabel.LabelColor.RED)
            else -> Unit
        }
    }
}
