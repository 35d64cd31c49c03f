package tags.model.service

import tags.model.datamodel.TagOnBoardedResponse
import z.b.Completable
import z.b.t

/**
 * onboardTag takes the whole thing id, not just the material number.
 */
interface TagOnBoardedServiceContract {
    fun getIsTagOnBoarded(scanCodeId: String): t<TagOnBoardedResponse>
    fun onboardTag(thingId: String): Completable
}
