/*
 * Outcome of createLabel: the created labels, with error messages held in labelNames.
 */
package app.addasset.label.repo.datamodel

class CreateLabelResult(var labels: List<LabelModel>? = null, var labelNames: List<String>? = null)
