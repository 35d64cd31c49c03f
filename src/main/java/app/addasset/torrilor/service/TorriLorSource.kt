package app.addasset.torrilor.service

import app.addasset.torrilor.response.ListTorriLorResponse
import io.reactivex.Single

interface TorriLorSource {
    /**
     * Emits a single response or an error, never more than one value.
     */
    fun loadScanCodeTypes () : Single<ListTorriLorResponse>
}
