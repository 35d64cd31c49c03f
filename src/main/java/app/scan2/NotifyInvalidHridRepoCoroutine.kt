/*
 * Never returns normally; it throws InvalidHridRepoException with hrid as the message.
 */
package app.scan2

suspend fun notifyInvalidHridRepo(hrid: String) {
    throw InvalidHridRepoException(hrid)
}
