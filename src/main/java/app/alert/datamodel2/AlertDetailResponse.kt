package app.alert.datamodel2

/**
 * Declares no members; subtypes supply every field themselves.
 */
abstract class AlertDetailResponse
