package app.contactus.data.model

/**
 * This model is used to hold common contact us items from data repository
 */

data class ContactUsInfoModel(
        val callUsDetails: ContactUsDataModel?,
        val letUsCallYouBackUsData: ContactUsDataModel?,
        val sendMessageUsData: ContactUsDataModel?,
        val findAcmeStoreUsData: ContactUsDataModel?,
        val liveChat: ContactUsDataModel?,
        val website: ContactUsDataModel?,
        val privacyPolicyUrl: String,
        val releaseNotesUrl: String,
        val dsrUrl: String
)
