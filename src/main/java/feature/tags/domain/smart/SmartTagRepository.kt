/*
 * Declares the data source behind smart-tag handling: sensor-tag registration plus NFC
 * registration and deregistration, each signalling only completion or error.
 */
package feature.tags.domain.smart

import service.tagging.datamodel.TagInfo
import app.tags.domain.smart.datamodel.NfcTag
import io.reactivex.Completable

interface SmartTagRepository {
    fun registerSensorTag(tagInfo: TagInfo): Completable
    fun registerNfcTag(nfcTag: NfcTag): Completable
    fun deregisterNfcTag(nfcTag: NfcTag): Completable
}
