/*
 * Robolectric tests for changing the password from account safety. Each signs a test user in with
 * SignIn.as, builds AccountSafeActivity, and takes the next page's intent from the shadow
 * application's started-activity queue to build that page as a real activity. The first test
 * submits a wrong and then the right old password, then logs in through LoginModel with the new
 * one; the second checks that one tap on the password row starts ChangePasswordActivity. Waiting
 * goes through the waitFor and idle helpers from PwLoginFragmentTest.
 */
package org.melvotro.geekTimeKtx.project.mine.setting;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.idle;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** Changing the password from account safety (second test user, so the first keeps his): a wrong old password is refused by the server, the right one changes it. */
@RunWith(AppTestRunner.class)
public class ChangePasswordActivityTest {

    @Test
    public void passwordChangesOnlyWithTheRightOldOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000002", "hunter22");

        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class, new Intent(app, AccountSafeActivity.class)).setup().get();
        // Taps repeatedly until an intent is queued; peek leaves that intent in the queue so the
        // next line can take it.
        waitFor(() -> safe.findViewById(R.id.clChangePassword).performClick() && shadowOf(app).peekNextStartedActivity() != null);
        ChangePasswordActivity page = Robolectric.buildActivity(ChangePasswordActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        EditText old = page.findViewById(R.id.mOldPasswordEdt);
        // Kept in a local so the second attempt can retype only this field while the new and
        // confirm fields stay filled.
        old.setText("wrong123");
        ((EditText) page.findViewById(R.id.mNewPasswordEdt)).setText("newpass456");
        ((EditText) page.findViewById(R.id.mConfirmNewPasswordEdt)).setText("newpass456");
        page.findViewById(R.id.mFinishBtnTv).performClick();
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        // A refused change leaves the page open.
        assertFalse(page.isFinishing());

        old.setText("hunter22");
        Thread.sleep(1100); // the button takes one tap a second
        page.findViewById(R.id.mFinishBtnTv).performClick();
        // Success finishes the page, and only then is the toast checked.
        waitFor(page::isFinishing);
        assertEquals(page.getString(R.string.setting_change_password_success), ShadowToast.getTextOfLatestToast());
        // Logging in the same user with the new password proves the change took effect; test()
        // subscribes a TestObserver to the login.
        TestObserver<UserInfo> again = new LoginModel().passwordLogin(86, "13800000002", "newpass456", "").test();
        waitFor(() -> !again.values().isEmpty());
        // Exactly one UserInfo means the login succeeded once.
        assertTrue(again.values().size() == 1);
    }

    /** Once account safety has loaded the user, one tap on the password row opens the change page. */
    @Test
    public void passwordRowOpensTheChangePageOnOneTap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class, new Intent(app, AccountSafeActivity.class)).setup().visible().get();
        // Ten rounds of a 20 ms sleep plus idle give the page time to load the user before the row
        // is tapped.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            idle(1);
        }
        // Drains the queue so the read below sees only what the click starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // opened on the way here
        }
        safe.findViewById(R.id.clChangePassword).performClick();
        idle(1);
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
