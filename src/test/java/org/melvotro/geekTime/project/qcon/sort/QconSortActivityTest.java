package org.melvotro.geekTime.project.qcon.sort;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.core.rxcore.RxManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class QconSortActivityTest {

    private static int rows(ViewPager vp) {
        if (vp.getAdapter() == null || vp.getAdapter().getCount() <= vp.getCurrentItem()) {
            return -1;
        }
        Fragment f = ((FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem());
        RecyclerView rv = f.getView() == null ? null : f.getView().findViewById(R.id.rv);
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    @Test
    public void sortPageTabsTheQconLabelsAndListsTheChosenOnesTalks() throws InterruptedException {
        // The consent dialog's accept button posts this; the app then loads the (signed-out) vip state.
        new RxManager().post("notify_app_init", "");
        shadowOf(Looper.getMainLooper()).idle();
        QconSortActivity.comeIn(RuntimeEnvironment.getApplication(), 202);
        QconSortActivity activity = Robolectric.buildActivity(QconSortActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ViewPager vp = activity.findViewById(R.id.vp);
        for (int i = 0; i < 100 && rows(vp) < 1; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(3, vp.getAdapter().getCount());
        assertEquals("AI", vp.getAdapter().getPageTitle(2));
        assertEquals(2, vp.getCurrentItem());
        assertEquals(1, rows(vp));
        vp.setCurrentItem(1);
        for (int i = 0; i < 100 && rows(vp) < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("a parent label holds its children's talks too", 2, rows(vp));
    }
}
