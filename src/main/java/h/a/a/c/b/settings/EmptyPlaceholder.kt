/*
 * Declares an empty class with no members or behaviour.
 */
package h.a.a.c.b.settings

class EmptyPlaceholder
