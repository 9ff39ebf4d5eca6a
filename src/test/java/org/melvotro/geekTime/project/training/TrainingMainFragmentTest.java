/*
 * Opens the main activity, switches its pager to page 1, and waits until the training
 * recommendation list holds a TrainingListDataEntity row. rows() searches the fragment tree depth
 * first for the recommend fragment's MultiTypeAdapter items, and camps() picks the first entity
 * among them. The wait loop and the final assertion use the same lookup.
 */
package org.melvotro.geekTime.project.training;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTime.project.training.entity.TrainingListDataEntity;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class TrainingMainFragmentTest {

    /**
     * A TrainingRecommendFragment that has a view returns its items only if its adapter is a
     * MultiTypeAdapter; otherwise the search moves on to the next sibling. Any other added
     * fragment, including a recommend fragment without a view, is searched through its child
     * manager. An empty inner result also moves on. An empty return means nothing has been found
     * yet.
     */
    private static List<?> rows(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof TrainingRecommendFragment && f.getView() != null) {
                RecyclerView rv = f.requireView().findViewById(R.id.recyclerView);
                if (rv.getAdapter() instanceof me.drakeet.multitype.MultiTypeAdapter) {
                    return ((me.drakeet.multitype.MultiTypeAdapter) rv.getAdapter()).getItems();
                }
            } else if (f.isAdded()) {
                List<?> inner = rows(f.getChildFragmentManager().getFragments());
                if (!inner.isEmpty()) {
                    return inner;
                }
            }
        }
        return new ArrayList<>();
    }

    /**
     * Null when no row is an entity; the wait loop reads this as still loading.
     */
    private static TrainingListDataEntity camps(List<?> rows) {
        for (Object o : rows) {
            if (o instanceof TrainingListDataEntity) {
                return (TrainingListDataEntity) o;
            }
        }
        return null;
    }

    @Test
    public void trainingTabListsTheServersCamps() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.vp)).setCurrentItem(1);
        // At most 100 rounds of 100 ms looper time plus a 20 ms real sleep, stopping as soon as
        // the entity row appears.
        for (int i = 0; i < 100 && camps(rows(activity.getSupportFragmentManager().getFragments())) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        TrainingListDataEntity camps = camps(rows(activity.getSupportFragmentManager().getFragments()));
        assertTrue(camps != null);
        // The first B24 group of the entity must hold two products.
        assertEquals(2, camps.getExploreProductB24s().get(0).getProducts().size());
    }
}
