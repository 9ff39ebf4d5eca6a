/*
 * Binds the top-topic cards of a daily-lesson block: each card shows a title, author line, video
 * count and a horizontal list of its videos built with TopicTopVideoAdapter. The background image,
 * title arrow and text colors cycle through four styles by adapter position. Tapping a video in
 * the nested list opens DailyLessonVideoDetailActivity with the video's sku and the topic's id,
 * then logs the click through ClickDLResource.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bury.dailylesson.ClickDLResource;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.block.beans.B31_DailyLessonBlockBean;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity;

public class TopicTopAdapter extends BaseAdapter<B31_DailyLessonBlockBean.TopictopBean> {

    public TopicTopAdapter(Context context, List<B31_DailyLessonBlockBean.TopictopBean> datas) {
        super(context, datas);
    }

    public TopicTopAdapter(Context context) {
        super(context);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_main_dl_topic_list;
    }

    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, B31_DailyLessonBlockBean.TopictopBean item, int i) {
        // A null item returns at once and leaves the row as it was last bound.
        if (item == null) {
            return;
        }
        String title = item.getTitle();
        // Author fields default to empty strings, so a missing author gives an empty subtitle
        // instead of a null dereference.
        String avatar = "";
        String intro = "";
        String name = "";
        String name_title = "";
        if (item.getAuthor() != null) {
            avatar = item.getAuthor().getAvatar();
            intro = item.getAuthor().getIntro();
            name = item.getAuthor().getName();
            name_title = item.getAuthor().getTitle();
        }
        int play = item.getPlay_times();

        viewHolder.setText(R.id.tvTitle, title);
        // The subtitle is the name, plus " · " and the author's title when that title is not
        // empty: name A with title B gives "A · B", with no title just "A".
        viewHolder.setText(R.id.tvSubTitle, name + (StrOperationUtil.isEmpty(name_title) ? "" : (" · " + name_title)));

        RecyclerView rv = (RecyclerView) viewHolder.getView(R.id.rv);
        // Called before a new touch listener is added further down, so listeners from earlier
        // binds of this recycled row are cleared through the helper first.
        BlockClearRvTouchListenersHelper.clearRvTouchListeners(rv);
        ImageView img = (ImageView) viewHolder.getView(R.id.ivBg);
        TextView tvTitle = (TextView) viewHolder.getView(R.id.tvTitle);
        TextView tvSubTitle = (TextView) viewHolder.getView(R.id.tvSubTitle);
        TextView tvCount = (TextView) viewHolder.getView(R.id.tvCount);
        // Starting colors, used as they stand when the position falls to the default branch.
        String titleColor = "#A66D2C";
        String textColor = "#A66D2C";
        // Styles repeat every four positions: 0 and 4 share the first, 1 and 5 the second, and so
        // on up to 7. From position 8 on, only the title color is assigned. Each arrow gets bounds
        // from its minimum size because setCompoundDrawables draws a drawable at the bounds it
        // already has.
        switch (i) {
            case 0:
            case 4:
                img.setBackgroundResource(R.mipmap.bg_dl_topic1);
                Drawable drawable = ResUtil.getResDrawable(mContext, R.mipmap.ic_dl_topic_arrow1);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTitle.setCompoundDrawables(null, null, drawable, null);
                titleColor = "#A66D2C";
                // The body color is the title hue with a CC alpha prefix in the ARGB string, which
                // makes it partly transparent.
                textColor = "#CCA66D2C";
                break;
            case 1:
            case 5:
                img.setBackgroundResource(R.mipmap.bg_dl_topic2);
                drawable = ResUtil.getResDrawable(mContext, R.mipmap.ic_dl_topic_arrow2);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTitle.setCompoundDrawables(null, null, drawable, null);
                titleColor = "#BD5C5E";
                textColor = "#CCBD5C5E";
                break;
            case 2:
            case 6:
                img.setBackgroundResource(R.mipmap.bg_dl_topic3);
                drawable = ResUtil.getResDrawable(mContext, R.mipmap.ic_dl_topic_arrow3);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTitle.setCompoundDrawables(null, null, drawable, null);
                titleColor = "#4C957F";
                textColor = "#CC4C957F";
                break;
            case 3:
            case 7:
                img.setBackgroundResource(R.mipmap.bg_dl_topic4);
                drawable = ResUtil.getResDrawable(mContext, R.mipmap.ic_dl_topic_arrow4);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTitle.setCompoundDrawables(null, null, drawable, null);
                titleColor = "#5C81BD";
                textColor = "#CC5C81BD";
                break;
            default:
                titleColor = "#A66D2C";
                break;
        }
        // The count comes from getVideo_count(), not from the size of the video list below.
        viewHolder.setText(R.id.tvCount, "共" + item.getVideo_count() + "个" + "视频");
        tvCount.setTextColor(Color.parseColor(textColor));
        tvTitle.setTextColor(Color.parseColor(titleColor));
        tvSubTitle.setTextColor(Color.parseColor(titleColor));

        List<B31_DailyLessonBlockBean.TopictopBean.VideoListBean> videoListBeans = item.getVideo_list();
        // A missing or empty list clears the nested adapter so a recycled card shows no old
        // videos.
        if (!CollectionUtil.isEmpty(videoListBeans)) {
            LinearLayoutManager ms = new LinearLayoutManager(rv.getContext());
            ms.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv.setLayoutManager(ms);
            rv.setAdapter(new TopicTopVideoAdapter(rv.getContext(), videoListBeans));
        } else {
            rv.setAdapter(null);
        }
        viewHolder.addOnClickListener(R.id.rv);
        // The listener captures this bind's item, so the topic id sent to the detail screen is the
        // card's own, while the video is read from the nested adapter's data at the tapped
        // position.
        rv.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                B31_DailyLessonBlockBean.TopictopBean.VideoListBean videoListBean = (B31_DailyLessonBlockBean.TopictopBean.VideoListBean) adapter.getDatas().get(position);
                if (videoListBean != null) {
                    int sku = videoListBean.getSku();
                    int id = item.getId();
                    DailyLessonVideoDetailActivity.comeIn(mContext, sku, id, false, false);
                    /*** 中平台 埋点 start **/
                    ClickDLResource.logDlTopicVideoClicked(mContext, videoListBean, item, position);
                    /*** 中平台 埋点  end **/
                }
            }
        });
    }
}
