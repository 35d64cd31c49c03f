/*
 * Helpers for talking to an IsoDep card. toHex renders bytes as uppercase hex, and fillPadding
 * puts a page number into a command template. write checks the tag and its connection, then sends
 * an update-binary command and compares the reply with the success status.
 */
package app.nfc.smart.nfcutil.datamodel;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.Ndef;

import java.io.IOException;

public class NdefExecuter {

  public NdefExecuter() {

  }

  public String toHex(byte[] bytes) {

    // Each byte becomes exactly two uppercase digits, so the builder is sized exactly. A negative
    // byte prints as its low eight bits; for example, -1 gives FF.
    StringBuilder buffer = new StringBuilder(bytes.length * 2);
    for (byte aByte : bytes) {
      buffer.append(String.format("%02X", aByte));
    }

    return buffer.toString();
  }

  /**
   * Replaces every 0xFF byte (-1) in place and returns the same array, so callers must pass a copy
   * of any shared template.
   */
  public byte[] fillPadding(byte[] arrBytes, byte pageNo) {

    for (int i = 0; i < arrBytes.length; i++) {
      if (arrBytes[i] == -1) {
        arrBytes[i] = pageNo;
      }
    }

    return arrBytes;
  }

  /**
   * The guards run in order (null tag, null IsoDep, closed connection, non-NDEF tag), and each
   * returns its own error before anything is sent.
   */
  public NfcError write(Tag tag, IsoDep isoDep, byte[] ndefRecord) throws IOException {

    if (tag == null) {
      return NfcError.INVALID_TAG;
    }

    if (isoDep == null) {
      return NfcError.NON_ISO_DEP_TAG;
    }

    if (!isoDep.isConnected()) {
      return NfcError.ISO_DEP_CONNECTION_FAILED;
    }

    Ndef ndef = null;
    ndef = Ndef.get(tag);
    if (ndef == null) {
      return NfcError.NON_NDEF_TAG;
    }

    byte[] writeSequence = NfcCommand.INSTANCE.getUpdateBinaryCommand().clone();
    // Only the low eight bits of the record length are kept; a 300-byte record would go out with
    // length byte 0x2C.
    byte[] messageLength = {(byte) (ndefRecord.length & 0xff)};
    byte[] payload = ndefRecord.clone();

    // command header, one length byte, then the record
    byte[] command = new byte[writeSequence.length + 1 + payload.length];
    System.arraycopy(writeSequence, 0, command, 0, writeSequence.length);
    System.arraycopy(messageLength, 0, command, writeSequence.length, 1);
    System.arraycopy(payload, 0, command, writeSequence.length + 1, payload.length);
    writeSequence = command;

    toHex(writeSequence);
    byte[] response = isoDep.transceive(writeSequence);

    toHex(response);
    String responseHex = toHex(response);
    String returnType = toHex(NfcConstant.INSTANCE.getSuccessStatus());
    // The whole reply must equal the success status, so a reply that carries data ahead of the
    // status bytes counts as a failure.
    if (!responseHex.equals(returnType)) {
      return NfcError.NDEF_UPDATE_FAILED;
    }
    return NfcError.SUCCESS;
  }
}
