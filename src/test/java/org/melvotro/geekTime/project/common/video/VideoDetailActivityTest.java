package org.melvotro.geekTime.project.common.video;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class VideoDetailActivityTest {

    private static VideoDetailActivity openPlaying() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        VideoDetailActivity.comeIn(RuntimeEnvironment.getApplication(), 100002L, 200004);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        for (int i = 0; i < 50 && activity.tvTitle.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("Android Performance Video Course", activity.tvTitle.getText().toString());
        for (int i = 0; i < 50 && !activity.videoPlayer.isPlaying(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return activity;
    }

    @Test
    public void opensFreeVideoLessonAndPlaysItWithPlayAuth() throws Exception {
        VideoDetailActivity activity = openPlaying();
        assertTrue("free first lesson plays after the play authorisation", activity.videoPlayer.isPlaying());
        String source = activity.videoPlayer.getCurrentVideo().getMapUrl().values().iterator().next().getUrl();
        assertTrue(source, source.contains("\"vid\":\"vod-7f3a500001\"") && source.contains("authInfo"));
    }
}
