package feature.tags.domain.smart

import service.tagging.datamodel.TagInfo
import app.tags.domain.smart.datamodel.NfcTag
import z.b.b

/**
 * SmartTagInteractor passes non-null values, but the nullable parameters also admit null from
 * other callers.
 */
interface SmartTagRepository {
    fun registerSensorTag(tagInfo: TagInfo?): b
    fun registerNfcTag(nfcTag: NfcTag?): b
    fun deregisterNfcTag(nfcTag: NfcTag?): b
}
