package h.b.c.a0.exceptions

/**
 * Exception defined for company detail errors.
 */
class CompanyDetailException(message: String) : Exception(message)
