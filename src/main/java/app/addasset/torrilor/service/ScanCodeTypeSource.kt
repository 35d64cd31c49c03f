/*
 * Fetches the raw scan code type response that ScanCodeTypeRepo maps.
 */
package app.addasset.torrilor.service

import app.addasset.torrilor.response.ListScanCodeTypeResponse
import io.reactivex.Single

interface ScanCodeTypeSource {
    fun loadScanCodeTypes () : Single<ListScanCodeTypeResponse>
}
