/*
 * Renders StudyHomeRvAdapter rows in isolation. Each test builds adapter models by hand, some
 * holding beans that Gson parses from inline JSON. show() wires the adapter, a linear layout
 * manager and the content view on a bare Activity. It then forces a 720 by 2560 px layout, so
 * every row that fits that height is bound before the assertions read texts or views.
 */
package org.melvotro.geekTime.project.study.main;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.melvotro.geekTime.AppTestRunner;
import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.study.bean.StudyMainAdapterModel;
import org.melvotro.geekTime.project.study.learning.LearningResult;
import org.melvotro.geekTime.project.study.main.beans.StudyMainResult;
import org.melvotro.geekTimeKtx.project.study.main.StudyMainFragmentTest;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class StudyHomeRvAdapterTest {

    @Test
    public void titleAndColumnRowsShowTheirTexts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A title row and a column-content row: two view types the adapter binds differently.
        StudyMainAdapterModel title = new StudyMainAdapterModel(StudyMainAdapterModel.TYPE_TITLE);
        title.setTitle("正在学习");
        StudyMainAdapterModel column = new StudyMainAdapterModel(StudyMainAdapterModel.TYPE_COLUMN_CONTENT);
        // The product's article_count (20) differs from the rate's (12), so the assertion can tell
        // which field feeds which label.
        column.setContentItem(new Gson().fromJson("{\"product\":{\"id\":1,\"title\":\"Java\",\"video_seconds\":3,\"article_count\":20},"
                + "\"rate\":{\"article_count\":12,\"last_article_title\":\"01 | Start\"}}", LearningResult.SublistBean.class));
        RecyclerView rv = show(activity, title, column);
        String shown = StudyMainFragmentTest.texts(rv);
        // the row's learned issues come from my rate, its updated issues from the product
        assertTrue(shown, shown.contains("正在学习") && shown.contains("已学12期") && shown.contains("已更新20期"));
    }

    @Test
    public void headerSplitsTheStudyTimeIntoHoursAndMinutes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StudyMainAdapterModel header = new StudyMainAdapterModel(StudyMainAdapterModel.TYPE_HEADER);
        // Only the first count bean carries a value, 5400. The four empty objects parse to beans
        // with no value.
        header.setHomeHeaderItemModelList(Arrays.asList(new Gson().fromJson("[{\"value\":\"5400\"},{},{},{},{}]", StudyMainResult.CountsBean[].class)));
        RecyclerView rv = show(activity, header);
        // 5400 splits into 1 whole hour (3600) with 1800 left, shown as 30 minutes. The 5400 is
        // read as seconds.
        assertEquals("1", ((TextView) rv.findViewById(R.id.tv_study_hours)).getText().toString());
        assertEquals("30", ((TextView) rv.findViewById(R.id.tv_study_minutes)).getText().toString());
    }

    /** The rows in a laid-out list on the activity. */
    static RecyclerView show(Activity activity, StudyMainAdapterModel... rows) {
        StudyHomeRvAdapter adapter = new StudyHomeRvAdapter(activity);
        // Data is set before the adapter is attached, so the first layout pass already sees every
        // row.
        adapter.setData(Arrays.asList(rows));
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        // Exact specs make the list 720 by 2560 px whatever the window size. The layout then
        // creates and binds the child views.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 2560);
        return rv;
    }
}
