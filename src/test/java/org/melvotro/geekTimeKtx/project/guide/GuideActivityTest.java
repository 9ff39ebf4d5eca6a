/*
 * Runs a first launch end to end: the launch screen shows the user-protocol dialog, and accepting
 * it starts the guide. Two left drags reach the guide's third page, whose 立即进入 starts the main
 * screen, finishes the guide and sets the "show_study_guide" flag through SPUtil. A second launch
 * in the same test then goes straight to the main screen, so the two launches depend on running in
 * this order.
 */
package org.melvotro.geekTimeKtx.project.guide;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.core.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.Finger;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.start.LaunchActivity;
import org.melvotro.geekTime.project.start.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's version 3.1.0 shows the three guide pages after the first consent; the last page's 立即进入 opens the main screen, and later launches skip the guide. */
@RunWith(AppTestRunner.class)
public class GuideActivityTest {

    @Test
    public void guidePagesLeadToMainOnce() {
        Application app = RuntimeEnvironment.getApplication();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Runs pending main-looper work before the dialog is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = launch.getSupportFragmentManager().findFragmentByTag("dialog_tag_user_protocol");
        Finger.tap(dialog.requireView().findViewById(R.id.btn_dialog_right));
        // Five seconds of looper time cover any delay before the launch screen starts its next
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = guide.findViewById(R.id.viewPager);
        // Each drag moves left by half the pager's width; two of them take it from page 0 to page
        // 2.
        Finger.drag(pager, -pager.getWidth() / 2f, 0);
        Finger.drag(pager, -pager.getWidth() / 2f, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Index 2 is the third and last guide page.
        assertEquals(2, pager.getCurrentItem());
        Finger.tap(Finger.shownText(guide.getWindow().getDecorView(), "立即进入"));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // The flag is read with a default of false, so a missing key fails this check.
        assertTrue((Boolean) SPUtil.get(app, "show_study_guide", false));

        // This launch gets no dialog tap; its next started activity must still be the main screen.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
