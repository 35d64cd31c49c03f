/*
 * Exception whose message names the rejected long value.
 */
package com.mirezo.connect.ble.advertising.decoder

class ValueOutOfRangeException(value: Long) : Exception("Value $value is not valid for the current tool!")
