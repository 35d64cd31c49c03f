/*
 * Shows or hides a BaseLabel based on an asset status name. Recognised statuses get a red, blue or
 * green color theme, and every other status leaves the label hidden.
 */
package com.am.shared.widget.assetstatuslabel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.widget.assetstatus.status.AssetStatus
import design.label.BaseLabel
import design.label.BaseLabel.ColorTheme

open class AssetStatusLabel(context: Context, attrs: AttributeSet) : BaseLabel(context, attrs) {

    /**
     * Returns null and leaves the view untouched when status is null. Otherwise returns Unit after
     * hiding the label, setting value as its text and possibly showing it again.
     */
    fun applyStatus(status: String?, value: String?, isAvailable: Boolean = false): Unit? {

        if (status == null) {
            return null
        }

        // Hiding first means any path that skips the visible branches, including a blank or
        // unknown status, ends hidden.
        this.visibility = View.GONE
        this.text = value
        try {
            if (status.trim().isEmpty())
                return Unit
            // valueOf matches the exact enum name, so "reserved" or " RESERVED" throws and ends in
            // the catch below.
            when (AssetStatus.valueOf(status)) {
                AssetStatus.ON_REPAIR, AssetStatus.DECOMMISSIONED, AssetStatus.LOAN_OVERDUE, AssetStatus.LOST -> {
                    this.setColorTheme(ColorTheme.RED)
                    this.visibility = View.VISIBLE
                }
                AssetStatus.RESERVED -> {
                    this.setColorTheme(ColorTheme.BLUE)
                    this.visibility = View.VISIBLE
                }
                AssetStatus.AVAILABLE -> {
                    // With the default isAvailable of false, an AVAILABLE asset keeps the label
                    // hidden.
                    if (isAvailable) {
                        this.setColorTheme(ColorTheme.GREEN)
                        this.visibility = View.VISIBLE
                    }
                }
                else -> {
                }
            }
        } catch (ex: Exception) {
            // Unknown status: the label stays hidden
        }

        return Unit
    }
}
