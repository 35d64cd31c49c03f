package company.service

import app.response.model.CompanyDetailResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

/**
 * Retrofit API for the company information.
 */
interface CompanyApi {

    /**
     * Fetch Company Information.
     */
    @GET
    fun fetchCompanyInfo(@Url customerUrl: String,
                         @Header("Authorization") authToken: String):
            Single<CompanyDetailResponse>
}
