/*
 * A text button that starts hidden, is shown or hidden by callers through show and hide, and keeps
 * one SBEDataModel given to bind.
 */
package com.am.feature.sbe.presentation.requestservice.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import sbe.datamodel.SBEDataModel
import com.am.ui.design.button.TextButton

class RequestServiceButton @JvmOverloads constructor(context: Context, attrs: AttributeSet) : TextButton(context, attrs) {

    init {
        hide()
    }

    /**
     * Set only by bind; reading it before bind throws UninitializedPropertyAccessException.
     */
    lateinit var requestData: SBEDataModel

    /**
     * Keeps the battery the button requests service for.
     */
    fun bind(sbeDataModel: SBEDataModel) {
        requestData = sbeDataModel
    }

    fun hide() {
        visibility = View.GONE
    }

    fun show() {
        visibility = View.VISIBLE
    }
}
