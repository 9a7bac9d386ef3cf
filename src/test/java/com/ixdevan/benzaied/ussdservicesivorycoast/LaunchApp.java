/*
 * Builds an intent like the launcher's and asks the package manager which activities in the app's
 * own package answer it. For each one it starts the activity through Robolectric, draws its decor
 * view into a bitmap and writes that bitmap as a PNG under target/. The @Config qualifiers set the
 * screen size the windows are laid out and drawn at.
 */
package com.ixdevan.benzaied.ussdservicesivorycoast;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertFalse;

/**
 * The launcher's part: starts each launcher entry of the manifest as a tap on its icon does and
 * saves its window to target/NAME.png. Runs only when named (see README).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // An empty result means the manifest declares no launcher entry; failing here keeps the
        // loop from passing without checking anything.
        assertFalse(entries.isEmpty());
        for (ResolveInfo entry : entries) {
            Intent tap = new Intent(main).setClassName(entry.activityInfo.packageName, entry.activityInfo.name)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // asSubclass throws ClassCastException if the declared entry is not an Activity.
            Class<? extends Activity> type = Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
            // setup() runs create, start, postCreate, resume and visible, so the window is
            // attached and laid out before its width and height are read.
            Activity activity = Robolectric.buildActivity(type, tap).setup().get();
            View window = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            // Keeps only the simple class name, so a.b.MainActivity gives MainActivity.png; with
            // no dot, lastIndexOf gives -1 and +1 keeps the whole name.
            String name = entry.activityInfo.name.substring(entry.activityInfo.name.lastIndexOf('.') + 1);
            // The path is relative to the working directory, and target/ must already exist or
            // FileOutputStream throws.
            try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("started " + entry.activityInfo.name + ", window saved to target/" + name + ".png");
        }
    }
}
