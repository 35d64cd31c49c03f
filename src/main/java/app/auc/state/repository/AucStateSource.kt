/*
 * Declares the fetch of state details as a Single; AucStateRepository implements it.
 */
package app.auc.state.repository

import app.auc.state.repository.details.AucStateDetails
import io.reactivex.Single

interface AucStateSource {

    fun fetchAucStates(): Single<List<AucStateDetails>>

}
