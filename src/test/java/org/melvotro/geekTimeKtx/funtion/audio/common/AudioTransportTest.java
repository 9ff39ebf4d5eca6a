/*
 * Runs the audio controls against the AudioService that startApp binds. Each control call is
 * followed by a waitFor on the resulting state and then an assertion read from the service's
 * player. This way the checks see what the service did, not just what the client asked for.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTimeKtx.funtion.audio.common.AudioServiceTestSupport.waitFor;

@RunWith(AppTestRunner.class)
public class AudioTransportTest {

    /**
     * In a play list of three lessons, the player's controls (AudioPlayer, which the audio screens
     * call) pause, seek, change speed, resume, and move to the next and previous lesson.
     */
    @Test
    public void controlsPlaybackInAPlayList() throws Exception {
        AudioService service = AudioServiceTestSupport.startApp();
        // The first argument is the start index, so index 1 starts the second lesson, 200002.
        AudioPlayer.playByFile(1, AudioServiceTestSupport.courseList(200001, 200002, 200003), false, "earliest");
        waitFor(AudioPlayer::isPlaying);
        assertEquals("200002", service.player.getCurrentMediaItem().mediaId);

        AudioPlayer.pause();
        waitFor(() -> !AudioPlayer.isPlaying());
        assertFalse(service.player.getPlayWhenReady());

        AudioPlayer.seek(300);
        // Seeking is asynchronous, so the wait polls the player until it reports exactly the seek
        // target.
        waitFor(() -> service.player.getCurrentPosition() == 300);
        assertEquals(300, service.player.getCurrentPosition());

        AudioPlayer.changeSpeed(1.5f);
        waitFor(() -> AudioClient.Companion.getInstance().getAudioSpeedLiveData().getValue() == 1.5f);
        assertEquals(1.5f, service.player.getPlaybackParameters().speed, 0f);

        AudioPlayer.play();
        waitFor(AudioPlayer::isPlaying);
        // Playback resumes from the seek point, so the position can only be at or past 300.
        assertTrue(service.player.getCurrentPosition() >= 300);
        AudioPlayer.pause();
        waitFor(() -> !AudioPlayer.isPlaying());

        AudioPlayer.next();
        waitFor(() -> "200003".equals(service.player.getCurrentMediaItem().mediaId) && service.player.isPlaying());
        assertEquals("200003", AudioPlayer.getCurrentAudio().article_id);
        AudioPlayer.previous();
        waitFor(() -> "200002".equals(service.player.getCurrentMediaItem().mediaId) && service.player.isPlaying());
        assertEquals("200002", AudioPlayer.getCurrentAudio().article_id);
        // next moves to index 2 and previous back to index 1, so the play position ends where it
        // began.
        assertEquals(1, AudioPlayer.getPlayPos());
    }
}
