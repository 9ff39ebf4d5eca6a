package org.melvotro.geekTimeKtx.project.store;

import android.app.Application;
import android.os.Looper;
import android.view.View;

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
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.ViewTexts.texts;
import static org.robolectric.Shadows.shadowOf;

/** My favourites (MineFavActivity, the "collect" route) after favouriting an article through the app's fav model. */
@RunWith(AppTestRunner.class)
public class MineFavActivityTest {

    @Test
    public void favouritedArticleIsListedAndCountedInTheAllTab() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        SignIn.as(app, "13800000001", "secret123");
        boolean[] done = {false};
        new FavModel().doFav(0, 200001, 1).subscribe(r -> done[0] = true);
        waitFor(() -> done[0]);
        MineFavActivity activity = Robolectric.buildActivity(MineFavActivity.class).setup().get();
        FavContentFragment all = (FavContentFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> all.getView() != null && items(all).size() > 1);
        assertEquals("01 | Why threads", ((FavArticleEntity) items(all).get(1)).getTitle());
        RecyclerView list = all.requireView().findViewById(R.id.rvContent);
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            return texts(list).contains("共1个收藏");
        });
        assertTrue(texts(list), texts(list).contains("[共1个收藏，1个内容，0个课程]"));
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
