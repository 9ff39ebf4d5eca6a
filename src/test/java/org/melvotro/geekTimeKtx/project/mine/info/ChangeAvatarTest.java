/*
 * Drives a full avatar change from the personal information page. The avatar row opens a dialog,
 * and its take-photo button starts the image picker. The test plays the camera and crop steps
 * itself: it writes JPEG files where the picker expects them and returns OK results. The picker's
 * result goes back to the page, which uploads it. A fresh LoginModel sign-in then reads the avatar
 * address the server holds, and the test checks that it ends in the SHA-1 of the uploaded bytes
 * and waits until the page draws the new dark image. A second test checks that each row's
 * placeholder text ends left of that row's arrow.
 */
package org.melvotro.geekTimeKtx.project.mine.info;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.project.mine.setting.ImagePickerActivity;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.security.MessageDigest;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** Changing the avatar on the personal information page: photo taken, cropped, uploaded, kept on the stand-in and shown. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangeAvatarTest {

    @Test
    public void takenPhotoBecomesTheAvatar() throws Exception {
        ShadowBuild.setDevice("Max2"); // a device the app's slider check passes at once
        Application app = RuntimeEnvironment.getApplication();
        // The camera permission is granted before the take-photo tap.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        SignIn.as(app, "13800000001", "secret123");

        RouterUtil.rootPresenterActivity(app, "time://profile");
        PersonalInformationActivity page = Robolectric.buildActivity(PersonalInformationActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The nickname showing marks the profile as loaded; the avatar row is clicked only after
        // that.
        waitFor(() -> ((android.widget.EditText) page.findViewById(R.id.etNickName)).getText().length() > 0);
        page.findViewById(R.id.clAvatar).performClick();
        // The dialog fragment's view appears only after the fragment manager has run, so the test
        // polls until the take-photo view exists.
        waitFor(() -> takePhotoButton(page) != null);
        takePhotoButton(page).performClick();

        // The picker is started for a result. Its intent is read from the page's shadow and reused
        // later to deliver that result back.
        ShadowActivity.IntentForResult toPicker = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(ImagePickerActivity.class.getName(), toPicker.intent.getComponent().getClassName());
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, toPicker.intent).setup().get();
        // the camera saves its photo into the file behind the picker's uri, then the crop tool its result
        ShadowActivity.IntentForResult camera = shadowOf(picker).getNextStartedActivityForResult();
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo is written under the takePicture folder of the external cache, named by the
        // last path segment of the EXTRA_OUTPUT URI.
        writeJpeg(new File(new File(app.getExternalCacheDir(), "takePicture"), photo.getLastPathSegment()));
        // Returning OK with an empty intent lets the picker go on to cropping, which shows up as
        // its next activity started for a result.
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        ShadowActivity.IntentForResult crop = shadowOf(picker).getNextStartedActivityForResult();
        // The crop's output URI is resolved to a file path through the media DATA column, and a
        // JPEG is written there before the crop result is returned.
        try (Cursor media = app.getContentResolver().query(crop.intent.getParcelableExtra("output"),
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            media.moveToFirst();
            writeJpeg(new File(media.getString(0)));
        }
        shadowOf(picker).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        // The picker must end with OK. Its result intent carries the image as a Base64 string,
        // which is used below.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent picked = shadowOf(picker).getResultIntent();

        // Delivering the picker's result to the page starts the upload, and the success toast
        // marks that the upload finished.
        shadowOf(page).receiveResult(toPicker.intent, Activity.RESULT_OK, picked);
        String done = page.getString(R.string.personal_information_upload_avatar_success);
        waitFor(() -> done.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(done, ShadowToast.getTextOfLatestToast());

        // A fresh password login returns the user info as the server now has it, apart from
        // anything the page cached.
        TestObserver<UserInfo> again = new LoginModel().passwordLogin(86, "13800000001", "secret123", "").test();
        waitFor(() -> !again.values().isEmpty());
        String avatar = again.values().get(0).getAvatar();
        byte[] image = Base64.decode(picked.getStringExtra(ImagePickerActivity.OPERATION_RESULT_DATA_IMAGE_BASE64_STR), Base64.DEFAULT);
        // The stored file is expected to be named by the SHA-1 hex of the uploaded JPEG bytes, so
        // a digest d gives an address ending in d.jpg.
        assertTrue(avatar, avatar.endsWith(sha1(image) + ".jpg"));
        // The locally stored user info updates later than the toast, so it is polled until it
        // matches.
        waitFor(() -> avatar.equals(AppFunction.getUserInfo(app).getAvatar()));
        assertEquals(avatar, AppFunction.getUserInfo(app).getAvatar());
        // the page shows the new (black) picture, fetched from the address the stand-in gave, not the grey placeholder
        View shown = page.findViewById(R.id.ivAvatar);
        // writeJpeg wrote an all-black image, so a red channel under 40 at the centre tells the
        // new picture apart from a lighter placeholder.
        waitFor(() -> Color.red(middle(shown)) < 40);
        assertTrue(Integer.toHexString(middle(shown)), Color.red(middle(shown)) < 40);
    }

    /** Each row's placeholder (请选择性别, 请选择生日, ...) ends before its arrow, so the arrow covers none of it. */
    @Test
    public void placeholdersKeepClearOfTheirArrows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");
        RouterUtil.rootPresenterActivity(app, "time://profile");
        PersonalInformationActivity page = Robolectric.buildActivity(PersonalInformationActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        TextView gender = page.findViewById(R.id.tvGender);
        waitFor(() -> "请选择性别".contentEquals(gender.getText()) && gender.getLayout() != null);
        // The view right after each placeholder in its row is taken as the arrow, so each row must
        // keep the arrow directly after its text view.
        for (int id : new int[]{R.id.tvGender, R.id.tvBirthday, R.id.tvEducation, R.id.tvEducationAttestation, R.id.tv_post, R.id.tvWorkYears}) {
            TextView placeholder = page.findViewById(id);
            ViewGroup row = (ViewGroup) placeholder.getParent();
            View arrow = row.getChildAt(row.indexOfChild(placeholder) + 1);
            // The text's right edge within the row is the view's left, plus its left padding, plus
            // the right of its first line. For example, 100 + 16 + 80 gives 196, which must be
            // less than the arrow's left edge. Only the first line is checked.
            float textEnd = placeholder.getLeft() + placeholder.getTotalPaddingLeft() + placeholder.getLayout().getLineRight(0);
            assertTrue(placeholder.getText() + " ends at " + textEnd + ", its arrow starts at " + arrow.getLeft(),
                    textEnd < arrow.getLeft());
        }
    }

    /** The colour drawn at the middle of the view, as the user sees it. */
    private static int middle(View view) {
        // The bitmap matches the view's size. A view that has not been laid out has width zero,
        // and createBitmap then throws.
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        return drawn.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    private static View takePhotoButton(PersonalInformationActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            // Counts only a dialog fragment whose view exists and holds the take-photo view, and
            // gives null until such a dialog is shown.
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(R.id.tv_take_photo) != null) {
                return f.getView().findViewById(R.id.tv_take_photo);
            }
        }
        return null;
    }

    private static void writeJpeg(File file) throws Exception {
        file.getParentFile().mkdirs();
        // A new TYPE_INT_RGB image is all zeros, so the file holds a black 300 by 300 JPEG. The
        // parent folders are made first because the target folder may not exist yet.
        ImageIO.write(new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB), "jpg", file);
    }

    private static String sha1(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) {
            // Each digest byte becomes two lowercase hex digits, so the 20-byte SHA-1 gives 40
            // characters. %02x keeps a leading zero (0x0a gives 0a) and formats a negative byte as
            // its unsigned value (-1 gives ff).
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
