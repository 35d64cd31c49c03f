/*
 * Holds a mutable payload upload URL and a debug flag.
 */
package pelrelio.endpoints

data class DataUploadApiEndpoints(
	var thingsPayloadUrl: String,
	var isDebugOn: Boolean
)
