/*
 * Declares an empty class with no members, state or behaviour.
 */
package app.context

/**
 * Has no constructor parameters or body, so every instance is interchangeable.
 */
class EmptyPlaceholder
