/*
 * Declares the smart-tag operations offered to callers, matching the repository one for one so the
 * interactor can forward each call directly.
 */
package feature.tags.domain.smart

import service.tagging.datamodel.TagInfo
import app.tags.domain.smart.datamodel.NfcTag
import io.reactivex.Completable

interface SmartTagUseCase {
    fun registerSensorTag(tagInfo: TagInfo): Completable
    fun registerNfcTag(nfcTag: NfcTag): Completable
    fun deregisterNfcTag(nfcTag: NfcTag): Completable
}
