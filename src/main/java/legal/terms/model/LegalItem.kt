/*
 * Holds the terms-and-conditions and privacy-policy texts together, and compares by content
 * because it is a data class.
 */
package legal.terms.model

data class LegalItem(
	val termsAndConditions: String,
	val privacyPolicy: String,
)
