package com.zallelin;

import android.app.Activity;
import com.zallelin.design.MainActivitys;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the host starts the server stand-in and the app from its manifest,
 * follows it from the splash screen to the home screen, prints what shows and takes a screenshot.
 * Not a test: run it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class AppStart {
    @Test
    public void start() throws Exception {
        AppHost.startServer();
        Activity activity = AppHost.launch(MainActivitys.class, 30_000);
        AppHost.idle(5_000);
        System.out.println("Showing: " + activity.getClass().getName());
        for (String text : AppHost.texts(activity)) {
            System.out.println("  " + text);
        }
        File png = new File("target/start-screen.png");
        AppHost.screenshot(activity, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
