/*
 * Drives account closing for a user who has a balance: the route opens the phone check page, the
 * test requests an SMS code, reads it back with lastSms and submits it. It then checks that the
 * next started page is AccountDestroyActivity carrying the balance failure URL, and that its
 * WebView loaded that URL. Before each test every activity AtyManager tracks is finished, so pages
 * an earlier test left open don't interfere.
 */
package org.melvotro.geekTime.project.mine.setting;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.core.app.AtyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.project.start.changePhone.CPPHCheckActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import static org.junit.Assert.assertEquals;
import static org.melvotro.geekTime.project.start.login.MsgCodeActivityTest.lastSms;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.idle;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** Closing the account (route accountDestroyVerify from the closing page): after the phone code, a user with a balance is sent to the balance page. */
@RunWith(AppTestRunner.class)
public class AccountDestroyActivityTest {

    @Before
    public void noActivityLeftOver() {
        AtyManager.getInstance().finishAll();
    }

    @Test
    public void userWithBalanceCannotCloseTheAccount() throws Exception {
        ShadowBuild.setDevice("Max2");
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");

        // The route only records an intent; the check page is built from it on the next line.
        RouterUtil.rootPresenterActivity(app, "time://accountDestroyVerify");
        CPPHCheckActivity check = Robolectric.buildActivity(CPPHCheckActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle(1);
        // Asks for a code sent to the signed-in phone number.
        check.findViewById(R.id.tv_get_msg_code).performClick();
        // A lambda cannot assign a local variable, so the code is kept in a one-element array.
        String[] code = new String[1];
        // The assignment inside the condition both stores the code and ends the polling once
        // lastSms returns one.
        waitFor(() -> (code[0] = lastSms("13800000001")) != null);
        ((EditText) check.findViewById(R.id.et_sms_code)).setText(code[0]);
        check.findViewById(R.id.tv_certainly).performClick();
        // peek leaves the intent in place, so getNextStartedActivity below still returns it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AccountDestroyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://account.melvotro.org/destroy/fail?type=balance", next.getStringExtra("url_content"));
        AccountDestroyActivity page = Robolectric.buildActivity(AccountDestroyActivity.class, next).setup().get();
        assertEquals("https://account.melvotro.org/destroy/fail?type=balance", shadowOf(page.<android.webkit.WebView>findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
