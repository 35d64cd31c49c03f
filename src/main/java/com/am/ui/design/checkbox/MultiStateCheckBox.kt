package com.am.ui.design.checkbox

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * Check box with a third, partly selected state (for "select all" over a partial selection).
 * The state is what the screen last set: a click toggles the box as usual, but the state stays
 * until the screen sets the next one, so a click listener still reads the state the box was in.
 * INTERMEDIATE shows as unchecked and activated.
 */
class MultiStateCheckBox(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs) {

    enum class State {
        UNCHECKED,
        CHECKED,
        INTERMEDIATE
    }

    enum class Mode {
        ENABLE,
        DISABLE
    }

    private var state: State = State.UNCHECKED

    fun setState(state: State, mode: Mode = Mode.ENABLE) {
        this.state = state
        isEnabled = mode == Mode.ENABLE
        isChecked = state == State.CHECKED
        isActivated = state == State.INTERMEDIATE
    }

    fun getCheckBoxState(): State = state
}
