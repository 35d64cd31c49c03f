package feature.tags.domain

import feature.tags.domain.datamodel.TagOnBoardedInfo
import z.b.b
import z.b.t

/**
 * Parameters are nullable, so implementations must cope with a null barcode or id.
 */
interface TagOnBoardedRepository {
    fun fetchTagOnBoardedInfo(barcode: String?): t<TagOnBoardedInfo>
    fun onBoardTag(scanCodeId: String?): b
}
