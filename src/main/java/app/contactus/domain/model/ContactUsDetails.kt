package app.contactus.domain.model

/**
 * This model is used to hold all details of contact us
 */
data class ContactUsDetails(
        val callUsDetails: ContactUs = ContactUs(),
        val letUsCallYouBackInfo: ContactUs = ContactUs(),
        val sendMessageIndfo: ContactUs = ContactUs(),
        val findAcmeStoreInfo: ContactUs = ContactUs(),
        val liveChat: ContactUs = ContactUs(),
        val website: ContactUs = ContactUs(),
        val privacyPolicyUrl: String = "",
        val releaseNotesUrl: String = "",
        val dsrUrl: String = ""
)
