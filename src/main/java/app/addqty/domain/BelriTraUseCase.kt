package app.addqty.domain

import com.am.shared.addqty.domain.datamodel.BelriTraRequestItem
import com.am.shared.addqty.domain.datamodel.BelriTraResponseItem
import io.reactivex.Single

interface BelriTraUseCase {

    /**
     * Emits one response item for the request, or an error.
     */
    fun belriTra(belriTraRequestItem: BelriTraRequestItem): Single<BelriTraResponseItem>
}
