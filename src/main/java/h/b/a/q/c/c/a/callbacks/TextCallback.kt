/*
 * Passes each new text value to the implementer through one method.
 */
package h.b.a.q.c.c.a.callbacks

interface TextCallback {
    fun onTextChanged(newText: String)
}
