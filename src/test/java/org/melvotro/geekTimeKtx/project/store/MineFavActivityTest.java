package org.melvotro.geekTimeKtx.project.store;

import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.MultiTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.SignIn;
import org.melvotro.geekTime.project.common.mvp.collect.FavModel;
import org.melvotro.geekTimeKtx.project.store.entity.FavArticleEntity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My favourites (MineFavActivity, the "collect" route) after favouriting an article through the app's fav model. */
@RunWith(AppTestRunner.class)
public class MineFavActivityTest {

    @Test
    public void favouritedArticleIsListedInTheAllTab() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");
        boolean[] done = {false};
        new FavModel().doFav(0, 200001, 1).subscribe(r -> done[0] = true);
        waitFor(() -> done[0]);
        MineFavActivity activity = Robolectric.buildActivity(MineFavActivity.class).setup().get();
        FavContentFragment all = (FavContentFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> all.getView() != null && items(all).size() > 1);
        assertEquals("01 | Why threads", ((FavArticleEntity) items(all).get(1)).getTitle());
    }

    private static List<?> items(FavContentFragment fragment) {
        RecyclerView list = fragment.requireView().findViewById(R.id.rvContent);
        return ((MultiTypeAdapter) list.getAdapter()).getItems();
    }

    static void waitFor(BooleanSupplier ok) throws InterruptedException {
        for (int i = 0; i < 100 && !ok.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
