/*
 * Fetches the state response from the service and maps each item, in the response's order, to a
 * details object with its value and code.
 */
package app.auc.state.repository

import app.auc.state.repository.details.AucStateDetails
import app.auc.state.response.AucStateResponse
import app.auc.state.response.AucStateService
import io.reactivex.Single

class AucStateRepository(aucStateService: AucStateService) : AucStateSource {

    private val service = aucStateService

    override fun fetchAucStates(): Single<List<AucStateDetails>> {
        val single = service.allAucStates()
        // Converts the service response into details; a missing value or code fails the stream
        val mapped = single.map(FunctionWrapper { value ->
            val response = value as AucStateResponse
            val list = ArrayList<AucStateDetails>()
            val items = response.items
            // A null items list produces an empty result rather than an error.
            if (items != null) {
                for (item in items) {
                    val itemValue = item.value!!
                    val itemCode = item.code!!
                    list.add(AucStateDetails(itemValue, itemCode))
                }
            }
            list
        })
        // The map goes through the untyped FunctionWrapper, so the result is cast back to the list
        // type; this cast is unchecked at runtime.
        @Suppress("UNCHECKED_CAST")
        return mapped as Single<List<AucStateDetails>>
    }
}
