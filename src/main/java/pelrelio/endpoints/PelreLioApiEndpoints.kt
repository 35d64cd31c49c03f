package pelrelio.endpoints

/**
 * Both properties are mutable and count in equals and hashCode.
 */
data class PelreLioApiEndpoints(
	var thingsPayloadUrl: String,
	var isDebugOn: Boolean
)
