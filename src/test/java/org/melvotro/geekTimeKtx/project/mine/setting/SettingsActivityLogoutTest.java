package org.melvotro.geekTimeKtx.project.mine.setting;

import android.app.Application;
import android.content.Intent;

import com.core.app.AtyManager;
import com.core.app.BaseFunction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.project.start.LaunchActivity;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTime.project.start.login.LoginActivity;
import org.melvotro.geekTimeKtx.project.guide.GuideRepo;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.idle;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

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
        new GuideRepo().saveStudyGuideShow(); // the first start's guide entered before
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        idle(1);
        launch.getSupportFragmentManager().findFragmentByTag("dialog_tag_user_protocol").requireView()
                .findViewById(R.id.btn_dialog_right).performClick();
        idle(2);
        SignIn.as(app, "13800000001", "secret123");
        assertTrue(BaseFunction.isLogin(app));

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup().get();
        settings.findViewById(R.id.clLogout).performClick();
        waitFor(() -> !BaseFunction.isLogin(app));
        assertFalse(BaseFunction.isLogin(app));
        assertTrue(settings.isFinishing());
    }

    /** Signed in at launch, with the main screen behind the settings: logging out opens the login page once. */
    @Test
    public void logoutOpensOneLoginPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a logout in an earlier test ignores further ones for two seconds
        for (int i = 0; i < 100 && AppParams.getInstance().getLogoutStatus() != 0; i++) {
            Thread.sleep(50);
            idle(1);
        }
        SignIn.as(app, "13800000001", "secret123");
        new GuideRepo().saveStudyGuideShow(); // the first start's guide entered before
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        idle(1);
        launch.getSupportFragmentManager().findFragmentByTag("dialog_tag_user_protocol").requireView()
                .findViewById(R.id.btn_dialog_right).performClick();
        idle(2);
        Intent main = null;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                main = next;
            }
        }
        Robolectric.buildActivity(MainActivity.class, main).setup();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            idle(1);
        }
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup().get();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the main screen opened before the settings
        }
        settings.findViewById(R.id.clLogout).performClick();
        waitFor(() -> !BaseFunction.isLogin(app));
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            idle(1);
        }
        int loginPages = 0;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
                loginPages++;
            }
        }
        assertEquals(1, loginPages);
    }
}
