/*
 * Starts the app and opens an article through AudioServiceTestSupport, then asks the article page
 * to play its audio. It checks the floating bar held by the FloatManager singleton: an
 * AudioFloatView attached to the page's content frame, visible and titled with the lesson. Its
 * play control pauses the player.
 */
package org.melvotro.geekTime.fuction.floatWindow;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.project.article.ArticleDetailsActivity;
import org.melvotro.geekTimeKtx.funtion.audio.common.AudioServiceTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTimeKtx.funtion.audio.common.AudioServiceTestSupport.waitFor;

@RunWith(AppTestRunner.class)
public class AudioFloatViewTest {

    /**
     * Once an article's audio plays, the floating audio bar shows on the page with the lesson's
     * title, and its play button pauses the player.
     */
    @Test
    public void floatingBarShowsThePlayingLessonAndPauses() {
        AudioServiceTestSupport.startApp();
        ArticleDetailsActivity page = AudioServiceTestSupport.openArticle(200001);
        AudioServiceTestSupport.article(page).audio("{\"play\":true}");
        // The bar is checked only once the player plays, the float view exists and the float view
        // has a parent.
        waitFor(() -> AudioPlayer.isPlaying() && FloatManager.getInstance().getFloatView() != null
                && FloatManager.getInstance().getFloatView().getParent() != null);

        View bar = FloatManager.getInstance().getFloatView();
        assertTrue(bar instanceof AudioFloatView);
        // assertSame requires the very content frame of this page as parent, not just any
        // container.
        assertSame(page.findViewById(android.R.id.content), bar.getParent());
        assertEquals(View.VISIBLE, bar.getVisibility());
        waitFor(() -> "01 | Why threads".contentEquals(((TextView) bar.findViewById(R.id.tv_title)).getText()));
        assertEquals("01 | Why threads", ((TextView) bar.findViewById(R.id.tv_title)).getText().toString());

        // While the player plays, rl_play pauses it. The test waits for the paused state instead
        // of reading it at once.
        bar.findViewById(R.id.rl_play).performClick();
        waitFor(() -> !AudioPlayer.isPlaying());
        assertFalse(AudioPlayer.isPlaying());
    }
}
