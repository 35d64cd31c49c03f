package app.resource

/**
 * Status of a decoded resource. A resource with no status is valid; ResourceErrorCode is the
 * status a ResourceValue takes when its bytes do not decode.
 */
interface ResourceStatus
