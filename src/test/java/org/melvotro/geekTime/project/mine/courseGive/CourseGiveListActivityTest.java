package org.melvotro.geekTime.project.mine.courseGive;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** Course gifts: the gifts the user gave (claimed count, all claimed) and the one they received, with its giver. */
@RunWith(AppTestRunner.class)
public class CourseGiveListActivityTest {

    @Test
    public void givenAndReceivedGiftsAreListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestObserver<UserInfo> login = new LoginModel().passwordLogin(86, "13800000001", "secret123", "").test();
        waitFor(() -> !login.values().isEmpty());
        AppFunction.loginCacheMethod(app, login.values().get(0), "13800000001", "", null);

        CourseGiveListActivity.comeIn(app);
        CourseGiveListActivity page = Robolectric.buildActivity(CourseGiveListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(() -> gifts(page, GiveCourseFragment.class).contains("已领完") && gifts(page, GetCourseFragment.class).contains("Second User"));
        String given = gifts(page, GiveCourseFragment.class);
        assertTrue(given, given.indexOf("送出1份/共3份") < given.indexOf("送出2份/共2份") && given.contains("Android Performance Video Course"));
        String received = gifts(page, GetCourseFragment.class);
        assertTrue(received, received.contains("Algorithms Daily") && received.contains("Second User赠送"));
    }

    /** The texts the list of that tab shows, after laying the page out. */
    private static String gifts(CourseGiveListActivity page, Class<? extends Fragment> tab) {
        View root = page.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                View rv = f.getView().findViewById(R.id.rv);
                rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
                rv.layout(0, 0, 720, 1280);
                return texts(rv);
            }
        }
        return "";
    }

    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
