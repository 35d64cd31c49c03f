package app.alert.datamodel2

/**
 * Declares no members; subtypes supply every field themselves.
 */
sealed class AlertDetailResponse
