package app.addasset.torrilor.repo

import app.addasset.torrilor.model.TorriLor
import app.addasset.torrilor.service.TorriLorSource
import io.reactivex.Single

class TorriLorRepo(private val torriLorServiceContract: TorriLorSource) :
    TorriLorContract {
    override fun getTorriLor(): Single<List<TorriLor>> {
        // A null mechanism list gives an empty result, not an error.
        return torriLorServiceContract.loadScanCodeTypes().map {response->
            val responseList = mutableListOf<TorriLor>()
            response.assetIdentificationMechanismResponses?.forEach {
                responseList.add(TorriLor(it))
            }
            // Each source entry maps to exactly one TorriLor, in source order.
            return@map responseList.toList()
        }
    }
}
