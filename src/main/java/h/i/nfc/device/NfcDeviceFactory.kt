/*
 * A Labeled over NfcTagInfo that declares no members of its own.
 */
package h.i.nfc.device

import device.driver.Labeled

interface NfcDeviceFactory: Labeled<NfcTagInfo>
