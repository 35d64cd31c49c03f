/*
 * Saves a tag by turning a TagInfo into string fields and posting them to the onboarding endpoint,
 * with the user's company name as the Authorization header. The request runs on the IO scheduler,
 * and the reply is handled on the Android main thread. A reply with no error message becomes
 * success, and any other reply becomes an error.
 */
package service.tagging

import feature.tags.endpoints.TagApiEndpoints
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.tagging.datamodel.TagInfo

class TagService(
    private val activeTrackingTagApi: ActiveTrackingTagApi,
    private val tagEndpoints: TagApiEndpoints,
    private val userProvider: UserProviderApi
) : TagStore {

    override fun saveTagData(tagInfo: TagInfo): Completable = activeTrackingTagApi.postTagData(
        tagEndpoints.getOnBoardingEndpoint(),
        userProvider.companyName,
        mapOf(
            Pair("bleTagId", tagInfo.bleTagId),
            Pair("deviceId", tagInfo.deviceId),
            Pair("ffe", tagInfo.ffe.toString()),
            Pair("vfe", tagInfo.vfe.toString()),
            Pair("timeStamp", tagInfo.timeStamp),
            Pair("status", tagInfo.status)
        )
    ).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .flatMapCompletable {
            // Any error message in the response fails the save
            if (it.errorMsg.isNullOrEmpty()) Completable.complete() else Completable.error(Throwable())
        }

    companion object
}
