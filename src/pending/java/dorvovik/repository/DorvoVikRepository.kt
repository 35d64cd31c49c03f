package dorvovik.repository

import dorvovik.model.DorvoVikModel
import dorvovik.service.DorvoVikFetcher
import z.b.t

/**
 * Adds no caching or mapping; every call goes to the fetcher.
 */
class DorvoVikRepository(val dorvoVikService: DorvoVikFetcher) : DorvoVikSource{
    override fun getDorvoVik():t<DorvoVikModel>{
        return dorvoVikService.getDorvoVik()
    }
}
