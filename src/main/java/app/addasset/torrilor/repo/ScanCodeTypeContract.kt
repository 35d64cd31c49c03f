/*
 * Supplies the scan code types as one list in a Single.
 */
package app.addasset.torrilor.repo

import app.addasset.torrilor.model.ScanCodeType
import io.reactivex.Single

interface ScanCodeTypeContract {
    fun getScanCodeType(): Single<List<ScanCodeType>>
}
