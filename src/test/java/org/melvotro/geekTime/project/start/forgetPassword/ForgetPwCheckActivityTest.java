/*
 * Runs the forgotten-password flow from ForgetPwCheckActivity.comeIn. The check page requests a
 * code for the phone, the code read from the SMS inbox is entered, and finishing the page leads to
 * PwResetActivity. The new password is typed twice and confirmed, and a password login with it
 * must return uid 1002.
 */
package org.melvotro.geekTime.project.start.forgetPassword;

import android.app.Application;
import android.widget.EditText;

import io.reactivex.rxjava3.observers.TestObserver;

import com.core.app.AtyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.project.start.login.MsgCodeActivityTest.lastSms;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.idle;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** Forgotten password: the phone is checked by the code sent to it, the new password is set, and it logs in. */
@RunWith(AppTestRunner.class)
public class ForgetPwCheckActivityTest {

    /** Activities a test before this one left in the app-wide stack. */
    @Before
    public void noActivityLeftOver() {
        AtyManager.getInstance().finishAll();
    }

    @Test
    public void checkedPhoneResetsPasswordThatThenLogsIn() throws Exception {
        ShadowBuild.setDevice("Max2");
        Application app = RuntimeEnvironment.getApplication();
        // comeIn queues a start intent for the phone. The page is built from that intent so its
        // extras reach it.
        ForgetPwCheckActivity.comeIn(app, "13800000002", 0);
        ForgetPwCheckActivity check = Robolectric.buildActivity(ForgetPwCheckActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // One second of looper time lets the page settle before the code button is tapped.
        idle(1);
        check.findViewById(R.id.tv_get_msg_code).performClick();
        String[] code = new String[1];
        waitFor(() -> (code[0] = lastSms("13800000002")) != null);
        ((EditText) check.findViewById(R.id.et_sms_code)).setText(code[0]);
        check.findViewById(R.id.tv_finish).performClick();
        // By the time the check page finishes, the reset page's start intent is expected to be in
        // the queue.
        waitFor(check::isFinishing);

        PwResetActivity reset = Robolectric.buildActivity(PwResetActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) reset.findViewById(R.id.et_password1)).setText("newpass77");
        ((EditText) reset.findViewById(R.id.et_password2)).setText("newpass77");
        reset.findViewById(R.id.tv_certainly).performClick();
        waitFor(reset::isFinishing);
        // waitFor does not fail when it times out, so this assertion is what fails if the page
        // never finished.
        assertTrue(reset.isFinishing());

        TestObserver<UserInfo> login = new LoginModel().passwordLogin(86, "13800000002", "newpass77", "").test();
        waitFor(() -> !login.values().isEmpty());
        assertEquals(1002, login.values().get(0).getUid());
    }
}
