package org.melvotro.geekTimeKtx.funtion.scan;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.core.app.AtyManager;
import com.king.camera.scan.CameraScan;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.melvotro.geekTimeKtx.project.mine.minefragment.MineFragmentKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
        AtyManager.getInstance().finishAll();
    }

    @Test
    public void aScannedCodeIsConfirmed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestObserver<UserInfo> pw = new LoginModel().passwordLogin(86, "13800000001", "secret123", "").test();
        waitFor(() -> !pw.values().isEmpty());
        AppFunction.loginCacheMethod(app, pw.values().get(0), "13800000001", "", null);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        MineFragmentKt mine = new MineFragmentKt();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        mine.setUserVisibleHint(true);
        idle(1);
        mine.requireView().findViewById(R.id.rl_title_iv_right_3).performClick();
        idle(1);
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), camera.intent.getComponent().getClassName());
        shadowOf(app).clearNextStartedActivities();

        String page = web("account/qrcode/create", "");
        String content = field(page, "content");
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, content));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(QrConfirmLoginActivity.class.getName(), next.getComponent().getClassName());

        QrConfirmLoginActivity confirm = Robolectric.buildActivity(QrConfirmLoginActivity.class, next).setup().get();
        confirm.findViewById(R.id.btnLogin).performClick();
        waitFor(confirm::isFinishing);
        assertTrue(confirm.isFinishing());
        String status = web("account/qrcode/check", "qr_token=" + field(page, "qr_token"));
        assertTrue(status, status.contains("\"status\":2") && status.contains("\"uid\":1001"));
    }

    /** What the web page that shows the code gets from the stand-in server. */
    private static String web(String path, String query) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("geektime.server") + "/" + path + "?" + query).openConnection();
        c.setRequestProperty("X-Original-Host", "account.example");
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\":\"([^\"]+)\"").matcher(json);
        assertTrue(json, m.find());
        return m.group(1);
    }
}
