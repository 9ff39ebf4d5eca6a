/*
 * Lays out playback-speed choices as cells of a fixed width, each bound from a SpeedInfo. Speeds
 * 1, 2 and 3 show their text label. Every other speed shows a line mark and hides its label.
 */
package org.melvotro.geekTime.fuction.audioplayer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.SpeedInfo;

public class AudioSpeedAdapter extends BaseAdapter<SpeedInfo> {

    /**
     * Cell width in pixels, applied to every item. It stays 0 unless the three-argument
     * constructor is used.
     */
    public float width;

    public AudioSpeedAdapter(Context context, List<SpeedInfo> datas) {
        super(context, datas);
    }

    public AudioSpeedAdapter(Context context, List<SpeedInfo> datas, float width) {
        super(context, datas);
        this.width = width;
    }

    public AudioSpeedAdapter(Context context) {
        super(context);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_dialog_audio_speed;
    }


    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, SpeedInfo data, int position) {
        ViewGroup.LayoutParams lp = viewHolder.itemView.getLayoutParams();
        // The cast truncates the width, so 42.7 becomes 42. The height fills the parent.
        lp.width = (int) width;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        viewHolder.itemView.setLayoutParams(lp);

        TextView tvSpeed = viewHolder.itemView.findViewById(R.id.tv_speed);
        View vLine = viewHolder.itemView.findViewById(R.id.v_line);
        tvSpeed.setText(data.getSpeedDes() + "x");
        // The comparison is exact, so only speeds equal to 1, 2 or 3 keep visible text. A speed of
        // 1.5 shows only the line.
        if (data.getSpeed() != 1f && data.getSpeed() != 2f && data.getSpeed() != 3f) {
            vLine.setVisibility(View.VISIBLE);
            tvSpeed.setVisibility(View.INVISIBLE);
        } else {
            vLine.setVisibility(View.INVISIBLE);
            tvSpeed.setVisibility(View.VISIBLE);
        }
    }
}
