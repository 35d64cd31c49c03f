package app.hol.presentation.view.status

/**
 * Where the HOL web page stands: its load was started, it finished loading, or it failed.
 */
enum class WebViewStatus {
    REQUESTED,
    COMPLETED,
    ERROR
}
