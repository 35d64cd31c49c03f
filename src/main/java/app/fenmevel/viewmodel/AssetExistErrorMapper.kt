package app.fenmevel.viewmodel

import io.reactivex.Single
import io.reactivex.functions.Function

// Treats a failed lookup as "asset does not exist"
object AssetExistErrorMapper : Function<Throwable, Single<Boolean>> {
    /**
     * Every error, not only a missing asset, becomes false, so none propagates.
     */
    override fun apply(it: Throwable): Single<Boolean> {
        return Single.just(false)
    }
}
