package app.fenmevel.viewmodel

import app.exceptions.FailedToAddToCartException
import app.exceptions.TransferAssetNotFoundException
import com.am.common.util.isNetworkError
import app.asset.details.exception.AssetNotFoundException
import app.transfer.model.TransferItem
import z.b.t

/**
 * Translates failures of the asset lookup and mapping into cart-specific errors.
 */
object MapAssetErrorFunction : z.b.b0.g<Throwable, t<List<TransferItem>>> {
    @Transient
    private var `$jacocoData`: BooleanArray? = null

    init {
        val probes = `$jacocoInit`()
        probes[6] = true
        probes[7] = true
    }

    override fun a(error: Throwable): t<List<TransferItem>> {
        val probes = `$jacocoInit`()
        val applyProbes = `$jacocoInit`()
        applyProbes[1] = true
        val single: z.b.c0.e.d.h_2<List<TransferItem>>
        // Network errors are passed through unchanged.
        if (isNetworkError(error)) {
            val errorSupplier = z.b.c0.b.a.h_2<Any?, Throwable>(error)
            single = z.b.c0.e.d.h_2(errorSupplier)
            applyProbes[2] = true
        } else if (error is AssetNotFoundException) {
            val notFound = TransferAssetNotFoundException()
            val errorSupplier = z.b.c0.b.a.h_2<Any?, Throwable>(notFound)
            single = z.b.c0.e.d.h_2(errorSupplier)
            applyProbes[3] = true
        } else {
            val failed = FailedToAddToCartException()
            val errorSupplier = z.b.c0.b.a.h_2<Any?, Throwable>(failed)
            single = z.b.c0.e.d.h_2(errorSupplier)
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
        val probes = e0.a.a.a.b.f.a(
            7974918095060595566L,
            "com/am/feature/transferview/cart/presentation/viewmodel/FenmeVelViewModel\$getAssetByCode\$2",
            8
        )
        `$jacocoData` = probes
        return probes
    }
}
