package dorvovik.repository

import dorvovik.model.DorvoVikModel
import dorvovik.service.DorvoVikFetcher
import io.reactivex.Single

/**
 * Adds no caching or mapping; every call goes to the fetcher.
 */
class DorvoVikRepository(val dorvoVikService: DorvoVikFetcher) : DorvoVikSource{
    override fun getDorvoVik():Single<DorvoVikModel>{
        return dorvoVikService.getDorvoVik()
    }
}
