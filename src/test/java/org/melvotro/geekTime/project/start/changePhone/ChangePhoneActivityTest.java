/*
 * Walks the phone-change flow for a signed-in user. The mobileVerify route opens the check page,
 * which sends a code to the current phone. Confirming that code starts the change page, which
 * sends a code to the new phone and finishes once the change is made. A password login on the new
 * phone with the old password must then reach the same uid. The next helper takes each started
 * intent and checks its target class before the page is built.
 */
package org.melvotro.geekTime.project.start.changePhone;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.core.app.AtyManager;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import static org.junit.Assert.assertEquals;
import static org.melvotro.geekTime.project.start.login.MsgCodeActivityTest.lastSms;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.idle;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** Change phone: the mobileVerify route checks the current phone by code, then the new phone by its own code. */
@RunWith(AppTestRunner.class)
public class ChangePhoneActivityTest {

    /** Activities a test before this one left in the app-wide stack. */
    @Before
    public void noActivityLeftOver() {
        AtyManager.getInstance().finishAll();
    }

    @Test
    public void checkedUserMovesToTheNewPhone() throws Exception {
        // The same device model the login tests set, which the app lets past the web captcha that
        // Robolectric can't run.
        ShadowBuild.setDevice("Max2");
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000004", "moving44");

        RouterUtil.rootPresenterActivity(app, "time://mobileVerify");
        CPPHCheckActivity check = Robolectric.buildActivity(CPPHCheckActivity.class, next(app, CPPHCheckActivity.class)).setup().get();
        // One second of looper time lets the page finish its setup before the code button is
        // tapped.
        idle(1);
        check.findViewById(R.id.tv_get_msg_code).performClick();
        // A one-element array lets the lambda hand back the code it fetched.
        String[] code = new String[1];
        // Polls the SMS inbox until a code for the current phone is there. The same array is
        // reused below for the new phone.
        waitFor(() -> (code[0] = lastSms("13800000004")) != null);
        ((EditText) check.findViewById(R.id.et_sms_code)).setText(code[0]);
        check.findViewById(R.id.tv_certainly).performClick();
        // Confirming the code may start the change page later, so the test waits for its intent to
        // be queued.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class, next(app, ChangePhoneActivity.class)).setup().get();
        idle(1);
        ((EditText) change.findViewById(R.id.et_phone)).setText("13900000004");
        change.findViewById(R.id.tv_get_msg_code).performClick();
        waitFor(() -> (code[0] = lastSms("13900000004")) != null);
        ((EditText) change.findViewById(R.id.et_sms_code)).setText(code[0]);
        change.findViewById(R.id.tv_finish).performClick();
        waitFor(change::isFinishing);

        // Only the phone changes, so the sign-in password on the new phone must still reach uid
        // 1004.
        TestObserver<UserInfo> login = new LoginModel().passwordLogin(86, "13900000004", "moving44", "").test();
        waitFor(() -> !login.values().isEmpty());
        assertEquals(1004, login.values().get(0).getUid());
    }

    /**
     * Takes the next started intent and fails unless it targets expected. With nothing queued,
     * next is null and getComponent throws a NullPointerException.
     */
    private static Intent next(Application app, Class<?> expected) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }
}
