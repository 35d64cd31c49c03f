/*
 * Defines loading the list of state details, given a Context for resources.
 */
package app.auc.state.interactor

import android.content.Context
import app.auc.state.repository.details.AucStateDetails
import io.reactivex.Single

interface AucStateInteractorContract {

    fun loadAucStates(context: Context): Single<List<AucStateDetails>>
}
