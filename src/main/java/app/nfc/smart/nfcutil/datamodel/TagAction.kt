package app.nfc.smart.nfcutil.datamodel

/**
 * What NfcUtil does to a smart tag once its NDEF file is read: activate it or deactivate it.
 */
enum class TagAction {
    ACTIVATE,
    DEACTIVATE
}
