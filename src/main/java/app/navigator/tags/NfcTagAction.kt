package app.navigator.tags

/**
 * What a smart tag flow does to a tag; the name travels in arguments and is read back with
 * valueOf.
 */
enum class NfcTagAction {
    ACTIVATE,
    DEACTIVATE
}
