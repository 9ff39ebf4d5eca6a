package org.melvotro.geekTime.project.start.login;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.core.app.AtyManager;
import com.core.util.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.Finger;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Password login as a user reaches it: the login page opens on the message-code form, the title's
 * right text switches to the password form, the phone and password go to the stand-in server.
 * Signing in unticked asks for consent in a dialog; the consent box is ticked by a tap.
 * The device is one the app lets past the web captcha (a web page Robolectric can't run).
 */
@RunWith(AppTestRunner.class)
public class PwLoginFragmentTest {

    /** Activities a test before this one left in the app-wide stack. */
    @Before
    public void noActivityLeftOver() {
        AtyManager.getInstance().finishAll();
    }

    @Test
    public void wrongPasswordIsRefusedThenTheRightOneSignsIn() throws Exception {
        ShadowBuild.setDevice("Max2");
        Application app = RuntimeEnvironment.getApplication();
        new LoginJumpHelper().openLogin();
        LoginActivity msg = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle(1);
        tap(msg.findViewById(R.id.permission_select));
        msg.findViewById(R.id.rl_title_tv_right).performClick();
        idle(1);

        LoginActivity pw = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle(1);
        ((EditText) pw.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) pw.findViewById(R.id.et_password)).setText("wrong-pass");
        tap(pw.findViewById(R.id.tv_login));
        Dialog consent = ShadowDialog.getLatestDialog();
        TextView agree = consent.findViewById(R.id.GoAhead);
        assertEquals(app.getString(R.string.dialog_login_user_privacy_go_ahead), agree.getText().toString());
        tap(consent.findViewById(R.id.tvGiveUp));
        assertFalse(consent.isShowing());
        View box = pw.findViewById(R.id.permission_select);
        tap(box);
        assertTrue(box.isSelected());

        Thread.sleep(600); // the button takes one tap in 500 ms
        pw.findViewById(R.id.tv_login).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.login_pw_error), ShadowToast.getTextOfLatestToast());
        assertEquals("", SPUtil.get(app, "uid", ""));

        idle(2);
        ((EditText) pw.findViewById(R.id.et_password)).setText("secret123");
        pw.findViewById(R.id.tv_login).performClick();
        waitFor(() -> !"".equals(SPUtil.get(app, "uid", "")));
        assertEquals("1001", SPUtil.get(app, "uid", ""));
        assertTrue(pw.isFinishing());
    }

    /** A finger's tap at the view's centre through its window; the view must be shown inside the window. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        assertTrue(view + " at " + x + "," + y, view.getWidth() > 0 && view.getHeight() > 0 && x < root.getWidth() && y < root.getHeight());
        Finger.tap(view);
    }

    public static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }
}
