/*
 * Wraps the raw bytes of a response, which may be null.
 */
package app.ble.channel

class ResponseData(val bytes: ByteArray?)
