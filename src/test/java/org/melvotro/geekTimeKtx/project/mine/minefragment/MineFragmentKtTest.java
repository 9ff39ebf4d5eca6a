package org.melvotro.geekTimeKtx.project.mine.minefragment;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab (MineFragmentKt as MainActivity hosts it) for a user signed in through the login model. */
@RunWith(AppTestRunner.class)
public class MineFragmentKtTest {

    @Test
    public void mineTabShowsTheSignedInUsersProfile() throws InterruptedException {
        MineFragmentKt fragment = openMineTab();
        View root = fragment.requireView();
        waitFor(() -> {
            // The window is not made visible (see openMineTab), so the list is laid out here.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            return texts(root).contains("[90]");
        });
        String shown = texts(root);
        // Nickname from the signed-in user; course count, certificate count and learning minutes from the stand-in's profile.
        assertTrue(shown, shown.contains("[Test Learner]") && shown.contains("[2][1][3][90]"));
    }

    /** Signs in 13800000001 the way the login screen does, then shows the mine tab in MainActivity. */
    static MineFragmentKt openMineTab() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        boolean[] signedIn = {false};
        new LoginModel().passwordLogin(86, "13800000001", "secret123", "").subscribe(user -> {
            AppFunction.loginCacheMethod(app, user, "13800000001", "", null);
            signedIn[0] = true;
        });
        waitFor(() -> signedIn[0]);
        // Added on its own and not made visible: the discover tab's generated layout can't be inflated yet,
        // which stops the pager at every layout.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        MineFragmentKt fragment = new MineFragmentKt();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        return fragment;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) sb.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
