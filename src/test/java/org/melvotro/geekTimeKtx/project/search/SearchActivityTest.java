/*
 * Robolectric tests for the search page. open() starts it through SearchActivity.comeIn with a
 * hint, builds it from the queued intent and records its controller in opened. search() types a
 * word, fires the keyboard's search action and returns the results list once it fills. The tests
 * cover results grouped by header, the history list and its clear dialog, hot words, the AI tab,
 * searching the hint, opening a course, and the hint passed from the discover bar. Every wait
 * polls through Finger.waitFor.
 */
package org.melvotro.geekTimeKtx.project.search;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.MultiTypeAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.Finger;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.search.SearchHistoryBean;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTimeKtx.project.search.data.entity.product.SearchColumnEntity;
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchHeaderEntity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.melvotro.geekTime.Finger.waitFor;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class SearchActivityTest {

    /** The pages a test opened; destroyed after it, so an answer that comes late draws no frame in the next test's start. */
    private static final List<ActivityController<SearchActivity>> opened = new ArrayList<>();

    @After
    public void closePages() throws InterruptedException {
        // The sleep and idle let replies still on the way arrive while the pages are alive, before
        // each page is paused, stopped and destroyed.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<SearchActivity> page : opened) {
            page.pause().stop().destroy();
        }
        // Cleared so the next test destroys only its own pages.
        opened.clear();
    }

    private static SearchActivity open(String hint) {
        Application app = RuntimeEnvironment.getApplication();
        SearchActivity.comeIn(app, "", false, "", hint, "发现页");
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<SearchActivity> page = Robolectric.buildActivity(SearchActivity.class, intent).setup();
        opened.add(page);
        SearchActivity activity = page.get();
        // The page counts as open once its content fragment has a view.
        waitFor(100, () -> fragment(activity, SearchContentFragment.class) != null);
        return activity;
    }

    /**
     * Only fragments whose view exists count, so a fragment that is added but not yet created
     * reads as absent; the first match in the manager's order is returned.
     */
    private static <T extends Fragment> T fragment(SearchActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static List<?> items(RecyclerView list) {
        // A missing list or adapter gives an empty list, so the polls can call this before the
        // list is drawn.
        return list == null || list.getAdapter() == null ? new ArrayList<>() : ((MultiTypeAdapter) list.getAdapter()).getItems();
    }

    /** Types the keyword, presses search and waits for the first tab's results. */
    private static RecyclerView search(SearchActivity activity, String keyword) {
        EditText edit = activity.findViewById(R.id.edt_search);
        edit.setText(keyword);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A one-slot array lets the lambda hand the list out, since captured locals must be
        // effectively final.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(100, () -> {
            list[0] = fragment(activity, SearchContentFragment.class).getView().findViewById(R.id.rvContent);
            // The list is looked up again each round until it holds more than two items.
            return items(list[0]).size() > 2;
        });
        return list[0];
    }

    /**
     * Header titles in list order; other item types are skipped.
     */
    private static List<String> headers(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (Object o : items(list)) {
            if (o instanceof SearchHeaderEntity) {
                titles.add(((SearchHeaderEntity) o).getTitle());
            }
        }
        return titles;
    }

    @Test
    public void keywordSearchShowsResultsGroupedByType() {
        RecyclerView list = search(open(""), "thread");
        assertTrue(headers(list).contains("课程"));
        assertTrue(headers(list).contains("文章"));
    }

    @Test
    public void searchIsKeptInHistoryAndClearAllEmptiesIt() throws InterruptedException {
        // This search only writes the history; its page stays open until closePages.
        search(open(""), "thread");
        // Opened again, the search page lists the word under its history heading.
        SearchActivity activity = open("");
        RecyclerView history = activity.findViewById(R.id.rvHistory);
        waitFor(100, () -> history.getChildCount() > 0);
        assertEquals("thread", ((SearchHistoryBean) items(history).get(0)).getContent());
        // The history list and its first row must be laid out with height, and the row must sit
        // within the list's bounds, so the word is really on screen.
        assertTrue(history.getHeight() > 0);
        assertTrue(history.getChildAt(0).getHeight() > 0 && history.getChildAt(0).getBottom() <= history.getHeight());
        // The bin, then the dialog's 取消 keeps the history; the bin again, then 清除 empties it.
        int kept = items(history).size();
        // kept is the count before the first dialog, so it can be shown that cancelling removes
        // nothing.
        Finger.tap(activity.findViewById(R.id.ivSearchHistoryAllDelete));
        waitFor(100, () -> fragment(activity, DialogFragment.class) != null);
        Finger.tap(Finger.shownText(fragment(activity, DialogFragment.class).requireView(), "取消"));
        waitFor(100, () -> fragment(activity, DialogFragment.class) == null);
        assertEquals(kept, items(history).size());
        // the bin takes one tap a second
        Thread.sleep(1000);
        Finger.tap(activity.findViewById(R.id.ivSearchHistoryAllDelete));
        waitFor(100, () -> fragment(activity, DialogFragment.class) != null);
        Finger.tap(Finger.shownText(fragment(activity, DialogFragment.class).requireView(), "清除"));
        waitFor(100, () -> items(history).isEmpty());
        assertTrue(items(history).isEmpty());
    }

    @Test
    public void hotWordsComeFromTheServerAndTapSearchesOne() {
        SearchActivity activity = open("");
        RecyclerView hot = activity.findViewById(R.id.rvHot);
        waitFor(100, () -> hot.getChildCount() > 0);
        // The server's hot word list has three entries.
        assertEquals(3, items(hot).size());
        // Tapping the first hot word fills the box with it and runs the search.
        hot.getChildAt(0).performClick();
        waitFor(100, () -> items(fragment(activity, SearchContentFragment.class).getView().findViewById(R.id.rvContent)).size() > 2);
        assertEquals("Java", ((EditText) activity.findViewById(R.id.edt_search)).getText().toString());
        assertTrue(headers(fragment(activity, SearchContentFragment.class).getView().findViewById(R.id.rvContent)).contains("课程"));
    }

    @Test
    public void aiTabLoadsTheAiResultPage() {
        SearchActivity activity = open("");
        search(activity, "thread");
        SearchAIFragment ai = fragment(activity, SearchAIFragment.class);
        assertNotNull(ai);
        // Only the path at the end of the loaded address is checked.
        assertTrue(shadowOf(ai.webView).getLastLoadedUrl().endsWith("/hybrid/ai-result"));
    }

    @Test
    public void emptyKeywordSearchesTheHint() {
        SearchActivity activity = open("Executors");
        EditText edit = activity.findViewById(R.id.edt_search);
        // The box is left empty, so the search must fall back to the hint.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(100, () -> items(fragment(activity, SearchContentFragment.class).getView().findViewById(R.id.rvContent)).size() > 2);
        // The hint is written into the box as the searched word.
        assertEquals("Executors", edit.getText().toString());
        assertTrue(headers(fragment(activity, SearchContentFragment.class).getView().findViewById(R.id.rvContent)).contains("文章"));
    }

    @Test
    public void tappingACourseResultOpensItsIntro() {
        RecyclerView list = search(open(""), "thread");
        int position = -1;
        // The loop keeps the position of the last course entry.
        for (int i = 0; i < items(list).size(); i++) {
            if (items(list).get(i) instanceof SearchColumnEntity) {
                position = i;
            }
        }
        // findViewHolderForAdapterPosition finds only laid-out rows, so the entry must be on
        // screen.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ColumnIntroActivity.class.getName(), next.getComponent().getClassName());
        // String.valueOf makes the check hold whatever number or text type the extra was stored
        // as.
        assertEquals("100001", String.valueOf(next.getExtras().get("extra_column_sku")));
    }

    @Test
    public void searchOpenedFromTheDiscoverBarShowsTheBarsWordAsItsHint() {
        Application app = RuntimeEnvironment.getApplication();
        org.melvotro.geekTime.project.start.MainActivity main =
                Robolectric.buildActivity(org.melvotro.geekTime.project.start.MainActivity.class).setup().get();
        android.widget.ViewFlipper flipper = main.findViewById(R.id.viewFlipper);
        // Waits for the discover bar's flipper to show a word.
        waitFor(100, () -> flipper.getCurrentView() instanceof android.widget.TextView);
        String word = ((android.widget.TextView) flipper.getCurrentView()).getText().toString();
        // The discover tab's search bar, as the user taps it.
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.rl_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Skips other pages started on the way until the search page's intent.
        while (intent != null && !SearchActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // An empty word would make the hint check prove nothing.
        assertTrue(!word.isEmpty());
        assertEquals(word, ((EditText) activity.findViewById(R.id.edt_search)).getHint().toString());
    }
}
