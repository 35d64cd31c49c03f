package contactus.data

import contactus.data.model.ContactInfoResponse
import io.reactivex.Single

internal class ContactUsInfoRepositoryImpl(val contactUsInfoApi: ContactUsInfoApi) :
    ContactUsInfoRepository {

    // Requests on a background scheduler and delivers the result on the main thread
    override fun fetchContactInfo(): Single<ContactInfoResponse> {
        // Nothing is cached in this class; each call goes back to contactUsInfoApi.
        return contactUsInfoApi.getContactInfo()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

}
