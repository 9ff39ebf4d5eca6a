/*
 * Signs in by SMS with a phone that has no account and checks what the app stores afterwards. The
 * flow follows the SMS login test, but it ticks consent with performClick and reads the result
 * back from the cached userInfo JSON. The cached user must carry the new phone, the type register,
 * and the same uid that was saved separately.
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
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTime.project.start.login.msgCodeWidget.MsgCodeWidget;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import static org.junit.Assert.assertEquals;
import static org.melvotro.geekTime.project.start.login.MsgCodeActivityTest.lastSms;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.idle;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** SMS sign-up: a phone no account has signs in by its code and the server makes the account. */
@RunWith(AppTestRunner.class)
public class SmsSignUpTest {

    @Before
    public void noActivityLeftOver() {
        // Clears activities left in AtyManager's app-wide stack by earlier tests, so started
        // intents belong to this test.
        AtyManager.getInstance().finishAll();
    }

    @Test
    public void aNewPhoneGetsAnAccount() throws Exception {
        ShadowBuild.setDevice("Max2");
        Application app = RuntimeEnvironment.getApplication();
        new LoginJumpHelper().openLogin();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle(1);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13700000077");
        // performClick ticks the box without the on-screen check that tap makes.
        login.findViewById(R.id.permission_select).performClick();
        login.findViewById(R.id.tv_get_msg_code).performClick();
        MsgCodeActivity page = Robolectric.buildActivity(MsgCodeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        String[] code = new String[1];
        // Polls the SMS inbox until the server has sent a code to the new phone.
        waitFor(() -> (code[0] = lastSms("13700000077")) != null);
        ((MsgCodeWidget) page.findViewById(R.id.msg_code)).onCreateInputConnection(new EditorInfo()).commitText(code[0], 1);
        // waitFor gives up silently after 200 rounds, which leaves the checks below to fail.
        waitFor(() -> !"".equals(SPUtil.get(app, "uid", "")));

        // The cached user is a JSON string in SPUtil, and Gson turns it back into a UserInfo. An
        // empty string makes fromJson return null, and the next line then throws.
        UserInfo user = new com.google.gson.Gson().fromJson((String) SPUtil.get(app, "userInfo", ""), UserInfo.class);
        assertEquals("13700000077", user.getCellphone());
        assertEquals("register", user.getType());
        // The uid saved separately must match the uid inside the cached user.
        assertEquals(String.valueOf(user.getUid()), SPUtil.get(app, "uid", ""));
    }
}
