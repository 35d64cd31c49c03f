/*
 * Implements the smart-tag use case by passing each sensor-tag or NFC-tag request straight through
 * to the injected repository. Its Completable is returned unchanged, so success, failure and
 * threading all come from the repository.
 */
package feature.tags.domain.smart

import service.tagging.datamodel.TagInfo
import app.tags.domain.smart.datamodel.NfcTag
import io.reactivex.Completable

class SmartTagInteractor(private val smartTagRepository: SmartTagRepository) : SmartTagUseCase {
    override fun registerSensorTag(tagInfo: TagInfo): Completable {
        var registerSensorTag = smartTagRepository.registerSensorTag(tagInfo)
        return registerSensorTag
    }

    override fun registerNfcTag(nfcTag: NfcTag): Completable {
        var registerNfcTag = smartTagRepository.registerNfcTag(nfcTag)
        return registerNfcTag
    }

    override fun deregisterNfcTag(nfcTag: NfcTag): Completable {
        var deregisterNfcTag = smartTagRepository.deregisterNfcTag(nfcTag)
        return deregisterNfcTag
    }
}
