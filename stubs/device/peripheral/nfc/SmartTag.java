// Stand-in for a smart tag (an ISO-DEP, NDEF type 4 NFC tag) held to the phone: its NDEF message
// (the JSON payload that the app reads) and the two status bytes that activating or deactivating
// writes, answered over APDUs as the app's NfcUtil sends them (verify, select, record descriptors,
// read binary, update binary). A test or a run places one with SmartTag.place(...), which gives the
// android.nfc.Tag to hand to the screen; the IsoDep of that Tag reaches the tag via SmartTag.transceive.
package device.peripheral.nfc;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SmartTag {
    private static final Map<String, SmartTag> placed = new ConcurrentHashMap<>();
    private static final byte[] OK = {(byte) 0x90, 0x00};
    private static final byte[] DENIED = {0x69, (byte) 0x82};
    private static final byte[] UNKNOWN = {0x6D, 0x00};
    /** Descriptors of the tag's records: 0 is the application's DF (2 records), 1 its status file EF FF. */
    private static final byte[][] RECORDS = {
        {(byte) 0x83, 0x02, 0x3F, 0x00, (byte) 0x86, 0x03, 0x00, 0x00, 0x00, (byte) 0xA5, 0x04, 0x00, 0x00, 0x00, 0x02, (byte) 0x82, 0x01, 0x39},
        {(byte) 0x83, 0x02, (byte) 0xEF, (byte) 0xFF, (byte) 0x86, 0x03, 0x00, 0x00, 0x00, (byte) 0x82, 0x01, 0x01},
    };

    private final byte[] id;
    private final String payload;
    private volatile byte[] status;
    private volatile boolean verified;

    private SmartTag(byte[] id, String payload, byte[] status) {
        this.id = id;
        this.payload = payload;
        this.status = status;
    }

    /** Places a tag with this id, NDEF payload (JSON as the app reads it, NfcTagParser: "ID":"landalia", SN, V, FFE/VFE) and status bytes by the phone; returns it as Android sees it. */
    public static Tag place(byte[] id, String payload, byte[] status) {
        placed.put(Arrays.toString(id), new SmartTag(id, payload, status.clone()));
        Bundle ndef = new Bundle();
        ndef.putParcelable(Ndef.EXTRA_NDEF_MSG, new NdefMessage(NdefRecord.createMime("application/json", payload.getBytes(StandardCharsets.UTF_8))));
        ndef.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 255);
        ndef.putInt(Ndef.EXTRA_NDEF_CARDSTATE, 2); // read-write
        ndef.putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_4);
        return Tag.createMockTag(id, new int[] {1 /* NFC-A */, 3 /* ISO-DEP */, 6 /* NDEF */}, new Bundle[] {new Bundle(), new Bundle(), ndef}, 0L);
    }

    /** The placed tag with this Tag's id, or null. */
    public static SmartTag of(Tag tag) {
        return placed.get(Arrays.toString(tag.getId()));
    }

    /** Takes every tag away. */
    public static void clear() {
        placed.clear();
    }

    /** The status bytes the tag holds now. */
    public byte[] status() {
        return status.clone();
    }

    /** The answer of the tag under this Tag to one APDU (an IsoDep's transceive). */
    public static byte[] transceive(Tag tag, byte[] apdu) throws java.io.IOException {
        SmartTag smartTag = of(tag);
        if (smartTag == null) throw new android.nfc.TagLostException("no tag by the phone");
        return smartTag.answer(apdu);
    }

    private byte[] answer(byte[] apdu) {
        if (apdu.length < 4) return UNKNOWN;
        int cla = apdu[0] & 0xFF, ins = apdu[1] & 0xFF;
        if (cla == 0x00 && ins == 0x20) { // VERIFY with the app's key
            verified = apdu.length > 5;
            return verified ? OK : DENIED;
        }
        if (cla == 0x00 && ins == 0xA4) { // SELECT: the MF answers with its FCI, any other file with OK
            boolean mf = apdu.length >= 7 && apdu[5] == 0x3F && apdu[6] == 0x00;
            return mf ? concat(new byte[] {0x62, 0x04, (byte) 0x83, 0x02, 0x3F, 0x00}, OK) : OK;
        }
        if (!verified) return DENIED;
        if (cla == 0x80 && ins == 0xDC) { // record descriptor P2
            int record = apdu[3] & 0xFF;
            return record < RECORDS.length ? concat(RECORDS[record], OK) : new byte[] {0x6A, (byte) 0x83};
        }
        if (cla == 0x00 && ins == 0xB0) return concat(status, OK); // READ BINARY: the status bytes
        if (cla == 0x00 && ins == 0xD6 && apdu.length >= 5) { // UPDATE BINARY: Lc, then the new status
            status = Arrays.copyOfRange(apdu, 5, 5 + (apdu[4] & 0xFF));
            return OK;
        }
        return UNKNOWN;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
