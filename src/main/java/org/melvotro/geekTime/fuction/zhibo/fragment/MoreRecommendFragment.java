/*
 * Builds the "more recommendations" tab from a MoreRecommendBean, with up to two sections, past
 * events first and then content extension. Each section is a tappable header and a two-column grid
 * of MoreRecommendAdapter cells, and both the header and the cells route through AdJumpHelper via
 * the host activity. refresh keeps the data and rebuilds only once the view exists, and extraInit
 * replays it so data can arrive at any time.
 */
package org.melvotro.geekTime.fuction.zhibo.fragment;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.zhibo.ZbProgramBean;
import org.melvotro.geekTime.fuction.account.GridSpacingItemDecoration;
import org.melvotro.geekTime.fuction.live.module.MoreRecommendBean;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.third.umeng.UmengUtils;

/**
 * des:更多推荐
 */

public class MoreRecommendFragment extends BaseZbFragment {

    @BindView(R.id.sv_content)
    NestedScrollView sv_content;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    /**
     * Latest data from refresh, kept so that extraInit can build the sections once the view is
     * bound.
     */
    private MoreRecommendBean data;


    @Override
    public void extraInit() {
        super.extraInit();
        // Replays data that arrived before the view existed; with no data yet, refresh returns
        // right away.
        refresh(data);
    }

    public void refresh(MoreRecommendBean data) {
        this.data = data;
        // The data is stored before this check, so a call made before the view exists is applied
        // later in extraInit.
        if (!hasCreateView || data == null) {
            return;
        }
        // Clears the old sections first, so that calling refresh again replaces them instead of
        // adding copies.
        ll_content.removeAllViews();
        if (data.getPast_events() != null) {
            String content_title = data.getPast_events().getContent_title();
            List<ZbProgramBean.MoreBean.ContentlistsBean> contentlists = data.getPast_events().getContentlists();
            // A section is built only if it has both a non-empty title and at least one item;
            // otherwise it is left out entirely.
            if (!TextUtils.isEmpty(content_title) && !CollectionUtil.isEmpty(contentlists)) {
                createAndFill(content_title, data.getPast_events(), contentlists);
            }
        }
        if (data.getContent_extension() != null) {
            String content_title = data.getContent_extension().getContent_title();
            List<ZbProgramBean.MoreBean.ContentlistsBean> contentlists = data.getContent_extension().getContentlists();
            if (!TextUtils.isEmpty(content_title) && !CollectionUtil.isEmpty(contentlists)) {
                createAndFill(content_title, data.getContent_extension(), contentlists);
            }
        }
    }


    private void createAndFill(String title, final ZbProgramBean.MoreBean module_title, List<ZbProgramBean.MoreBean.ContentlistsBean> contentlists) {
        // Inflated with attachToRoot false to get the parent's layout params, then added by hand
        // below so the header comes before its grid.
        RelativeLayout inflate = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_live_more_guile, ll_content, false);
        inflate.setTag("back_guide");
        TextView tv_des = inflate.findViewById(R.id.tv_des);
        tv_des.setText(title);
        TextView tv_more = inflate.findViewById(R.id.tv_more);
        // The "more" label is shown only when the module has a see_more value, but the whole
        // header stays clickable either way.
        if(!StrOperationUtil.isEmpty(module_title.getSee_more())){
            tv_more.setVisibility(View.VISIBLE);
        }else{
            tv_more.setVisibility(View.GONE);
        }
        ll_content.addView(inflate);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no host activity, the tap is ignored and no analytics event is sent.
                if (gkLivePlayActivity != null) {
                    AdJumpHelper.liveJump(gkLivePlayActivity, module_title);
                    UmengUtils.execEvent(getActivity(), "live_view_all_button_click");//点击查看全部
                }
            }
        });
        RecyclerView moreRv = (RecyclerView) LayoutInflater.from(getContext()).inflate(R.layout.layout_live_more_gv, ll_content, false);
        moreRv.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
        int space = ResUtil.getResDimensionPixelOffset(mContext,R.dimen.dp_15);
        int space_vertical = ResUtil.getResDimensionPixelOffset(mContext,R.dimen.dp_15);
        // Both the horizontal and the vertical spacing are 15dp, matching the gaps
        // MoreRecommendAdapter subtracts when it sizes each cell.
        moreRv.addItemDecoration(new GridSpacingItemDecoration(2, space, space_vertical, false));
        moreRv.addOnItemTouchListener(new RvClickListenerIml(){
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // The listener only acts when the adapter is a MoreRecommendAdapter; the position
                // is used to look up the tapped item in that adapter.
                if(adapter != null && adapter instanceof MoreRecommendAdapter) {
                    if (gkLivePlayActivity != null) {
                        ZbProgramBean.MoreBean.ContentlistsBean data = ((MoreRecommendAdapter) adapter).getData(position);
                        AdJumpHelper.liveJump(gkLivePlayActivity, data);
                        UmengUtils.execEvent(getActivity(),"live_more_recommendation_item_click");//跳转,推荐的文章,
                    }
                }
            }
        });
        // Each section gets its own adapter over its own list, so the two grids don't share data.
        moreRv.setAdapter(new MoreRecommendAdapter(mContext, contentlists));
        ll_content.addView(moreRv);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Two analytics events are sent on every resume: the tab click and the recommendation
        // view.
        UmengUtils.execEvent(getActivity(), "live_tab_click", "更多推荐");//更多tab
        UmengUtils.execEvent(getActivity(), "live_more_recommendation_click");//点击更多推荐,
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more_recommond;
    }
}
