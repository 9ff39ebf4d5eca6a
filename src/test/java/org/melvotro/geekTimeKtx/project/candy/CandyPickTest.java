/*
 * Two tests of the free study card. The first logs in through the login model while MainActivity's
 * CandyViewModel is live and checks that the card can be had. It then stores the login with the
 * param_show_candy flag, expecting the card to become unavailable and a web-title activity to be
 * started with the novice-task address. The second opens the card result screen and checks its
 * count-down text, the at-least-seven-days remaining time and the first listed course.
 */
package org.melvotro.geekTimeKtx.project.candy;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.activity.BaseDWebViewTitleActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.melvotro.geekTimeKtx.project.candy.data.entity.CandyResultCountDownEntity;
import org.melvotro.geekTimeKtx.project.candy.data.entity.CandyResultProductEntity;
import org.melvotro.geekTimeKtx.project.candy.vm.CandyResultViewModel;
import org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel;
import org.melvotro.geekTimeKtx.project.study.main.StudyMainFragmentTest;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
        // ViewModelProvider(main) returns the view model scoped to MainActivity, the same instance
        // that activity's screens use.
        CandyViewModel candy = new ViewModelProvider(main).get(CandyViewModel.class);
        TestObserver<UserInfo> login = new LoginModel().passwordLogin(86, "13800000001", "secret123", "").test();
        for (int i = 0; i < 50 && login.values().isEmpty(); i++) {
            StudyMainFragmentTest.settle(50);
        }
        // This is checked after login but before the login is stored, while the card is still on
        // offer.
        assertEquals(Boolean.TRUE, candy.candyLiveData.getValue().isCanGet());
        HashMap<String, String> params = new HashMap<>();
        params.put("param_show_candy", "true");
        // Storing the login with param_show_candy set to "true" is the step expected to pick the
        // card.
        AppFunction.loginCacheMethod(app, login.values().get(0), "13800000001", "", params);
        // Waits up to 30 × 100 for the state to change. Boolean.TRUE.equals also ends the wait if
        // isCanGet turns null.
        for (int i = 0; i < 30 && Boolean.TRUE.equals(candy.candyLiveData.getValue().isCanGet()); i++) {
            StudyMainFragmentTest.settle(100);
        }
        assertEquals(Boolean.FALSE, candy.candyLiveData.getValue().isCanGet());
        StudyMainFragmentTest.settle(300);
        Intent result = null;
        // Drains every started activity and keeps the last web-title one, since other screens may
        // be started along the way. result stays null if none was started.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (BaseDWebViewTitleActivity.class.getName().equals(next.getComponent().getClassName())) {
                result = next;
            }
        }
        assertEquals("https://time.example/hybrid/next/novicetask", result.getStringExtra("url_content"));
    }

    /**
     * The study card's page: the card's courses are listed and the count-down shows the card's
     * seven days (a card not yet picked runs from now).
     */
    @Test
    public void candyPageShowsTheCardsCoursesAndTimeLeft() {
        StudyMainFragmentTest.signIn();
        CandyReceivedResultActivity page = Robolectric.buildActivity(CandyReceivedResultActivity.class).setup().get();
        CandyResultViewModel vm = new ViewModelProvider(page).get(CandyResultViewModel.class);
        TextView countDown = page.findViewById(R.id.tvCountDown);
        for (int i = 0; i < 30 && countDown.getText().length() == 0; i++) {
            StudyMainFragmentTest.settle(100);
        }
        CandyResultCountDownEntity left = vm.getCountDownLiveData().getValue();
        // The expected text is formatted from the view model's own count-down values, so this
        // checks that the screen shows what the model holds.
        assertEquals(page.getString(R.string.candy_result_received_count_down, left.getDay(), left.getHour(), left.getMinute(), left.getSecond()),
                countDown.getText().toString());
        // At least 167 hours must remain. A seven-day card picked now shows 6 days 23 hours and
        // some minutes once any time has passed, so 7 × 24 − 1 allows for that.
        assertTrue(left.getDay() * 24 + left.getHour() >= 7 * 24 - 1);
        RecyclerView products = page.findViewById(R.id.rvProduct);
        // The adapter's items are the listed courses, and the first one's title is checked.
        List<?> items = ((MultiTypeAdapter) products.getAdapter()).getItems();
        assertEquals("Java Concurrency in Practice Notes", ((CandyResultProductEntity) items.get(0)).getProductInfo().getTitle());
    }
}
