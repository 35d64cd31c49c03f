package h.b.c.a0.exceptions

/**
 * Exception defined for missing TnC info.
 */
class TncInfoNotFoundException(message: String) : Exception(message)
