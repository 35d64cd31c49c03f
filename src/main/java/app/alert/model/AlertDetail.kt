/*
 * Sealed base for detailed alerts; unlike Alert, type, status and group are non-null here.
 */
package app.alert.model

sealed class AlertDetail(){
    abstract val id: Int
    abstract val alertType: AlertType
    abstract val alertStatus: AlertStatus
    abstract val group: AlertGroup
    /**
     * Nullable, so a subclass may leave the generation date unset.
     */
    abstract val alertGeneratedDate: java.util.Date?
    abstract val numOfDays: String?
    abstract val alertName: String?
    abstract val dismissedBy: String?

}
