/*
 * Drives the third-party sign-in path from the login helper's intent through the login page to
 * ThirdBindActivity, and checks what the bind page does when no client is installed. Each activity
 * is built from the intent the previous step started. The @Before step finishes every activity the
 * shared manager still tracks, so an earlier test leaves no screens behind.
 */
package org.melvotro.geekTime.project.start.login.helper;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.core.app.AtyManager;
import com.core.util.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.start.login.LoginActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.idle;
import static org.robolectric.Shadows.shadowOf;

/** WeChat sign-in from the login page: with no WeChat client on the phone the app says so and signs no one in. */
@RunWith(AppTestRunner.class)
public class ThirdBindActivityTest {

    @Before
    public void noActivityLeftOver() {
        AtyManager.getInstance().finishAll();
    }

    @Test
    public void weChatNotInstalledIsSaid() {
        Application app = RuntimeEnvironment.getApplication();
        new LoginJumpHelper().openLogin();
        // The helper only starts an intent. The test reads it off the shadow application and
        // builds a real LoginActivity with setup(), which creates, starts and resumes it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // idle(1) lets work posted to the main thread run before the clicks.
        idle(1);
        login.findViewById(R.id.permission_select).performClick();
        RecyclerView platforms = login.findViewById(R.id.rvPlatform);
        // Child 0 is the first platform row. Clicking it must start ThirdBindActivity, which the
        // next line checks by the intent's component class name.
        platforms.getChildAt(0).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ThirdBindActivity.class.getName(), next.getComponent().getClassName());

        ThirdBindActivity bind = Robolectric.buildActivity(ThirdBindActivity.class, next).setup().get();
        idle(1);
        // The bind page must show the toast, finish itself, and leave the stored "uid" at its ""
        // default, so no one is signed in.
        assertEquals("微信未安装", ShadowToast.getTextOfLatestToast());
        assertTrue(bind.isFinishing());
        assertEquals("", SPUtil.get(app, "uid", ""));
    }
}
