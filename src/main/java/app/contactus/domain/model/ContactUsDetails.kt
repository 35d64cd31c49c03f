package app.contactus.domain.model

/**
 * This model is used to hold all details of contact us
 */
data class ContactUsDetails(
        @JvmField val callUsDetails: ContactUs = ContactUs(),
        @JvmField val letUsCallYouBackInfo: ContactUs = ContactUs(),
        @JvmField val sendMessageIndfo: ContactUs = ContactUs(),
        @JvmField val findAcmeStoreInfo: ContactUs = ContactUs(),
        @JvmField val liveChat: ContactUs = ContactUs(),
        @JvmField val website: ContactUs = ContactUs(),
        @JvmField val privacyPolicyUrl: String = "",
        @JvmField val releaseNotesUrl: String = "",
        @JvmField val dsrUrl: String = ""
)
