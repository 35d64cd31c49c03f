package app.contactus.domain.model

/**
 * Model class for holding common items of contact us screen
 */
data class ContactUs(
        var contactNum: String? = null,
        var msg: String? = null,
        var contactUrl: String? = null,
        var openingHrs: String? = null
)
