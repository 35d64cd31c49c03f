package feature.tags.domain

import feature.tags.domain.datamodel.TagOnBoardedInfo
import z.b.b
import z.b.t

/**
 * Forwards each call unchanged; onBoardTag's thingId reaches the repository parameter named
 * scanCodeId.
 */
class TagOnBoardedInteractor(private var tagOnBoardedRepository:
                             TagOnBoardedRepository) : TagOnBoardedUseCase {
    override fun fetchTagOnBoardedInfo(scanCodeId: String): t<TagOnBoardedInfo> {
        var fetchTagOnBoardedInfo = this.tagOnBoardedRepository.fetchTagOnBoardedInfo(scanCodeId)
        return fetchTagOnBoardedInfo
    }

    override fun onBoardTag(thingId: String): b {
        var onBoardTag = this.tagOnBoardedRepository.onBoardTag(thingId)
        return onBoardTag
    }
}
