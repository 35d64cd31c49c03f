package app.ui.gate

/**
 * An interface of an element that allows dismissal.
 */
interface Dismissible {
    /**
     * Whether the element can be dismissed right away.
     */
    val isDismissible: Boolean

    /**
     * Dismisses the element.
     */
    fun dismiss()
}
