/*
 * Binds a user's own daily videos into a richer row layout. After the shared fields are filled, it
 * adds a learning-progress label, a delete checkbox, a local-file marker and a right-side
 * operation icon. The icon's look is chosen by a mode set through setOperatationType, and that
 * mode applies to every row bound after the call.
 */
package org.melvotro.geekTime.project.mine.dailylesson.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.core.util.strformat.NumberFormatUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.mine.dailylesson.DailyVideoInfo;

/**
 * @package name：org.melvotro.geekTime.project.mine.dailylesson.common
 */
public class DailyVideoSelfAdapter extends BaseAdapter<DailyVideoInfo> {
    /**
     * 0 hides the operation area, 1 shows a clickable operation icon aligned to the top, and 2
     * shows a drag handle centered vertically. With any other value the operation views are left
     * untouched.
     */
    private int rightOperationType = 0;

    public DailyVideoSelfAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void bindViewHolder(BaseViewHolder baseViewHolder, DailyVideoInfo dailyVideoInfo, int position) {
        VideoItemApplier.dataApplyByVideoInfo(baseViewHolder, dailyVideoInfo);

        int video_play_seconds = dailyVideoInfo.getVideo_play_seconds();
        int video_duration_seconds = dailyVideoInfo.getVideo_duration_seconds();
        boolean played = dailyVideoInfo.isIs_finished();

        // The label shows only when both play and duration seconds are positive. A finished video
        // with zero play seconds has its text set but stays hidden.
        baseViewHolder.setVisible(R.id.tv_per, video_play_seconds > 0 && video_duration_seconds > 0);

        if (played) {
            baseViewHolder.setText(R.id.tv_per, "已学完");
        } else if (video_play_seconds > 0 && video_duration_seconds > 0) {
            // Multiplying by 1.0f avoids integer division. For example, 30 of 120 seconds gives
            // 0.25 × 100 = 25, while int math would give 0.
            float percent = video_play_seconds * 1.0f / video_duration_seconds * 100;
            // Play time can exceed the duration: 130 of 120 seconds gives about 108.3, which is
            // shown as finished rather than a percent above 100.
            if (percent >= 100) {
                baseViewHolder.setText(R.id.tv_per, "已学完");
            } else {
                baseViewHolder.setText(R.id.tv_per, "已学" + NumberFormatUtil.noun(percent) + "%");
            }
        }

        // The checked state is applied only in delete mode. Outside it the checkbox is hidden and
        // keeps whatever state it had.
        baseViewHolder.setVisible(R.id.cb_delete, dailyVideoInfo.isDeleteStatus());
        if (dailyVideoInfo.isDeleteStatus()) {
            baseViewHolder.setChecked(R.id.cb_delete, dailyVideoInfo.isChecked());
        }
        baseViewHolder.setVisible(R.id.iv_is_local, dailyVideoInfo.isLocal());


        RelativeLayout rlOperation = (RelativeLayout) baseViewHolder.getView(R.id.rl_operation);
        ImageView ivOperation = (ImageView) baseViewHolder.getView(R.id.iv_operation);
        if (rightOperationType == 0) {
            rlOperation.setVisibility(View.GONE);
        } else if (rightOperationType == 1) {
            rlOperation.setVisibility(View.VISIBLE);
            ivOperation.setImageResource(R.mipmap.ic_operation_gray_v);
            // Row views are reused, so each mode sets or removes CENTER_VERTICAL explicitly.
            // Otherwise a row last bound in the other mode would keep the wrong alignment.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivOperation.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
            ivOperation.setLayoutParams(layoutParams);
            baseViewHolder.addOnClickListener(R.id.iv_operation);
        } else if (rightOperationType == 2) {
            rlOperation.setVisibility(View.VISIBLE);
            ivOperation.setImageResource(R.mipmap.ic_drag);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivOperation.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            ivOperation.setLayoutParams(layoutParams);
        }
    }


    @Override
    public int geLayoutId(int position) {
        return R.layout.item_daily_video_self;
    }

    public DailyVideoSelfAdapter(Context mContext, List<DailyVideoInfo> mDatas) {
        super(mContext, mDatas);
    }

    /**
     * Affects only rows bound after this call. Rows already on screen keep their old operation
     * look until they are bound again.
     */
    public void setOperatationType(int operatationType) {
        this.rightOperationType = operatationType;
    }


}
