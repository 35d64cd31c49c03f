package com.landalia.mobile.ontrack3;

import backend.BackendServer;
import com.gartevo.assetmanagement.start.presentation.view.StartActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test (surefire's default includes skip the name): "runs the app" for RunApp. Starts the
 * back-end stand-in, lets Robolectric create LandaliaApplication from the manifest, launches
 * StartActivity, prints what the screen shows and writes a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class FirstScreen {
    @Test
    public void show() throws Exception {
        BackendServer.start();
        try (ActivityController<StartActivity> c = Robolectric.buildActivity(StartActivity.class).setup()) {
            File png = new File(System.getProperty("screenshot", "target/screenshots/start.png"));
            Screens.screenshot(c.get(), png);
            StringBuilder tree = new StringBuilder();
            Screens.dump(c.get().findViewById(android.R.id.content), "", tree);
            System.out.println("=== " + c.get().getTitle() + " (" + c.get().getClass().getName() + ") ===");
            System.out.print(tree);
            System.out.println("screenshot: " + png.getAbsolutePath());
        }
    }
}
