/*
 * Label data source for creating one label and for paging, by offset and limit, through labels
 * filtered by an optional query.
 */
package app.addasset.label.repo

import app.addasset.label.repo.datamodel.CreateLabelResult
import app.addasset.label.repo.datamodel.Labels
import io.reactivex.Single

interface LabelRepository {
    fun createLabel(labelName: String): Single<CreateLabelResult>
    fun getAllLabels(query: String?, offset: Int, limit: Int): Single<Labels>
}
