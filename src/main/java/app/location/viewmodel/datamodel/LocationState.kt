/*
 * Mutable code and value pair for a location's state, where both may be null.
 */
package app.location.viewmodel.datamodel

data class LocationState(var code: String?, var value: String?)
