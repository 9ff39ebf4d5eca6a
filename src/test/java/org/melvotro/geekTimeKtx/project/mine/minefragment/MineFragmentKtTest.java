package org.melvotro.geekTimeKtx.project.mine.minefragment;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.framework.activity.BaseDWebViewTitleActivity;
import org.melvotro.geekTime.project.mine.order.MineOrderActivity;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTimeKtx.funtion.scan.ScanActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.project.start.login.PwLoginFragmentTest.tap;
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
        assertTrue(shown, shown.contains("[Test Learner]") && shown.contains("[3][课程][1][证书][3][勋章][90]"));
    }

    @Test
    public void gridItemOpensItsScreen() throws InterruptedException {
        MineFragmentKt fragment = openMineTab();
        View root = fragment.requireView();
        waitFor(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 2560);
            return withText(root, fragment.getString(org.melvotro.geekTime.R.string.mine_usual_fun_order)) != null;
        });
        View order = withText(root, fragment.getString(org.melvotro.geekTime.R.string.mine_usual_fun_order));
        ((View) order.getParent()).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(MineOrderActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void exchangeCentreOpensItsPage() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View decor = main.getWindow().getDecorView();
        waitFor(() -> withText(decor, "我的") != null);
        tap(withText(decor, "我的"));
        String label = main.getString(org.melvotro.geekTime.R.string.mine_usual_fun_exchange_center);
        int[] at = {-1, -1};
        waitFor(() -> {
            // Frames are drawn, as on a device, so the pager moves on to the chosen tab; the tap waits until
            // the profile has come in and the grid has stopped moving.
            decor.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
            View item = withText(decor, label);
            int last = at[0];
            if (item != null) {
                item.getLocationInWindow(at);
            }
            return texts(decor).contains("[90]") && item != null && at[0] == last && item.getGlobalVisibleRect(new android.graphics.Rect());
        });
        tap(withText(decor, label));
        // The exchange centre opens the page of the ad config the app fetches for it (app_charge_ad).
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        android.content.Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(BaseDWebViewTitleActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5.learning.example/page?name=exchange_center&title=兑换中心", page.getStringExtra("url_content"));
    }

    @Test
    public void scanIconOpensTheScanScreen() throws InterruptedException {
        MineFragmentKt fragment = openMineTab();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        waitFor(() -> false);
        fragment.requireView().findViewById(org.melvotro.geekTime.R.id.rl_title_iv_right_3).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(ScanActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The shown text view whose text is the given one, or null. */
    static View withText(View v, String text) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Signs in 13800000001 the way the login screen does, then shows the mine tab in MainActivity. */
    static MineFragmentKt openMineTab() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");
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
