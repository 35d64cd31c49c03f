/*
 * Declares the data source that the onboarding interactor delegates to; both methods take nullable
 * strings, so callers may pass null.
 */
package feature.tags.domain

import feature.tags.domain.datamodel.TagOnBoardedInfo
import io.reactivex.Completable
import io.reactivex.Single

interface TagOnBoardedRepository {
    fun fetchTagOnBoardedInfo(barcode: String?): Single<TagOnBoardedInfo>
    fun onBoardTag(scanCodeId: String?): Completable
}
