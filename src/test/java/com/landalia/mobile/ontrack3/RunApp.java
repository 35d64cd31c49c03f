package com.landalia.mobile.ontrack3;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Plain main(): starts the app under Robolectric by running FirstScreen through JUnitCore. */
public final class RunApp {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(FirstScreen.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.out.println(result.wasSuccessful() ? "RunApp: OK" : "RunApp: FAILED");
        // Robolectric leaves its non-daemon "SDK 35 Main Thread" running: exec:java (and a plain
        // JVM) would wait for it for ever, so end the JVM here.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
