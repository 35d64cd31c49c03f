// Stand-in for a HiDaMo v2 BLE sensor tag lying by the phone (a device of the maker's BLE SDK; none is
// here): its advertisement as the air carries it, laid out as the app's HiDaMoV2DeviceProfile reads it
// (flags; manufacturer data of company 780 from byte 3: header 0x17 0xFF, company, region and
// advertisement version 2 in one byte, vfe, serial, ffe of a known HiDaMo v2 device, then the HRID
// block of group 40 of hidamo_definition.xml: activation time in seconds (579) and UTC offset code
// (593); all little-endian). An activated tag advertises its activation time, a new one 0.
// A test or a run places one with SensorTag.place(...) and hands its scanResult(...) to the phone's
// BLE scans. Connecting to a new tag's GATT service to activate it is not stood in for.
package device.peripheral.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import java.lang.reflect.Method;

public final class SensorTag {
    /** The ffe of one of the HiDaMo v2 devices the app knows (BleHidamoV12Parser.knownHidamoIds). */
    public static final long FFE = 0x20D7BDL;
    /** The tag's vfe (material variant; a guess: any 3-byte value passes). */
    public static final long VFE = 2153656L;

    private final String address;
    private final long serial;
    private final long activatedAtSeconds;
    private final int utcOffsetCode;

    private SensorTag(String address, long serial, long activatedAtSeconds, int utcOffsetCode) {
        this.address = address;
        this.serial = serial;
        this.activatedAtSeconds = activatedAtSeconds;
        this.utcOffsetCode = utcOffsetCode;
    }

    /** Places a tag with this BLE address and serial (the code printed on it), activated at this time (seconds, 0: not yet) with this UTC offset code. */
    public static SensorTag place(String address, long serial, long activatedAtSeconds, int utcOffsetCode) {
        return new SensorTag(address, serial, activatedAtSeconds, utcOffsetCode);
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
