/*
 * Opens the push settings page with notifications disabled on Robolectric's NotificationManager
 * shadow, then pauses it, enables notifications and resumes it. After the resume, each of the
 * three topic switches must be both enabled and checked.
 */
package org.melvotro.geekTime.project.mine.setting;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.CompoundButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class PushSetActivityTest {

    /**
     * The page opens with notifications off, the user turns them on in the phone's own settings
     * and comes back: the topic switches are on and can be used again.
     */
    @Test
    public void topicSwitchesComeBackWhenNotificationsAreTurnedOnElsewhere() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Disabled before setup, so the page is created in the notifications-off state.
        shadowOf(notifications).setNotificationsEnabled(false);
        ActivityController<PushSetActivity> page = Robolectric.buildActivity(PushSetActivity.class,
                new Intent(app, PushSetActivity.class)).setup();
        // The flag changes only while the page is paused, as when the user goes to system
        // settings, so only the page's resume can see the change.
        page.pause();
        shadowOf(notifications).setNotificationsEnabled(true);
        page.resume();
        // The loop repeats the same check for each of the three topic switch ids.
        for (int id : new int[]{R.id.ub_content, R.id.ub_subscribe, R.id.ub_study_helper}) {
            CompoundButton topic = page.get().findViewById(id);
            assertTrue(topic.isEnabled() && topic.isChecked());
        }
    }
}
