/*
 * Lets an implementer receive the index that was newly selected.
 */
package h.b.a.q.c.c.a.callbacks

interface IndexCallback {
    fun onIndexSelected(newIdx: Int)
}
