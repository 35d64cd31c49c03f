/*
 * Sends the password bytes followed by the challenge bytes as one raw command over IsoDep. It
 * reports SUCCESS only when the whole reply equals the success status. A transceive IOException is
 * returned as ISO_DEP_CONNECTION_FAILED instead of being thrown.
 */
package app.nfc.smart.nfcutil.datamodel;

import android.nfc.tech.IsoDep;

import java.io.IOException;

public class NfcTagPasswordValidation {
    public NdefExecuter executer;
    public byte[] password;
    public byte[] challenge;

    public NfcTagPasswordValidation(NdefExecuter executer, byte[] password, byte[] challenge) {
        this.executer = executer;
        this.password = password;
        this.challenge = challenge;
    }

    public NfcError validate(IsoDep iso) {
        try {
            // Merge password and challenge into a single byte array
            byte[] validationCommand = new byte[password.length + challenge.length];
            // For a 4-byte password and an 8-byte challenge, the command is 12 bytes long and the
            // challenge starts at offset 4.
            System.arraycopy(password, 0, validationCommand, 0, password.length);
            System.arraycopy(challenge, 0, validationCommand, password.length, challenge.length);

            executer.toHex(validationCommand);

            // Transceive password validation command
            byte[] response = iso.transceive(validationCommand);

            String responseHex = executer.toHex(response);
            if (!responseHex.equals(executer.toHex(NfcConstant.INSTANCE.getSuccessStatus()))) {
                return NfcError.INVALID_RESPONSE;
            }
            return NfcError.SUCCESS;
        } catch (IOException e) {
            return NfcError.ISO_DEP_CONNECTION_FAILED;
        }
    }
}
