/*
 * Declares label operations: getLabel returns a CreateLabelResult for a name, and getLabelPage
 * returns one page of Labels for a nullable name pattern.
 */
package app.domain.label

import app.addasset.label.repo.datamodel.CreateLabelResult
import app.addasset.label.repo.datamodel.Labels
import io.reactivex.Single

interface LabelsUseCase {
    fun getLabel(labelName: String): Single<CreateLabelResult>

    fun getLabelPage(labelNamePattern: String?, page: Int, pageSize: Int): Single<Labels>

}
