package org.melvotro.geekTimeKtx.project.mine.aihelper;

import android.app.Application;
import android.webkit.WebView;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** The AI helper, opened for a signed-in user, loads its chat page. */
@RunWith(AppTestRunner.class)
public class AiHelperActivityTest {

    @Test
    public void helperOpensItsChatPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestObserver<UserInfo> login = new LoginModel().passwordLogin(86, "13800000001", "secret123", "").test();
        waitFor(() -> !login.values().isEmpty());
        AppFunction.loginCacheMethod(app, login.values().get(0), "13800000001", "", null);

        AppFunction.openAiTip(app, true);
        AiHelperActivity page = Robolectric.buildActivity(AiHelperActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        WebView web = page.findViewById(R.id.webView);
        assertEquals("https://chat.app.example/?cid=10000&inner=true", shadowOf(web).getLastLoadedUrl());
    }
}
