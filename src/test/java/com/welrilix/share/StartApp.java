package com.welrilix.share;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.welrilix.share.utils.AppSettings;
import com.welrilix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (not part of the test run): starts the backend stand-in (or uses the one
 * given by -Dserver.url), points the app at it through the base-host setting, starts the launcher
 * activity, then prints the visible texts of the screen and writes target/screenshots/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        String url = System.getProperty("server.url", "");
        if (url.isEmpty()) {
            StubServer server = TestBackend.start();
            url = server.baseUrl();
        }
        url = url.replaceAll("/$", "");
        AppSettings.getInstance().setBaseHost(url);
        AppSettings.getInstance().setBaseH5Host(url);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        long until = System.currentTimeMillis() + Long.getLong("wait.ms", 3000);
        TestBackend.idleUntil(() -> System.currentTimeMillis() > until);

        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        for (String text : Screens.texts(root)) {
            texts.append("  ").append(text).append('\n');
        }
        System.out.println("Visible texts of " + activity.getClass().getSimpleName() + " (backend " + url + "):");
        System.out.println(texts);

        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/main.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos));
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }
}
