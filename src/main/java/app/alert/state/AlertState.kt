package app.alert.state

/**
 * Which alerts a list shows: the active ones or the dismissed ones. The name travels in intents
 * (e.g. "ALERTSTATE_BUNDLE") and is read back with valueOf.
 */
enum class AlertState {
    ACTIVE,
    DISMISSED;

    /** The state's code as the back end and the alert settings name it (the constant's name). */
    val code: String get() = name
}
