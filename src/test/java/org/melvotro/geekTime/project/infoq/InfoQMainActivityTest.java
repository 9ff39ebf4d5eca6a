package org.melvotro.geekTime.project.infoq;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.Finger;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.StartScreen;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.project.infoq.fragment.InfoQHotFeedFragment;
import org.melvotro.geekTime.project.infoq.fragment.InfoQWritingFragment;
import org.melvotro.geekTime.project.infoq.label.adapter.InfoQMainTopicAdapter;
import org.melvotro.geekTime.project.infoq.result.InfoQTopicListResult;
import org.melvotro.geekTime.project.tribe.TribeTestSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import wendu.dsbridge.DWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.Finger.press;
import static org.melvotro.geekTime.Finger.shownText;
import static org.melvotro.geekTime.Finger.tap;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
@Config(shadows = StartScreen.FramedWebView.class)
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

    /**
     * The title row shows its back and search buttons; the arrow by the channel row opens the
     * channel editor over the feed, my channels as chips side by side.
     */
    @Test
    public void theArrowOpensTheChannelEditorOverTheFeed() {
        Application app = RuntimeEnvironment.getApplication();
        TribeTestSupport.login(app);
        RouterUtil.rootPresenterActivity(app, "time://infoQList");
        InfoQMainActivity activity = Robolectric.buildActivity(InfoQMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        assertTrue(activity.findViewById(R.id.rlBack).getHeight() > 0 && activity.findViewById(R.id.rlSearch).getHeight() > 0);
        InfoQHotFeedFragment hot = (InfoQHotFeedFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView editor = hot.requireView().findViewById(R.id.rvChannel);
        TribeTestSupport.waitFor(() -> editor.getAdapter() != null && editor.getAdapter().getItemCount() > 2);
        press(hot.requireView().findViewById(R.id.ivExtend), false);
        TribeTestSupport.waitFor(() -> editor.isShown() && editor.getChildCount() > 2);
        View cloud = firstText(editor, "云计算");
        View architecture = firstText(editor, "架构");
        int[] first = new int[2];
        int[] second = new int[2];
        cloud.getLocationInWindow(first);
        architecture.getLocationInWindow(second);
        assertEquals("one row", first[1], second[1]);
        assertTrue("side by side", second[0] >= first[0] + cloud.getWidth());
    }

    /** Back with the channel editor open closes the editor and leaves the InfoQ screen open. */
    @Test
    public void backClosesTheChannelEditorAndStaysOnTheScreen() {
        Application app = RuntimeEnvironment.getApplication();
        TribeTestSupport.login(app);
        RouterUtil.rootPresenterActivity(app, "time://infoQList");
        InfoQMainActivity activity = Robolectric.buildActivity(InfoQMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        InfoQHotFeedFragment hot = (InfoQHotFeedFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView editor = hot.requireView().findViewById(R.id.rvChannel);
        TribeTestSupport.waitFor(() -> editor.getAdapter() != null && editor.getAdapter().getItemCount() > 2);
        press(hot.requireView().findViewById(R.id.ivExtend), false);
        TribeTestSupport.waitFor(editor::isShown);
        activity.onBackPressed();
        assertTrue("editor closed", !hot.getTopicWindowVisiable());
        assertTrue("screen stays", !activity.isFinishing());
    }

    /** 写作社区 tapped: the writing community's page loads in a web view of its tab's size. */
    @Test
    public void theWritingTabShowsItsPageAtTheTabsSize() {
        Application app = RuntimeEnvironment.getApplication();
        TribeTestSupport.login(app);
        RouterUtil.rootPresenterActivity(app, "time://infoQList");
        InfoQMainActivity activity = Robolectric.buildActivity(InfoQMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        tap(shownText(activity.getWindow().getDecorView(), "写作社区"));
        InfoQWritingFragment writing = (InfoQWritingFragment) activity.getSupportFragmentManager().getFragments().get(1);
        DWebView web = writing.requireView().findViewById(R.id.dWebView);
        Finger.waitFor(() -> web.isShown() && web.getHeight() > 0);
        assertEquals("https://writing.articles.example/hybrid", shadowOf(web).getLastLoadedUrl());
        assertEquals(writing.requireView().getWidth(), web.getWidth());
        assertEquals(writing.requireView().getHeight(), web.getHeight());
    }

    /**
     * The editor keeps what the user chose: AI added under 编辑 is in the channel row when the
     * screen is opened again, with the channels kept; AI removed again leaves the others. (The
     * order is left out: the add's score and the new order go in two requests at once.)
     */
    @Test
    public void theChannelEditorKeepsAnAddAndARemovalOnReopening() {
        Application app = RuntimeEnvironment.getApplication();
        TribeTestSupport.login(app);
        edit(app, "AI");
        assertEquals(Set.of("全部", "AI", "云计算", "架构"), new HashSet<>(names(openChannels(app))));
        edit(app, "AI");
        assertEquals(Set.of("全部", "云计算", "架构"), new HashSet<>(names(openChannels(app))));
    }

    /** Opens the InfoQ screen and taps its arrow, 编辑, the channel named name and 完成. */
    private static void edit(Application app, String name) {
        View hot = openChannels(app).getRootView();
        press(hot.findViewById(R.id.ivExtend), false);
        TribeTestSupport.waitFor(() -> shownText(hot, "编辑") != null);
        tap(shownText(hot, "编辑"));
        tap(shownText(hot.findViewById(R.id.rvChannel), name));
        tap(shownText(hot, "完成"));
        Finger.waitFor(() -> false); // the edit's requests reach the server
    }

    /** The InfoQ screen opened by its route, once its channel row is in. */
    private static RecyclerView openChannels(Application app) {
        RouterUtil.rootPresenterActivity(app, "time://infoQList");
        InfoQMainActivity activity = Robolectric.buildActivity(InfoQMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        RecyclerView channels = activity.findViewById(R.id.rv);
        TribeTestSupport.waitFor(() -> names(channels).size() > 1);
        return channels;
    }

    /** The first text view under root holding exactly text, or null. */
    private static View firstText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = firstText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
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
