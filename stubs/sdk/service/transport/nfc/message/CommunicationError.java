// Stand-in for the device SDK's NFC transport error (sdk.service.transport.nfc.message
// .CommunicationError, a proprietary device SDK; not served by any registry): the device refused a
// command because it is locked.
package sdk.service.transport.nfc.message;

public enum CommunicationError {
    DEVICE_LOCKED
}
