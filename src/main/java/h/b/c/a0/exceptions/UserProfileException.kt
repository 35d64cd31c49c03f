package h.b.c.a0.exceptions

/**
 * Exception defined for user profile call.
 */
class UserProfileException(message: String) : Exception(message)
