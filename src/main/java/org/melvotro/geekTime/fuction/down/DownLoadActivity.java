/*
 * Hosts two download pages, completed and in progress, in a pager whose title bar carries a double
 * tab switcher and a delete/cancel text button. comeIn packs the starting tab and a type into the
 * intent. doBeforeSetContentView reads them and builds the title and fragment lists, initView
 * builds the title bar views, and initTab joins them to the pager. Bus events from the child pages
 * drive the delete button's visibility and text and the in-progress count, while clicks on the
 * button post the toggled delete state back on the bus.
 */
package org.melvotro.geekTime.fuction.down;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.core.fragment.BaseFragmentAdapter;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.flyco.tablayout.DoubleTabLayout;
import com.smallelement.viewpager.RollCtrlViewPager;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsBaseActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;

/**
 * @explain 下载管理activity
 */
public class DownLoadActivity extends AbsBaseActivity {

    /**
     * Intent extra key for the page to open on: 0 is completed and 1 is in progress, matching the
     * order of mFragments.
     */
    public static final String IN_POS = "IN_POS";
    /**
     * Intent extra key for a type passed on to DownLoadedFragment, which reuses the same key for
     * its own arguments.
     */
    public static final String TARGET_TYPE = "target_type";
    @BindView(R.id.vp_down)
    RollCtrlViewPager vp_down;
    /**
     * Not filled by view binding; initView inflates it and places it in the title bar.
     */
    DoubleTabLayout tab_down;
    TextView tv_delete;

    private BaseFragmentAdapter mFragmentAdapter;
    private List<String> mTitles;
    private List<Fragment> mFragments;
    private int selectedPosition = 0;
    /**
     * Whether the delete button is in its cancel state. Clicks flip it and the
     * down_delete_text_show_text event overwrites it, so the click handler always toggles from the
     * latest state.
     */
    private boolean isCancel;

    /**
     * Both extras are read back with a default of 0, so a caller that omits them lands on the
     * completed page.
     */
    public static void comeIn(Context context, int selectedPos, int targetType) {
        Intent intent = new Intent(context, DownLoadActivity.class);
        intent.putExtra(IN_POS, selectedPos);
        intent.putExtra(TARGET_TYPE, targetType);
        ModuleStartActivityUtil.startActivity(context,intent);
    }

    @Override
    public void regRxBus() {
        super.regRxBus();
        // Lets a child page show or hide the delete button.
        mRxManager.on("down_delete_text_show", new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isShow) throws Exception {
                tv_delete.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        });

        // Lets a child page set the button text and isCancel together, so the next click starts
        // from that state.
        mRxManager.on("down_delete_text_show_text", new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isDelete) throws Exception {
                tv_delete.setText(isDelete ? "取消" : "删除");
                isCancel = isDelete;
            }
        });

        // Puts the in-progress count in the last setTitles argument: 150 gives "99+", 7 gives
        // "(7)", and 0 or less passes null so no count text is shown.
        mRxManager.on("down_loading_count", new Consumer<Integer>() {
            @Override
            public void accept(Integer count) throws Exception {
                if(count > 99){
                    tab_down.setTitles(mTitles.get(0), mTitles.get(1),null,"99+");
                }else{
                    String desCount = null;
                    if(count > 0){
                        desCount = "(" + count  + ")";
                    }
                    tab_down.setTitles(mTitles.get(0), mTitles.get(1),null,desCount);
                }
            }
        });
    }

    @Override
    public void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        // Runs before the views exist, so both lists are ready when initTab hands them to the
        // adapter.
        selectedPosition = getIntent().getIntExtra(IN_POS,0);
        int targetType = getIntent().getIntExtra(TARGET_TYPE,0);
        mTitles = new ArrayList<>();
        mTitles.add(ResUtil.getResString(this, R.string.down_complete));
        mTitles.add(ResUtil.getResString(this, R.string.down_loading));
        mFragments = new ArrayList<>();
        mFragments.add(DownLoadedFragment.newInstance(targetType));
        mFragments.add(DownLoadingFragment.newInstance());
    }

    @Override
    public void extraInit() {
        super.extraInit();
        initTab();
    }

    /**
     * Needs tab_down from initView and both lists from doBeforeSetContentView.
     */
    private void initTab() {
        mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mFragments, mTitles);
        vp_down.setAdapter(mFragmentAdapter);
        tab_down.setTitles(mTitles.get(0), mTitles.get(1), null, "");
        // Tab taps move the pager and page changes move the tab, which keeps both on the same
        // index.
        tab_down.setOnTabChangeListener(new DoubleTabLayout.onTabChangeListener() {
            @Override
            public void onTabChange(int position) {
                vp_down.setCurrentItem(position);
            }
        });

        vp_down.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                selectedPosition = i;
                tab_down.setCurrentTab(i);
                // The floating player and playing icon are shown only on the completed page and
                // are hidden on the in-progress page.
                if(selectedPosition == 0){
                    initCanShowFloat = true;
                    showOrHideFloat(true, false, false);
                    refreshPlayingStatus(iv_playing,true);
                    tryShowTipPopOnPlaying(iv_playing, isResume);
                }else{
                    initCanShowFloat = false;
                    showOrHideFloat(false, false, false);
                    refreshPlayingStatus(iv_playing,false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Applies the page requested through IN_POS to both the tab and the pager.
        tab_down.setCurrentTab(selectedPosition);
        vp_down.setCurrentItem(selectedPosition);
    }

    @Override
    public void initView() {
        tab_down = (DoubleTabLayout) LayoutInflater.from(mContext).inflate(R.layout.title_down_load_tab, null);
        // Width comes from the dp_180 dimension and -1 is MATCH_PARENT height, so the tab fills
        // the bar's height and is centred vertically.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_180), -1);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        tab_down.setLayoutParams(layoutParams);
        DefaultTitleBar mTitleBar = new DefaultTitleBar.DefaultBuilder(mContext)
                        .setCustomCenterArea(tab_down)
                        .builder();
        addIvPlayIcon2TitleBar(mTitleBar);
        // The title bar's right text view serves as the delete button.
        tv_delete = (TextView) mTitleBar.getInsideView(R.id.tv_title_right);
        tv_delete.setText("删除");

        RxViewUtil.addOnClick(mRxManager, tv_delete, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Toggles the state, shows the matching text and posts the new state on
                // down_delete_text_operation for listeners.
                isCancel = !isCancel;
                tv_delete.setText(isCancel ? ResUtil.getResString(mContext, R.string.down_all_select_cancel) : ResUtil.getResString(mContext, R.string.down_delete));
                mRxManager.post("down_delete_text_operation",isCancel);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_down_load;
    }
}
