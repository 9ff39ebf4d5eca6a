/*
 * One Robolectric test opens message settings through the settings page's push-setting row, turns
 * the underline-note switch on, and leaves with back. It then builds a second page from the same
 * intent to check that the value comes back.
 */
package org.melvotro.geekTimeKtx.project.mine.setting;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.framework.widget.other.UISwitchButton;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** Message settings from the settings page: the underline-note switch is sent on leaving and read back next time. */
@RunWith(AppTestRunner.class)
public class MessageSettingActivityTest {

    @Test
    public void shotMessageSwitchIsKeptOnTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup().get();
        settings.findViewById(R.id.clPushSetting).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        MessageSettingActivity page = Robolectric.buildActivity(MessageSettingActivity.class, open).setup().get();
        UISwitchButton shot = page.findViewById(R.id.ubShotMessage);
        // Waits until the loaded state shows the switch off, so the tap below turns it on.
        waitFor(() -> !shot.isChecked());
        assertFalse(shot.isChecked());
        shot.performClick();
        page.onBackPressed();
        waitFor(page::isFinishing);
        assertTrue(page.isFinishing());

        // A new page has to load the switch again, so a checked state here comes from what was
        // stored.
        MessageSettingActivity again = Robolectric.buildActivity(MessageSettingActivity.class, open).setup().get();
        UISwitchButton shotAgain = again.findViewById(R.id.ubShotMessage);
        waitFor(shotAgain::isChecked);
        assertTrue(shotAgain.isChecked());
    }
}
