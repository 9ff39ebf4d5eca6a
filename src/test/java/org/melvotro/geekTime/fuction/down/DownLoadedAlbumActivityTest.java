/*
 * Tests the downloaded-album page, and each case starts from the audio that
 * DownLoadActivityTest.downloadArticleAudio downloads. One case taps the lesson and checks that it
 * plays from the local file. One deletes everything through edit mode and a confirm dialog, then
 * checks that the progress row and the file are gone. One turns edit mode on and off, then checks
 * that closing the page leaves AudioForground's listener list as it found it. One binds a row
 * holder directly and checks that the listen-progress label is hidden.
 */
package org.melvotro.geekTime.fuction.down;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.core.rxcore.RxManager;
import com.norsator.viewholder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.Finger;
import org.melvotro.geekTime.MediaSessionShadows;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.down.DownLoadedAlbumContentBean;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.framework.application.RxBusKey;
import org.melvotro.geekTime.fuction.audioplayer.AudioForground;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.down.dbmanager.ProgressDaoManager;
import org.melvotro.geekTime.fuction.down.item.DownLoadedAlbumContentItem;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.fuction.down.DownLoadActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class DownLoadedAlbumActivityTest {

    /**
     * A downloaded lesson tapped on its album page plays from its file with no mobile-data question
     * (Robolectric's network is mobile data; a lesson not downloaded asks, see ColumnIntroActivityTest).
     */
    @Test
    public void aDownloadedLessonPlaysWithoutAskingForMobileData() {
        Application app = RuntimeEnvironment.getApplication();
        new RxManager().post(RxBusKey.NOTIFY_APP_INIT, "app_init"); // the consent dialog's accept
        // Waits until MediaSessionShadows records a bound service before the download and the tap
        // that need playback.
        Finger.waitFor(() -> MediaSessionShadows.boundService != null);
        AlbumDbInfo album = DownLoadActivityTest.downloadArticleAudio();

        DownLoadedAlbumActivity.comeIn(app, album);
        // visible() attaches the window, which Finger's shown-text lookup and tap work on; the
        // lesson title appearing means the list has loaded.
        DownLoadedAlbumActivity page = Robolectric.buildActivity(DownLoadedAlbumActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        View window = page.getWindow().getDecorView();
        Finger.waitFor(200, () -> Finger.shownText(window, "01 | Why threads") != null);
        Finger.tap(Finger.shownText(window, "01 | Why threads"));
        Finger.waitFor(200, AudioPlayer::isPlaying);

        // The wait gives up without failing, so a lesson that never starts fails here instead.
        assertTrue(AudioPlayer.isPlaying());
        assertEquals(1, AudioPlayer.getCurrentAudio().getIsLocal());
    }

    /** Deleting the downloaded audio from its album page removes its record and its file. */
    @Test
    public void deletingAllOfAnAlbumRemovesItsDownloads() {
        Application app = RuntimeEnvironment.getApplication();
        AlbumDbInfo album = DownLoadActivityTest.downloadArticleAudio();
        // The path is captured now because the progress row that holds it is removed by the
        // deletion.
        File file = new File(ProgressDaoManager.getInstance().get("md5-200001").filePath);
        assertTrue(file.exists());

        DownLoadedAlbumActivity.comeIn(app, album);
        DownLoadedAlbumActivity page = Robolectric.buildActivity(DownLoadedAlbumActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(() -> false);
        // The right title button enters edit mode; select all then marks the album's lessons, and
        // delete confirm raises the confirmation dialog.
        page.findViewById(R.id.rl_title_tv_right).performClick();
        page.findViewById(R.id.tv_select_all).performClick();
        page.findViewById(R.id.tv_delete_confirm).performClick();
        waitFor(() -> false);
        DialogFragment confirm = null;
        // The loop keeps the last DialogFragment among the page's fragments as the confirmation.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) confirm = (DialogFragment) f;
        }
        // The right button confirms, and the wait then runs until the progress row is gone.
        confirm.requireView().findViewById(R.id.btn_dialog_right).performClick();
        waitFor(() -> ProgressDaoManager.getInstance().get("md5-200001") == null);

        assertNull(ProgressDaoManager.getInstance().get("md5-200001"));
        assertFalse(file.exists());
    }

    /** A row bound again (delete mode on and off) leaves no playback listener behind once the page closes. */
    @Test
    public void closingTheAlbumPageUnregistersItsRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AlbumDbInfo album = DownLoadActivityTest.downloadArticleAudio();
        // Reflection reads the private listener list of the AudioForground singleton; the list
        // object is kept, so the count after closing reads the same list.
        Field f = AudioForground.class.getDeclaredField("mAudioServiceListeners");
        f.setAccessible(true);
        List<?> listeners = (List<?>) f.get(AudioForground.getInstance());
        // Only this page's row listeners are counted, so listeners that the download or other
        // screens registered don't affect the comparison.
        long before = listeners.stream().filter(l -> l instanceof DownLoadedAlbumContentItem.ListAudioServiceListener).count();
        DownLoadedAlbumActivity.comeIn(app, album);
        ActivityController<DownLoadedAlbumActivity> page =
                Robolectric.buildActivity(DownLoadedAlbumActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible();
        View window = page.get().getWindow().getDecorView();
        Finger.waitFor(200, () -> Finger.shownText(window, "01 | Why threads") != null);
        // Two clicks turn delete mode on and then off, which binds the row again; a rebind that
        // registered once more without unregistering would leave an extra listener.
        page.get().findViewById(R.id.rl_title_tv_right).performClick();
        waitFor(() -> false);
        page.get().findViewById(R.id.rl_title_tv_right).performClick();
        waitFor(() -> false);
        // The controller drives the rest of the lifecycle through to destroy, where the page's
        // rows must have unregistered.
        page.pause().stop().destroy();

        // Equal counts mean that every listener the rows added was removed again.
        assertEquals(before, listeners.stream().filter(l -> l instanceof DownLoadedAlbumContentItem.ListAudioServiceListener).count());
    }

    /** A row's view that showed another lesson's listen progress shows none for a lesson never played. */
    @Test
    public void aReusedRowDropsTheLastLessonsListenProgress() {
        // The holder inflates the row layout into a bare FrameLayout parent, with no adapter,
        // activity or download involved.
        BaseViewHolder row = BaseViewHolder.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), R.layout.adapter_down_loaded_type_content);
        // The label is given a previous lesson's text, as a reused holder would carry it.
        row.setText(R.id.tv_listen, "已听50%");
        DownLoadedAlbumContentBean lesson = new DownLoadedAlbumContentBean();
        // Lesson 200009 has never been played, so binding it must hide the label instead of
        // keeping the old text.
        lesson.setArtitleId("200009");
        lesson.setTime("02:00");
        new DownLoadedAlbumContentItem().bindViewHolder(row, lesson, 0);
        assertEquals(View.GONE, row.getView(R.id.tv_listen).getVisibility());
    }
}
