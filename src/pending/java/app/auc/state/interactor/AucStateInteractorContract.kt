package app.auc.state.interactor

import android.content.Context
import app.auc.state.repository.details.AucStateDetails
import z.b.t

interface AucStateInteractorContract {

    /**
     * The context supplies the localized fallback texts used when there is no network.
     */
    fun loadAucStates(context: Context): t<List<AucStateDetails>>
}
