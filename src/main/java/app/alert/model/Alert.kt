/*
 * Sealed base for alert records: subclasses must give an id, while type and status may be null.
 */
package app.alert.model

sealed class Alert{
    abstract val id: Int
    abstract val alertType: AlertType?
    abstract val alertStatus: AlertStatus?
}
