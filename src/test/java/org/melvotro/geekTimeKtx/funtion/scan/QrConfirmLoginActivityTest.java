/*
 * Tests QR-code login end to end against the server. A code is fetched as the web page would fetch
 * it, then handed to the app either as a camera scan result or as a picture picked from the album.
 * In both cases the app must open QrConfirmLoginActivity. In the first test the confirm button is
 * pressed, and the server's check endpoint must then report the code as confirmed for the
 * signed-in user. The helpers web and field play the page's side: a plain HTTP GET, and a regex
 * that pulls one string field from the JSON reply.
 */
package org.melvotro.geekTimeKtx.funtion.scan;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.core.app.AtyManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.king.camera.scan.CameraScan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.StartScreen;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTimeKtx.project.mine.minefragment.MineFragmentKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.Finger.tap;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.idle;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/**
 * QR-code login: a web page shows a code; on the mine tab the scan button opens the camera, the
 * scanned code shows the page's place, and confirming signs the page in as this user.
 */
@RunWith(AppTestRunner.class)
public class QrConfirmLoginActivityTest {

    @Before
    public void noActivityLeftOver() {
        // Finishes the activities AtyManager still tracks from earlier tests, so each test starts
        // from its own MainActivity.
        AtyManager.getInstance().finishAll();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aScannedCodeIsConfirmed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");
        // With the camera permission granted beforehand, tapping the scan button starts the scan
        // screen at once instead of asking first.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        MineFragmentKt mine = new MineFragmentKt();
        // commitNow attaches the fragment synchronously, so its view exists for the click below.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        mine.setUserVisibleHint(true);
        idle(1);
        mine.requireView().findViewById(R.id.rl_title_iv_right_3).performClick();
        idle(1);
        // The scan screen is started for a result, so it is read from the activity's shadow.
        // Clearing the application's started list afterwards leaves only later starts for
        // peekNextStartedActivity to see.
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), camera.intent.getComponent().getClassName());
        shadowOf(app).clearNextStartedActivities();

        String page = web("account/qrcode/create", "");
        String content = field(page, "content");
        // Delivers the code, under CameraScan's result key, as if the camera had scanned it,
        // answering the request that started the scan screen.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, content));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(QrConfirmLoginActivity.class.getName(), next.getComponent().getClassName());

        QrConfirmLoginActivity confirm = Robolectric.buildActivity(QrConfirmLoginActivity.class, next).setup().get();
        idle(1);
        tap(confirm.findViewById(R.id.btnLogin));
        waitFor(confirm::isFinishing);
        assertTrue(confirm.isFinishing());
        // The server is asked about the same qr_token. The whole reply is the assertion message,
        // so a failure shows what the server said.
        String status = web("account/qrcode/check", "qr_token=" + field(page, "qr_token"));
        assertTrue(status, status.contains("\"status\":2") && status.contains("\"uid\":1001"));
    }

    /**
     * The scan screen's album button: the picked picture holds a web page's login code, which is
     * decoded and leads to the confirm page.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = StartScreen.PictureReadingMedia.class)
    public void aPictureWithALoginCodeLeadsToTheConfirmPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");
        // Picking from the album needs storage read permission as well as the camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        MineFragmentKt mine = new MineFragmentKt();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        mine.setUserVisibleHint(true);
        idle(1);
        mine.requireView().findViewById(R.id.rl_title_iv_right_3).performClick();
        idle(1);
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(app).clearNextStartedActivities();
        // The scan screen is built from the intent MainActivity sent. Its album button must then
        // start an ACTION_PICK for a result.
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, camera).setup().get();
        scan.findViewById(R.id.rlPhotoAlbum).performClick();
        idle(1);
        ShadowActivity.IntentForResult pick = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(app).clearNextStartedActivities();

        String page = web("account/qrcode/create", "");
        // The code content is encoded into a 400 × 400 matrix and painted one pixel per cell: set
        // cells opaque black, the rest opaque white. Native graphics mode makes setPixel and
        // compress work on real pixels.
        BitMatrix code = new QRCodeWriter().encode(field(page, "content"), BarcodeFormat.QR_CODE, 400, 400);
        Bitmap picture = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 400; x++) {
                picture.setPixel(x, y, code.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        File file = File.createTempFile("qrcode", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect and the picture decodes
            // to the code that was written.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picked picture comes back as a file Uri in the result's data. The app must decode
        // it, start the confirm page and finish the scan screen.
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(QrConfirmLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(scan.isFinishing());
    }

    /** What the web page that shows the code gets from the stand-in server. */
    private static String web(String path, String query) throws Exception {
        // The base address comes from the geektime.server system property. A "?" is always
        // appended, so an empty query yields a URL ending in "?". getInputStream throws an
        // IOException on an error status, which fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("geektime.server") + "/" + path + "?" + query).openConnection();
        c.setRequestProperty("X-Original-Host", "account.example");
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Returns the first string value of the named key; for example, "qr_token" in
     * {"qr_token":"ab1"} gives ab1. Numeric or empty values do not match, and a miss fails the
     * test with the JSON as its message.
     */
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\":\"([^\"]+)\"").matcher(json);
        assertTrue(json, m.find());
        return m.group(1);
    }
}
