package app.scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;

import device.driver.ConfigMapper;
import device.driver.Converter;
import device.driver.DeviceConfig;
import device.driver.Labeled;
import device.driver.PlatformFactory;
import device.peripheral.nearby.NearbyDevices;
import device.peripheral.nearby.NearbyPeripheral;
import device.peripheral.nearby.NearbyScanConfiguration;
import device.peripheral.nearby.NearbyScanPlatform;
import device.peripheral.nearby.NearbyStopReason;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Scanning: devices placed nearby are found through the project's DeviceScanner and its converters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NearbyDeviceScanTest {

    /** A tag whose advertisement carries its serial number after the manufacturer id. */
    static final class Tag implements Labeled<NearbyPeripheral> {
        final String serial;

        Tag(String serial) {
            this.serial = serial;
        }

        @Override
        public String getLabel() {
            return serial;
        }
    }

    static final class TagConfig implements DeviceConfig<Tag> {
        @Override
        public List<Class<? extends Tag>> getDeviceTypes() {
            return Collections.singletonList(Tag.class);
        }
    }

    static final class TagFactory implements PlatformFactory<NearbyScanPlatform, NearbyPeripheral, Tag,
            ConfigMapper<TagConfig, NearbyScanConfiguration>> {
        private final NearbyScanPlatform scanner;

        TagFactory(Context context) {
            scanner = new NearbyScanPlatform(context);
        }

        @Override
        public NearbyScanPlatform getScanner() {
            return scanner;
        }

        @Override
        public ConfigMapper<TagConfig, NearbyScanConfiguration> getMapper() {
            return config -> new NearbyScanConfiguration(-80, Collections.singleton(0x0A2B), -1);
        }

        @Override
        public Converter<NearbyPeripheral, Tag> getConverter(Class<? extends Tag> deviceType) {
            if (deviceType != Tag.class) {
                return null;
            }
            return (Converter<NearbyPeripheral, Tag>) peripheral -> {
                byte[] data = peripheral.getAdvertisement();
                return data.length > 2 ? new Tag(new String(data, 2, data.length - 2, StandardCharsets.US_ASCII)) : null;
            };
        }
    }

    @After
    public void clear() {
        NearbyDevices.clear();
    }

    private static NearbyPeripheral tag(String address, int rssi, String serial, int manufacturer) {
        byte[] id = serial.getBytes(StandardCharsets.US_ASCII);
        byte[] data = new byte[id.length + 2];
        data[0] = (byte) manufacturer;
        data[1] = (byte) (manufacturer >> 8);
        System.arraycopy(id, 0, data, 2, id.length);
        return new NearbyPeripheral(address, "tag", rssi, manufacturer, data);
    }

    @Test
    public void findsTheTagsPlacedNearby() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        NearbyDevices.place(tag("AA:BB:CC:DD:EE:01", -60, "TAG-001", 0x0A2B));
        NearbyDevices.place(tag("AA:BB:CC:DD:EE:02", -95, "TAG-FAR", 0x0A2B));   // too weak
        NearbyDevices.place(tag("AA:BB:CC:DD:EE:03", -50, "OTHER", 0x004C));     // another maker

        List<String> found = new ArrayList<>();
        List<String> events = new ArrayList<>();
        DeviceScanner<TagFactory, NearbyScanPlatform, NearbyPeripheral, NearbyStopReason, NearbyScanConfiguration, Tag,
                TagConfig, ConfigMapper<TagConfig, NearbyScanConfiguration>> scanner =
                new DeviceScanner<>(new TagFactory(context), new TagConfig());
        scanner.addCallback(new ScanCallback2<Tag, NearbyStopReason>() {
            @Override
            public void onScanStarted() {
                events.add("started");
            }

            @Override
            public void onDevicesFound(List<? extends Tag> devices) {
                for (Tag tag : devices) {
                    found.add(tag.getLabel());
                }
            }

            @Override
            public void onScanStopped(NearbyStopReason reason) {
                events.add("stopped " + reason);
            }
        });

        scanner.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("TAG-001"), found);

        NearbyDevices.place(tag("AA:BB:CC:DD:EE:04", -70, "TAG-002", 0x0A2B));   // comes into range while scanning
        shadowOf(Looper.getMainLooper()).idle();
        scanner.stop();
        shadowOf(Looper.getMainLooper()).idle();
        NearbyDevices.place(tag("AA:BB:CC:DD:EE:05", -40, "TAG-LATE", 0x0A2B));  // after the scan: not reported
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("TAG-001", "TAG-002"), found);
        assertEquals(Arrays.asList("started", "stopped USER_STOPPED"), events);
    }
}
