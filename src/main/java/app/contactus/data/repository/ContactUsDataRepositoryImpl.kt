/*
 * Adapts the service's ContactInfoResponse into the ContactUsInfoModel data model.
 * fetchContactUsDetails takes the single response from ContactUsInfoRepository and sends each of
 * the six contact sections through convertItem and each of the three header URL responses through
 * getUrlOrEmpty. It then emits one model. Null strings inside a present section become empty
 * strings, but an absent section stays null, so callers must still handle nullable items but never
 * nullable URLs.
 */
package app.contactus.data.repository

import app.contactus.data.model.ContactUsDataModel
import app.contactus.data.model.ContactUsInfoModel
import contactus.data.ContactUsInfoRepository
import contactus.data.model.ContactInfoResponse
import contactus.data.model.ContactUsDataResponse
import contactus.data.model.HeaderUrlResponse
import io.reactivex.Single
import java.util.Objects

/**
 * This is the implementation of [ContactUsDataRepository].
 */
class ContactUsDataRepositoryImpl(private val contactUsService: ContactUsInfoRepository) : ContactUsDataRepository {

    override fun fetchContactUsDetails(): Single<ContactUsInfoModel> {
        // If getContactUsInfoResponse() returns null, the safe calls make all six items null,
        // while the three URL fields still get empty strings; an error from fetchContactInfo skips
        // this lambda and reaches the subscriber unchanged.
        return contactUsService.fetchContactInfo().flatMap { contactInfoResponse: ContactInfoResponse ->
            Single.just(
                    ContactUsInfoModel(
                            callUsDetails = convertItem(contactInfoResponse.getContactUsInfoResponse()?.getCallUsInfoResponse()),
                            letUsCallYouBackUsData = convertItem(contactInfoResponse.getContactUsInfoResponse()?.getLetUsCallYouBackInfoResponse()),
                            sendMessageUsData = convertItem(contactInfoResponse.getContactUsInfoResponse()?.getSendMessageInfoResponse()),
                            findAcmeStoreUsData = convertItem(contactInfoResponse.getContactUsInfoResponse()?.getFindStoreResponse()),
                            liveChat = convertItem(contactInfoResponse.getContactUsInfoResponse()?.getLiveChatResponse()),
                            website = convertItem(contactInfoResponse.getContactUsInfoResponse()?.getWebsiteResponse()),
                            privacyPolicyUrl = getUrlOrEmpty(contactInfoResponse.getPrivacyPolicyResponse()),
                            releaseNotesUrl = getUrlOrEmpty(contactInfoResponse.getReleaseNotesResponse()),
                            dsrUrl = getUrlOrEmpty(contactInfoResponse.getDataSubjectRightResponse())
                    )
            )
        }
    }

    /**
     * Convert ContactUsDataResponse to ContactUsDataModel
     * @param response [ContactUsDataResponse]
     * @return [ContactUsDataModel]
     */
    private fun convertItem(response: ContactUsDataResponse?): ContactUsDataModel? {
        // A null response yields null rather than a model of empty strings; for a present one, a
        // section with a number set and null opening hours maps to that number and an empty
        // openingHrs.
        return response?.let {
            ContactUsDataModel(
                    contactNum = Objects.toString(it.getContactNumber(), ""),
                    message = Objects.toString(it.getMessage(), ""),
                    contactUrl = Objects.toString(it.getUrl(), ""),
                    openingHrs = Objects.toString(it.getOpeningHours(), "")
            )
        }
    }

    /**
     * Return the url as empty if it is null in Header Url response
     * @param headerUrlResponse [HeaderUrlResponse]
     * @return [String]
     */
    private fun getUrlOrEmpty(headerUrlResponse: HeaderUrlResponse?): String {
        // Covers both a null header response and a present header whose URL is null.
        return headerUrlResponse?.getUrl() ?: ""
    }

}
