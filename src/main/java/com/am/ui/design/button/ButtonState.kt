package com.am.ui.design.button

/**
 * The look of a button: the ordinals 0, 1 and 2 are the state indexes of the XML attribute.
 */
enum class ButtonState {
    NORMAL,
    PRESSED,
    DISABLED
}
