/*
 * Keeps all of EditTextErrorCustomView's behaviour, but its getContainerView override makes the
 * base constructor inflate layout_edittext_notes instead of layout_edittext_error.
 */
package com.am.ui.design.edittext

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.landalia.mobile.ontrack3.R

class MultiLineEditTextErrorCustomView(context: Context, attrs: AttributeSet?) :
    EditTextErrorCustomView(context, attrs) {

    override fun getContainerView(): View =
        LayoutInflater.from(context).inflate(R.layout.layout_edittext_notes, null)
}
