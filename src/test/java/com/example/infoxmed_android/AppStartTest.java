/*
 * Robolectric test that finds the launcher activity through the package manager instead of naming
 * it, and runs it through its lifecycle after BackendServer is started. It checks the title bar,
 * the title text and the thirty-child test layout. It then draws the whole window into a bitmap
 * and writes it as a PNG under target/screenshots.
 */
package com.example.infoxmed_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;


import com.example.infoxmed_android.test.TestLinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.BackendServer;

/** The start command: launches the MAIN/LAUNCHER activity as Android would and saves its window as a PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2560dp") // tall enough for the picture to hold all thirty buttons
public class AppStartTest {
    @Test
    public void launcherShowsTitleBarAndThirtyButtons() throws Exception {
        BackendServer.startOnce();
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        // Exactly one activity must answer MAIN/LAUNCHER in this package; none or several fails
        // here, before the class lookup.
        assertEquals(1, found.size());
        Class<? extends Activity> cls = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // setup() drives create, start, post-create, resume and visible, so the views are laid out
        // and measured before the drawing below.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();

        assertNotNull(activity.findViewById(R.id.title_bar));
        assertEquals("😁😁😁😁", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        assertEquals(30, ((TestLinearLayout) activity.findViewById(R.id.testLinearLayout)).getChildCount());

        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size, which the 2560dp qualifier makes tall. Native
        // graphics mode is what lets draw() produce real pixels.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File out = new File("target/screenshots/start.png");
        // mkdirs creates target/screenshots when it is missing. compress returns false on failure,
        // and the assertion turns that into a test failure.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, fos));
        }
    }
}
