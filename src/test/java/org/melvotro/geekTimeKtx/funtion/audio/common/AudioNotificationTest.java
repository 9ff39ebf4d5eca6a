/*
 * Plays lessons through two audio services and checks that their notifications tie into playback.
 * The first test presses the newer service's notification buttons by sending their pending
 * intents, and both the AudioPlayer facade and the service's player must follow. The second drives
 * the older service with a media-button pause and checks that it stays in the foreground with
 * notification 4096. The action helper reads the notification from the shadow NotificationManager
 * on every call, so it sees the buttons as they stand after each update.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.fuction.audioplayer.AudioButtonIntentReceiver;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTimeKtx.funtion.audio.common.notification.AudioNotificationManager;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;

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
        // Starts at index 0 of a two-lesson list, so Next has lesson 200002 to move to.
        AudioPlayer.playByFile(0, AudioServiceTestSupport.courseList(200001, 200002), false, "earliest");
        // Both playback and the Pause button are awaited before that button is looked up.
        waitFor(() -> AudioPlayer.isPlaying() && action("Pause") != null);

        action("Pause").actionIntent.send();
        waitFor(() -> !AudioPlayer.isPlaying());
        // playWhenReady going false shows the pause reached the player itself, not just the
        // facade.
        assertFalse(service.player.getPlayWhenReady());

        // After the pause the notification must offer a Play button, which is awaited before it is
        // pressed.
        waitFor(() -> action("Play") != null);
        action("Play").actionIntent.send();
        waitFor(AudioPlayer::isPlaying);
        assertTrue(service.player.isPlaying());

        action("Next").actionIntent.send();
        // Waits until the player's media item has changed to the second lesson and it is playing
        // again.
        waitFor(() -> "200002".equals(service.player.getCurrentMediaItem().mediaId) && service.player.isPlaying());
        assertEquals("200002", AudioPlayer.getCurrentAudio().article_id);
    }

    /** A media button's pause while the older audio service shows its lesson's notification keeps that service in the foreground. */
    @Test
    public void mediaButtonKeepsTheLessonNotificationInTheForeground() {
        // The older service is given a connected Wi-Fi network before it starts playing.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ServiceController<org.melvotro.geekTime.fuction.audioplayer.AudioService> controller =
                Robolectric.buildService(org.melvotro.geekTime.fuction.audioplayer.AudioService.class).create();
        org.melvotro.geekTime.fuction.audioplayer.AudioService service = controller.get();
        // Starts at index 0 of the two-lesson list; the foreground notification that follows is
        // awaited by its id, 4096.
        service.playWithList(0, new ArrayList<>(AudioServiceTestSupport.courseList(200001, 200002)), true, "earliest", 0);
        waitFor(() -> shadowOf(service).getLastForegroundNotificationId() == 4096);
        assertFalse(shadowOf(service).isForegroundStopped());

        // The receiver answers the key-down pause by starting the service with a command intent,
        // which is read back below.
        new AudioButtonIntentReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE)));
        // A condition that never holds runs the wait to its limit, letting the receiver's queued
        // work finish.
        waitFor(() -> false);
        Intent command = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Delivers that command to the created instance with flags 0 and start id 2.
        controller.withIntent(command).startCommand(0, 2);

        assertFalse(shadowOf(service).isForegroundStopped());
        assertEquals(4096, shadowOf(service).getLastForegroundNotificationId());
    }

    /** The button with this title on the audio notification now shown, or null. */
    private static Notification.Action action(String title) {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The notification is looked up by the newer manager's id; the method returns null when
        // none is posted or it has no buttons.
        Notification notification = shadowOf(manager).getNotification(AudioNotificationManager.NOTIFICATION_ID);
        if (notification == null || notification.actions == null) {
            return null;
        }
        for (Notification.Action action : notification.actions) {
            // Action titles are CharSequence, so contentEquals compares their text, and the first
            // match wins.
            if (title.contentEquals(action.title)) {
                return action;
            }
        }
        return null;
    }
}
