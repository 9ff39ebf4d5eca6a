/*
 * Two tests on the personal-recommendation switch of the privacy page. The first opens the page
 * from the settings page, checks that the tap writes the local preference at once, and checks that
 * leaving waits for the server before the page finishes. The second runs the main page first,
 * flips the switch under another account, leaves, lets pending work run, then reopens the page and
 * expects the switch to be off.
 */
package org.melvotro.geekTime.project.mine.setting;

import android.app.Application;
import android.content.Intent;

import com.core.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.framework.widget.other.UISwitchButton;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTimeKtx.project.mine.setting.SettingsActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.idle;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.tap;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** Privacy settings from the settings page: turning personal recommendation off is sent to the server before the page closes. */
@RunWith(AppTestRunner.class)
public class PrivacySettingActivityTest {

    @Test
    public void recommendationSwitchIsSentOnLeaving() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup().get();
        settings.findViewById(R.id.clPrivacySetting).performClick();
        // The click on the settings row only records the intent; the privacy page is built from
        // it.
        PrivacySettingActivity page = Robolectric.buildActivity(PrivacySettingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        UISwitchButton recommend = page.findViewById(R.id.ubRecommend);
        // The switch starts on for this account.
        assertTrue(recommend.isChecked());
        tap(recommend);
        // With a default of true, reading false proves the tap stored the new value locally,
        // before the page is left.
        assertEquals(false, SPUtil.get(app, "setting_privacy_recommend", true));
        page.onBackPressed();
        // Right after back is pressed the page is not yet finishing: closing waits on the server
        // call, so waitFor has to poll for it.
        assertFalse(page.isFinishing());
        waitFor(page::isFinishing);
        assertTrue(page.isFinishing());
    }

    /** The discover feed refreshes after the page closes and reads the user's choice back from the server: reopened, the switch is still off. */
    @Test
    public void recommendationStaysOffAfterTheFeedRefreshes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000002", "hunter22");
        // The main page is set up and idled so its feed exists to refresh when the privacy page
        // closes.
        Robolectric.buildActivity(MainActivity.class).setup();
        idle(3);

        PrivacySettingActivity page = Robolectric.buildActivity(PrivacySettingActivity.class, new Intent(app, PrivacySettingActivity.class)).setup().get();
        UISwitchButton recommend = page.findViewById(R.id.ubRecommend);
        assertTrue(recommend.isChecked());
        tap(recommend);
        page.onBackPressed();
        waitFor(page::isFinishing);
        // Gives the feed refresh that follows the close time to read the choice back.
        idle(3);

        // A new page reads the switch state afresh; it must show off.
        PrivacySettingActivity reopened = Robolectric.buildActivity(PrivacySettingActivity.class, new Intent(app, PrivacySettingActivity.class)).setup().get();
        assertFalse(((UISwitchButton) reopened.findViewById(R.id.ubRecommend)).isChecked());
    }
}
