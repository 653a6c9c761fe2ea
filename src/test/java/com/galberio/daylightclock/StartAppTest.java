/*
 * Robolectric smoke test with native graphics that launches MainActivity through the package's
 * launch intent. It renders the decor view to a PNG and prints the visible texts, the drawer
 * titles and the title of any open dialog. It passes only if "My Location" is on screen and the
 * drawer lists "Settings".
 */
package com.galberio.daylightclock;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.galberio.daylightclock.moreui.MainActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts the app as the launcher does, writes target/screen.png and prints the texts on screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void launcherStartsTheLocationsScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Checks that the manifest's launcher entry resolves to MainActivity.
        assertTrue(launch.getComponent().getClassName().equals(MainActivity.class.getName()));
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Advances the main looper clock by three seconds so delayed posts run before the
        // screenshot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        View root = activity.getWindow().getDecorView();
        // Sized from the decor view after setup; Bitmap.createBitmap throws if either size is
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the mkdirs result is not checked.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen texts (target/screen.png):\n  " + String.join("\n  ", texts));
        Menu drawer = ((NavigationView) activity.findViewById(R.id.navView)).getMenu();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < drawer.size(); i++) items.add(drawer.getItem(i).getTitle().toString());
        System.out.println("Drawer: " + String.join(", ", items));
        // Null when no dialog has been shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // Looked up by the AppCompat alert-title id, so other kinds of dialog print an empty
            // title.
            TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
            System.out.println("Dialog on top: " + (title == null ? "" : title.getText()));
        }
        assertTrue(texts.contains("My Location"));
        assertTrue(items.contains("Settings"));
    }

    /**
     * Walks the tree depth-first and skips any view that is not VISIBLE, along with its children.
     * It adds each non-empty TextView text, buttons included, in tree order.
     */
    static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
