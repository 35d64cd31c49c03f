/*
 * Maps LabelServiceContract responses into repo models, building each LabelModel through its
 * secondary constructor; service errors pass through the Single unchanged.
 */
package app.addasset.label.repo

import app.addasset.label.repo.datamodel.CreateLabelResult
import app.addasset.label.repo.datamodel.LabelModel
import app.addasset.label.repo.datamodel.Labels
import app.addasset.label.service.LabelServiceContract
import io.reactivex.Single

class LabelsRepo(private val labelService: LabelServiceContract) : LabelRepository {
    override fun createLabel(labelName: String): Single<CreateLabelResult> {
        return labelService.createLabel(labelName).map {
            // A null label list stays null rather than becoming empty.
            val labelList = it.labels?.map { LabelModel(it) }
            // Keeps only non-null error messages, and they are stored in labelNames.
            val errorList = it.errors?.mapNotNull { it.message }
            CreateLabelResult(labelList, errorList)
        }
    }

    override fun getAllLabels(query: String?, offset: Int, limit: Int): Single<Labels> {
        return labelService.getAllLabels(query, offset, limit)
            .map {
                val labelsList = mutableListOf<LabelModel>()
                // A null response gives an empty list.
                it.response?.forEach {
                    labelsList.add(LabelModel(it))
                }
                // labelCount comes from totalRecords, not from the size of this page.
                Labels(labelsList.toList(), it.totalRecords)
            }
    }
}
