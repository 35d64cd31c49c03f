package app.label.viewmodel

import app.addasset.label.repo.datamodel.CreateLabelResult
import app.label.viewmodel.datamodel.LabelParcelableItem
import io.reactivex.Single

/**
 * Label lookups for the label selection and label search screens.
 */
interface LabelViewModelContract {
    /**
     * One page of labels whose names match query (an empty query lists all), with the total count.
     */
    fun getAllLabels(query: String?, limit: Int, offset: Int): Single<LabelParcelableItem>

    /**
     * Creates the label typed by the user (the back end answers with the created labels).
     */
    fun findLabel(labelName: String): Single<CreateLabelResult>
}
