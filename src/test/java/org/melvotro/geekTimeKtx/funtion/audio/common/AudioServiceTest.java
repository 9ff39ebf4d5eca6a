package org.melvotro.geekTimeKtx.funtion.audio.common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.project.article.ArticleDetailsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTimeKtx.funtion.audio.common.AudioServiceTestSupport.waitFor;

@RunWith(AppTestRunner.class)
public class AudioServiceTest {

    /**
     * The article page's play button (its H5 calls article.audio) hands the article to the audio
     * client; AudioService streams the article's audio file from the stand-in and plays it.
     */
    @Test
    public void playsAnArticlesAudioFromItsPage() {
        AudioService service = AudioServiceTestSupport.startApp();
        ArticleDetailsActivity page = AudioServiceTestSupport.openArticle(200001);
        AudioServiceTestSupport.article(page).audio("{\"play\":true}");
        waitFor(AudioPlayer::isPlaying);
        assertTrue(service.player.isPlaying());
        assertEquals("200001", service.player.getCurrentMediaItem().mediaId);
        assertEquals(15328, service.player.getDuration());
        assertEquals("200001", AudioPlayer.getCurrentAudio().article_id);
        assertTrue(AudioPlayer.isPlaying());
    }
}
