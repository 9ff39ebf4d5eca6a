/*
 * Books a training camp from page 1 of the main activity's pager, once signed in and once signed
 * out. content() finds the TrainingContentListFragment anywhere in the fragment tree, and text()
 * finds a TextView by its exact text anywhere under a view. Both search depth first and return the
 * first match or null, which is what the waitFor polls test. The signed-in test checks both the
 * product bean's booking flag and the button's new label. The signed-out test scrolls the button
 * clear, taps it, and checks the sign-in prompt and how it closes.
 */
package org.melvotro.geekTime.project.training.ui;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.Finger;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB24;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTime.project.training.entity.TrainingListDataEntity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.Finger.press;
import static org.melvotro.geekTime.Finger.waitFor;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class TrainingContentListFragmentTest {

    /**
     * A TrainingContentListFragment counts only once it has a view. Each added fragment's children
     * are searched before its later siblings, so a match deep in an earlier subtree wins.
     */
    private static TrainingContentListFragment content(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof TrainingContentListFragment && f.getView() != null) {
                return (TrainingContentListFragment) f;
            }
            TrainingContentListFragment inner = f.isAdded() ? content(f.getChildFragmentManager().getFragments()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void signedInUserBooksACampFromTheTrainingTab() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Signing in first lets the booking request go through instead of prompting.
        SignIn.as(app, "13800000001", "secret123");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.vp)).setCurrentItem(1);
        waitFor(100, () -> content(activity.getSupportFragmentManager().getFragments()) != null);
        TrainingContentListFragment page = content(activity.getSupportFragmentManager().getFragments());
        // The page's "localInfo" argument holds its navigation bean. The first product of its
        // first sub-nav is the camp whose booking flag is watched, and it must start unbooked.
        TrainingListDataEntity.LocalInfosBean nav = (TrainingListDataEntity.LocalInfosBean) page.getArguments().getSerializable("localInfo");
        ExploreProductB24.ProductsBean camp = nav.getSubNavs().get(0).getProducts().get(0);
        assertFalse(camp.isHadAppoint());

        // The camp's row on screen and its booking button, as the user taps it.
        waitFor(100, () -> text(page.requireView(), "预约下期") != null);
        text(page.requireView(), "预约下期").performClick();
        // The booking is confirmed twice: on the bean's flag, then on screen, where the label must
        // change to the booked text.
        waitFor(100, camp::isHadAppoint);
        assertTrue(camp.isHadAppoint());
        waitFor(100, () -> text(page.requireView(), "已预约") != null);
        assertTrue(text(page.requireView(), "已预约") != null);
    }

    @Test
    public void signedOutBookingSaysTheCampNeedsASignIn() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.vp)).setCurrentItem(1, false);
        waitFor(100, () -> content(activity.getSupportFragmentManager().getFragments()) != null);
        TrainingContentListFragment page = content(activity.getSupportFragmentManager().getFragments());
        waitFor(100, () -> text(page.requireView(), "预约下期") != null);
        // A finger drags the list up a little, so that the booking button is above the tab bar, then taps it.
        View window = activity.getWindow().getDecorView();
        // Every event shares the down time drag, so they form one gesture. Ten moves of 15 px, 16
        // ms apart, carry the finger from y 350 to 350 - 150 = 200, where the up lands.
        long drag = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(drag, drag, MotionEvent.ACTION_DOWN, 160, 350, 0));
        for (int step = 1; step <= 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.dispatchTouchEvent(MotionEvent.obtain(drag, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 160, 350 - 15 * step, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(drag, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 160, 200, 0));
        // A second of looper time lets the list finish moving before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        press(text(page.requireView(), "预约下期"), false);
        // the main screen may show a dialog of its own first: wait for the one with a message
        waitFor(100, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message) != null);
        // Read once the wait has confirmed this dialog is showing and has a message view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("登录后才能预约下期", ((TextView) dialog.findViewById(R.id.tv_dialog_message)).getText().toString());
        // 确定 alone: the left button, given no text, is not shown; 确定 closes the prompt.
        assertFalse(dialog.findViewById(R.id.btn_dialog_left).isShown());
        // Finger.shownText finds the shown "确定" view in the dialog's window, and Finger.tap taps
        // it. The dialog must then be closed.
        Finger.tap(Finger.shownText(dialog.getWindow().getDecorView(), "确定"));
        assertFalse(dialog.isShowing());
    }

    /**
     * Depth-first search. contentEquals compares character content, so a styled CharSequence with
     * the same characters matches too. Returns null when nothing matches.
     */
    private static View text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
