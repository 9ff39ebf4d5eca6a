package org.melvotro.geekTime.project.infoq;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.project.infoq.fragment.InfoQHotFeedFragment;
import org.melvotro.geekTime.project.infoq.label.adapter.InfoQMainTopicAdapter;
import org.melvotro.geekTime.project.infoq.result.InfoQTopicListResult;
import org.melvotro.geekTime.project.tribe.TribeTestSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import wendu.dsbridge.DWebView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class InfoQMainActivityTest {

    /** The InfoQ screen by its route: the hot news page and the signed-in user's channels, in their order, after "all". */
    @Test
    public void infoQShowsTheNewsPageAndTheUsersChannels() {
        Application app = RuntimeEnvironment.getApplication();
        TribeTestSupport.login(app);
        RouterUtil.rootPresenterActivity(app, "time://infoQList");
        InfoQMainActivity activity = Robolectric.buildActivity(InfoQMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        InfoQHotFeedFragment hot = (InfoQHotFeedFragment) activity.getSupportFragmentManager().getFragments().get(0);
        DWebView web = hot.requireView().findViewById(R.id.dWebView);
        assertEquals("https://www.infoq.cn/hybrid/home", shadowOf(web).getLastLoadedUrl());
        RecyclerView channels = hot.requireView().findViewById(R.id.rv);
        TribeTestSupport.waitFor(() -> names(channels).size() > 1);
        assertEquals(List.of("全部", "云计算", "架构"), names(channels));
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        if (list.getAdapter() != null) {
            for (InfoQTopicListResult.ListBean topic : ((InfoQMainTopicAdapter) list.getAdapter()).getDatas()) {
                names.add(topic.getName());
            }
        }
        return names;
    }
}
