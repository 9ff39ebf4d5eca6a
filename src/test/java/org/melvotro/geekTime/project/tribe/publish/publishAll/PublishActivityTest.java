/*
 * Exercises the post editor in three tests. The first publishes a post with a channel, text and
 * one picked image, and the second checks the layout of the recommended topics row. The third
 * picks two pictures in the album grid. In the first test other screens are not run: their started
 * intents are read from the activity's shadow and answered with receiveResult. Its picked image is
 * only a row id, so MediaRows is filled with that id's file and registered under the media store
 * authority. The third test instead runs the real album screen against pictures put into the
 * gallery by StartScreen.
 */
package org.melvotro.geekTime.project.tribe.publish.publishAll;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.Finger;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.StartScreen;
import org.melvotro.geekTime.project.tribe.TribeTestSupport;
import org.melvotro.geekTime.project.tribe.channel.ChannelListActivity;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhiMyDiyPackage.PickerPhotoActivity;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.zhihuPackage.Matisse;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class PublishActivityTest {

    /** A post with a chosen channel, text and one image from the picker: the image is uploaded, then the post is published and the screen closes. */
    @Test
    public void postWithTextAndAPickedImageIsPublished() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TribeTestSupport.login(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PublishActivity.comeIn(app, null);
        PublishActivity activity = Robolectric.buildActivity(PublishActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The channel row opens the channel list in select mode; it answers with the chosen channel.
        touch(activity.findViewById(R.id.ll_choose_channel));
        // The channel list is started from the activity, so its intent is read from the activity's
        // shadow, not the application's.
        Intent choose = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChannelListActivity.class.getName(), choose.getComponent().getClassName());
        Intent chosen = new Intent().putExtra("channel_id", 11).putExtra("channel_name", "后端").putExtra("out_side_position", 0);
        // 80 is passed as the result code; Robolectric matches the answer to the request by the
        // started intent. The extras give channel id 11, its name and position 0.
        shadowOf(activity).receiveResult(choose, 80, chosen);
        assertEquals("后端", ((TextView) activity.findViewById(R.id.tv_channel_name)).getText().toString());

        ((EditText) activity.findViewById(R.id.func_edit)).setText("第一次在部落发帖");

        // The image button's sheet, then "choose from album": the picker answers with one image.
        touch(activity.findViewById(R.id.iv_select_img));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tribe_publish_image_take_dialog");
        sheet.requireView().findViewById(R.id.tv_select_photo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(PickerPhotoActivity.class.getName(), pick.getComponent().getClassName());
        // A real 64 by 48 JPEG is written to the cache, so a read of the picked path finds a
        // decodable file with a nonzero length.
        File photo = new File(app.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // MediaRows.files is static, so the row outlives this test; id 7 must match the Item built
        // below.
        MediaRows.files.put(7L, photo.getAbsolutePath());
        // Registering the provider under MediaStore.AUTHORITY routes media content queries from
        // the app to MediaRows.
        Robolectric.buildContentProvider(MediaRows.class).create(MediaStore.AUTHORITY);
        // Row id 7 ties the item to the registered row, and the size is the real file's length in
        // bytes.
        Item item = new Item(7, "image/jpeg", photo.length(), 0);
        ArrayList<Item> picked = new ArrayList<>();
        picked.add(item);
        Intent result = new Intent();
        // Matisse.putItemResult stores the picked list in the result intent that the editor reads
        // back.
        Matisse.putItemResult(result, picked);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, result);
        // Half a second of looper time lets delayed work after the picker result run before
        // publishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        activity.findViewById(R.id.tv_publish).performClick();
        // Publishing uploads the image and then posts, so completion is polled for through
        // isFinishing rather than one idle.
        TribeTestSupport.waitFor(activity::isFinishing);
        // The latest toast is the assertion message, so a failed publish reports what the screen
        // showed.
        assertTrue(ShadowToast.getTextOfLatestToast(), activity.isFinishing());
        assertEquals(app.getString(R.string.publish_succeed), ShadowToast.getTextOfLatestToast());
    }

    /** The recommended topics sit side by side inside the window, each as wide as its name. */
    @Test
    public void recommendedTopicsFitInTheWindow() {
        Application app = RuntimeEnvironment.getApplication();
        TribeTestSupport.login(app);
        PublishActivity.comeIn(app, null);
        // visible() attaches the window, which the real widths and window locations read below
        // need.
        PublishActivity activity = Robolectric.buildActivity(PublishActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        androidx.recyclerview.widget.RecyclerView topics = activity.findViewById(R.id.rv_tribe_topics);
        // Waits until at least two topic views are bound, since the second one is measured.
        TribeTestSupport.waitFor(() -> topics.getChildCount() > 1);
        View second = topics.getChildAt(1);
        int[] at = new int[2];
        second.getLocationInWindow(at);
        // The second topic's right edge is its window x plus its width and must not pass the decor
        // view's width; for example, x 300 with width 200 ends at 500 and fits a 540-wide window.
        assertTrue("second topic ends at " + (at[0] + second.getWidth()),
                at[0] + second.getWidth() <= activity.getWindow().getDecorView().getWidth());
    }

    /** Two pictures of the gallery ticked in the album's grid (picture → 从相册选择) both come to the post. */
    @Test
    public void twoPicturesTickedInTheAlbumGridReachThePost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TribeTestSupport.login(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Each picture is written as a 64 by 48 PNG and handed to StartScreen.toGallery, so the
        // album grid below is expected to show two entries.
        for (String name : new String[]{"A.png", "B.png"}) {
            File picture = new File(app.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            StartScreen.toGallery(picture);
        }
        PublishActivity.comeIn(app, null);
        PublishActivity activity = Robolectric.buildActivity(PublishActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        Finger.tap(activity.findViewById(R.id.iv_select_img));
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tribe_publish_image_take_dialog");
        Finger.tap(sheet.requireView().findViewById(R.id.tv_select_photo));
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // Unlike the first test, the real album screen is built from the editor's request intent.
        PickerPhotoActivity album = Robolectric.buildActivity(PickerPhotoActivity.class, pick).setup().visible().get();
        RecyclerView grid = album.findViewById(R.id.recyclerview);
        Finger.waitFor(() -> grid.getChildCount() == 2);
        Finger.tap(grid.getChildAt(0).findViewById(R.id.rl_check_btn));
        Finger.tap(grid.getChildAt(1).findViewById(R.id.rl_check_btn));
        Finger.tap(album.findViewById(R.id.button_apply));

        // The album's own result code and intent are forwarded, so the editor receives what the
        // apply button set.
        shadowOf(activity).receiveResult(pick, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        RecyclerView post = activity.findViewById(R.id.max_rv);
        // One adapter item per ticked picture gives 2.
        assertEquals(2, post.getAdapter().getItemCount());
    }

    /**
     * Dispatches a lone ACTION_DOWN at (1, 1) with equal down and event times and no ACTION_UP; it
     * is used for views whose handlers act on the down event itself.
     */
    private static void touch(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    /** The device's media store as the picker's rows point into it: row id -> file. */
    public static class MediaRows extends ContentProvider {
        /**
         * Shared by every instance and test; keys are the row ids parsed from the trailing number
         * of the queried URI.
         */
        static final Map<Long, String> files = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Each query returns the _id and data columns whatever projection, selection or order
            // is asked for.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA});
            // An id with no entry leaves the cursor empty rather than returning null.
            String path = files.get(ContentUris.parseId(uri));
            if (path != null) {
                cursor.addRow(new Object[]{ContentUris.parseId(uri), path});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports image/jpeg, matching the picked item's MIME type.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // insert gives no URI, and delete and update report zero rows changed.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
