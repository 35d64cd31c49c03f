/*
 * One report recipient, with email address, id and an option string.
 */
package checkinventory.datamodel

data class Recipient(val recipientEmailAddress:String,val recipientId:Int,val recipientOption:String) {
}
