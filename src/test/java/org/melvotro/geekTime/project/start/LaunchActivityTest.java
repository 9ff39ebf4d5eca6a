/*
 * Starts LaunchActivity as a later start would and checks the consent dialog it shows. One test
 * accepts the dialog and expects MainActivity to be started. The other lays the dialog out with
 * native graphics and compares the protocol line's text height with its content height.
 */
package org.melvotro.geekTime.project.start;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.guide.GuideRepo;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void firstLaunchAsksConsentAndAcceptingReachesMain() {
        new GuideRepo().saveStudyGuideShow(); // as at a later start: the first one entered the guide (GuideActivityTest)
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by its fragment tag. A null here means launch went on without asking
        // for consent.
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("dialog_tag_user_protocol");
        assertNotNull("consent dialog shown on first launch", dialog);
        View accept = dialog.requireView().findViewById(R.id.btn_dialog_right);
        accept.performClick();
        // Five seconds of looper time let any delayed navigation after accepting run before the
        // next started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The consent's line that names the two agreements is as tall as its lines, so it reads whole in the card. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void consentProtocolLineReadsWhole() {
        // Native graphics mode measures text for real, so the layout height compared below
        // reflects the actual lines.
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView line = activity.getSupportFragmentManager().findFragmentByTag("dialog_tag_user_protocol").requireView().findViewById(R.id.tv_protocol);
        // Equal values mean the content area is exactly as tall as the laid-out text, with no line
        // clipped and no blank space added.
        assertEquals(line.getLayout().getHeight(), line.getHeight() - line.getTotalPaddingTop() - line.getTotalPaddingBottom());
    }
}
