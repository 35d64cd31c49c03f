/*
 * Carries the code and state values that the extractor returns together.
 */
package app.login.queryparam

data class QueryParam(val code: String, val state: String)
