/*
 * Shows one tag's children as swipeable tabs, each a DailyClassifyTypeFragment for one child.
 * comeInDailyClassifyType packs the parent tag and a starting index into the intent, and
 * doBeforeOnCreate unpacks them. initView titles the screen with the parent's name, creates one
 * title and one fragment per child, and selects the starting tab. The parent tag extra is
 * required, since initView reads its name and children directly.
 */
package org.melvotro.geekTime.project.mine.dailylesson.classify;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import org.melvotro.geekTime.framework.activity.AbsBaseActivity;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.mine.dailylesson.search.DailySearchActivity;

public class DailyClassifyTypeActivity extends AbsBaseActivity {
    /**
     * These keys pair comeInDailyClassifyType's extras with the reads in doBeforeOnCreate.
     */
    public static final String START_POSITION = "start_position";
    public static final String INIT_ONE_TYPE_BEAN = "INIT_ONE_TYPE_BEAN";
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp_down)
    RollCtrlViewPager vp_down;
    private List<String> mTitles;
    private List<Fragment> mFragments;
    private int startPosition;
    private BaseFragmentAdapter mFragmentAdapter;
    private DailyClassifyTagBean dailyClassifyItemBean;

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        mTitles = new ArrayList<>();
        mFragments = new ArrayList<>();
        // The default of 0 selects the first tab when the extra is absent.
        startPosition = getIntent().getIntExtra(START_POSITION, 0);
        dailyClassifyItemBean = getIntent().getParcelableExtra(INIT_ONE_TYPE_BEAN);
    }

    /**
     * parentStr is the tag whose children become tabs, and startPosition is the child index to
     * open; for example, 1 opens on the second child.
     */
    public static void comeInDailyClassifyType(Activity activity, int startPosition, DailyClassifyTagBean parentStr) {
        Bundle bundle = new Bundle();
        bundle.putInt(START_POSITION, startPosition);
        bundle.putParcelable(INIT_ONE_TYPE_BEAN, parentStr);
        Intent intent = new Intent(activity, DailyClassifyTypeActivity.class);
        intent.putExtras(bundle);
        ModuleStartActivityUtil.startActivity(activity, intent);
    }

    @Override
    public void initView() {
        DefaultTitleBar titleBar = new DefaultTitleBar.DefaultBuilder(mContext)
                .setTitle(dailyClassifyItemBean.getName())
                .setRightImage2(R.mipmap.ic_main_search_titlebar)
                .setRightImage2ClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        startAty(DailySearchActivity.class);
                    }
                })
                .builder();

        addIvPlayIcon2TitleBar(titleBar);
        TextView tvTitle = (TextView) titleBar.getInsideView(R.id.tv_title_title);
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        List<DailyClassifyTagBean> childs = dailyClassifyItemBean.getChilds();
        // With no children, no titles or fragments are added and the pager stays empty.
        if (!CollectionUtil.isEmpty(childs)) {
            for (DailyClassifyTagBean bean : childs) {
                mTitles.add(bean.getName());
                mFragments.add(DailyClassifyTypeFragment.newInstance(bean));
            }
        }
        // The adapter is built after the lists are filled, so no later notify is needed.
        mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mFragments, mTitles);

        vp_down.setScrollble(true);
        vp_down.setAdapter(mFragmentAdapter);
        tab.setViewPager(vp_down);
        // Selected after setViewPager so the strip already knows the pager's pages.
        tab.setCurrentTab(startPosition);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_classify_type;
    }
}
