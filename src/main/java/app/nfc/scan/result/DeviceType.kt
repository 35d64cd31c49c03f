package app.nfc.scan.result

/**
 * The kind of device an NFC scan read: a label, a battery or a smart tag.
 */
enum class DeviceType {
    NFC_LABEL,
    NFC_BATTERY,
    NFC_SMARTTAG
}
