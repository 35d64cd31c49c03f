/*
 * Wraps a location type code, which is empty when the domain code was null.
 */
package app.location.viewmodel.datamodel

data class SelectLocationType(val selectLocationCode: String)
