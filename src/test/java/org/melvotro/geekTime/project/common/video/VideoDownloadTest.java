/*
 * Checks the offline path end to end. A subscriber opens the lesson, picks everything in the
 * download sheet, waits until the lesson is local, then opens the downloaded course's list and
 * taps the lesson's row. The lesson must then play from a file on disk. signInAsSubscriber and
 * openSheet are shared with VideoDetailActivityTest; both expect the looper-driving play helper
 * from that class, and openSheet expects a lesson activity that is already open.
 */
package org.melvotro.geekTime.project.common.video;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.smallelement.dialog.BasePowfullDialog;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.fuction.down.DownLoadedAlbumActivity;
import org.melvotro.geekTime.fuction.down.dbmanager.AlbumDaoManager;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.project.common.video.VideoDetailActivityTest.openPlaying;
import static org.melvotro.geekTime.project.common.video.VideoDetailActivityTest.play;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class VideoDownloadTest {

    /** The lesson page's download sheet downloads the lesson; its row in the download list plays the file. */
    @Test
    public void subscriberDownloadsTheLessonAndPlaysItFromTheDownloadList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signInAsSubscriber(app);
        VideoDetailActivity lesson = openPlaying();
        View sheet = openSheet(lesson);
        assertEquals("全选", ((TextView) sheet.findViewById(R.id.tv_select_all)).getText().toString());
        assertEquals("查看缓存", ((TextView) sheet.findViewById(R.id.tv_look_cache)).getText().toString());
        // Selecting all queues the download; one simulated second lets the sheet react before the
        // cache entry is tapped.
        sheet.findViewById(R.id.tv_select_all).performClick();
        play(1);
        // The tap goes to the rl_look_cache row that contains the tv_look_cache label checked
        // above.
        sheet.findViewById(R.id.rl_look_cache).performClick();
        // Downloads run off the main thread, so this polls the helper for up to 60 simulated
        // seconds.
        for (int i = 0; i < 60 && !VideoDownLoadHelper.isLocalByAid(200004, app); i++) play(1);
        assertTrue("downloaded", VideoDownLoadHelper.isLocalByAid(200004, app));
        // The lesson page is finished, so the offline page below is the only player that is
        // running.
        lesson.finish();

        // the downloaded course in the download list; its rows fill the screen, so scroll to the lesson and tap it
        DownLoadedAlbumActivity.comeIn(app, AlbumDaoManager.getInstance().get("c3_100002"));
        DownLoadedAlbumActivity list = Robolectric.buildActivity(DownLoadedAlbumActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        play(2);
        RecyclerView rows = list.findViewById(R.id.rv);
        // Scrolls to the last adapter position. The explicit measure and layout at 1080×1600 apply
        // the scroll now, so the last attached child is that row.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1600);
        View row = rows.getChildAt(rows.getChildCount() - 1);
        // Tapping the row's centre through dispatchTouchEvent, with a down and an up 50 ms apart,
        // goes through the list's own touch handling as a finger would. A direct performClick on
        // the row would bypass that.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        play(1);
        Intent open = shadowOf(app).getNextStartedActivity();
        VideoDetailActivity offline = Robolectric.buildActivity(VideoDetailActivity.class, open).setup().get();
        for (int i = 0; i < 30 && !offline.videoPlayer.isPlaying(); i++) play(1);
        String source = offline.videoPlayer.getCurrentVideo().getMapUrl().values().iterator().next().getUrl();
        // The downloaded lesson's source must be an existing file path, not a network address.
        assertTrue(source, new File(source).isFile());
        assertTrue(offline.videoPlayer.isPlaying());
        assertEquals("the downloaded playlist's length", 900_000L, offline.videoPlayer.getDuration());
    }

    /**
     * Signs in with a second account and caches it, the same way
     * playingSavesTheLessonsProgressAgainstTheMediaLength does.
     */
    static void signInAsSubscriber(Application app) throws Exception {
        TestObserver<UserInfo> login = new LoginModel().passwordLogin(86, "13800000002", "hunter22", "").test();
        for (int i = 0; i < 60 && login.values().isEmpty(); i++) play(1);
        AppFunction.loginCacheMethod(app, login.values().get(0), "13800000002", "", null);
        for (File disk : new File[]{Environment.getExternalStorageDirectory(), Environment.getDataDirectory()}) {
            // Registers 1,048,576 blocks in total, with 524,288 free and 524,288 available, for
            // both the external storage and data directories, so any free-space check sees room to
            // download.
            ShadowStatFs.registerStats(disk, 1 << 20, 1 << 19, 1 << 19);
        }
    }

    /** Taps the player's download icon; the sheet that opens. */
    static View openSheet(VideoDetailActivity lesson) throws Exception {
        // Three simulated seconds let the dialog fragment commit and inflate before the fragments
        // are scanned.
        lesson.findViewById(R.id.id_vp_download).performClick();
        play(3);
        View sheet = null;
        for (Fragment f : lesson.getSupportFragmentManager().getFragments()) {
            // The last BasePowfullDialog in the list wins. If none is attached the method returns
            // null, and the caller's next findViewById fails.
            if (f instanceof BasePowfullDialog) sheet = f.requireView();
        }
        return sheet;
    }
}
