package org.melvotro.geekTimeKtx.project.mine.course;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** My courses (route bought): the signed-in user's three courses from the stand-in are listed. */
@RunWith(AppTestRunner.class)
public class MineCourseActivityTest {

    @Test
    public void ownedCoursesAreListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestObserver<UserInfo> login = new LoginModel().passwordLogin(86, "13800000001", "secret123", "").test();
        waitFor(() -> !login.values().isEmpty());
        AppFunction.loginCacheMethod(app, login.values().get(0), "13800000001", "", null);

        RouterUtil.rootPresenterActivity(app, "time://bought");
        MineCourseActivity page = Robolectric.buildActivity(MineCourseActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View list = page.findViewById(R.id.rvContent);
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            return texts(list).contains("Android Performance Video Course");
        });
        String shown = texts(list);
        assertTrue(shown, shown.contains("Java Concurrency in Practice Notes") && shown.contains("Android Performance Video Course")
                && shown.contains("Algorithms Daily"));
    }

    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
