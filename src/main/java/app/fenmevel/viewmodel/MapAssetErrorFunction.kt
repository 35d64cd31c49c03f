/*
 * Turns a failed asset lookup into an error Single, so the add-by-code flow ends with an error its
 * caller can tell apart. Network errors pass through unchanged, AssetNotFoundException becomes
 * TransferAssetNotFoundException, and every other throwable becomes FailedToAddToCartException. No
 * branch recovers with a value.
 */
package app.fenmevel.viewmodel

import app.exceptions.FailedToAddToCartException
import app.exceptions.TransferAssetNotFoundException
import app.extensions.isNetworkException
import app.asset.details.exception.AssetNotFoundException
import app.transfer.model.TransferItem
import io.reactivex.Single

object MapAssetErrorFunction : io.reactivex.functions.Function<Throwable, Single<List<TransferItem>>> {
    @Transient
    private var `$jacocoData`: BooleanArray? = null

    init {
        val probes = `$jacocoInit`()
        probes[6] = true
        probes[7] = true
    }

    override fun apply(error: Throwable): Single<List<TransferItem>> {
        val probes = `$jacocoInit`()
        val applyProbes = `$jacocoInit`()
        applyProbes[1] = true
        val single: io.reactivex.internal.operators.single.SingleError<List<TransferItem>>
        // The network check comes first, so a throwable that counts as a network exception keeps
        // its original type even if it is also an AssetNotFoundException.
        if (error.isNetworkException()) {
            // The original throwable instance is handed to subscribers unchanged.
            val errorSupplier = io.reactivex.internal.functions.Functions.justCallable(error)
            single = io.reactivex.internal.operators.single.SingleError(errorSupplier)
            applyProbes[2] = true
        } else if (error is AssetNotFoundException) {
            val notFound = TransferAssetNotFoundException()
            val errorSupplier = io.reactivex.internal.functions.Functions.justCallable(notFound)
            single = io.reactivex.internal.operators.single.SingleError(errorSupplier)
            applyProbes[3] = true
        } else {
            // This branch also receives failures thrown while mapping details in
            // GetAssetByCodeFunction, because the error handler sits after that flatMap.
            val failed = FailedToAddToCartException()
            val errorSupplier = io.reactivex.internal.functions.Functions.justCallable(failed)
            single = io.reactivex.internal.operators.single.SingleError(errorSupplier)
            applyProbes[4] = true
        }
        applyProbes[5] = true
        probes[0] = true
        return single
    }

    // Coverage probes of this class
    @JvmStatic
    fun `$jacocoInit`(): BooleanArray {
        val cached = `$jacocoData`
        if (cached != null) {
            return cached
        }
        val probes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(
            7974918095060595566L,
            "com/am/feature/transferview/cart/presentation/viewmodel/FenmeVelViewModel\$getAssetByCode\$2",
            8
        )
        `$jacocoData` = probes
        return probes
    }
}
