package dorvovik.service

import dorvovik.model.DorvoVikModel
import io.reactivex.Single

/**
 * Implemented by DorvoVikService, which maps response lists into model lists.
 */
interface DorvoVikFetcher {
    fun getDorvoVik(): Single<DorvoVikModel>
}
