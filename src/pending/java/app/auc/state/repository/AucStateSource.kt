package app.auc.state.repository

import app.auc.state.repository.details.AucStateDetails
import z.b.t

/**
 * Supplies the list of state details; AucStateRepository implements it.
 */
interface AucStateSource {

    fun fetchAucStates(): t<List<AucStateDetails>>

}
