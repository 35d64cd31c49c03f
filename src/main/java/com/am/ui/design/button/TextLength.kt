package com.am.ui.design.button

/**
 * Whether a button's label is short or long: the ordinals 0 and 1 are the indexes of the XML
 * attribute.
 */
enum class TextLength {
    SHORT,
    LONG
}
