/*
 * Contract for looking up a scanned code's asset type and its onboarded-tag record as RxJava
 * Singles.
 */
package app.tag.redirect.data

import app.melnerix.domain.datamodel.ScannedAsset
import io.reactivex.Single

interface TagRedirectionRepository {

    fun getAssetType(scanCode: String): Single<ScannedAsset>

    fun getTagOnBoarded(scanCodeId: String): Single<TagOnBoarded>
}
