/*
 * Maps the data-layer ContactUsInfoModel into the ContactUsDetails domain model.
 * fetchContactUsDetails subscribes to ContactUsDataRepository and, for each emitted model, sends
 * the six nullable sections through convertDataModel and copies the three URL strings unchanged.
 * Unlike the data layer, every section in the result is a non-null ContactUs, so callers can read
 * fields without first null-checking the section.
 */
package app.contactus.domain

import app.contactus.data.model.ContactUsDataModel
import app.contactus.data.model.ContactUsInfoModel
import app.contactus.data.repository.ContactUsDataRepository
import app.contactus.domain.model.ContactUs
import app.contactus.domain.model.ContactUsDetails
import io.reactivex.Single
import java.util.Objects

/**
 * This is the implementation of [ContactUsDomainRepository].
 */
class ContactUsDomainRepositoryImpl(private val repositoryContract: ContactUsDataRepository) : ContactUsDomainRepository {

    override fun fetchContactUsDetails(): Single<ContactUsDetails> {
        // Upstream errors pass through without running this lambda; field names differ between
        // layers, for example letUsCallYouBackUsData feeds letUsCallYouBackInfo and
        // sendMessageUsData feeds sendMessageIndfo.
        return repositoryContract.fetchContactUsDetails().flatMap { contactUsInfoModel: ContactUsInfoModel ->
            Single.just(
                    ContactUsDetails(
                            callUsDetails = convertDataModel(contactUsInfoModel.callUsDetails),
                            letUsCallYouBackInfo = convertDataModel(contactUsInfoModel.letUsCallYouBackUsData),
                            sendMessageIndfo = convertDataModel(contactUsInfoModel.sendMessageUsData),
                            findAcmeStoreInfo = convertDataModel(contactUsInfoModel.findAcmeStoreUsData),
                            liveChat = convertDataModel(contactUsInfoModel.liveChat),
                            website = convertDataModel(contactUsInfoModel.website),
                            privacyPolicyUrl = contactUsInfoModel.privacyPolicyUrl,
                            releaseNotesUrl = contactUsInfoModel.releaseNotesUrl,
                            dsrUrl = contactUsInfoModel.dsrUrl
                    )
            )
        }
    }

    /**
     * Converts a data model item to a domain item; a missing item gives an item with empty values left null
     */
    private fun convertDataModel(dataModel: ContactUsDataModel?): ContactUs {
        val contactItem = ContactUs()
        dataModel?.let {
            // Data model strings are non-null, so each value is copied as is and the empty
            // fallback does not come into play; note that message feeds msg.
            contactItem.contactNum = Objects.toString(it.contactNum, "")
            contactItem.msg = Objects.toString(it.message, "")
            contactItem.contactUrl = Objects.toString(it.contactUrl, "")
            contactItem.openingHrs = Objects.toString(it.openingHrs, "")
        }
        return contactItem
    }

}
