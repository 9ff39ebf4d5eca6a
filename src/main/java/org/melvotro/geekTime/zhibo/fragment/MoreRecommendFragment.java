/*
 * Builds a "more" panel from up to two sections of a MoreRecommendBean: past-event entries and
 * extension entries. refresh stores the bean and, once onViewCreated has set hasInited, clears
 * ll_content. For each section that has a non-empty title and at least one entry, it copies the
 * entries into ItemBean and calls createAndFill. createAndFill adds a title header and a
 * two-column grid whose cells fillItemView fills in. Header and cell clicks ask gkLivePlayActivity
 * to open PresentActivity with a views/webview.js route that carries the section's more link or
 * the item's link.
 */
package org.melvotro.geekTime.zhibo.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.GridLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import com.core.glideext.GlideApp;
import org.melvotro.geekTime.modle.beans.zb.ZbProgramBean;
import com.core.util.ResUtil;
import org.melvotro.geekTime.view.activity.PresentActivity;
import org.melvotro.geekTime.zhibo.module.MoreRecommendBean;
import org.melvotro.geekTime.framework.widget.scroll.ObservableScrollView;

public class MoreRecommendFragment extends BaseZbFragment {

    @BindView(R.id.sv_content)
    ObservableScrollView sv_content;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    /**
     * Set in onViewCreated; before that, refresh only records the bean.
     */
    private boolean hasInited;

    public MoreRecommendFragment() {
    }

    /**
     * Last bean passed to refresh, replayed by onViewCreated so data that arrived before the view
     * was built still gets shown.
     */
    private MoreRecommendBean data;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hasInited = true;
        refresh(data);
    }

    public void refresh(MoreRecommendBean moreRecommendBean) {
        data = moreRecommendBean;
        if (!hasInited || moreRecommendBean == null){
            return;
        }
        // Clearing first makes repeated refresh calls replace the sections instead of adding
        // duplicates below the old ones.
        ll_content.removeAllViews();
        String backTitle = moreRecommendBean.getBackTitle();
        List<ZbProgramBean.PastEventsBean.ContentlistsBean> backDatas = moreRecommendBean.getBackDatas();
        // A section is skipped when its title is empty or its list is null or empty, so one bean
        // yields zero, one or two sections.
        if (!TextUtils.isEmpty(backTitle) && backDatas!=null && backDatas.size()>0){
            List<ItemBean> list = new ArrayList<>();
            for (ZbProgramBean.PastEventsBean.ContentlistsBean contentlistsBean : backDatas) {
                ItemBean itemBean = new ItemBean();
                itemBean.setLogo(contentlistsBean.getLogo());
                itemBean.setTitle(contentlistsBean.getTitle());
                itemBean.setSubtitle(contentlistsBean.getSubtitle());
                itemBean.setLink(contentlistsBean.getLink());
                list.add(itemBean);
            }
            // The back section's header click uses getBackMore as its link.
            createAndFill(backTitle, moreRecommendBean.getBackMore(),list);
        }
        String extendTitle = moreRecommendBean.getExtendTitle();
        List<ZbProgramBean.ContentExtensionBean.ContentlistsBeanX> extendDatas = moreRecommendBean.getExtendDatas();
        if (!TextUtils.isEmpty(extendTitle) && extendDatas!=null && extendDatas.size()>0){
            List<ItemBean> list = new ArrayList<>();
            for (ZbProgramBean.ContentExtensionBean.ContentlistsBeanX contentlistsBeanX : extendDatas) {
                ItemBean itemBean = new ItemBean();
                itemBean.setLogo(contentlistsBeanX.getLogo());
                itemBean.setTitle(contentlistsBeanX.getTitle());
                itemBean.setSubtitle(contentlistsBeanX.getSubtitle());
                itemBean.setLink(contentlistsBeanX.getLink());
                list.add(itemBean);
            }
            // Extension entries are mapped the same way as past events and go below them, with
            // getExtendMore as the header link.
            createAndFill(extendTitle, moreRecommendBean.getExtendMore(),list);
        }
    }

    private void createAndFill(String title, final String more, List<ItemBean> list) {
        // Inflated with ll_content as parent only so it gets that parent's layout params;
        // attachToRoot is false and the view is added explicitly on the next lines.
        RelativeLayout layout_more = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_live_more_guile, ll_content, false);
        layout_more.setTag("back_guide");
        TextView tv_more = layout_more.findViewById(R.id.tv_des);
        tv_more.setText(title);
        ll_content.addView(layout_more);
        layout_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gkLivePlayActivity!=null){
                    Bundle bundle = new Bundle();
                    // The route is views/webview.js?url= followed by the section's more string
                    // exactly as given.
                    bundle.putString("JSURL", "views/webview.js?url="+more);
                    gkLivePlayActivity.jumpOtherActivity(PresentActivity.class,bundle);
                }
            }
        });

        GridLayout gv = (GridLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_live_more_gv, ll_content, false);
        // The row count rounds up for an odd number of items: 5 items give 5/2+1 = 3 rows, while 4
        // items give 2.
        gv.setColumnCount(2);
        int row;
        if (list.size() % 2 == 0) {
            row = list.size() / 2;
        } else {
            row = list.size() / 2 + 1;
        }
        gv.setRowCount(row);
        // The grid's height is fixed at row times the dp_150 dimension, so 3 rows take three times
        // that height, whatever the items contain.
        gv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResUtil.getResDimensionPixelOffset(getContext(),R.dimen.dp_150) * row));
        for (int i = 0; i < list.size(); i++) {
            // Inflated without a parent because the grid layout params are supplied in addView
            // below.
            LinearLayout ll_item = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_zb_more, null, false);
            fillItemView(ll_item, list.get(i), i);
            // Item i goes to row i/2 and column i%2; for example, index 3 lands in row 1, column
            // 1.
            int row_index = i / 2;
            int col_index = i % 2;
            GridLayout.Spec row_i = GridLayout.spec(row_index, 1.0F);
            GridLayout.Spec col_j = GridLayout.spec(col_index, 1.0F);
            GridLayout.LayoutParams gllp = new GridLayout.LayoutParams(row_i, col_j);
            // A zero width and height, together with weight 1.0 in both specs, make the cells
            // share the grid's space equally.
            gllp.width = 0;
            gllp.height = 0;
            // The bottom margin is added only above the last row and the left margin only in the
            // right column, so gaps appear between cells but not at the outer edges.
            if (row_index < row - 1) {
                gllp.bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp_25);
            }
            if (col_index == 1) {
                gllp.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_15);
            }

            gv.addView(ll_item, gllp);
        }
        ll_content.addView(gv);
    }

    private void fillItemView(LinearLayout ll_item, final ItemBean bean, int index) {
        BackViewHolder backViewHolder = new BackViewHolder(ll_item);
        String logo = bean.getLogo();
        // Logos whose string ends in "gif" are loaded as animated GIFs; the check is
        // case-sensitive, so "GIF" takes the plain path.
        if (logo.endsWith("gif")){
            GlideApp.with(backViewHolder.iv_video_first.getContext())
                    .asGif()
                    .load(logo).into(backViewHolder.iv_video_first);
        }else {
            GlideApp.with(backViewHolder.iv_video_first.getContext())
                    .load(logo).into(backViewHolder.iv_video_first);
        }
        backViewHolder.tv_des.setText(bean.getTitle());
        backViewHolder.tv_des_small.setText(bean.getSubtitle());
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gkLivePlayActivity!=null){
                    Bundle bundle = new Bundle();
                    bundle.putString("JSURL","views/webview.js?url="+bean.getLink());
                    gkLivePlayActivity.jumpOtherActivity(PresentActivity.class,bundle);
                }
            }
        });
    }

    /**
     * Common shape for both source entry types, letting one grid routine render past events and
     * extensions alike.
     */
    class ItemBean {
        private String title;
        private String subtitle;
        private String logo;
        private String link;

        public ItemBean() {
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * Looks up the three child views of one item layout; a new holder is made for every item and
     * never reused.
     */
    class BackViewHolder {
        public BackViewHolder(View itemView) {
            iv_video_first = itemView.findViewById(R.id.iv_video_first);
            tv_des = itemView.findViewById(R.id.tv_des);
            tv_des_small = itemView.findViewById(R.id.tv_des_small);
        }

        ImageView iv_video_first;
        TextView tv_des;
        TextView tv_des_small;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more_recommond;
    }
}
