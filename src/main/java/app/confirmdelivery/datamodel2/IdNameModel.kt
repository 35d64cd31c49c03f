/*
 * Pairs a numeric id with a name, used for the transferring party.
 */
package app.confirmdelivery.datamodel2

data class IdNameModel(val id: Int, val name: String)
