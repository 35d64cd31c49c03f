/*
 * Unchecked exception; notifyInvalidHridRepo throws it with the hrid as its message.
 */
package app.scan2

class InvalidHridRepoException(message: String) :
    RuntimeException(message)
