package app.alert.model

/**
 * Sealed with no members; every subclass must be declared in this package and module.
 */
sealed class AlertDetail(){

}
