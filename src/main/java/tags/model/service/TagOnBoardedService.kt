/*
 * Performs the onboarding network calls through TagOnBoardedApi, passing userProvider.companyName
 * as the Authorization value and taking endpoints from TagApiEndpoints. Both calls subscribe on
 * the io scheduler and deliver results on the Android main thread.
 */
package tags.model.service

import app.sensor.error.ActivationErrorType
import app.sensor.error.ActivationException
import h.b.c.a0.provider.UserProviderApi
import feature.tags.endpoints.TagApiEndpoints
import tags.model.datamodel.TagOnBoardedResponse
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class TagOnBoardedService(
    private var userProvider: UserProviderApi,
    private val tagOnBoardedApi: TagOnBoardedApi,
    private val apiEndpoints: TagApiEndpoints
) : TagOnBoardedServiceContract {

    //Constants
    private val materialNumberKey = "materialNumber"

    override fun getIsTagOnBoarded(scanCodeId: String): Single<TagOnBoardedResponse> {
        return tagOnBoardedApi.getIsTagOnBoarded(
            userProvider.companyName,
            apiEndpoints.getOnBoardingEndpoint(),
            scanCodeId
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * For thingId "a-M1-S9", the URL is the endpoint format filled with "S9" and the body is
     * {materialNumber: "M1"}. If parsing gives null, the result is an error Completable with
     * ACTIVATION_FAILED and the API is never called.
     */
    override fun onboardTag(thingId: String) = parseThingId(thingId)?.let { params ->
        tagOnBoardedApi.onboardTag(
            String.format(apiEndpoints.sensorTagOnBoardingEndpoints, params.second),
            userProvider.companyName,
            hashMapOf(materialNumberKey to params.first)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    } ?: Completable.error(ActivationException(ActivationErrorType.ACTIVATION_FAILED))

    // A thing id has three dash-separated parts: the second is the material number,
    // the third is put into the onboarding endpoint; any other shape gives null.
    private fun parseThingId(thingId: String): Pair<String, String>? {
        // An id with extra dashes, such as "a-b-c-d", splits into four pieces and is rejected.
        val parts = thingId.split("-")
        return if (parts.size == 3) Pair(parts[1], parts[2]) else null
    }
}
