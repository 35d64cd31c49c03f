package feature.tags.domain

import feature.tags.domain.datamodel.TagOnBoardedInfo
import z.b.b
import z.b.t

/**
 * Callers pass non-null ids here, though the repository accepts nulls.
 */
interface TagOnBoardedUseCase {
    fun fetchTagOnBoardedInfo(scanCodeId: String): t<TagOnBoardedInfo>
    fun onBoardTag(thingId: String): b
}
