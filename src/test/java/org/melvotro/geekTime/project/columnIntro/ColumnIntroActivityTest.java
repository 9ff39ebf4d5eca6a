package org.melvotro.geekTime.project.columnIntro;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.core.app.AtyManager;
import com.core.rxcore.RxManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.MediaSessionShadows;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.ViewTexts;
import org.melvotro.geekTime.bean.function.down.db.Progress;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.down.DownBatchActivity;
import org.melvotro.geekTime.fuction.down.DownLoadActivity;
import org.melvotro.geekTime.fuction.down.dbmanager.AlbumTypeDaoManager;
import org.melvotro.geekTime.fuction.down.dbmanager.ProgressDaoManager;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTime.framework.application.RxBusKey;
import org.melvotro.geekTime.project.columnIntro.bean.classList.ClassIntroBean;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.Finger.tap;
import static org.melvotro.geekTime.Finger.shownText;
import static org.melvotro.geekTime.Finger.waitFor;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class ColumnIntroActivityTest {

    /** The course page of an unsubscribed reader shows its catalogue: each chapter, then its articles. */
    @Test
    public void theCoursePageListsItsChaptersAndArticles() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        new RxManager().post(RxBusKey.NOTIFY_APP_INIT, "app_init"); // the consent dialog's accept
        shadowOf(Looper.getMainLooper()).idle();
        ColumnIntroActivity.comeIn(app, 100001L, false, false);
        ColumnIntroActivity page = Robolectric.buildActivity(ColumnIntroActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> catalogue(page) != null && catalogue(page).getAdapter() != null
                && catalogue(page).getAdapter().getDatas().size() > 4);
        List<String> rows = new ArrayList<>();
        for (Object o : catalogue(page).getAdapter().getDatas()) {
            ClassIntroBean row = (ClassIntroBean) o;
            if (row.id == 0) {
                rows.add("chapter " + row.chapter_id);
            } else if (row.id > 0) {
                rows.add("article " + row.id);
            }
        }
        assertEquals(Arrays.asList("chapter 300001", "article 200001", "article 200002",
                "chapter 300002", "article 200003"), rows);
    }

    /** A reader who doesn't have the course favourites it from its page's 收藏 button. */
    @Test
    public void theCollectButtonFavouritesTheCourse() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        new RxManager().post(RxBusKey.NOTIFY_APP_INIT, "app_init"); // the consent dialog's accept
        shadowOf(Looper.getMainLooper()).idle();
        SignIn.as(app, "13800000002", "hunter22");
        ColumnIntroActivity.comeIn(app, 100003L, false, false);
        ColumnIntroActivity page = Robolectric.buildActivity(ColumnIntroActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> shown(page.getWindow().getDecorView(), R.id.llCollectBtn) != null);
        tap(shown(page.getWindow().getDecorView(), R.id.llCollectBtn));
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * On the page of a course the reader has, a lesson row's audio button hands the lesson to the
     * player, which (on the mobile data of the test) first asks before playing.
     */
    @Test
    public void anOwnedLessonsAudioButtonPlaysIt() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        new RxManager().post(RxBusKey.NOTIFY_APP_INIT, "app_init"); // the consent dialog's accept
        waitFor(() -> MediaSessionShadows.boundService != null);
        SignIn.as(app, "13800000001", "secret123");
        ColumnIntroActivity.comeIn(app, 100003L, true, false);
        ColumnIntroActivity page = Robolectric.buildActivity(ColumnIntroActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> shown(page.getWindow().getDecorView(), R.id.ll_audio_click_area) != null);
        tap(shown(page.getWindow().getDecorView(), R.id.ll_audio_click_area));
        waitFor(() -> dialogView(page, R.id.tvOnlyTime) != null);
        assertTrue(dialogView(page, R.id.tvOnlyTime) != null);
        assertEquals("the tapped row's lesson", "200006", AudioPlayer.getCurrentAudio().article_id);
    }

    /**
     * On an owned course's page the download icon opens the batch page, which lists the lessons
     * with their sizes and its bar's words; a tapped lesson downloads, and its course is listed
     * under 已下载.
     */
    @Test
    public void anOwnedCoursesLessonDownloadsFromTheBatchPage() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AtyManager.getInstance().finishAll(); // the pages an earlier test left open (a course page below would close this one)
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        new RxManager().post(RxBusKey.NOTIFY_APP_INIT, "app_init"); // the consent dialog's accept
        waitFor(() -> MediaSessionShadows.boundService != null);
        SignIn.as(app, "13800000001", "secret123");
        Robolectric.buildActivity(MainActivity.class).setup(); // the main screen stores the download kinds
        waitFor(() -> AlbumTypeDaoManager.getInstance().getAll().size() > 0);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the pages the main screen opened on its own
        }
        ColumnIntroActivity.comeIn(app, 100003L, true, false);
        ColumnIntroActivity page = Robolectric.buildActivity(ColumnIntroActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> shown(page.getWindow().getDecorView(), R.id.iv_download_icon) != null);
        tap(shown(page.getWindow().getDecorView(), R.id.iv_download_icon));
        DownBatchActivity batch = Robolectric.buildActivity(DownBatchActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        View batchWindow = batch.getWindow().getDecorView();
        waitFor(() -> shownText(batchWindow, "3.91MB") != null);
        assertTrue(shownText(batchWindow, "全选") != null && shownText(batchWindow, "查看缓存") != null);
        tap(shownText(batchWindow, "01 | Binary search"));
        waitFor(() -> ProgressDaoManager.getInstance().get("md5-200005") != null
                && ProgressDaoManager.getInstance().get("md5-200005").status == Progress.FINISH);
        tap(shownText(batchWindow, "查看缓存"));
        DownLoadActivity downloads = Robolectric.buildActivity(DownLoadActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        tap(shownText(downloads.getWindow().getDecorView(), "已下载"));
        waitFor(() -> shownText(downloads.getWindow().getDecorView(), "Algorithms Daily") != null);
        assertTrue(shownText(downloads.getWindow().getDecorView(), "Algorithms Daily") != null);
    }

    /** An owned course with a first-reading award (course 100001, 2 of its 3 lessons learned) shows the award row. */
    @Test
    public void anOwnedCoursesPageShowsItsFirstReadingAward() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AtyManager.getInstance().finishAll(); // the pages an earlier test left open (a course page below would close this one)
        new RxManager().post(RxBusKey.NOTIFY_APP_INIT, "app_init"); // the consent dialog's accept
        SignIn.as(app, "13800000001", "secret123");
        ColumnIntroActivity.comeIn(app, 100001L, true, false);
        ColumnIntroActivity page = Robolectric.buildActivity(ColumnIntroActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> shown(page.getWindow().getDecorView(), R.id.tvCashBackUnFinished) != null);
        TextView row = (TextView) shown(page.getWindow().getDecorView(), R.id.tvCashBackUnFinished);
        assertTrue(ViewTexts.texts(page.getWindow().getDecorView()), row != null
                && row.getText().toString().startsWith("2/3 | ") && row.getText().toString().contains("学完 3 讲"));
        assertEquals("30", ((TextView) page.findViewById(R.id.tvUnFinishedCoinCount)).getText().toString());
    }

    /**
     * The share icon of a course page opens the share panel on its own white sheet, with the
     * platforms and a 取消 that closes it.
     */
    @Test
    public void theSharePanelClosesWithItsCancel() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AtyManager.getInstance().finishAll(); // the pages an earlier test left open (a course page below would close this one)
        new RxManager().post(RxBusKey.NOTIFY_APP_INIT, "app_init"); // the consent dialog's accept
        SignIn.as(app, "13800000001", "secret123");
        ColumnIntroActivity.comeIn(app, 100001L, true, false);
        ColumnIntroActivity page = Robolectric.buildActivity(ColumnIntroActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> page.intro != null && shown(page.getWindow().getDecorView(), R.id.iv_title_right_2) != null);
        tap(shown(page.getWindow().getDecorView(), R.id.iv_title_right_2));
        waitFor(() -> dialogView(page, R.id.ll_sharecancle) != null);
        View panel = dialogView(page, R.id.ll_sharecancle).getRootView();
        waitFor(() -> shownText(panel, "微信") != null);
        assertTrue(shownText(panel, "微信") != null);
        Drawable sheet = ((View) dialogView(page, R.id.rv_share).getParent()).getBackground();
        assertTrue(sheet instanceof ColorDrawable && ((ColorDrawable) sheet).getColor() == Color.WHITE);
        tap(shownText(panel, "取消"));
        waitFor(() -> dialogView(page, R.id.ll_sharecancle) == null);
        assertTrue(dialogView(page, R.id.ll_sharecancle) == null);
    }

    /**
     * A course its reader owns, opened from a place that doesn't know it is owned, shows the owned
     * page in place of the unsubscribed one it starts with, and so again after the page reloads.
     */
    @Test
    public void anOwnedCourseOpenedAsUnownedShowsOnlyTheOwnedPage() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AtyManager.getInstance().finishAll(); // the pages an earlier test left open (a course page below would close this one)
        new RxManager().post(RxBusKey.NOTIFY_APP_INIT, "app_init"); // the consent dialog's accept
        SignIn.as(app, "13800000001", "secret123");
        ColumnIntroActivity.comeIn(app, 100001L, false, false);
        ColumnIntroActivity page = Robolectric.buildActivity(ColumnIntroActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> shown(page.getWindow().getDecorView(), R.id.tvCashBackUnFinished) != null);
        assertEquals(Arrays.asList("HasSubFragment"), pages(page));
        page.reSetPageData(); // what the page's 重试 and a sign-in or a payment do
        waitFor(() -> shown(page.getWindow().getDecorView(), R.id.tvCashBackUnFinished) != null
                && page.hasSubFragment.isResumed());
        assertEquals(Arrays.asList("HasSubFragment"), pages(page));
    }

    /** The pages in the course page's content, bottom first. */
    private static List<String> pages(ColumnIntroActivity page) {
        List<String> pages = new ArrayList<>();
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_content && f.isAdded()) {
                pages.add(f.getClass().getSimpleName());
            }
        }
        return pages;
    }

    /** The last shown view with that id (the last row of a list), or null. */
    private static View shown(View root, int id) {
        if (root.getId() == id && root.isShown() && root.getWidth() > 0) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View dialogView(ColumnIntroActivity page, int id) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(id) != null) {
                return f.getView().findViewById(id);
            }
        }
        return null;
    }

    private static CatalogueTabFragment<?> catalogue(ColumnIntroActivity page) {
        return page.pubRequestUtil.getClassListFragment();
    }
}
