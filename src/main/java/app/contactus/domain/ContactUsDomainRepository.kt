package app.contactus.domain

import app.contactus.domain.model.ContactUsDetails
import io.reactivex.Single

/**
 * This repository is used to fetch data for
 * contact us from API and return it to UI after conversion to domain model
 */
interface ContactUsDomainRepository {

    /**
     * This method is used to fetch contact us related details
     * @return details related to contacting in the domain model
     */
    fun fetchContactUsDetails(): Single<ContactUsDetails>

}
