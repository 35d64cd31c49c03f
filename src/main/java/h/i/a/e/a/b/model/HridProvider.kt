/*
 * Gives every definition its numeric hrid through one shared property.
 */
package h.i.a.e.a.b.model

interface HridProvider {

    val hrid: Int
}
