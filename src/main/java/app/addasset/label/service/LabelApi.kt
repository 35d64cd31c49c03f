/*
 * Retrofit interface for the label endpoints, each call returning an RxJava Single; callers pass
 * the full URL and the Authorization header value every time.
 */
package app.addasset.label.service

import app.addasset.label.request.CreateLabelRequest
import app.addasset.label.response.CreateLabelResponse
import app.addasset.label.response.LabelResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface LabelApi {
    /**
     * Sort, paging and search parameters arrive as one query map.
     */
    @GET
    fun getAllLabels(
        @Url labelUrl: String,
        @Header("Authorization") companyname: String,
        @QueryMap queryMap:Map<String,String>,
    ):Single<LabelResponse>

    /**
     * Posts the request object as the JSON body.
     */
    @POST
    fun createLabel(
        @Url labelUrl: String,
        @Header("Authorization") companyname: String,
        @retrofit2.http.Body ceateLabelRequest: CreateLabelRequest,
    ):Single<CreateLabelResponse>

}
