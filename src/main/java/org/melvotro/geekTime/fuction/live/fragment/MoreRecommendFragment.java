/*
 * Fills the live player's more-recommendations tab. refresh stores a MoreRecommendBean and, once
 * the view exists, rebuilds ll_content with up to two blocks, past events first and content
 * extension second. Each block is a title header that jumps to the section's target, plus a
 * two-column grid. Tapping a grid item jumps to that item and reports a ClickGeekLiveAd event
 * naming the block. extraInit replays the stored bean, so data given before view creation is drawn
 * once the view exists. Both jumps go through gkLivePlayActivity and are skipped while it is null.
 */
package org.melvotro.geekTime.fuction.live.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.app.BaseApplication;
import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;
import com.bramelor.AbsEvent;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.zhibo.ZbInfoBean;
import org.melvotro.geekTime.bean.function.zhibo.ZbProgramBean;
import org.melvotro.geekTime.bury.live.ClickGeekLiveAd;
import org.melvotro.geekTime.fuction.account.GridSpacingItemDecoration;
import org.melvotro.geekTime.fuction.live.activity.GkLivePlayActivity;
import org.melvotro.geekTime.fuction.live.module.MoreRecommendBean;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.third.umeng.UmengUtils;

public class MoreRecommendFragment extends BaseZbFragment {

    @BindView(R.id.sv_content)
    public NestedScrollView sv_content;
    @BindView(R.id.ll_content)
    public LinearLayout ll_content;
    /**
     * Last bean given to refresh, kept so extraInit can draw it after the view is created; null
     * draws nothing.
     */
    private MoreRecommendBean data;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more_recommond;
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Draws data that arrived while hasCreateView was still false, when the earlier refresh
        // only stored it.
        refresh(data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both analytics events are sent on every resume, so returning to the tab counts again.
        UmengUtils.execEvent(getActivity(), "live_tab_click", "更多推荐");
        UmengUtils.execEvent(getActivity(), "live_more_recommendation_click");
    }


    public void refresh(MoreRecommendBean data) {
        this.data = data;
        // ll_content exists only after view creation, so drawing waits for it. A null bean leaves
        // the current blocks in place.
        if (hasCreateView && (data != null)) {
            // Removes earlier blocks so repeated refresh calls do not stack duplicates.
            ll_content.removeAllViews();
            // Counts only blocks actually drawn. For example, if past events has an empty title or
            // list, content extension becomes block 1 and reports as the first recommendation
            // position.
            int blockNum = 0;
            if (data.getPast_events() != null) {
                String tag = data.getPast_events().getContent_title();
                List<ZbProgramBean.MoreBean.ContentlistsBean> list = data.getPast_events().getContentlists();
                // A section needs both a non-empty title and a non-empty list; otherwise it is
                // skipped without using a block number.
                if (!TextUtils.isEmpty(tag) && !CollectionUtil.isEmpty(list)) {
                    blockNum++;
                    createAndFill(tag, data.getPast_events(), list,blockNum);
                }
            }
            if (data.getContent_extension() != null) {
                String tag = data.getContent_extension().getContent_title();
                List<ZbProgramBean.MoreBean.ContentlistsBean> list = data.getContent_extension().getContentlists();
                if (!TextUtils.isEmpty(tag) && !CollectionUtil.isEmpty(list)) {
                    blockNum++;
                    createAndFill(tag, data.getContent_extension(), list,blockNum);
                }
            }
        }
    }

    /**
     * blockNum is captured by the item click listener and picks the reported position name: 2 maps
     * to the second recommendation value, any other number to the first.
     */
    private void createAndFill(String title, final ZbProgramBean.MoreBean more, List<ZbProgramBean.MoreBean.ContentlistsBean> list,int blockNum) {
        RelativeLayout header = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_live_more_guile, ll_content, false);
        header.setTag("back_guide");
        TextView tv_des = header.findViewById(R.id.tv_des);
        tv_des.setText(title);
        TextView tvMore = header.findViewById(R.id.tv_more);
        // The see-more link shows only when the section has a see-more value; the header stays
        // clickable either way.
        if (!StrOperationUtil.isEmpty(more.getSee_more())) {
            tvMore.setVisibility(View.VISIBLE);
        } else {
            tvMore.setVisibility(View.GONE);
        }
        ll_content.addView(header);
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While gkLivePlayActivity is null, a header tap neither jumps nor sends the
                // analytics event.
                if(gkLivePlayActivity!=null) {
                    AdJumpHelper.liveJump(gkLivePlayActivity, more);
                    UmengUtils.execEvent(getActivity(), "live_view_all_button_click");
                }
            }
        });


        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(getContext()).inflate(R.layout.layout_live_more_gv, ll_content, false);
        // Two columns; the spacing decoration below is given the same span count of 2.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        int horizontal = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_15);
        int vertical = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_15);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, horizontal, vertical, false));
        recyclerView.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter baseAdapter, View view, int position) {
                super.onItemClick(baseAdapter, view, position);
                // The instanceof check guards the cast, since the listener receives a generic
                // BaseAdapter.
                if (baseAdapter != null && (baseAdapter instanceof MoreRecommendAdapter)) {
                    if(gkLivePlayActivity!=null) {
                        ZbProgramBean.MoreBean.ContentlistsBean contentlistsBean = ((MoreRecommendAdapter) baseAdapter).getData(position);
                        AdJumpHelper.liveJump(gkLivePlayActivity, contentlistsBean);

                        //神策埋点
                        if (getActivity() instanceof GkLivePlayActivity) {
                            ZbInfoBean zbInfoBean = ((GkLivePlayActivity) getActivity()).getCurrentZbInfoBean();
                            if(zbInfoBean!=null) {
                                AbsEvent absEvent = ClickGeekLiveAd.getInstance(BaseApplication.getContext())
                                        .put(ClickGeekLiveAd.PARAM_POSITION_TYPE, ClickGeekLiveAd.VALUE_POSITION_TYPE_APP)
                                        .put(ClickGeekLiveAd.PARAM_POSITION_NUM, "第" + (position + 1) + "位")
                                        .put(ClickGeekLiveAd.PARAM_ROOM_ID, zbInfoBean.getId())
                                        .put(ClickGeekLiveAd.PARAM_ROOM_NAME, zbInfoBean.getTitle());
                                // Goods parameters are added only for a non-null item; the sku key
                                // carries the item's jump id and the name key its jump name.
                                if(contentlistsBean!=null){
                                    absEvent.put(ClickGeekLiveAd.PARAM_GOODS_SKU,contentlistsBean.getJump_id());
                                    absEvent.put(ClickGeekLiveAd.PARAM_GOODS_NAME,contentlistsBean.getJump_name());
                                }
                                // For example, a grid drawn as the second block reports the second
                                // recommendation value, and every other grid reports the first.
                                absEvent.put(ClickGeekLiveAd.PARAM_POSITION_NAME,
                                        blockNum==2?ClickGeekLiveAd.VALUE_POSITION_NAME_RECOMEND_2:ClickGeekLiveAd.VALUE_POSITION_NAME_RECOMEND_1);
                                absEvent.report();
                            }
                        }
                    }
                }
            }
        });
        // The grid is added after its header, so each title sits directly above its own items in
        // ll_content.
        MoreRecommendAdapter adapter = new MoreRecommendAdapter(mContext, list);
        recyclerView.setAdapter(adapter);
        ll_content.addView(recyclerView);
    }
}
