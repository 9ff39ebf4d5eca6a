/*
 * Binds each editor-recommended lesson into a row: title, reason, duration, a play-count line, a
 * rounded cover, a badge chosen by sign, and a horizontal list of labels. The labels sit in a
 * nested RecyclerView that gets a fresh EditorRecommendLabelAdapter on every bind, and tapping a
 * label opens DLVideoListActivity with that label's id. Rows are recycled, so the touch listener
 * added on one bind is kept in the nested view's tag under R.id.rv and removed before the next
 * bind adds its own.
 */
package org.melvotro.geekTime.project.lecture.dailylesson.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.util.CollectionUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;
import com.norsator.viewholder.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.block.beans.B30_DailyLessonBlockBean;
import org.melvotro.geekTime.project.lecture.dailylesson.bean.DLMiniLabelBean;
import org.melvotro.geekTime.project.lecture.dailylesson.videoList.DLVideoListActivity;

public class EditorRecommendAdapter extends BaseAdapter<B30_DailyLessonBlockBean.RecommendLessonBean> {

    public EditorRecommendAdapter(Context context, List<B30_DailyLessonBlockBean.RecommendLessonBean> datas) {
        super(context, datas);
    }

    public EditorRecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_daily_main_recommend_list;
    }

    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, B30_DailyLessonBlockBean.RecommendLessonBean item, int i) {
        String main_title = item.getMain_title();
        String title = item.getTitle();
        String sub_title = item.getReason();
        String cover = item.getCover();
        int sign = item.getSign();
        String duration = item.getDuration();
        int play_count = item.getPlay_times();
        List<DLMiniLabelBean> labels = item.getLabels();
        viewHolder.setText(R.id.tvTitle, main_title);
        viewHolder.setText(R.id.tvSubTitle, sub_title);
        viewHolder.setText(R.id.tvDuration, duration);
        // A non-empty title is joined to the count with " · "; an empty one leaves the count on
        // its own.
        String play = StrOperationUtil.isEmpty(title) ? "" : title + " · ";
        // Counts up to 9999 are shown whole; from 10000 up they are divided by 10000 and shown
        // with one decimal and a "w" marker, so 12345 gives 1.2345, formatted as "1.2w". Zero and
        // negative counts also take the first branch.
        if (play_count <= 9999) {
            viewHolder.setText(R.id.tvReason, play + play_count + "次播放");
        } else {
            DecimalFormat format = new DecimalFormat("0.0");
            float playTimes = play_count / 10000.0f;
            viewHolder.setText(R.id.tvReason, play + format.format(playTimes) + "w" + "次播放");
        }
        ImageView imgCover = (ImageView) viewHolder.getView(R.id.ivBg);
        // Target size comes from the dp_82 and dp_108 dimension resources, passed to the loader
        // together with the rounded-corner radius and placeholder.
        int coverWidth = ResUtil.getResDimensionPixelOffset(imgCover.getContext(), R.dimen.dp_82);
        int coverHeight = ResUtil.getResDimensionPixelOffset(imgCover.getContext(), R.dimen.dp_108);
        ImageLoadUtil.getInstance().loadImage(imgCover, GlideImageLoadConfig
                .builder()
                .source(cover)
                .into(imgCover)
                .transformationType(1)
                .placeholder(R.mipmap.icon_study_default)
                .imgCover(new BaseImageLoadConfig.ImgCover(0, coverWidth, coverHeight))
                .roundRadius(ResUtil.getResDimen(viewHolder.getConvertView().getContext(), R.dimen.dp_6))
                .build());

        ImageView ivType = (ImageView) viewHolder.getView(R.id.ivType);
        // Sign 0 hides the badge; 1 and 2 show one of two badge images.
        if (sign == 0) {
            ivType.setVisibility(View.GONE);
        } else if (sign == 1) {
            ivType.setVisibility(View.VISIBLE);
            ivType.setImageResource(R.mipmap.ic_dl_newest);
        } else if (sign == 2) {
            ivType.setVisibility(View.VISIBLE);
            ivType.setImageResource(R.mipmap.ic_dl_hottest);
        }

        RecyclerView rv = (RecyclerView) viewHolder.getView(R.id.rv);
        viewHolder.addOnClickListener(R.id.rv);
        // The tag holds the listener added by an earlier bind of this recycled view; removing it
        // keeps one tap from firing once per past bind, and clearing the tag means a later bind
        // without labels leaves no listener behind.
        Object oldTouchListener = rv.getTag(R.id.rv);
        if (oldTouchListener instanceof RecyclerView.OnItemTouchListener) {
            rv.removeOnItemTouchListener((RecyclerView.OnItemTouchListener) oldTouchListener);
            rv.setTag(R.id.rv, null);
        }
        if (!CollectionUtil.isEmpty(labels)) {
            // A new horizontal layout manager and adapter are set on every bind, and decorations
            // are cleared first so the GirdItemDecoration added below does not stack up with each
            // rebind.
            LinearLayoutManager ms = new LinearLayoutManager(rv.getContext());
            ms.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv.setLayoutManager(ms);
            BlockClearRvTouchListenersHelper.clearRvDecorations(rv);
            EditorRecommendLabelAdapter adapter = new EditorRecommendLabelAdapter(rv.getContext(), labels);
            GirdItemDecoration itemDecoration = new GirdItemDecoration(0, (int) ResUtil.getResDimen(mContext, R.dimen.dp_8));
            rv.addItemDecoration(itemDecoration);
            rv.setAdapter(adapter);

            RvClickListenerIml touchListener = new RvClickListenerIml() {

                @Override
                public void onItemClick(BaseAdapter adapter, View view, int position) {
                    super.onItemClick(adapter, view, position);
                    // The position is resolved in the label adapter handed to the callback; a null
                    // entry does nothing.
                    DLMiniLabelBean data = (DLMiniLabelBean) adapter.getData(position);
                    if (data != null) {
                        DLVideoListActivity.comeIn(mContext, data.getId());
                    }
                }
            };
            rv.addOnItemTouchListener(touchListener);
            // Stored so the next bind of this row can find and remove it.
            rv.setTag(R.id.rv, touchListener);
        } else {
            // Without labels the nested list is emptied so a recycled row shows none of the
            // previous item's labels.
            rv.setAdapter(null);
        }
    }
}
