package app.contactus.data.model

/**
 * Model class for holding common items of contact us screen
 */
data class ContactUsDataModel(
        val contactNum: String,
        val message: String,
        val contactUrl: String,
        val openingHrs: String
)
