package org.melvotro.geekTime.project.university.detail;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.core.rxcore.RxManager;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.Finger.waitFor;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class UVideoDetailActivityTest {

    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void enrolledStudentOpensTheTermVideoWithItsLessons() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        new RxManager().post("notify_app_init", "");
        shadowOf(Looper.getMainLooper()).idle();
        TestObserver<UserInfo> login = new LoginModel().passwordLogin(86, "13800000001", "secret123", "").test();
        waitFor(100, () -> !login.values().isEmpty());
        AppFunction.loginCacheMethod(app, login.values().get(0), "13800000001", "", null);

        RouterUtil.rootPresenterActivity(app, "time://universityVideo?sku=520001&aid=620001");
        UVideoDetailActivity activity = Robolectric.buildActivity(UVideoDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(100, () -> texts(root, new ArrayList<>()).contains("02 | Splitting services"));
        List<String> shown = texts(root, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Backend Architect University") && shown.contains("01 | The term plan"));
    }
}
