/*
 * Screen with two pages, a hot feed and a writing community, in a ViewPager under an
 * AverageTabLayout, plus search and back buttons. initView builds the fragments, adapter and tab
 * views. It also sets listeners that recolor the indicator and tab titles between a blue and a
 * green resource color as pages are selected or dragged. Back presses, from the system or from the
 * back button, first close the hot feed's topic window and only then leave the screen. The hot
 * feed fragment is kept in a field for that check.
 */
package org.melvotro.geekTime.project.infoq;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.core.fragment.BaseFragmentAdapter;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import com.flyco.tablayout.AverageTabLayout;
import com.flyco.tablayout.utils.ColorUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsBaseActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.infoq.fragment.InfoQHotFeedFragment;
import org.melvotro.geekTime.project.infoq.fragment.InfoQWritingFragment;
import org.melvotro.geekTimeKtx.project.search.SearchActivity;

public class InfoQMainActivity extends AbsBaseActivity {
    private InfoQWritingFragment infoQWritingFragment;
    private InfoQHotFeedFragment infoQHotFeedFragment;
    /**
     * Starts this activity through ModuleStartActivityUtil rather than calling
     * context.startActivity directly.
     */
    public static void comeIn(Context context) {
        Intent intent = new Intent(context, InfoQMainActivity.class);
        ModuleStartActivityUtil.startActivity(context, intent);
    }
    /**
     * Titles are matched to pages by index, so their order must follow the order fragments are
     * added to mFragments in initView.
     */
    private final String[] mTitles =
            {
                    "热点资讯", "写作社区"
            };

    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    @BindView( R.id.ll_root )
    LinearLayout ll_root;

    @BindView( R.id.slTab )
    AverageTabLayout slTab;

    @BindView( R.id.vp )
    ViewPager vp;

    @BindView( R.id.rlSearch )
    RelativeLayout rlSearch;

    @BindView( R.id.rlBack )
    RelativeLayout rlBack;

    @BindView( R.id.ivSearch )
    ImageView ivSearch;

    @BindView( R.id.ivBack )
    ImageView ivBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_infoq_main;
    }

    @Override
    public void initView() {
        // The top padding equals the status bar height, so the content sits below the status bar.
        // Bottom padding is forced to 0.
        ll_root.setPadding(ll_root.getPaddingLeft(), StatusBarCompatUtil.getStatusBarHeight(mContext),
                ll_root.getPaddingRight(), 0);
        // Clearing first keeps a repeated initView from adding duplicate pages.
        mFragments.clear();
        infoQHotFeedFragment = new InfoQHotFeedFragment();
        infoQWritingFragment = new InfoQWritingFragment();

        mFragments.add( infoQHotFeedFragment);
        mFragments.add( infoQWritingFragment);

        // The adapter receives fragments and titles as parallel lists, with page i titled
        // mTitles[i].
        BaseFragmentAdapter adapter = new BaseFragmentAdapter( getSupportFragmentManager(), mFragments, Arrays.asList(mTitles));
        vp.setAdapter( adapter );

        // The tab layout calls these methods while pages change, with rate giving the blend
        // progress for the current position.
        slTab.setRefreshListener( new AverageTabLayout.TabRefreshListener() {
            @Override
            public void indicatorRefresh(int selectPosition, int suggestColor, int handOrientation, float rate) {
                int leftColor = ResUtil.getResColor( mContext, R.color.color_1458D4);
                int rightColor = ResUtil.getResColor( mContext, R.color.color_3DB24B);
                int color;

                // Position 1 blends leftColor and rightColor by rate. Position 0 blends the other
                // way and snaps to leftColor at rate 1. Position 2 snaps to leftColor at rate 1 or
                // when handOrientation is -1. Any other position gets leftColor.
                if(selectPosition==1){
                    color= ColorUtils.blendColor( rate,leftColor,rightColor);
                }else if(selectPosition==0){
                    if(rate==1){
                        color = leftColor;
                    }else{
                        color= ColorUtils.blendColor( rate,rightColor,leftColor);
                    }
                }else if(selectPosition==2){
                    if(rate== 1 || handOrientation==-1){
                        color = leftColor;
                    }else{
                        color= ColorUtils.blendColor( rate,leftColor,rightColor);
                    }
                } else{
                    color = leftColor;
                }
                slTab.setIndicatorColor( color );
            }

            @Override
            public void tabRefresh(int tabPosition, View tabView, int suggestTextColor, float suggestTextSize, boolean isSuggestBold, float rate) {
                TextView tv_tab_title = tabView.findViewById( R.id.tv_tab_title );

                int color1 = ResUtil.getResColor( mContext, R.color.color_ffa5a5a5);
                int color2 = ResUtil.getResColor( mContext, R.color.color_1458D4);
                int color3 = ResUtil.getResColor( mContext, R.color.color_3DB24B);
                int color;

                // Tab 1 blends grey toward green and every other tab blends grey toward blue, so
                // each title shifts to its own page's accent as rate changes.
                if(tabPosition==1){
                    color= ColorUtils.blendColor( rate,color1,color3);
                }else{
                    color= ColorUtils.blendColor( rate,color1,color2);
                }

                tv_tab_title.setTextColor( color );
                // The suggested size is applied as raw pixels, so it is not scaled again as sp.
                tv_tab_title.setTextSize( TypedValue.COMPLEX_UNIT_PX, suggestTextSize);
            }
        } );

        // Builds a custom view for each tab. A position with no entry in mTitles gets the inflated
        // view with its title left unset.
        slTab.setViewPager( vp,(position -> {
            View tabView = View.inflate( mContext, R.layout.layout_infoq_tab_text, null);
            if(position<mTitles.length){
                TextView tv_tab_title = tabView.findViewById( R.id.tv_tab_title );
                tv_tab_title.setText( mTitles[position] );
            }
            return tabView;
        }) );

        // Opens search with empty strings and false for every extra argument.
        RxViewUtil.addOnClick( rlSearch, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                SearchActivity.comeIn( mContext,"", false,"","","");
            }
        } );

        // Routes through onBackPressed so the back button also closes an open topic window before
        // leaving.
        RxViewUtil.addOnClick( rlBack, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onBackPressed();
            }
        } );

    }

    @Override
    public void onBackPressed() {
        // An open topic window is closed first. That press ends there; only a later press goes on
        // to the default handling.
        if(infoQHotFeedFragment!=null && infoQHotFeedFragment.getTopicWindowVisiable()){
            infoQHotFeedFragment.finshEdit();
            return;
        }
        super.onBackPressed();
    }
}
