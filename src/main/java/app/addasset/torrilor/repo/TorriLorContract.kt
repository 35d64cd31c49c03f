package app.addasset.torrilor.repo

import app.addasset.torrilor.model.TorriLor
import io.reactivex.Single

interface TorriLorContract {
    /**
     * Implemented by TorriLorRepo, which emits the whole list once.
     */
    fun getTorriLor(): Single<List<TorriLor>>
}
