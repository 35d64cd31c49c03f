/*
 * Mutable value holder for the HOL URL, cookies endpoint and debug flag.
 */
package app.hol.endpoints

data class HOLEndpoints(var holUrlEndPoint: String, var cookiesEndPoint: String, var isDebugOn: Boolean)
