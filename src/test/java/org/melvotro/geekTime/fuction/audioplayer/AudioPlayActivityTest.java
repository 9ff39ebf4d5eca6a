/*
 * Drives the audio page end to end in Robolectric. The test starts the app and plays article
 * 200001's audio from its page so that the floating bar appears. It taps the bar's title to open
 * AudioPlayActivity, then picks 2x in the speed dialog. speedDialog finds that dialog among the
 * page's fragments by the speed list it holds, and withText finds the option by its label. The
 * test then checks the stored user speed and the button's text.
 */
package org.melvotro.geekTime.fuction.audioplayer;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.fuction.floatWindow.FloatManager;
import org.melvotro.geekTime.project.article.ArticleDetailsActivity;
import org.melvotro.geekTimeKtx.funtion.audio.common.AudioServiceTestSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.melvotro.geekTime.Finger.tap;
import static org.melvotro.geekTimeKtx.funtion.audio.common.AudioServiceTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class AudioPlayActivityTest {

    /**
     * The audio page opened from the floating bar: its speed button shows the speed slider, and
     * tapping 2x there plays at twice the speed and says so on the button.
     */
    @Test
    public void speedSliderSetsTwiceTheSpeed() {
        AudioServiceTestSupport.startApp();
        ArticleDetailsActivity article = AudioServiceTestSupport.openArticle(200001);
        AudioServiceTestSupport.article(article).audio("{\"play\":true}");
        // Both conditions are needed: the player must be playing and the floating view must be
        // attached to a parent before its title can be tapped.
        waitFor(() -> AudioPlayer.isPlaying() && FloatManager.getInstance().getFloatView() != null
                && FloatManager.getInstance().getFloatView().getParent() != null);
        // Clearing the recorded starts means the next started activity read below is the one the
        // tap on the floating title opens, not one started earlier.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(FloatManager.getInstance().getFloatView().findViewById(R.id.tv_title));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Robolectric only records the intent, so the page is built from it by hand; setup runs
        // create, start, post-create, resume and visible.
        AudioPlayActivity page = Robolectric.buildActivity(AudioPlayActivity.class, opened).setup().get();
        // A non-empty title shows that the page has bound the current audio before its speed
        // button is used.
        waitFor(() -> ((TextView) page.findViewById(R.id.tv_title)).length() > 0);

        tap(page.findViewById(R.id.rl_change_speed));
        waitFor(() -> speedDialog(page) != null);
        // The dialog's view is searched depth-first for the first TextView whose text is exactly
        // 2x.
        tap(withText(speedDialog(page).requireView(), "2x"));
        waitFor(() -> AppFunction.getUserSetSpeed(page) == 2f);

        // The speed is read back through AppFunction as a float; the button shows it in upper-case
        // form, 2X for 2.
        assertEquals(2f, AppFunction.getUserSetSpeed(page), 0f);
        assertEquals("2X", ((TextView) page.findViewById(R.id.tv_change_speed)).getText().toString());
    }

    /**
     * Returns the first DialogFragment whose view contains the rv_Speed list, or null when there
     * is none yet, so the method can serve as a wait condition. A dialog whose view is not
     * inflated yet has a null view and is skipped.
     */
    private static DialogFragment speedDialog(AudioPlayActivity page) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.getView() != null
                    && fragment.getView().findViewById(R.id.rv_Speed) != null) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Depth-first search: a TextView whose characters equal text (contentEquals, so spanned text
     * matches too) is returned; otherwise each child of a ViewGroup is tried in order and the
     * first hit wins, and null means no match.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof test in the loop condition makes a view that is not a group end the loop
        // at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
