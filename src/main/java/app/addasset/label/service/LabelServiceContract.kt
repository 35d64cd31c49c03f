/*
 * Contract that LabelService implements: paged, optionally filtered label listing and creation of
 * one label by name, both as RxJava Singles.
 */
package app.addasset.label.service

import app.addasset.label.response.CreateLabelResponse
import app.addasset.label.response.LabelResponse
import io.reactivex.Single

interface LabelServiceContract {
    fun getAllLabels(searchText: String?, limit: Int, offset: Int):Single<LabelResponse>
    fun createLabel(labelName: String):Single<CreateLabelResponse>
}
