/*
 * Declares an empty interface that other types can implement as a tag.
 */
package h.b.a.q.c.c.a.callbacks

interface ItemMarker
