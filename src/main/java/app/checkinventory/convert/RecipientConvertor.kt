package app.checkinventory.convert

import app.checkinventory.model.RecipientModel
import checkinventory.datamodel.Recipient

/**
 * A report recipient as the report model carries it: address, id and option copied unchanged.
 */
fun Recipient.toRecipientModel(): RecipientModel =
    RecipientModel(recipientEmailAddress, recipientId, recipientOption)
