/*
 * Tells whether a failed characteristic operation was a write or a read.
 */
package app.ble.channel

enum class CharacteristicErrorType {
    WRITE_ERROR,
    READ_ERROR
}
