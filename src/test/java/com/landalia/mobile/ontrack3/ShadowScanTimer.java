package com.landalia.mobile.ontrack3;

import static com.landalia.mobile.ontrack3.JobSteps.await;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * The BLE scan's timer (app.ble.scan.DefaultTimerProvider's java.util.Timer, which Robolectric's clock does not drive) on
 * Robolectric's clock: a task it is given is posted to the main looper with the same delay, so a test lets a scan's time
 * pass (scanTimePasses) instead of waiting it out. Register with
 * {@code @Config(shadows = ShadowScanTimer.class, instrumentedPackages = "app.ble.scan")}.
 */
@Implements(className = "app.ble.scan.DefaultTimerProvider")
public class ShadowScanTimer {
    private static final List<TimerTask> scheduled = new ArrayList<>();

    @Implementation
    protected Timer createTimer() {
        return new LooperTimer();
    }

    /**
     * Lets the running scan's time pass, as its end (ScanTimeoutTask) comes on a phone: once the scanner has taken in the
     * advertisements handed over (it does so on a background thread), the main looper's clock moves on by the seconds given.
     */
    public static void scanTimePasses(int seconds) throws InterruptedException {
        await(() -> !scheduled.isEmpty());
        Object scanner = ReflectionHelpers.getField(scheduled.get(scheduled.size() - 1), "scanner");
        await(() -> !ReflectionHelpers.<List<?>>getField(scanner, "discoveredPeripherals").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Runs each task on the main looper after its delay; cancel drops the tasks not yet run. */
    private static class LooperTimer extends Timer {
        private final Handler handler = new Handler(Looper.getMainLooper());

        LooperTimer() {
            super(true);
        }

        @Override
        public void schedule(TimerTask task, long delay) {
            scheduled.add(task);
            handler.postDelayed(task, this, delay);
        }

        @Override
        public void cancel() {
            handler.removeCallbacksAndMessages(this);
            super.cancel();
        }
    }
}
