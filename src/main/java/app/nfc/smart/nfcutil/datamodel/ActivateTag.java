/*
 * Checks the status bytes a tag returned and, for two of the recognised statuses, writes a status
 * back to the tag through the NdefExecuter. The constructor stores the executer. activate uses it
 * to turn the response and four NfcConstant statuses into hex strings, compares the first four hex
 * characters, and then either returns a result at once or calls reader.write and maps its outcome.
 * A static probe array is fetched once from the JaCoCo runtime and then reused by every instance
 * to record which branches ran.
 */
package app.nfc.smart.nfcutil.datamodel;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import java.io.IOException;

public class ActivateTag {
    // Coverage probe flags
    public static transient boolean[] probes;
    /**
     * Used both to turn byte arrays into hex strings and to write to the tag, so it must be
     * non-null before activate runs.
     */
    public NdefExecuter reader;
    
    public ActivateTag(NdefExecuter ndefExecuter){
        // Fetches the 19-entry probe array on first use and caches it in the static field, so
        // later constructors and activate calls reuse the same array.
        boolean[] classProbes = probes;
        if (classProbes == null) {
            classProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-5001151865630835719L,
                    "com/am/feature/tags/model/smart/infrastructure/datamodel/TagActivator", 19);
            probes = classProbes;
        }
        reader = ndefExecuter;
        classProbes[0] = true;
    }
    
    public NfcError activate(Tag tag, IsoDep isoDep, byte[] statusRawData) throws IOException {
        boolean[] classProbes = probes;
        if (classProbes == null) {
            classProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-5001151865630835719L,
                    "com/am/feature/tags/model/smart/infrastructure/datamodel/TagActivator", 19);
            probes = classProbes;
        }
        String responseHex = reader.toHex(statusRawData);
        classProbes[1] = true;

        String statusError = reader.toHex(NfcConstant.INSTANCE.getEmptyResponse());
        classProbes[2] = true;
        String statusInvalidLength = reader.toHex(NfcConstant.INSTANCE.getInvalidLengthStatus());
        classProbes[3] = true;

        String notActiveStatusHex = reader.toHex(NfcConstant.INSTANCE.getNotActiveStatus());
        classProbes[4] = true;
        String alreadyActiveStatusHex = reader.toHex(NfcConstant.INSTANCE.getAlreadyActiveStatus());

        // This check runs after the hex conversions, so a response of zero or one byte still
        // passes through toHex before INVALID_RESPONSE is returned.
        if (statusRawData.length < 2) {
            classProbes[5] = true;
            return NfcError.INVALID_RESPONSE;
        }
        // Only the leading four hex characters are compared, so anything after them in a longer
        // response is ignored.
        String status = responseHex.substring(0, 4);
        classProbes[6] = true;

        // Matches are tried in this order. A response that matches none of the four statuses falls
        // to the last branch and returns INVALID_RESPONSE without writing.
        if (status.equals(notActiveStatusHex)) {
            classProbes[7] = true;
        } else if (status.equals(alreadyActiveStatusHex)) {
            classProbes[8] = true;
        } else if (status.equals(statusError)) {
            // Activate by writing the status that matches this response
            classProbes[10] = true;
            NfcError result;
            // Any write result other than SUCCESS becomes NDEF_UPDATE_FAILED. TAG_ACTIVATED is
            // returned only when the write reports SUCCESS.
            if (reader.write(tag, isoDep, NfcConstant.INSTANCE.getNotActiveStatus()) == NfcError.SUCCESS) {
                result = NfcError.TAG_ACTIVATED;
                classProbes[11] = true;
            } else {
                result = NfcError.NDEF_UPDATE_FAILED;
                classProbes[12] = true;
            }
            classProbes[13] = true;
            return result;
        } else if (status.equals(statusInvalidLength)) {
            classProbes[14] = true;
            NfcError result;
            if (reader.write(tag, isoDep, NfcConstant.INSTANCE.getAlreadyActiveStatus()) == NfcError.SUCCESS) {
                result = NfcError.TAG_ACTIVATED;
                classProbes[15] = true;
            } else {
                result = NfcError.NDEF_UPDATE_FAILED;
                classProbes[16] = true;
            }
            classProbes[17] = true;
            return result;
        } else {
            classProbes[18] = true;
            return NfcError.INVALID_RESPONSE;
        }
        // Reached only when the status matched the not-active or the already-active value. Both
        // cases report TAG_ALREADY_ACTIVE and write nothing to the tag.
        classProbes[9] = true;
        return NfcError.TAG_ALREADY_ACTIVE;
    }
}
