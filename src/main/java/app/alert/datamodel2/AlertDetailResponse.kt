package app.alert.datamodel2

/**
 * The members common to every alert detail are abstract: each subtype declares them itself, so Gson
 * fills the subtype's own fields (a backing field here would give Gson two fields of one name).
 */
sealed class AlertDetailResponse {
    abstract val id: Int
    abstract val alertType: AlertTypeResponse?
    abstract val alertStatus: AlertStatusResponse?
    abstract val group: AlertGroupResponse?
    abstract val alertGeneratedDate: String?
    abstract val numOfDays: String?
    abstract val alertName: String?
    abstract val dismissedBy: String?
}
