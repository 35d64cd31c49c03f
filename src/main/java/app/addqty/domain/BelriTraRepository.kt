package app.addqty.domain

import com.am.shared.addqty.domain.datamodel.BelriTraRequestItem
import com.am.shared.addqty.domain.datamodel.BelriTraResponseItem
import io.reactivex.Single

interface BelriTraRepository {

    /**
     * Accepts a null request, while BelriTraUseCase requires non-null.
     */
    fun belriTra(belriTraRequest: BelriTraRequestItem?): Single<BelriTraResponseItem>
}
