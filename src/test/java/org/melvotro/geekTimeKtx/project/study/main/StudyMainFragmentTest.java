package org.melvotro.geekTimeKtx.project.study.main;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.smallelement.shadow.ShadowLayout;

import me.drakeet.multitype.MultiTypeAdapter;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyLearningEntity;
import org.melvotro.geekTimeKtx.project.study.detail.LearnPlanActivity;
import org.melvotro.geekTimeKtx.project.study.plan.MakeStudyPlanForCourseActivity;
import org.melvotro.geekTimeKtx.project.study.plan.StudyMakePlanActivity;
import org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingHistoryScoreActivity;
import org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingProgressActivity;
import org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingRankActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.Finger.press;
import static org.melvotro.geekTime.Finger.shownText;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class StudyMainFragmentTest {

    /** Signs in through the app's password login and its login cache, as the login screen does. */
    public static void signIn() {
        signIn("13800000001", "secret123");
    }

    static void signIn(String phone, String password) {
        Application app = RuntimeEnvironment.getApplication();
        TestObserver<UserInfo> login = new LoginModel().passwordLogin(86, phone, password, "").test();
        for (int i = 0; i < 100 && login.values().isEmpty(); i++) {
            settle(50);
        }
        login.assertNoErrors();
        AppFunction.loginCacheMethod(app, login.values().get(0), phone, "", null);
    }

    /** Lets the app's background calls answer and runs what they post to the main thread. */
    public static void settle(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A finger's tap at the view's centre, through its window, then 200 ms settled. */
    public static void tap(View view) {
        press(view, false);
        settle(200);
    }

    /** The texts of the visible text views under view. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /**
     * Opens the main screen signed in and puts the study tab on it as its pager does (the pager's
     * first page, discover, stops the pager today, so the tab is added by hand).
     */
    static StudyMainFragment openStudyTab() {
        signIn();
        return openSignedInStudyTab();
    }

    static StudyMainFragment openSignedInStudyTab() {
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).create().start().resume();
        StudyMainFragment study = new StudyMainFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, study).commitNow();
        controller.visible();
        for (int i = 0; i < 20; i++) {
            settle(100);
        }
        return study;
    }

    /** The items the study list's adapter holds once the tab has loaded. */
    static List<?> listItems(Fragment page) {
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        return ((MultiTypeAdapter) list.getAdapter()).getItems();
    }

    @Test
    public void studyTabListsMyCoursesWithProgress() {
        StudyMainFragment study = openStudyTab();
        StudyExploreFragment explore = null;
        for (Fragment child : study.getChildFragmentManager().getFragments()) {
            if (child instanceof StudyExploreFragment) {
                explore = (StudyExploreFragment) child;
            }
        }
        StudyLearningEntity learning = null;
        for (Object item : listItems(explore)) {
            if (item instanceof StudyLearningEntity) {
                learning = (StudyLearningEntity) item;
            }
        }
        assertEquals(2, learning.getProducts().size());
        ProductInfo first = learning.getProducts().get(0).getProductInfo();
        assertEquals("Java Concurrency in Practice Notes", first.getTitle());
        assertEquals(2, first.getExtra().getRate().getArticle_count());
        assertEquals(200002L, learning.getProducts().get(0).getLastLearnArticleInfo().getId());
    }

    /** The explore page of the study tab, once its list has loaded and been laid out. */
    static StudyExploreFragment explore(StudyMainFragment study) {
        for (Fragment child : study.getChildFragmentManager().getFragments()) {
            if (child instanceof StudyExploreFragment) {
                return (StudyExploreFragment) child;
            }
        }
        return null;
    }

    /** Forgets the activities the app started so far. */
    static void drainStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** Scrolls the explore list down by dy and lets it lay out the rows that come into view. */
    static void scrollList(StudyMainFragment study, int dy) {
        ((RecyclerView) explore(study).requireView().findViewById(R.id.recyclerView)).scrollBy(0, dy);
        settle(200);
    }

    /** The class of the next activity the app started, or null. */
    static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void tappingACourseCardOpensTheCourse() {
        StudyMainFragment study = openStudyTab();
        View title = shownText(explore(study).requireView(), "Java Concurrency in Practice Notes");
        View card = title;
        while (!(card instanceof ShadowLayout)) {
            card = (View) card.getParent();
        }
        drainStarted();
        card.performClick();
        settle(300);
        assertEquals(ColumnIntroActivity.class.getName(), nextStarted());
    }

    /**
     * The second user's video course: a tap on its card (on its title) opens the course page,
     * whose lesson row shows its length and that the lesson is learned.
     */
    @Test
    public void tappingAVideoCourseCardOpensItsCoursePage() {
        new com.core.rxcore.RxManager().post(org.melvotro.geekTime.framework.application.RxBusKey.NOTIFY_APP_INIT, "app_init"); // the consent dialog's accept
        for (int i = 0; i < 50 && org.melvotro.geekTime.MediaSessionShadows.boundService == null; i++) {
            settle(50);
        }
        signIn("13800000002", "hunter22");
        StudyMainFragment study = openSignedInStudyTab();
        scrollList(study, 200);
        drainStarted();
        tap(shownText(explore(study).requireView(), "Android Performance Video Course"));
        settle(300);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ColumnIntroActivity.class.getName(), next.getComponent().getClassName());
        ColumnIntroActivity page = Robolectric.buildActivity(ColumnIntroActivity.class, next).setup().visible().get();
        for (int i = 0; i < 30 && shownText(page.getWindow().getDecorView(), "时长 15:00") == null; i++) {
            settle(100);
        }
        View row = shownText(page.getWindow().getDecorView(), "01 | Measuring startup");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        String shown = texts(row);
        assertTrue(shown, shown.contains("时长 15:00") && shown.contains("已完成"));
    }

    /** The mode switch shows the courses one by one, each with my minutes, days and learning track in it. */
    @Test
    public void modeSwitchShowsTheCoursesOneByOne() {
        StudyMainFragment study = openStudyTab();
        tap(study.requireView().findViewById(R.id.flRight));
        for (int i = 0; i < 20; i++) {
            settle(100);
        }
        StudyImmersiveFragment immersive = null;
        for (Fragment child : study.getChildFragmentManager().getFragments()) {
            if (child instanceof StudyImmersiveFragment && child.isVisible()) {
                immersive = (StudyImmersiveFragment) child;
            }
        }
        String shown = texts(immersive.requireView());
        assertTrue(shown, shown.contains("Java Concurrency in Practice Notes"));
        assertEquals("20", ((TextView) immersive.requireView().findViewById(R.id.tvTodayMins)).getText().toString());
        assertEquals("310", ((TextView) immersive.requireView().findViewById(R.id.tvTotalMins)).getText().toString());
        assertEquals("9", ((TextView) immersive.requireView().findViewById(R.id.tvTodayDays)).getText().toString());
        // the track card: the two lessons learned in the course
        assertEquals("累计轨迹 2", ((TextView) immersive.requireView().findViewById(R.id.tvTrackRaceTitle)).getText().toString());
    }

    @Test
    public void raceBlockLeadsToTheSeasonRanking() {
        StudyMainFragment study = openStudyTab();
        scrollList(study, 600);
        drainStarted();
        View block = shownText(explore(study).requireView(), "Summer season · 排位赛");
        while (block.getId() != R.id.rlRoot) {
            block = (View) block.getParent();
        }
        block.performClick();
        settle(300);
        Intent progressIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        QualifyingProgressActivity progress = Robolectric.buildActivity(QualifyingProgressActivity.class, progressIntent).setup().get();
        for (int i = 0; i < 10; i++) {
            settle(100);
        }
        drainStarted();
        progress.findViewById(R.id.tvBtnRank).performClick();
        settle(300);
        assertEquals(QualifyingRankActivity.class.getName(), nextStarted());
    }

    /**
     * The race block opens the season's progress page: the season has ended, so the page shows my
     * result in it and how the medals went (every tier, down to the last), not the running
     * season's fire bar. Drawn with real text sizes, as on a device.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void raceBlockShowsMyResultInTheEndedSeason() {
        QualifyingProgressActivity progress = openProgressFromTheRaceBlock();
        assertTrue(progress.findViewById(R.id.clFinishInfo).isShown());
        assertFalse(progress.findViewById(R.id.clIngInfo).isShown());
        String shown = texts(progress.findViewById(R.id.llContent));
        assertTrue(shown, shown.contains("3人已参赛") && shown.contains("+960分") && shown.contains("超过了5%的学员"));
        assertTrue(shown, shown.contains("diamond"));
    }

    /**
     * 分享 under my result opens the share dialog with the season's card: a picture of the
     * screen's width and a card's height (name, medal, result and QR code), not a strip.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sharingMyResultShowsTheSeasonCard() {
        QualifyingProgressActivity progress = openProgressFromTheRaceBlock();
        tap(progress.findViewById(R.id.tvBtnShow));
        ImageView card = null;
        for (int i = 0; i < 50 && card == null; i++) {
            settle(100);
            for (Fragment shown : progress.getSupportFragmentManager().getFragments()) {
                if (shown.getView() != null && shown.getView().findViewById(R.id.iv_report) != null) {
                    card = shown.getView().findViewById(R.id.iv_report);
                }
            }
        }
        assertTrue(card != null && card.isShown());
        Bitmap picture = ((BitmapDrawable) card.getDrawable()).getBitmap();
        int width = progress.getResources().getDisplayMetrics().widthPixels;
        String size = picture.getWidth() + "x" + picture.getHeight();
        assertTrue(size, picture.getWidth() == width && picture.getHeight() > width && picture.getHeight() < 2 * width);
    }

    /** Opens the study tab and taps its race block: the season's progress page, once loaded. */
    static QualifyingProgressActivity openProgressFromTheRaceBlock() {
        StudyMainFragment study = openStudyTab();
        scrollList(study, 600);
        drainStarted();
        View block = shownText(explore(study).requireView(), "Summer season · 排位赛");
        while (block.getId() != R.id.rlRoot) {
            block = (View) block.getParent();
        }
        block.performClick();
        settle(300);
        QualifyingProgressActivity progress = Robolectric.buildActivity(QualifyingProgressActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 10; i++) {
            settle(100);
        }
        return progress;
    }

    /** The progress page's past seasons show my awards: every medal tier, gold and silver won once. */
    @Test
    public void pastSeasonsShowTheMedalsIWon() {
        QualifyingProgressActivity progress = openProgressFromTheRaceBlock();
        drainStarted();
        progress.findViewById(R.id.tvHistoryDes).performClick();
        settle(300);
        QualifyingHistoryScoreActivity history = Robolectric.buildActivity(QualifyingHistoryScoreActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 10; i++) {
            settle(100);
        }
        String shown = texts(history.getWindow().getDecorView());
        assertTrue(shown, shown.contains("bronze") && shown.contains("diamond"));
        assertEquals(shown, 2, shown.split("获得1次", -1).length - 1);
    }

    /** The plan block opens the plans page on the courses still without a plan: both of mine. */
    @Test
    public void planBlockListsMyCoursesWithoutAPlan() {
        StudyMainFragment study = openStudyTab();
        scrollList(study, 600);
        drainStarted();
        View block = shownText(explore(study).requireView(), "学习计划");
        while (!block.hasOnClickListeners()) {
            block = (View) block.getParent();
        }
        block.performClick();
        settle(300);
        MakeStudyPlanForCourseActivity plans = Robolectric.buildActivity(MakeStudyPlanForCourseActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 10; i++) {
            settle(100);
        }
        String shown = texts(plans.findViewById(R.id.viewPager));
        assertTrue(shown, shown.contains("Java Concurrency in Practice Notes") && shown.contains("Algorithms Daily"));
    }

    /** Once a plan is stored for a course, its card on the study tab opens the plan's detail. */
    @Test
    public void storedPlanOpensFromTheCourseCard() {
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        RouterUtil.rootPresenterActivity(app, "time://studyPlan?sku=100001&entranceSource=study");
        StudyMakePlanActivity make = Robolectric.buildActivity(StudyMakePlanActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        settle(500);
        for (int step : new int[]{R.id.tvBtn, R.id.tvSetPlanBtn, R.id.tvStoreBtn}) {
            make.findViewById(step).performClick();
            settle(300);
        }
        settle(500);
        StudyMainFragment study = openStudyTab();
        View planInfo = explore(study).requireView().findViewById(R.id.tvPlanInfo);
        assertTrue(planInfo.isShown());
        drainStarted();
        planInfo.performClick();
        settle(300);
        assertEquals(LearnPlanActivity.class.getName(), nextStarted());
    }

    /** Closing the study tab drops its play icon's audio subscription, which holds its views. */
    @Test
    public void closingTheStudyTabDropsItsAudioSubscription() {
        StudyMainFragment study = openStudyTab();
        java.util.Map<String, ?> audio = com.core.rxcore.RxBus.getInstance().getSubjectMapper().get("refresh_audio_icon");
        int open = audio.size();
        study.getParentFragmentManager().beginTransaction().remove(study).commitNow();
        assertEquals(open - 1, audio.size());
    }
}
