/*
 * Hosts five learning tabs in a swipeable pager joined to a sliding tab strip. A caller opens it
 * through comeIn with a starting tab index, which doBeforeOnCreate reads from the intent. initView
 * builds matching title and fragment lists, resets an out-of-range index to 0, attaches the pager
 * to the tab strip and selects that tab. The tab listener keeps selectedPosition in step with the
 * user's choice and logs an analytics event when the second tab is chosen.
 */
package org.melvotro.geekTime.project.study.learning;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.core.fragment.BaseFragmentAdapter;
import com.core.util.ModuleStartActivityUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.smallelement.viewpager.RollCtrlViewPager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.third.umeng.UmengUtils;

@AndroidEntryPoint
public class StudyLearningActivity extends Hilt_StudyLearningActivity {
    /**
     * Intent extra key for the index of the tab to open first.
     */
    public static final String IN_POS = "IN_POS";
    private BaseFragmentAdapter mFragmentAdapter;
    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private int selectedPosition = 0;
    @BindView(R.id.study_learning_vp)
    RollCtrlViewPager vp;
    @BindView(R.id.tab)
    SlidingTabLayout tabLayout;


    /**
     * Any int is accepted here; initView later maps values outside 0 to 4 to the first tab.
     */
    public static void comeIn(Context context, int position) {
        Intent intent = new Intent(context, StudyLearningActivity.class);
        intent.putExtra(IN_POS, position);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // Defaults to 0 when the extra is absent; the range check happens in initView.
        selectedPosition = getIntent().getIntExtra(IN_POS, 0);
    }

    /**
     * 设置tab监听事件
     */
    private void setTabListener() {
        // Called at the end of initView, after setViewPager, so the tab strip already has its five
        // tabs when the current one is set.
        tabLayout.setCurrentTab(selectedPosition);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public boolean onTabSelect(int position) {
                selectedPosition = position;
                // Index 1 is the 训练营 tab, given the order in which titles are added in initView.
                if (position == 1) {
                    UmengUtils.execEvent(mContext, "my_study_u_nav_btn_click");
                }
                return false;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_learning;
    }

    @Override
    public void initView() {
        addIvPlayIcon2TitleBar(new DefaultTitleBar.DefaultBuilder(mContext).setTitle("正在学习").builder());
        vp.setScrollble(true);
        // Titles and fragments are added in the same order, so index i in each list describes the
        // same tab.
        mTitles.add("课程");
        mTitles.add("训练营");
        mTitles.add("每日一课");
        mTitles.add("公开课");
        mTitles.add("大厂案例");
        mFragments.add(StudyLearningColumnFragment.newInstance());
        mFragments.add(StudyLearningTrainingOrExperienceFragment.newInstance());
        mFragments.add(StudyLearningDailyFragment.newInstance());
        mFragments.add(StudyLearningOpenCourseFragment.newInstance());
        mFragments.add(StudyLearningQconFragment.newInstance());
        // Example: an intent carrying 7 or -1 yields selectedPosition 0, since five fragments
        // allow only 0 to 4.
        if (selectedPosition >= mFragments.size() || selectedPosition < 0) {
            selectedPosition = 0;
        }
        mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mFragments, mTitles);
        vp.setAdapter(mFragmentAdapter);
        // With five pages, a limit of 5 keeps every page alive, so switching tabs doesn't rebuild
        // off-screen fragments.
        vp.setOffscreenPageLimit(5);
        tabLayout.setViewPager(vp);
        setTabListener();
    }
}
