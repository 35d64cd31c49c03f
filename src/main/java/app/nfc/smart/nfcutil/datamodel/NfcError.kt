package app.nfc.smart.nfcutil.datamodel

/**
 * Outcome of an NFC tag step (select, read, write, activate, deactivate). Its name travels as the
 * error message that the tag screens compare against.
 */
enum class NfcError {
    SUCCESS,
    INVALID_TAG,
    NON_ISO_DEP_TAG,
    ISO_DEP_CONNECTION_FAILED,
    NON_NDEF_TAG,
    NDEF_UPDATE_FAILED,
    INVALID_RESPONSE,
    NF4FILE_NOT_FOUND,
    TAG_ACTIVATED,
    TAG_INACTIVATED,
    TAG_ALREADY_ACTIVE,
    TAG_ALREADY_INACTIVE
}
