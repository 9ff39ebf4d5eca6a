/*
 * Shows category tabs, each backed by a DailyClassifyFragment over one top-level tag's children.
 * doBeforeOnCreate creates empty title and fragment lists and reads the tab index from the intent.
 * initView passes those same list instances to a BaseFragmentAdapter and links the tab strip to
 * the pager. extraInit asks the presenter for tags, and getTagsSuccess clears and refills the
 * lists in place, then notifies the adapter and the tabs. The lists are refilled rather than
 * reassigned because they are the instances the adapter was built with.
 */
package org.melvotro.geekTime.project.mine.dailylesson.classify;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.fragment.BaseFragmentAdapter;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.smallelement.viewpager.RollCtrlViewPager;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyClassifyTagBean;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.mine.dailylesson.classify.mvp.DailyClassifyContact;
import org.melvotro.geekTime.project.mine.dailylesson.classify.mvp.DailyClassifyModel;
import org.melvotro.geekTime.project.mine.dailylesson.classify.mvp.DailyClassifyPresenter;
import org.melvotro.geekTime.project.mine.dailylesson.search.DailySearchActivity;

public class DailyClassifyActivity extends AbsNetBaseActivity<DailyClassifyPresenter, DailyClassifyModel> implements DailyClassifyContact.V {
    /**
     * Intent extra key for the tab to select once tags arrive; comeIn writes it and
     * doBeforeOnCreate reads it with a default of 0.
     */
    public static final String IN_POS = "IN_POS";
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp_down)
    RollCtrlViewPager vp_down;
    private List<String> mTitles;
    private List<Fragment> mFragments;
    private BaseFragmentAdapter mFragmentAdapter;
    private int inPos;

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        mTitles = new ArrayList<>();
        mFragments = new ArrayList<>();
        Intent intent = getIntent();
        inPos = intent.getIntExtra(IN_POS, 0);
    }

    /**
     * Starts this screen with the tab index to preselect; for example, comeIn(ctx, 2) asks for the
     * third tab once tags load.
     */
    public static void comeIn(Context context, int inPos) {
        Intent intent = new Intent(context, DailyClassifyActivity.class);
        intent.putExtra(IN_POS, inPos);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Only requests the tags; the tabs are built later in getTagsSuccess, so at this point the
        // tab strip still reflects the empty lists.
        mPresenter.getTags(true);
        tab.notifyDataSetChanged();
    }

    @Override
    public void getTagsSuccess(List<DailyClassifyTagBean> dailyClassifyTagBeanList) {
        // An empty result leaves the existing tabs untouched, and no refresh happens.
        if (!CollectionUtil.isEmpty(dailyClassifyTagBeanList)) {
            mTitles.clear();
            mFragments.clear();
            for (DailyClassifyTagBean bean : dailyClassifyTagBeanList) {
                // Tags with no children get no tab, so tab indexes count only tags that have
                // children; tags [A(3 children), B(0), C(2)] give tabs A and C, and inPos 1
                // selects C.
                if (!CollectionUtil.isEmpty(bean.getChilds())) {
                    mTitles.add(bean.getName());
                    mFragments.add(DailyClassifyFragment.newInstance(bean.getChilds()));
                }
            }
            mFragmentAdapter.notifyDataSetChanged();
            tab.notifyDataSetChanged();
            // The selection is applied after both notifies so that the tab strip already has the
            // new tab count.
            tab.setCurrentTab(inPos);
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Links the presenter to this model and to this activity as the view that receives
        // getTagsSuccess.
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initView() {
        DefaultTitleBar titleBar = new DefaultTitleBar.DefaultBuilder(mContext)
                .setRightImage2(R.mipmap.ic_main_search_titlebar)
                .setRightImage2ClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        startAty(DailySearchActivity.class);
                    }
                })
                .setDarkModeStartBar(1)
                .builder();
        addIvPlayIcon2TitleBar(titleBar);
        vp_down.setScrollble(true);
        // Built over mTitles and mFragments, which getTagsSuccess later refills before calling
        // notifyDataSetChanged.
        mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mFragments, mTitles);
        vp_down.setAdapter(mFragmentAdapter);
        tab.setViewPager(vp_down);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_classify;
    }
}
