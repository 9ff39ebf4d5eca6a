package org.melvotro.geekTimeKtx.project.study.main;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.MultiTypeAdapter;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyLearningEntity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class StudyMainFragmentTest {

    /** Signs in through the app's password login and its login cache, as the login screen does. */
    public static void signIn() {
        Application app = RuntimeEnvironment.getApplication();
        TestObserver<UserInfo> login = new LoginModel().passwordLogin(86, "13800000001", "secret123", "").test();
        for (int i = 0; i < 100 && login.values().isEmpty(); i++) {
            settle(50);
        }
        login.assertNoErrors();
        AppFunction.loginCacheMethod(app, login.values().get(0), "13800000001", "", null);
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
}
