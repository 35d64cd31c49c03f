package app.auc.state.response

import io.reactivex.Single
import retrofit2.http.GET

/**
 * Asset usage condition (AUC) states offered when an asset is added or edited.
 */
interface AucStateService {

    @GET("asset-usage-condition-states")
    fun allAucStates(): Single<AucStateResponse>
}
