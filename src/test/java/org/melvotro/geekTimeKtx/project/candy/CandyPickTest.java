package org.melvotro.geekTimeKtx.project.candy;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.activity.BaseDWebViewTitleActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel;
import org.melvotro.geekTimeKtx.project.study.main.StudyMainFragmentTest;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class CandyPickTest {

    /**
     * Signing in from the free-card offer picks the card: the result page (the novice-task page)
     * opens and the app's card state then says it can no longer be had.
     */
    @Test
    public void signingInForTheCardPicksItAndOpensTheResultPage() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        CandyViewModel candy = new ViewModelProvider(main).get(CandyViewModel.class);
        TestObserver<UserInfo> login = new LoginModel().passwordLogin(86, "13800000001", "secret123", "").test();
        for (int i = 0; i < 50 && login.values().isEmpty(); i++) {
            StudyMainFragmentTest.settle(50);
        }
        assertEquals(Boolean.TRUE, candy.candyLiveData.getValue().isCanGet());
        HashMap<String, String> params = new HashMap<>();
        params.put("param_show_candy", "true");
        AppFunction.loginCacheMethod(app, login.values().get(0), "13800000001", "", params);
        for (int i = 0; i < 30 && Boolean.TRUE.equals(candy.candyLiveData.getValue().isCanGet()); i++) {
            StudyMainFragmentTest.settle(100);
        }
        assertEquals(Boolean.FALSE, candy.candyLiveData.getValue().isCanGet());
        StudyMainFragmentTest.settle(300);
        Intent result = null;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (BaseDWebViewTitleActivity.class.getName().equals(next.getComponent().getClassName())) {
                result = next;
            }
        }
        assertEquals("https://time.example/hybrid/next/novicetask", result.getStringExtra("url_content"));
    }
}
