/*
 * Checks that an account made by SMS login can set a first password through the passwordInit route
 * and then log in with it. The SMS login result is written into the login cache, the started
 * intent is checked and built into the page, and the same password is typed twice before
 * confirming.
 */
package org.melvotro.geekTime.project.start.InitPassword;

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
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** A user who signed up by SMS has no password: the passwordInit route opens the page that sets it. */
@RunWith(AppTestRunner.class)
public class InitPwActivityTest {

    /** Activities a test before this one left in the app-wide stack. */
    @Before
    public void noActivityLeftOver() {
        // finishAll empties the stack that AtyManager shares across tests, so pages left over from
        // an earlier test cannot catch this one's intents.
        AtyManager.getInstance().finishAll();
    }

    @Test
    public void passwordlessUserSetsOneThatThenLogsIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // test() subscribes to the login stream, and waitFor pumps the looper until a user is
        // emitted.
        TestObserver<UserInfo> sms = new LoginModel().msgCodeLogin(86, "13800000003", "246810", "", "").test();
        waitFor(() -> !sms.values().isEmpty());
        // Stores the emitted user as the signed-in session before the route is opened.
        AppFunction.loginCacheMethod(app, sms.values().get(0), "13800000003", "", null);

        RouterUtil.rootPresenterActivity(app, "time://passwordInit");
        // Routing may post the start later, so the test waits until an intent is queued before it
        // takes one.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(InitPwActivity.class.getName(), next.getComponent().getClassName());
        InitPwActivity page = Robolectric.buildActivity(InitPwActivity.class, next).setup().get();
        ((EditText) page.findViewById(R.id.et_password1)).setText("first-pw1");
        ((EditText) page.findViewById(R.id.et_password2)).setText("first-pw1");
        // After confirming, the test waits for the page to finish and takes that as the save being
        // done.
        page.findViewById(R.id.tv_certainly).performClick();
        waitFor(page::isFinishing);

        // A fresh password login with the new password must return the same account, uid 1003.
        TestObserver<UserInfo> login = new LoginModel().passwordLogin(86, "13800000003", "first-pw1", "").test();
        waitFor(() -> !login.values().isEmpty());
        assertEquals(1003, login.values().get(0).getUid());
    }
}
