package h.b.c.a0.exceptions

/**
 * Exception defined for handling login error message.
 */
class LoginException(val code: Int, override val message: String?) : Exception(message)
