/*
 * Shows the user's course-gift records as two pages, gifts sent and gifts received, in a swipeable
 * pager linked to a sliding tab strip. initView builds the title bar, fills the title and fragment
 * lists in matching order, and gives both to one BaseFragmentAdapter. The tab strip then takes its
 * labels from that adapter through the pager.
 */
package org.melvotro.geekTime.project.mine.courseGive;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.core.fragment.BaseFragmentAdapter;
import com.core.util.ModuleStartActivityUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.smallelement.title.AbsTitleBar;
import com.smallelement.viewpager.RollCtrlViewPager;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsBaseActivity;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;

public class CourseGiveListActivity extends AbsBaseActivity {
    /**
     * Tab labels. Index 0 pairs with GiveCourseFragment and index 1 with GetCourseFragment, in the
     * order initView adds them.
     */
    public static final String TAB_GIVE = "我送出的";
    public static final String TAB_GET = "我领取的";

    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp)
    RollCtrlViewPager vp;

    private BaseFragmentAdapter mFragmentAdapter;
    /**
     * Titles and fragments are paired by index, so any new tab must be added to both lists at the
     * same position.
     */
    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();


    public static void comeIn(Context mContext) {
        Intent intent = new Intent(mContext, CourseGiveListActivity.class);
        ModuleStartActivityUtil.startActivity(mContext, intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_course_give_list;
    }

    @Override
    public void initView() {
        DefaultTitleBar titleBar = new DefaultTitleBar.DefaultBuilder(mContext).setTitle("赠课记录")
                .builder();
        addIvPlayIcon2TitleBar(titleBar);
        // Lets the user swipe between the two pages, as well as tapping the tabs.
        vp.setScrollble(true);
        mTitles.add(TAB_GIVE);
        mTitles.add(TAB_GET);
        mFragments.add(GiveCourseFragment.newInstance());
        mFragments.add(GetCourseFragment.newInstance());
        mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mFragments, mTitles);
        vp.setAdapter(mFragmentAdapter);
        // Called after setAdapter because the tab strip takes its page count and titles from the
        // pager's adapter.
        tab.setViewPager(vp);
    }
}
