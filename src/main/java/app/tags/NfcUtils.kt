package app.tags

/**
 * Has no members and serves only as a named singleton object.
 */
object NfcUtils
