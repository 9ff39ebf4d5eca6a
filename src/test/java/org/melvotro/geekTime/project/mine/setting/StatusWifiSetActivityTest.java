/*
 * Reaches the play-and-download page from the settings page on a faked mobile-data connection and
 * turns on the audio switch. The test waits until AudioPlayer reports the allowance as 1, then
 * pauses and resumes the page and checks that the switch is still on. Finally it starts a course's
 * audio and waits until the player is playing.
 */
package org.melvotro.geekTime.project.mine.setting;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.CompoundButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTimeKtx.funtion.audio.common.AudioServiceTestSupport;
import org.melvotro.geekTimeKtx.project.mine.setting.SettingsActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTimeKtx.funtion.audio.common.AudioServiceTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class StatusWifiSetActivityTest {

    /**
     * Settings -> play and download: the user allows audio on mobile data; the switch stays on when
     * the page is shown again, and on a mobile network the player then plays without asking.
     */
    @Test
    public void allowingAudioOnMobileDataIsKeptAndHonoured() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The audio service support starts the app before any page is built.
        AudioServiceTestSupport.startApp();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // The arguments are detailed state, network type, subtype 0, available true and state
        // CONNECTED; TYPE_MOBILE makes the active network mobile data.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup().get();
        // The click only records the intent for the play-and-download page.
        settings.findViewById(R.id.clPlayDownSetting).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<StatusWifiSetActivity> page = Robolectric.buildActivity(StatusWifiSetActivity.class, intent).setup();
        CompoundButton audio = page.get().findViewById(R.id.ub_audio);
        // As installed, the player asks before using mobile data, and the switch shows that.
        assertFalse(audio.isChecked());
        audio.performClick();
        // The tap's effect reaches AudioPlayer asynchronously, so the test polls until the
        // allowance reads 1 before going on.
        waitFor(() -> AudioPlayer.getAllowPlayNoWifi() == 1);
        // Pausing and resuming makes the page show the switch again, so the assert reads its state
        // after a resume.
        page.pause().resume();
        waitFor(() -> false);
        assertTrue(((CompoundButton) page.get().findViewById(R.id.ub_audio)).isChecked());

        // Playback starts while the active network is still mobile; with the allowance set, the
        // player must reach isPlaying.
        AudioPlayer.playByFile(0, AudioServiceTestSupport.courseList(200001), false, "earliest");
        waitFor(AudioPlayer::isPlaying);
        assertTrue(AudioPlayer.isPlaying());
    }
}
