/*
 * Serves label pages and single-label lookups to the label screens from the labels use case; only
 * page results are converted, the lookup result is returned as is.
 */
package app.label.viewmodel

import app.addasset.label.repo.datamodel.CreateLabelResult
import app.domain.label.LabelsUseCase
import app.label.viewmodel.datamodel.LabelModelParcelableItem
import app.label.viewmodel.datamodel.LabelParcelableItem
import io.reactivex.Single

/**
 * Maps the labels use case's results into view items; arguments are passed through in order.
 */
class LabelViewModel(private val labelsInteractor: LabelsUseCase) : LabelViewModelContract {

    /**
     * Each LabelModel is wrapped through the secondary constructor, keeping list order, and
     * labelCount becomes totalCount; an empty page yields an empty labelList.
     */
    override fun getAllLabels(query: String?, limit: Int, offset: Int): Single<LabelParcelableItem> =
        labelsInteractor.getLabelPage(query, limit, offset).map { labels ->
            LabelParcelableItem(labels.labelList.map { LabelModelParcelableItem(it) }, labels.labelCount)
        }

    /**
     * No mapping or error translation here: failures reach the caller unchanged.
     */
    override fun findLabel(labelName: String): Single<CreateLabelResult> =
        labelsInteractor.getLabel(labelName)
}
