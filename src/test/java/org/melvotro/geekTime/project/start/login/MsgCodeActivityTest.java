/*
 * Signs in by SMS from the login page, and provides lastSms, which other flow tests use to read
 * the code sent to a phone. The test types the phone, ticks consent, asks for a code and builds
 * the code page from the started intent. It then polls lastSms and commits the code through the
 * code widget's input connection. Sign-in is judged by the uid saved in SPUtil, which is empty
 * before and set after.
 */
package org.melvotro.geekTime.project.start.login;

import android.app.Application;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.core.app.AtyManager;
import com.core.util.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.idle;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.tap;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/**
 * SMS login: the phone goes in on the login page, the code page asks the stand-in server to send
 * a code, the code "received" (the stand-in's SMS inbox) is typed into the code boxes.
 */
@RunWith(AppTestRunner.class)
public class MsgCodeActivityTest {

    /** Activities a test before this one left in the app-wide stack. */
    @Before
    public void noActivityLeftOver() {
        AtyManager.getInstance().finishAll();
    }

    @Test
    public void theSentCodeSignsIn() throws Exception {
        ShadowBuild.setDevice("Max2");
        Application app = RuntimeEnvironment.getApplication();
        new LoginJumpHelper().openLogin();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle(1);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000002");
        // tap presses at the view's centre through its window, so the consent box must be laid out
        // on screen.
        tap(login.findViewById(R.id.permission_select));
        login.findViewById(R.id.tv_get_msg_code).performClick();
        MsgCodeActivity page = Robolectric.buildActivity(MsgCodeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        String[] code = new String[1];
        waitFor(() -> (code[0] = lastSms("13800000002")) != null);
        // No uid may be stored before the code is entered, so the uid that appears later comes
        // from this login.
        assertEquals("", SPUtil.get(app, "uid", ""));
        ((org.melvotro.geekTime.project.start.login.msgCodeWidget.MsgCodeWidget) page.findViewById(R.id.msg_code))
                .onCreateInputConnection(new EditorInfo()).commitText(code[0], 1);
        // Committing the whole code through the widget's input connection acts like typing it. The
        // uid appears once the login completes.
        waitFor(() -> !"".equals(SPUtil.get(app, "uid", "")));
        assertEquals("1002", SPUtil.get(app, "uid", ""));
    }

    /** The code the stand-in last sent to the phone, or null. */
    public static String lastSms(String cellphone) {
        try {
            // The base URL comes from the geektime.server system property. If the property is
            // missing, the URL starts with null, the constructor throws and the catch returns
            // null.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("geektime.server")
                    + "/sms/last?country=86&cellphone=" + cellphone).openConnection();
            // The inbox host travels in the X-Original-Host header rather than in the URL.
            c.setRequestProperty("X-Original-Host", "sms.inbox.example");
            try (InputStream in = c.getInputStream()) {
                // Reads the first six-digit code field from the response body. A body holding
                // "code":"123456" yields 123456, and a body without such a field yields null.
                Matcher m = Pattern.compile("\"code\":\"(\\d{6})\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                return m.find() ? m.group(1) : null;
            }
        } catch (Exception e) {
            // Any failure, such as a bad URL or an error status that makes getInputStream throw,
            // returns null, so callers simply keep polling.
            return null;
        }
    }
}
