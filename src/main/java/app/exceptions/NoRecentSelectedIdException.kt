package app.exceptions

/**
 * Exception thrown when no RecentSelectedId found
 */
class NoRecentSelectedIdException(string: String) : Exception(string)
