package dorvovik.repository

import dorvovik.model.DorvoVikModel
import io.reactivex.Single

/**
 * Repository-side contract; DorvoVikRepository implements it by passing straight through.
 */
interface DorvoVikSource{
    fun getDorvoVik(): Single<DorvoVikModel>
}
