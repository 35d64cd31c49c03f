package app.contactus.data.repository

import app.contactus.data.model.ContactUsInfoModel
import io.reactivex.Single

/**
 * This repository is used to fetch data for
 * contact us from the contact us service and return it after conversion to data model
 */
interface ContactUsDataRepository {
    /**
     * This method is used to fetch contact us related details
     * @return details related to contacting in the data model
     */
    fun fetchContactUsDetails(): Single<ContactUsInfoModel>
}
