package app.alert.di2

/**
 * Marker interface; it declares no members.
 */
interface AlertModule
