/*
 * Holds one model's name, which may be null; the field is mutable.
 */
package model.repository.datamodel

data class ModelItem(var modelName: String?)
