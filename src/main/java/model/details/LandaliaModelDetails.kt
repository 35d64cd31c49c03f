/*
 * Pairs a model name with a range id as an immutable value.
 */
package model.details

data class LandaliaModelDetails (val modelName: String, val rangeId: String)
