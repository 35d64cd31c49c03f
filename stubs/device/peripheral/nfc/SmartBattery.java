// Stand-in for a smart battery (an ISO 15693 / NfcV tag with NDEF, NXP field-transfer mode) held to the
// phone: its NDEF record carries its identity (material number as VFE, serial number, FFE, version) and
// battery info (state of health in percent, healthy flag, charging cycles until locked, data change
// counter) as the HRID blocks of hidamo_definition.xml (groups 512 and 600, 2-byte little-endian HRID,
// 1-byte length). It answers the app's field-transfer commands (FTM on/off, status poll, message write);
// a written message holding the battery's own lock key locks it (no cycles left). A test or a run places
// one with SmartBattery.place(...) and hands the phone tag() at each touch; NfcV traffic of that Tag
// reaches the battery through SmartBattery.transceive.
package device.peripheral.nfc;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SmartBattery {
    private static final Map<String, SmartBattery> placed = new ConcurrentHashMap<>();
    private static final byte[] OK = {0x00};

    private final byte[] id;
    private final int vfe, healthPercent, ffe;
    private final long serial;
    private final boolean healthy;
    private final String lockKey;
    private volatile int cyclesUntilLocked;
    private volatile boolean transferMode;

    private SmartBattery(byte[] id, int vfe, long serial, int ffe, int healthPercent, boolean healthy, int cyclesUntilLocked, String lockKey) {
        this.id = id;
        this.vfe = vfe;
        this.serial = serial;
        this.ffe = ffe;
        this.healthPercent = healthPercent;
        this.healthy = healthy;
        this.cyclesUntilLocked = cyclesUntilLocked;
        this.lockKey = lockKey;
    }

    /** Places a battery by the phone: material number (VFE), serial number, FFE, health, cycles until locked (255: not locked), the key that locks it. */
    public static SmartBattery place(int vfe, long serial, int ffe, int healthPercent, boolean healthy, int cyclesUntilLocked, String lockKey) {
        byte[] id = ByteBuffer.allocate(8).putLong(serial).array();
        SmartBattery battery = new SmartBattery(id, vfe, serial, ffe, healthPercent, healthy, cyclesUntilLocked, lockKey);
        placed.put(Arrays.toString(id), battery);
        return battery;
    }

    /** The battery as Android hands it over when it touches the phone (NfcV with its NDEF message as it stands now). */
    public Tag tag() {
        ByteBuffer record = ByteBuffer.allocate(29).order(ByteOrder.LITTLE_ENDIAN);
        record.put((byte) 0); // HiDa record
        record.putShort((short) 512).put((byte) 11);
        putBytes(record, vfe, 3);
        putBytes(record, serial, 4);
        putBytes(record, ffe, 3);
        record.put((byte) 2); // version
        record.putShort((short) 600).put((byte) 5);
        record.put((byte) healthPercent).put((byte) (healthy ? 1 : 0)).put((byte) cyclesUntilLocked).putShort((short) 1);
        Bundle nfcV = new Bundle();
        nfcV.putByte("respflags", (byte) 0);
        nfcV.putByte("dsfid", (byte) 0);
        Bundle ndef = new Bundle();
        ndef.putParcelable(Ndef.EXTRA_NDEF_MSG, new NdefMessage(NdefRecord.createMime("application/octet-stream", record.array())));
        ndef.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 255);
        ndef.putInt(Ndef.EXTRA_NDEF_CARDSTATE, 2); // read-write
        ndef.putInt(Ndef.EXTRA_NDEF_TYPE, -1);
        return Tag.createMockTag(id, new int[] {5 /* NFC-V */, 6 /* NDEF */}, new Bundle[] {nfcV, ndef}, 0L);
    }

    private static void putBytes(ByteBuffer to, long value, int width) {
        for (int i = 0; i < width; i++, value >>= 8) to.put((byte) value);
    }

    public int cyclesUntilLocked() {
        return cyclesUntilLocked;
    }

    /** The answer of the battery under this Tag to one ISO 15693 request (an NfcV's transceive). */
    public static byte[] transceive(Tag tag, byte[] request) throws java.io.IOException {
        SmartBattery battery = placed.get(Arrays.toString(tag.getId()));
        if (battery == null) throw new android.nfc.TagLostException("no battery by the phone");
        return battery.answer(request);
    }

    private byte[] answer(byte[] request) {
        int command = request.length > 1 ? request[1] & 0xFF : -1;
        if (command == 0xAE && request.length == 5) { // write configuration 0x0D: field-transfer mode on/off
            transferMode = request[4] == 1;
            return OK;
        }
        if (command == 0xAD) return new byte[] {0x00, (byte) (transferMode ? 0x01 : 0x00)}; // read the status register
        if (command == 0xAA && transferMode && request.length > 4) { // write message: header (7 bytes) and the key
            String key = new String(request, 4 + 7, request.length - 4 - 7, StandardCharsets.US_ASCII);
            if (key.equals(lockKey)) cyclesUntilLocked = 0;
            return OK;
        }
        return new byte[] {0x01, 0x01}; // error flag: command not supported
    }
}
