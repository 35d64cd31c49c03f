/*
 * Declares a RuntimeException subtype that carries no message or cause.
 */
package app.scan2

class ScanException : RuntimeException()
