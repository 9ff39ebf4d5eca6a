/*
 * Covers the user center two ways: through the UI and directly through its model. In the UI path,
 * the tribe main screen's avatar opens the user center page, whose bridge profile request is
 * answered. In the direct path, the user center model's profile request is called. Both paths sign
 * in first through the test support helper. The UI test also stores the tribe agreement preference
 * before the tribe screen is entered. Answers are awaited by polling with waitFor rather than by a
 * single looper idle.
 */
package org.melvotro.geekTime.project.tribe.channel;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.core.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.tribe.TribeMainActivity;
import org.melvotro.geekTime.project.tribe.TribeTestSupport;
import org.melvotro.geekTime.project.tribe.channel.bean.UserInfoResult;
import org.melvotro.geekTime.project.tribe.channel.mvp.UserCenterMvp.UserCenterModel;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import io.reactivex.rxjava3.observers.TestObserver;
import wendu.dsbridge.DWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class UserCenterActivityTest {

    /** The tribe's avatar opens the signed-in user's center; its page's profile call is answered with the user's follow counts. */
    @Test
    public void avatarOpensTheUsersCenterWithItsProfile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TribeTestSupport.login(app);
        SPUtil.put(app, "is_agree_tribe_agreement", "agree");
        TribeMainActivity.comeIn(app);
        TribeMainActivity<?, ?> tribe = Robolectric.buildActivity(TribeMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tribe.findViewById(R.id.frUserAvr).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The avatar click starts the user center on the application, so its intent is read from
        // the application's shadow.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(UserCenterActivity.class.getName(), open.getComponent().getClassName());

        UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class, open).setup().get();
        DWebView web = center.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        // The signed-in user's id, 1001, ends the page address; the same id is the visited user in
        // the proxy request below.
        assertEquals("https://horde.example/usercenter/1001", shadow.getLastLoadedUrl());
        Object bridge = shadow.getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // common.proxy carries a host, path, method, headers and request body for the native side
        // to send. The reply comes back as evaluated script for the page callback named by
        // "_dscbstub", here onUser.
        call.invoke(bridge, "common.proxy", "{\"data\":{\"host\":\"https://tribe.api.example\",\"path\":\"/serv/v1/user/info\","
                + "\"method\":\"POST\",\"custom_headers\":{},\"requestBody\":{\"visit_user_id\":1001}},\"_dscbstub\":\"onUser\"}");
        TribeTestSupport.waitFor(() -> shadow.getLastEvaluatedJavascript() != null);
        String answer = shadow.getLastEvaluatedJavascript();
        // The follow count is matched with escaped quotes because the reply sits as a JSON string
        // inside the evaluated script.
        assertTrue(answer, answer.contains("Test Learner") && answer.contains("\\\"follower_nums\\\":2"));
    }

    /** The user center's model asks for the visited user's profile and gets the user's nick name. */
    @Test
    public void modelFetchesTheVisitedUsersInfo() {
        TribeTestSupport.login(RuntimeEnvironment.getApplication());
        // test() subscribes a TestObserver, whose values list fills once the request emits; 1001
        // is the signed-in user's id.
        TestObserver<UserInfoResult> info = new UserCenterModel().getUsetInfo(1001).test();
        TribeTestSupport.waitFor(() -> !info.values().isEmpty());
        assertEquals("Test Learner", info.values().get(0).getUser_info().getNick_name());
    }
}
