/*
 * Tests the download of an article's audio and supplies helpers that the other download tests
 * import. downloadArticleAudio fills one PlayListBean and converts it into the album, audio and
 * temporary progress records that DbConverHelper makes. It then starts the download through
 * AudioDownLoadHelper and waits until the stored audio row reads as finished. The test checks the
 * stored progress and the file size, and that the first list of DownLoadActivity shows the album
 * by name. firstList and hasText walk view trees depth-first, and waitFor polls a condition while
 * advancing the main looper.
 */
package org.melvotro.geekTime.fuction.down;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.function.down.db.AudioDbInfo;
import org.melvotro.geekTime.bean.function.down.db.Progress;
import org.melvotro.geekTime.fuction.down.dbmanager.AudioDaoManager;
import org.melvotro.geekTime.fuction.down.dbmanager.ProgressDaoManager;
import org.melvotro.geekTime.fuction.down.helper.AudioDownLoadHelper;
import org.melvotro.geekTime.fuction.down.helper.DbConverHelper;
import org.melvotro.geekTime.project.start.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class DownLoadActivityTest {

    /** An article's audio, downloaded as its page does, is stored and listed under downloaded albums. */
    @Test
    public void articleAudioDownloadsAndIsListedUnderDownloadedAlbums() {
        Application app = RuntimeEnvironment.getApplication();
        downloadArticleAudio();
        Progress done = ProgressDaoManager.getInstance().get("md5-200001");
        assertEquals(5, done.status);
        // The progress row's filePath must point at a 4096-byte file, so the body was written to
        // disk and not only recorded.
        assertEquals(4096, new File(done.filePath).length());

        DownLoadActivity.comeIn(app, 0, 0);
        // comeIn only records the start; the intent is read back and the activity is built from
        // it.
        DownLoadActivity page = Robolectric.buildActivity(DownLoadActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(() -> false);
        // The first fragment's view holds the album list, and firstList returns the first
        // RecyclerView found depth-first in it.
        RecyclerView all = firstList(page.getSupportFragmentManager().getFragments().get(0).requireView());
        // One item, the single album that downloadArticleAudio created.
        assertEquals(1, all.getAdapter().getItemCount());
        // The adapter is driven directly, creating and binding a holder for position 0, so the
        // check does not depend on the RecyclerView having laid out its children.
        RecyclerView.ViewHolder shown = all.getAdapter().createViewHolder(all, all.getAdapter().getItemViewType(0));
        all.getAdapter().bindViewHolder(shown, 0);
        assertTrue(hasText(shown.itemView, "Java Concurrency in Practice Notes"));
    }

    /**
     * Signs in, opens the main screen (which stores the download types) and downloads article
     * 200001's audio the way its page does; returns its album.
     */
    static AlbumDbInfo downloadArticleAudio() {
        signInToMain();

        // The converters below read these fields to build the album, audio and progress records;
        // md5-200001 is the key that later lookups in both DAOs use.
        PlayListBean audio = new PlayListBean();
        audio.setId("200001");
        audio.setArticle_id("200001");
        audio.setArticle_title("01 | Why threads");
        audio.setAudio_time("12:30");
        audio.setAudio_md5("md5-200001");
        audio.setAudio_download_url("http://res.learning.example/audio/download?article_id=200001");
        audio.setAlbum_id("c1_100001");
        audio.setAlbum_name("Java Concurrency in Practice Notes");
        audio.setProduct_id(1);
        audio.setProduct_type("c1");
        audio.setBusiness_id(100001);
        audio.setSku(100001);
        audio.setColumn_had_sub(true); // the stand-in's subscriptions: the user owns course 100001
        // The album is built first because the audio row takes its album_id.
        AlbumDbInfo album = DbConverHelper.playListBean2AlbumDb(audio);
        AudioDbInfo row = DbConverHelper.playListBean2AudioDb(audio, album.album_id);
        Progress temp = DbConverHelper.playListBean2TempProgress(audio);
        // The download is not assumed complete when this returns: the wait polls the stored audio
        // row until AudioDownLoadHelper reports it finished.
        AudioDownLoadHelper.startOrPauseDownLoadOne(true, false, temp, row, album, null, null);
        waitFor(() -> AudioDownLoadHelper.isFinishByAudioDbInfo(AudioDaoManager.getInstance().get("md5-200001")));
        return album;
    }

    /** Signs in and opens the main screen, which stores the download types; returns it. */
    static MainActivity signInToMain() {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");
        // The main activity is built without an intent, and the full 60-round wait then lets its
        // startup work run.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> false);
        return main;
    }

    /**
     * Returns the first RecyclerView in depth-first order, counting the view itself, or null if
     * the tree has none.
     */
    static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * True when v or any descendant is a TextView whose text equals text character for character.
     */
    static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Polls done up to 60 times. Each round idles the main looper for 50 ms and sleeps 50 ms of
     * real time so that background threads can progress, which gives at most about 3 s of each.
     * The method returns early once done is true and quietly on interruption. It never fails the
     * test, so callers make their assertions afterwards.
     */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
