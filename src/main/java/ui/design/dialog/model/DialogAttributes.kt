/*
 * Data class grouping dialog text, flags and button attributes; only the negative button may be
 * null.
 */
package ui.design.dialog.model

data class DialogAttributes(
    val title: String,
    val message: String,
    val showDismissIcon: Boolean,
    val isCancelable: Boolean,
    val positiveButtonAttr: DialogButtonAttributes,
    val negativeButtonAttr: DialogButtonAttributes?
)
