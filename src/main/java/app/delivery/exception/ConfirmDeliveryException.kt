/*
 * An exception carrying delivery-confirmation error messages keyed by integer; its own message
 * stays null.
 */
package app.delivery.exception

data class ConfirmDeliveryException(val errorMessages: Map<Int, String>) :
    Exception()
