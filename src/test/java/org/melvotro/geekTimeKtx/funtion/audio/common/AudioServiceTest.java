package org.melvotro.geekTimeKtx.funtion.audio.common;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.project.article.ArticleDetailsActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTimeKtx.funtion.audio.common.AudioServiceTestSupport.courseList;
import static org.melvotro.geekTimeKtx.funtion.audio.common.AudioServiceTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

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

    /** In single-cycle mode the older audio service plays the finished last lesson again. */
    @Test
    public void singleCyclePlaysTheFinishedLessonAgain() {
        var service = olderService();
        service.changeRepeateMode(); // list cycle -> single cycle
        // the lesson's audio lasts half a second
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(courseList(200002).get(0).audio_url), new ShadowMediaPlayer.MediaInfo(500, 0));
        service.playWithList(1, new ArrayList<>(courseList(200001, 200002)), true, "earliest", 0);
        waitFor(service::isPlaying);
        waitFor(() -> !service.isPlaying()); // the lesson ends
        waitFor(service::isPlaying);
        assertTrue(service.isPlaying());
        assertEquals(1, service.getPlayPos());
    }

    /** Playing the current lesson from a new list, where it sits elsewhere, moves the position to it. */
    @Test
    public void currentLessonFromANewListTakesItsIndex() {
        var service = olderService();
        service.playWithList(0, new ArrayList<>(courseList(200001, 200002)), true, "earliest", 0);
        // again while that lesson has not loaded yet
        service.playWithList(1, new ArrayList<>(courseList(200002, 200001)), true, "earliest", 0);
        assertEquals(1, service.getPlayPos());
    }

    private static org.melvotro.geekTime.fuction.audioplayer.AudioService olderService() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        return Robolectric.buildService(org.melvotro.geekTime.fuction.audioplayer.AudioService.class).create().get();
    }
}
