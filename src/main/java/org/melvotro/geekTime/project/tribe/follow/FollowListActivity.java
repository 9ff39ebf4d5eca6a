/*
 * Shows one user's followers and followings as two swipeable tabs, with a sliding tab strip in the
 * centre of the title bar. comeIn passes the starting tab and the user code as intent extras.
 * These extras are read before the layout is set, and initView builds both fragments from them.
 * Either fragment can call notifyFragmentRefresh after a follow change, so the other tab updates
 * the same user.
 */
package org.melvotro.geekTime.project.tribe.follow;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.core.fragment.BaseFragmentAdapter;
import com.core.util.ModuleStartActivityUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.smallelement.viewpager.RollCtrlViewPager;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.project.tribe.channel.bean.FollowListResult;

public class FollowListActivity extends AbsNetBaseActivity {

    public static final String TAB_FOLLWER="关注者";
    public static final String TAB_FOLLWED="正在关注";
    public static final String EXTRA_VISIT_UCODE = "extra_visit_ucode";
    SlidingTabLayout tab;
    private static final  String INIT_TAB="init_tab";
    @BindView(R.id.vp)
    RollCtrlViewPager vp;

    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private BaseFragmentAdapter mFragmentAdapter;
    private int currentPosition = 0;

    private FollowedListFragment followedListFragment;
    private FollowerListFragment followerListFragment;

    private String visitUcode = "";

    /**
     * initTab is the index of the page to open on: 0 for followers and 1 for followings, the order
     * in which initView adds them. ucode goes unchanged into both fragments.
     */
    public static void comeIn(Context context,int initTab,String ucode){
        Intent intent=new Intent(context, FollowListActivity.class);
        intent.putExtra(INIT_TAB,initTab);
        intent.putExtra(EXTRA_VISIT_UCODE, ucode);
        ModuleStartActivityUtil.startActivity(context,intent);
    }

    /**
     * This must run after tab.setViewPager. It jumps to the tab taken from the intent, and each
     * later tap updates currentPosition.
     */
    private void initListeners() {
        tab.setCurrentTab(currentPosition);
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public boolean onTabSelect(int position) {
                currentPosition = position;
                return false;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        // A missing tab extra falls back to page 0. visitUcode has to be read here, because
        // initView passes it to both fragment factories.
        currentPosition = getIntent().getIntExtra(INIT_TAB,0);
        visitUcode = getIntent().getStringExtra(EXTRA_VISIT_UCODE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow_list;
    }

    @Override
    public void initView() {
        // The strip is inflated with no parent instead of being bound, so that it can be given to
        // the title bar as its custom centre view.
        tab=(SlidingTabLayout)LayoutInflater.from(mContext).inflate(R.layout.title_sliding_tab, null);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tab.setLayoutParams(lp);
        addIvPlayIcon2TitleBar(new DefaultTitleBar.DefaultBuilder(mContext).setCustomCenterArea(tab).builder());

        vp.setScrollble(true);
        mTitles.add(TAB_FOLLWER);
        mTitles.add(TAB_FOLLWED);
        if(followerListFragment==null){
            followerListFragment=FollowerListFragment.newInstance(visitUcode);
        }
        mFragments.add(followerListFragment);
        if(followedListFragment == null){
            followedListFragment = FollowedListFragment.newInstance(visitUcode);
        }
        mFragments.add(followedListFragment);
        // The titles and fragments are added in the same order, so page 0 is the follower list
        // under TAB_FOLLWER and page 1 is the followed list.
        mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(),mFragments, mTitles);
        vp.setAdapter(mFragmentAdapter);
        tab.setViewPager(vp);
        initListeners();
    }


    /**
     * Index 0 refreshes the follower fragment and index 1 refreshes the followed fragment; any
     * other index does nothing. The followed fragment sends 0 and the follower fragment sends 1,
     * so a change always reaches the opposite tab.
     */
    public void notifyFragmentRefresh(int fragmendIndex, FollowListResult.ListBean userBean, boolean isFollowOrUnFollow){
        if(fragmendIndex == 0){
            followerListFragment.refresh(userBean,isFollowOrUnFollow);
        }else if(fragmendIndex == 1){
            followedListFragment.refresh(userBean,isFollowOrUnFollow);
        }
    }
}
