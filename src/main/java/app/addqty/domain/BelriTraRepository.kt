package app.addqty.domain

import com.am.shared.addqty.domain.datamodel.BelriTraRequestItem
import com.am.shared.addqty.domain.datamodel.BelriTraResponseItem
import io.reactivex.Single

interface BelriTraRepository {

    /**
     * Creates the quantity item; the request is non-null, as in BelriTraUseCase.
     */
    fun belriTra(belriTraRequest: BelriTraRequestItem): Single<BelriTraResponseItem>
}
