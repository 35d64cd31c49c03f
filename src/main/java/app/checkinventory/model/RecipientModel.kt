/*
 * One entry of a report's recipient list, giving email address, id and option.
 */
package app.checkinventory.model

data class RecipientModel(

    val recipientEmailAddress: String,
    val recipientId: Int,
    val recipientOption: String
)
