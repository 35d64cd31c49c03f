/*
 * Sealed base shared by the owned, loaned, rented and fleet asset variants.
 */
package app.addasset.datamodel

sealed class OwnershipModel
