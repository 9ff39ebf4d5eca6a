/*
 * Binds each countdown-timer option into a row of a dialog list. The option's type picks the label
 * text, its current flag shows a tick, and its clickable flag decides whether the row accepts
 * clicks and which text color it uses. The base adapter takes the row layout from geLayoutId and
 * calls bindViewHolder for each row.
 */
package org.melvotro.geekTime.fuction.audioplayer.adapter;

import android.content.Context;

import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.CountDownBean;

public class AudioCountDownAdapter extends BaseAdapter<CountDownBean> {


    public AudioCountDownAdapter(Context context, List<CountDownBean> datas) {
        super(context, datas);
    }

    public AudioCountDownAdapter(Context context) {
        super(context);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_dialog_audio_count_down;
    }


    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, CountDownBean data, int position) {
        int type = data.getType();
        int num = data.getValue();
        // The divider is made visible again first, because a recycled row may have been bound as
        // type 0 and had it hidden.
        viewHolder.setVisible(R.id.v_line, true);
        // Type 0 is the turn-off option and has no divider. Type 1 reads value as minutes, so 15
        // shows "15分钟后". Type 2 counts audios: 1 reads as finishing the current audio and 3 shows
        // "播完3条音频". Any other type sets no text.
        switch (type) {
            case 0:
                viewHolder.setText(R.id.tv_count_des, "关闭定时");
                viewHolder.setVisible(R.id.v_line, false);
                break;
            case 1:
                viewHolder.setText(R.id.tv_count_des, num + "分钟后");

                break;
            case 2:
                if (num == 1) {
                    viewHolder.setText(R.id.tv_count_des, "播完当前音频");
                } else {
                    viewHolder.setText(R.id.tv_count_des, "播完" + num + "条音频");
                }
                break;
        }
        viewHolder.setVisible(R.id.iv_tick,data.isCurrent());
        // Clickable rows register the content click and use the darker color. Other rows
        // unregister it, so a recycled view does not keep an earlier listener.
        if (data.isClick()) {
            viewHolder.addOnClickListener(R.id.rl_content);
            viewHolder.setTextColor(R.id.tv_count_des, ResUtil.getResColor(mContext, R.color.color_353535));
        }else {
            viewHolder.removeOnClickListener(R.id.rl_content);
            viewHolder.setTextColor(R.id.tv_count_des, ResUtil.getResColor(mContext, R.color.color_888888));
        }

    }
}
