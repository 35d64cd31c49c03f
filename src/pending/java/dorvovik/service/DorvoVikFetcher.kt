package dorvovik.service

import dorvovik.model.DorvoVikModel
import z.b.t

/**
 * Implemented by DorvoVikService, which maps response lists into model lists.
 */
interface DorvoVikFetcher {
    fun getDorvoVik(): t<DorvoVikModel>
}
