// Stand-in for a HiDaMo v2 BLE sensor tag lying by the phone (a device of the maker's BLE SDK; none is
// here): its advertisement as the air carries it, laid out as the app's HiDaMoV2DeviceProfile reads it
// (flags; manufacturer data of company 780 from byte 3: header 0x17 0xFF, company, region and
// advertisement version 2 in one byte, vfe, serial, ffe of a known HiDaMo v2 device, then the HRID
// block of group 40 of hidamo_definition.xml: activation time in seconds (579) and UTC offset code
// (593); all little-endian). An activated tag advertises its activation time, a new one 0.
// Its GATT activation service (99db4000-...) as the app's SensorTagChannel talks to it: tag
// parameters (4003: 2 while not activated), the password (4002: the last three octets of its
// address, then five zeros), the clock (4001: seconds, big-endian, and the UTC offset code; read
// back as written) and the activation command (4002; read back: activated now, or already).
// A test or a run places one with SensorTag.place(...), hands its scanResult(...) to the phone's
// BLE scans and routes the phone's GATT reads and writes for its address to read/write.
package device.peripheral.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class SensorTag {
    /** The ffe of one of the HiDaMo v2 devices the app knows (BleHidamoV12Parser.knownHidamoIds). */
    public static final long FFE = 0x20D7BDL;
    /** The tag's vfe (material variant; a guess: any 3-byte value passes). */
    public static final long VFE = 2153656L;

    public static final UUID SERVICE = UUID.fromString("99db4000-0000-0000-030C-0800200c9a66");
    private static final UUID CLOCK = UUID.fromString("99db4001-0000-0000-030C-0800200c9a66");
    private static final UUID ACTIVATION = UUID.fromString("99db4002-0000-0000-030C-0800200c9a66");
    private static final UUID PARAMETERS = UUID.fromString("99db4003-0000-0000-030C-0800200c9a66");
    private static final byte[] ACTIVATE = {0x22, 0x22, 0x22, 0x22, 0x22, 0x22, 0x22, 0x02};
    private static final byte[] ACTIVATED = {0x22, 0x22, 0x22, 0x22, 0x22, 0x22, (byte) 0xAA, 0x02};
    private static final byte[] ALREADY_ACTIVATED = {0x22, 0x22, 0x22, 0x22, 0x22, 0x22, (byte) 0xBB, 0x02};
    private static final Map<String, SensorTag> placed = new ConcurrentHashMap<>();

    private final String address;
    private final long serial;
    private volatile long activatedAtSeconds;
    private volatile int utcOffsetCode;
    private volatile boolean unlocked;
    private volatile byte[] clock = new byte[0];
    private volatile byte[] activation = new byte[0];

    private SensorTag(String address, long serial, long activatedAtSeconds, int utcOffsetCode) {
        this.address = address;
        this.serial = serial;
        this.activatedAtSeconds = activatedAtSeconds;
        this.utcOffsetCode = utcOffsetCode;
    }

    /** Places a tag with this BLE address and serial (the code printed on it), activated at this time (seconds, 0: not yet) with this UTC offset code. */
    public static SensorTag place(String address, long serial, long activatedAtSeconds, int utcOffsetCode) {
        SensorTag tag = new SensorTag(address, serial, activatedAtSeconds, utcOffsetCode);
        placed.put(address, tag);
        return tag;
    }

    /** The placed tag with this BLE address, or null. */
    public static SensorTag at(String address) {
        return placed.get(address);
    }

    /** When the tag was activated (seconds; 0: not yet). */
    public long activatedAtSeconds() {
        return activatedAtSeconds;
    }

    /** Its GATT activation service, as service discovery finds it. */
    public BluetoothGattService service() {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (UUID id : new UUID[] {CLOCK, ACTIVATION, PARAMETERS}) {
            service.addCharacteristic(new BluetoothGattCharacteristic(id, BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE,
                    BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE));
        }
        return service;
    }

    /** A GATT read of this characteristic: its value, or null when it cannot be read. */
    public byte[] read(UUID characteristic) {
        if (PARAMETERS.equals(characteristic)) return new byte[] {(byte) (activatedAtSeconds == 0 ? 2 : 3)};
        if (CLOCK.equals(characteristic) && unlocked) return clock.clone();
        if (ACTIVATION.equals(characteristic) && unlocked) return activation.clone();
        return null;
    }

    /** A GATT write to this characteristic; false when the tag refuses it. */
    public boolean write(UUID characteristic, byte[] value) {
        if (ACTIVATION.equals(characteristic) && value.length == 8 && !Arrays.equals(value, ACTIVATE)) {
            unlocked = Arrays.equals(Arrays.copyOf(value, 3), password()) && Arrays.equals(Arrays.copyOfRange(value, 3, 8), new byte[5]);
            return unlocked;
        }
        if (!unlocked) return false;
        if (CLOCK.equals(characteristic) && value.length == 5) {
            clock = value.clone();
            return true;
        }
        if (ACTIVATION.equals(characteristic)) {
            activation = activatedAtSeconds == 0 ? ACTIVATED : ALREADY_ACTIVATED;
            if (activatedAtSeconds == 0) {
                activatedAtSeconds = ((clock[0] & 0xFFL) << 24) | ((clock[1] & 0xFFL) << 16) | ((clock[2] & 0xFFL) << 8) | (clock[3] & 0xFFL);
                utcOffsetCode = clock[4];
            }
            return true;
        }
        return false;
    }

    /** The password: the last three octets of the tag's address. */
    private byte[] password() {
        String[] octets = address.split(":");
        byte[] password = new byte[3];
        for (int i = 0; i < 3; i++) password[i] = (byte) Integer.parseInt(octets[octets.length - 3 + i], 16);
        return password;
    }

    /** The tag's advertisement bytes (31). */
    public byte[] advertisement() {
        byte[] data = new byte[31];
        data[0] = 2; data[1] = 1; data[2] = 6; data[3] = 0x17; data[4] = (byte) 0xFF;
        long[][] fields = {{5, 2, 780}, {7, 1, 2}, {8, 3, VFE}, {11, 4, serial}, {15, 3, FFE}, {18, 1, 40}, {19, 4, activatedAtSeconds}, {23, 1, utcOffsetCode}};
        for (long[] f : fields) {
            for (int i = 0; i < f[1]; i++) data[(int) f[0] + i] = (byte) (f[2] >> (8 * i));
        }
        return data;
    }

    /** The advertisement as the phone's BLE scanner reports it. */
    public ScanResult scanResult(BluetoothAdapter adapter) {
        try {
            Method parse = ScanRecord.class.getDeclaredMethod("parseFromBytes", byte[].class);
            parse.setAccessible(true);
            ScanRecord record = (ScanRecord) parse.invoke(null, (Object) advertisement());
            return new ScanResult(adapter.getRemoteDevice(address), record, -60, System.nanoTime());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
