package contactus.data

import contactus.data.model.ContactInfoResponse
import z.b.t

internal class ContactUsInfoRepositoryImpl(val contactUsInfoApi: ContactUsInfoApi) :
    ContactUsInfoRepository {

    // Requests on a background scheduler and delivers the result on the main thread
    override fun fetchContactInfo(): t<ContactInfoResponse> {
        // Nothing is cached in this class; each call goes back to contactUsInfoApi.
        return contactUsInfoApi.getContactInfo()
            .p(z.b.h0.a.c)
            .k(z.b.y.a.a.a())
    }

}
