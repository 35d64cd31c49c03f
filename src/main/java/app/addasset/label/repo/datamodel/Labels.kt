/*
 * One page of labels plus the total label count reported by the server.
 */
package app.addasset.label.repo.datamodel

class Labels(var labelList: List<LabelModel>, var labelCount: Int)
