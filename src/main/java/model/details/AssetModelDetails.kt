/*
 * Holds a single model name as an immutable value with generated equality.
 */
package model.details

data class AssetModelDetails (val modelName: String)
