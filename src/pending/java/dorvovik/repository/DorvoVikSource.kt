package dorvovik.repository

import dorvovik.model.DorvoVikModel
import z.b.t

/**
 * Repository-side contract; DorvoVikRepository implements it by passing straight through.
 */
interface DorvoVikSource{
    fun getDorvoVik(): t<DorvoVikModel>
}
