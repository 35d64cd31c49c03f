/*
 * Declares the Retrofit GET endpoint that returns contact support information as one RxJava
 * Single.
 */
package contactus.data

import contactus.data.model.ContactInfoResponse
import retrofit2.http.GET
import io.reactivex.Single

interface ContactUsInfoApi {

    @GET("contact-support-information")
    fun getContactInfo(): Single<ContactInfoResponse>
}
