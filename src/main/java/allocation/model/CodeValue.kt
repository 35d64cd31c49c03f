/*
 * Pairs a code with its display value, and neither string may be null.
 */
package allocation.model

data class CodeValue (
		val code: String,
		val value: String
	)
