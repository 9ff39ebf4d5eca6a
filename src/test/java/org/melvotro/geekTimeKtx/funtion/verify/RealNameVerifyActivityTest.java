/*
 * Covers the real-name gate. A signed-in user who is not yet verified and opens the comment input
 * is sent to RealNameVerifyActivity. Entering a phone number and the SMS code the server sent then
 * verifies the user and closes the screen. The second test checks the get-code button's
 * count-down: disabled after a tap, then enabled again with its original label once the minute has
 * passed.
 */
package org.melvotro.geekTimeKtx.funtion.verify;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.core.app.AtyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.fuction.input.InputOpenHelper;
import org.melvotro.geekTime.project.start.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.project.start.login.MsgCodeActivityTest.lastSms;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.idle;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.tap;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** Real-name check: an unverified user who would comment is sent to verify a phone by its code first. */
@RunWith(AppTestRunner.class)
public class RealNameVerifyActivityTest {

    @Before
    public void noActivityLeftOver() {
        // Finishes activities left by earlier tests, so the started-activity checks only see this
        // test's.
        AtyManager.getInstance().finishAll();
    }

    @Test
    public void commentingAsksForAPhoneCheckFirst() throws Exception {
        ShadowBuild.setDevice("Max2");
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000002", "hunter22");
        // This is the precondition: the account must start unverified, or the comment call below
        // would not lead to the check.
        assertFalse(VerifyHelper.hasVerify());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        // Clears the starts made while MainActivity came up, so the next started activity is the
        // one openQconLeave caused.
        shadowOf(app).clearNextStartedActivities();
        InputOpenHelper.openQconLeave(main, new HashMap<>());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RealNameVerifyActivity.class.getName(), next.getComponent().getClassName());

        RealNameVerifyActivity verify = Robolectric.buildActivity(RealNameVerifyActivity.class, next).setup().get();
        idle(1);
        ((EditText) verify.findViewById(R.id.etPhone)).setText("13800000002");
        verify.findViewById(R.id.tvGetMsgCode).performClick();
        // A one-element array lets the lambda keep the code it found. lastSms is polled until the
        // server has recorded a message for that phone.
        String[] code = new String[1];
        waitFor(() -> (code[0] = lastSms("13800000002")) != null);
        ((EditText) verify.findViewById(R.id.etSmsCode)).setText(code[0]);
        verify.findViewById(R.id.tvFinish).performClick();
        waitFor(verify::isFinishing);
        assertTrue(verify.isFinishing());
        assertTrue(VerifyHelper.hasVerify());
    }

    /** A minute after a code was sent, the button asks for a new code again. */
    @Test
    public void theCodeCanBeAskedForAgainAfterTheMinute() throws Exception {
        ShadowBuild.setDevice("Max2");
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000002", "hunter22");
        RealNameVerifyActivity verify = Robolectric.buildActivity(RealNameVerifyActivity.class,
                new Intent(app, RealNameVerifyActivity.class).putExtra("need_float", false)).setup().get();
        idle(1);
        ((EditText) verify.findViewById(R.id.etPhone)).setText("13900000022");
        TextView getCode = verify.findViewById(R.id.tvGetMsgCode);
        tap(getCode);
        waitFor(() -> !getCode.isEnabled());
        assertFalse(getCode.isEnabled());
        // idle(61) goes one past the minute's sixty, so the count-down has ended and the button
        // should be enabled with its plain get-code label.
        idle(61);
        assertTrue(getCode.isEnabled());
        assertEquals(verify.getString(R.string.get_msg_code), getCode.getText().toString());
    }
}
