package app.contactus.domain.model

/**
 * Model class for holding common items of contact us screen
 */
data class ContactUs(
        @JvmField var contactNum: String? = null,
        @JvmField var msg: String? = null,
        @JvmField var contactUrl: String? = null,
        @JvmField var openingHrs: String? = null
)
