package org.melvotro.geekTimeKtx.project.mine.setting;

import android.app.Application;
import android.content.Intent;

import com.core.app.AtyManager;
import com.core.app.BaseFunction;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.project.start.LaunchActivity;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.idle;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;

/** Log out from the settings page, after the consent at launch and a login kept the way the login pages keep it. */
@RunWith(AppTestRunner.class)
public class SettingsActivityLogoutTest {

    /** Activities a test before this one left in the app-wide stack. */
    @Before
    public void noActivityLeftOver() {
        AtyManager.getInstance().finishAll();
    }

    @Test
    public void logoutButtonEndsTheSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        idle(1);
        launch.getSupportFragmentManager().findFragmentByTag("dialog_tag_user_protocol").requireView()
                .findViewById(R.id.btn_dialog_right).performClick();
        idle(2);
        TestObserver<UserInfo> login = new LoginModel().passwordLogin(86, "13800000001", "secret123", "").test();
        waitFor(() -> !login.values().isEmpty());
        AppFunction.loginCacheMethod(app, login.values().get(0), "13800000001", "", null);
        assertTrue(BaseFunction.isLogin(app));

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup().get();
        settings.findViewById(R.id.clLogout).performClick();
        waitFor(() -> !BaseFunction.isLogin(app));
        assertFalse(BaseFunction.isLogin(app));
        assertTrue(settings.isFinishing());
    }
}
