/*
 * Declares the onboarding operations offered to callers: a single fetch of tag info and a
 * completion-only onboarding call, both taking non-null ids.
 */
package feature.tags.domain

import feature.tags.domain.datamodel.TagOnBoardedInfo
import io.reactivex.Completable
import io.reactivex.Single

interface TagOnBoardedUseCase {
    fun fetchTagOnBoardedInfo(scanCodeId: String): Single<TagOnBoardedInfo>
    fun onBoardTag(thingId: String): Completable
}
