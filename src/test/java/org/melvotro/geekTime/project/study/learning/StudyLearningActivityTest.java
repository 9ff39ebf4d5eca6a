/*
 * Signs in through the shared helper, starts the learning activity, and lets its loading settle
 * before reading the column fragment's list. It checks the adapter's data (the first row's product
 * title and learned-article count) and also the texts that render once the list is measured and
 * laid out.
 */
package org.melvotro.geekTime.project.study.learning;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norsator.adapter.wrapper.BaseWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import com.norsator.item.BaseLayoutItem;
import org.melvotro.geekTimeKtx.project.study.main.StudyMainFragmentTest;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class StudyLearningActivityTest {

    @Test
    public void learningPageListsMyColumnsThenTheOnesToTry() {
        StudyMainFragmentTest.signIn();
        StudyLearningActivity activity = Robolectric.buildActivity(StudyLearningActivity.class).setup().get();
        // Twenty settle(100) rounds give the page's requests a fixed wait. There is no early exit.
        for (int i = 0; i < 20; i++) {
            StudyMainFragmentTest.settle(100);
        }
        // The last StudyLearningColumnFragment among the activity's fragments is kept. If there is
        // none, columns stays null and requireView() below throws.
        StudyLearningColumnFragment columns = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof StudyLearningColumnFragment) {
                columns = (StudyLearningColumnFragment) f;
            }
        }
        RecyclerView rv = columns.requireView().findViewById(R.id.rv);
        // The list's adapter is a BaseWrapper whose wrapped adapter holds the raw rows. Each row
        // is a BaseLayoutItem that carries a SublistBean.
        List<?> rows = ((BaseWrapper<?>) rv.getAdapter()).getWrapperedAdapter().getDatas();
        LearningResult.SublistBean first = (LearningResult.SublistBean) ((BaseLayoutItem<?>) rows.get(0)).getData();
        assertEquals("Java Concurrency in Practice Notes", first.getProduct().getTitle());
        assertEquals(2, first.getRate().getArticle_count());
        // Exact 720 by 2560 px specs followed by a layout bind the rows into child views, so
        // texts() can read the strings shown on screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 2560);
        String shown = StudyMainFragmentTest.texts(rv);
        assertTrue(shown, shown.contains("开始学习: 01 | Binary search"));
    }
}
