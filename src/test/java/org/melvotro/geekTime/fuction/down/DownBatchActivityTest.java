/*
 * Tests batch download from a downloaded album. With Wi-Fi set as the active network, the test
 * downloads article 200001's audio through DownLoadActivityTest's helper and opens that album's
 * page. It taps download more and checks that DownBatchActivity opens. There it selects all and
 * confirms, then waits until the progress rows for md5-200002 and md5-200003 both reach FINISH.
 * done reads one row from ProgressDaoManager and counts a missing row as unfinished.
 */
package org.melvotro.geekTime.fuction.down;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.function.down.db.Progress;
import org.melvotro.geekTime.fuction.down.dbmanager.ProgressDaoManager;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.melvotro.geekTime.fuction.down.DownLoadActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class DownBatchActivityTest {

    /** "Download more" on an album lists the course's audios; selecting all and confirming downloads the rest. */
    @Test
    public void downloadMoreFetchesTheCoursesOtherAudios() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi is reported as the connected network; DownLoadWifiTo4GTest shows that a switch to
        // mobile data pauses downloads and asks first.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        AlbumDbInfo album = DownLoadActivityTest.downloadArticleAudio();

        DownLoadedAlbumActivity.comeIn(app, album);
        DownLoadedAlbumActivity albumPage = Robolectric.buildActivity(DownLoadedAlbumActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // A condition that is never true makes waitFor run all 60 rounds, about 3 s of looper
        // time, so the page can load its content.
        waitFor(() -> false);
        albumPage.findViewById(R.id.tv_down_more).performClick();
        waitFor(() -> false);
        // The click only records the start, so the intent is read back, its target class is
        // checked, and the page is built from it.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DownBatchActivity.class.getName(), next.getComponent().getClassName());

        DownBatchActivity batch = Robolectric.buildActivity(DownBatchActivity.class, next).setup().get();
        waitFor(() -> false);
        batch.findViewById(R.id.tv_select_all).performClick();
        batch.findViewById(R.id.rl_look_cache).performClick();
        // 200001 was already downloaded by the helper; the wait covers the course's two other
        // audios.
        waitFor(() -> done("md5-200002") && done("md5-200003"));

        assertEquals(Progress.FINISH, ProgressDaoManager.getInstance().get("md5-200002").status);
        assertEquals(Progress.FINISH, ProgressDaoManager.getInstance().get("md5-200003").status);
    }

    /**
     * A row the batch has not created yet counts as not done, so the wait keeps polling instead of
     * throwing.
     */
    private static boolean done(String md5) {
        Progress p = ProgressDaoManager.getInstance().get(md5);
        return p != null && p.status == Progress.FINISH;
    }
}
