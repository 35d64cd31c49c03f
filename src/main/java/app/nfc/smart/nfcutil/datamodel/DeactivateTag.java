/*
 * Decides from the first two bytes of a card reply whether a tag is already inactive or needs a
 * write, and in the second case sends one of two constant byte strings through NdefExecuter.write.
 * Status bytes are compared as uppercase hex strings, built by NdefExecuter.toHex, against
 * NfcConstant values.
 */
package app.nfc.smart.nfcutil.datamodel;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import java.io.IOException;

public class DeactivateTag {
    public NdefExecuter executer;

    public DeactivateTag(NdefExecuter executer) {
        this.executer = executer;
    }

    public NfcError deactivate(Tag tag, IsoDep iso, byte[] response) throws IOException {
        String responseHex = executer.toHex(response);

        // Validate response length
        if (response.length < 2) {
            return NfcError.INVALID_RESPONSE;
        }

        // Two status bytes give four hex characters; for example, a reply 01 02 03 yields status
        // "0102". The length check above keeps substring in range.
        String statusHex = responseHex.substring(0, 4);
        String emptyHex = executer.toHex(NfcConstant.INSTANCE.getEmptyResponse());
        String invalidLengthHex = executer.toHex(NfcConstant.INSTANCE.getInvalidLengthStatus());
        String notActiveHex = executer.toHex(NfcConstant.INSTANCE.getNotActiveStatus());
        String alreadyActiveHex = executer.toHex(NfcConstant.INSTANCE.getAlreadyActiveStatus());

        if (statusHex.equals(emptyHex) || statusHex.equals(invalidLengthHex)) {
            return NfcError.TAG_ALREADY_INACTIVE;
        } else if (statusHex.equals(notActiveHex)) {
            // A not-active status is answered by writing the empty-response constant, and an
            // already-active status by writing the invalid-length constant. Either write, when it
            // succeeds, reports TAG_INACTIVATED.
            NfcError writeResult = executer.write(tag, iso, NfcConstant.INSTANCE.getEmptyResponse());
            return (NfcError.SUCCESS == writeResult)
                    ? NfcError.TAG_INACTIVATED
                    : NfcError.NDEF_UPDATE_FAILED;
        } else if (statusHex.equals(alreadyActiveHex)) {
            NfcError writeResult = executer.write(tag, iso, NfcConstant.INSTANCE.getInvalidLengthStatus());
            return (NfcError.SUCCESS == writeResult)
                    ? NfcError.TAG_INACTIVATED
                    : NfcError.NDEF_UPDATE_FAILED;
        }

        // Any status that matches none of the four constants ends here, and nothing is written.
        return NfcError.INVALID_RESPONSE;
    }
}
