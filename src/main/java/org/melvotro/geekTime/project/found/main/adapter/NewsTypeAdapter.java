/*
 * Binds audio playlist rows. A row whose item reports playing gets an animated GIF icon and a bold
 * title; any other row gets a static icon and normal weight.
 */
package org.melvotro.geekTime.project.found.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;

public class NewsTypeAdapter extends BaseAdapter<PlayListBean> {

    public NewsTypeAdapter(Context context, List<PlayListBean> datas) {
        super(context, datas);
    }

    public NewsTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public int geLayoutId(int viewType) {
        return R.layout.item_block_found_news_content;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, PlayListBean itemData, int position) {
        ImageView ivAudio = holder.getView(R.id.iv_audio);
        // Both branches load into the same view, so a recycled row always replaces the previous
        // row's icon.
        if (itemData.isPlaying()) {
            Glide.with(mContext).asGif().load(R.mipmap.ic_audio_item_playing).into(ivAudio);
        } else {
            Glide.with(mContext).asDrawable().load(R.mipmap.ic_audio_item).into(ivAudio);
        }
        TextView tvAudioTitle = holder.getView(R.id.tv_audio_title);
        tvAudioTitle.setText(itemData.getArticle_title());
        Paint paint = tvAudioTitle.getPaint();
        // Fake bold is set explicitly in both cases because the Paint belongs to a recycled
        // TextView and would otherwise keep the last row's weight.
        if (itemData.isPlaying()) {
            paint.setFakeBoldText(true);
        } else {
            paint.setFakeBoldText(false);
        }
    }

}
