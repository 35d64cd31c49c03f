/*
 * Contract for fetching contact information as a single asynchronous ContactInfoResponse.
 */
package contactus.data

import contactus.data.model.ContactInfoResponse
import io.reactivex.Single

interface ContactUsInfoRepository {

    fun fetchContactInfo(): Single<ContactInfoResponse>
}
