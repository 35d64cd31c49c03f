package start.model

/**
 * The two legal documents shown on the legal screen: the address of the terms and conditions and
 * the address of the privacy policy.
 */
data class Legal(
    val termsAndConditions: String,
    val privacyPolicy: String
)
