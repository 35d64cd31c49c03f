package app.widget.assetstatus.model.status

/**
 * Gateway connection status codes; online gets a success badge, offline a critical one.
 */
enum class StatusSeverity {
    ONLINE,
    OFFLINE
}
