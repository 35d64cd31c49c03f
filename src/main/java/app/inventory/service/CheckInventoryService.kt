/*
 * Implements CheckInventory on top of CheckInventoryApi. Each URL comes from
 * CheckInventoryApiEndpoints, and the user provider's companyName is passed as the Authorization
 * value. Every request is subscribed on the RxJava IO scheduler, and its result is delivered on
 * the Android main thread.
 */
package app.inventory.service

import h.b.c.i.endpoints.CheckInventoryApiEndpoints
import app.inventory.datamodel.CheckInventorySendReportSubmitRequest
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CheckInventoryService(
    private var userProvider: UserProviderApi,
    private val checkInventoryApi: CheckInventoryApi,
    private var apiEndpoints: CheckInventoryApiEndpoints
) : CheckInventory {

    override fun sendCheckInventoryReport(checkInventorySendReportSubmitRequest: CheckInventorySendReportSubmitRequest): Completable {
        return checkInventoryApi.sendReport(
            apiEndpoints.reportUrl,
            userProvider.companyName,
            checkInventorySendReportSubmitRequest
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The flatMap only unwraps the enabled field, acting as a map; it comes after observeOn, so it
     * runs on the main thread.
     */
    override fun getCheckInventoryPermission(): Single<Boolean> {
        return checkInventoryApi.checkInventoryPermission(
            apiEndpoints.checkInventoryUrl,
            userProvider.companyName
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { Single.just(it.enabled) }
    }

}
