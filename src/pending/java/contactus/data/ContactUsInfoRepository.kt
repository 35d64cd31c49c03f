package contactus.data

import contactus.data.model.ContactInfoResponse
import z.b.t

internal interface ContactUsInfoRepository {

    /**
     * Implemented by ContactUsInfoRepositoryImpl, which wraps ContactUsInfoApi.getContactInfo
     * without caching.
     */
    fun fetchContactInfo(): t<ContactInfoResponse>
}
