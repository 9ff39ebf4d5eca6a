package org.melvotro.geekTimeKtx.funtion.audio.common;

import android.app.Notification;
import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTimeKtx.funtion.audio.common.notification.AudioNotificationManager;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTimeKtx.funtion.audio.common.AudioServiceTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class AudioNotificationTest {

    /** The playing notification's buttons pause, play and skip to the next lesson. */
    @Test
    public void notificationButtonsControlThePlayer() throws Exception {
        AudioService service = AudioServiceTestSupport.startApp();
        AudioPlayer.playByFile(0, AudioServiceTestSupport.courseList(200001, 200002), false, "earliest");
        waitFor(() -> AudioPlayer.isPlaying() && action("Pause") != null);

        action("Pause").actionIntent.send();
        waitFor(() -> !AudioPlayer.isPlaying());
        assertFalse(service.player.getPlayWhenReady());

        waitFor(() -> action("Play") != null);
        action("Play").actionIntent.send();
        waitFor(AudioPlayer::isPlaying);
        assertTrue(service.player.isPlaying());

        action("Next").actionIntent.send();
        waitFor(() -> "200002".equals(service.player.getCurrentMediaItem().mediaId) && service.player.isPlaying());
        assertEquals("200002", AudioPlayer.getCurrentAudio().article_id);
    }

    /** The button with this title on the audio notification now shown, or null. */
    private static Notification.Action action(String title) {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getNotification(AudioNotificationManager.NOTIFICATION_ID);
        if (notification == null || notification.actions == null) {
            return null;
        }
        for (Notification.Action action : notification.actions) {
            if (title.contentEquals(action.title)) {
                return action;
            }
        }
        return null;
    }
}
