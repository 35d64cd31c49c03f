/*
 * Sends sensor-tag registration to the TagStore, and NFC tag registration or deregistration to
 * NfcUtilContract's activate or deactivate on the wrapped tag. Each method returns the delegate's
 * Completable unchanged, so threading and errors come from the delegate.
 */
package app.nfc.smart.repo

import feature.tags.domain.smart.SmartTagRepository
import app.tags.domain.smart.datamodel.NfcTag
import app.nfc.smart.nfcutil.NfcUtilContract
import service.tagging.TagStore
import service.tagging.datamodel.TagInfo
import io.reactivex.Completable

class SmartTagRepo(
    private val nfcUtilContract: NfcUtilContract,
    private val tagServiceContract: TagStore
) : SmartTagRepository {
    override fun registerSensorTag(tagInfo: TagInfo): Completable {
        return tagServiceContract
            .saveTagData(tagInfo)
    }

    override fun registerNfcTag(nfcTag: NfcTag): Completable {
        return nfcUtilContract
            .activate(nfcTag.tag)
    }

    override fun deregisterNfcTag(nfcTag: NfcTag): Completable = nfcUtilContract.deactivate(nfcTag.tag)
}
