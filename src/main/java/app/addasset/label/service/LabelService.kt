/*
 * Builds label requests and sends them through LabelApi, taking the URL from the endpoint provider
 * and the Authorization value from the user provider's company name. Both calls subscribe on the
 * IO scheduler and deliver results on the Android main thread, so subscribers can update views
 * directly.
 */
package app.addasset.label.service

import app.addasset.label.request.CreateLabelRequest
import app.addasset.label.response.CreateLabelResponse
import app.addasset.label.response.LabelResponse
import app.addasset.label.response.LabelResponseModel
import addasset.endpoints.AddAssetApiEndpoints
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LabelService(private val userProvider :UserProviderApi,
                   private val addAssetApiEndpoints: AddAssetApiEndpoints,
                   private val labelApi: LabelApi) : LabelServiceContract{
    override fun getAllLabels(
        searchText: String?,
        limit: Int,
        offset: Int
    ): Single<LabelResponse> {
        // Example: limit 20, offset 40, search "abc" sends order_by=+labelName, limit=20,
        // offset=40, q=abc.
        val queryMap = mutableMapOf<String, String>()
        queryMap["order_by"] = "+labelName"
        queryMap["limit"] = limit.toString()
        queryMap["offset"] = offset.toString()
        queryMap["order_by"] = "+labelName"
        // A null or empty search leaves q out entirely, so the list is not filtered.
        if (!searchText.isNullOrEmpty()) queryMap["q"] = searchText
        return labelApi.getAllLabels(
            labelUrl = addAssetApiEndpoints.labelsUrl,
            companyname = userProvider.companyName,
            queryMap = queryMap
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun createLabel(labelName: String): Single<CreateLabelResponse> {
     return   labelApi.createLabel(
         labelUrl = addAssetApiEndpoints.labelsUrl,
         companyname = userProvider.companyName,ceateLabelRequest = CreateLabelRequest().apply {
            // Only the name is known here, so the single label goes with id and asset count set to
            // zero.
            labels = listOf(LabelResponseModel(labelId = 0, labelName = labelName, assetCount = 0  ))
             })
         .subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())

    }
}
