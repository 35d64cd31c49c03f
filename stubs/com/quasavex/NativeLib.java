// Stand-in for the licensed barcode decoder's native library (com.quasavex.NativeLib, a JNI wrapper
// around the vendor's commercial decoder; not served by any registry, and no native code runs
// here). It keeps the decoder's settings table per handle, as the app's CameraDecoder reads and
// writes it, but it holds no licence: every licence check (activation, update, the EDK licence
// string in entry 37) refuses, and an unlicensed decoder decodes nothing. The app's own
// unlicensed path runs from there.
package com.quasavex;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class NativeLib {

    /** Answer of every licence check: not licensed (neither valid 0/65 nor expired 2). */
    public static final int LICENSE_REFUSED = 1;
    /** Settings entry that takes the EDK licence string. */
    public static final int ENTRY_LICENSE_STRING = 37;

    private static final Map<Integer, Map<Integer, Object>> settings = new HashMap<>();

    private static synchronized Map<Integer, Object> table(int handle) {
        Map<Integer, Object> table = settings.get(handle);
        if (table == null) {
            table = new HashMap<>();
            settings.put(handle, table);
        }
        return table;
    }

    public synchronized int CRD_Create() {
        table(1).clear();
        return 1;
    }

    public synchronized void CRD_Destroy(int handle) {
        settings.remove(handle);
    }

    public synchronized int CRD_Set(int handle, int entry, int value) {
        table(handle).put(entry, value);
        return 0;
    }

    public synchronized int CRD_Set(int handle, int entry, ByteBuffer buffer) {
        if (entry == ENTRY_LICENSE_STRING) {
            return LICENSE_REFUSED;
        }
        byte[] bytes = null;
        if (buffer != null) {
            ByteBuffer copy = buffer.duplicate();
            copy.rewind();
            bytes = new byte[copy.remaining()];
            copy.get(bytes);
        }
        table(handle).put(entry, bytes);
        return 0;
    }

    public synchronized int CRD_Get(int handle, int entry, int defaultValue) {
        Object value = table(handle).get(entry);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public synchronized byte[] CRD_Get2(int handle, int entry, int length) {
        Object value = table(handle).get(entry);
        byte[] out = new byte[length];
        if (value instanceof byte[]) {
            byte[] stored = (byte[]) value;
            System.arraycopy(stored, 0, out, 0, Math.min(length, stored.length));
        }
        return out;
    }

    /** Results of the last decode: an unlicensed decoder has none, so every field reads 0. */
    public static int CRD_GetMulti(int entry, int index) {
        return 0;
    }

    public synchronized byte[] CRD_GetMulti2(int entry, int length, int index) {
        return new byte[length];
    }

    public static int CRD_InitMulti(int handle, int mode) {
        return 0;
    }

    /** Decodes the frame in the settings table; without a licence nothing is decoded: 0 results. */
    public static int CRD_DecodeMulti(int handle, int options) {
        return 0;
    }

    /** Online activation of a licence key: refused, the answer is the refusal code. */
    public synchronized String activate(String licenseKey, String storagePath) {
        return String.valueOf(LICENSE_REFUSED);
    }

    /** Checks a licence file's content: refused. */
    public synchronized void update(String licenseContent, int[] status) {
        status[0] = LICENSE_REFUSED;
    }
}
