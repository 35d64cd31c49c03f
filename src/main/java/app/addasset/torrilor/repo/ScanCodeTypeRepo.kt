/*
 * Maps the source's response to a list of ScanCodeType, one per entry of
 * assetIdentificationMechanismResponses and in the same order; when that list is null the result
 * is an empty list, not an error.
 */
package app.addasset.torrilor.repo

import app.addasset.torrilor.model.ScanCodeType
import app.addasset.torrilor.service.ScanCodeTypeSource
import io.reactivex.Single

class ScanCodeTypeRepo(private val scanCodeTypeServiceContract: ScanCodeTypeSource) :
    ScanCodeTypeContract {
    override fun getScanCodeType(): Single<List<ScanCodeType>> {
        return scanCodeTypeServiceContract.loadScanCodeTypes().map {response->
            val responseList = mutableListOf<ScanCodeType>()
            response.assetIdentificationMechanismResponses?.forEach {
                responseList.add(ScanCodeType(it))
            }
            return@map responseList.toList()
        }
    }
}
