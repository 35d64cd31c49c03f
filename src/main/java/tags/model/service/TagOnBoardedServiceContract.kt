/*
 * Service contract the repository calls: it looks up a tag by scan code id or onboards one by
 * thing id.
 */
package tags.model.service

import tags.model.datamodel.TagOnBoardedResponse
import io.reactivex.Completable
import io.reactivex.Single

interface TagOnBoardedServiceContract {
    fun getIsTagOnBoarded(scanCodeId: String): Single<TagOnBoardedResponse>
    fun onboardTag(thingId: String): Completable
}
