/*
 * Writes bytes that are not a valid proto into the screenshot toggle's datastore file, starts
 * MainActivity, signals a change on one external image through the content resolver, then drains
 * the main looper. The test expects the latest dialog to mention the storage permission, meaning
 * that a toggle file which cannot be parsed reads as on. texts joins the text of a view and all of
 * its descendants for that check.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.project.start.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class ShotContentObserverTest {

    @Test
    public void screenshotWithUnreadableToggleFileAsksForStorage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The file is written before MainActivity is built, so whatever reads the toggle finds the
        // bad contents.
        File file = new File(app.getFilesDir(), "datastore/shotShareToggle.preferences_pb");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "not a proto".getBytes());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A change notification on a single image URI under external images is what the test
        // treats as a new screenshot.
        app.getContentResolver().notifyChange(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7"), null);
        // Idling runs the work that was posted to the main thread, so the dialog exists before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The toggle reads as on, so the screenshot goes on to the storage permission prompt.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(texts(dialog.getWindow().getDecorView()), texts(dialog.getWindow().getDecorView()).contains("存储权限"));
    }

    static String texts(View v) {
        // Starts with the view's own text when it is a TextView, then appends each child's text
        // depth first. Nothing separates the parts and hidden views are included, so neighbouring
        // texts run together.
        StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() : "");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
