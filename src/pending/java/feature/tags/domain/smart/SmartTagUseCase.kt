package feature.tags.domain.smart

import service.tagging.datamodel.TagInfo
import app.tags.domain.smart.datamodel.NfcTag
import z.b.b

interface SmartTagUseCase {
    fun registerSensorTag(tagInfo: TagInfo): b
    /**
     * Nullable returns allow implementations to yield null, so callers must check before use.
     */
    fun registerNfcTag(nfcTag: NfcTag): b?
    fun deregisterNfcTag(nfcTag: NfcTag): b?
}
