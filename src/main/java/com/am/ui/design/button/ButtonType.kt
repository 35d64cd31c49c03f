package com.am.ui.design.button

/**
 * Which background and text colour a button takes: the ordinals 0, 1 and 2 are the type indexes
 * of the XML attribute.
 */
enum class ButtonType {
    CTA,
    PRIMARY,
    SECONDARY
}
