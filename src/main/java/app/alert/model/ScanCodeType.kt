/*
 * Pairs a scan code with its value; data class equality compares both.
 */
package app.alert.model

data class ScanCodeType(val code: String, val value: String)
