/*
 * Implements the tag onboarding use case by forwarding each call straight to the injected
 * repository. The repository's Single or Completable is returned unchanged, with no mapping,
 * scheduling or error handling added.
 */
package feature.tags.domain

import feature.tags.domain.datamodel.TagOnBoardedInfo
import io.reactivex.Completable
import io.reactivex.Single

class TagOnBoardedInteractor(private var tagOnBoardedRepository:
                             TagOnBoardedRepository) : TagOnBoardedUseCase {
    override fun fetchTagOnBoardedInfo(scanCodeId: String): Single<TagOnBoardedInfo> {
        var fetchTagOnBoardedInfo = this.tagOnBoardedRepository.fetchTagOnBoardedInfo(scanCodeId)
        return fetchTagOnBoardedInfo
    }

    override fun onBoardTag(thingId: String): Completable {
        var onBoardTag = this.tagOnBoardedRepository.onBoardTag(thingId)
        return onBoardTag
    }
}
