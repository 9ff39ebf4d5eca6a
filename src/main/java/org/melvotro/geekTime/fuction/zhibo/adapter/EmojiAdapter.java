/*
 * Shows a list of drawable resource ids as emoji images, inflating item_emoji for each row and
 * setting its image from the id at that position.
 */
package org.melvotro.geekTime.fuction.zhibo.adapter;

import android.content.Context;
import android.widget.ImageView;

import org.melvotro.geekTime.R;

public class EmojiAdapter extends CommonArrayAdapter<Integer> {

    public EmojiAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position) {
        ImageView img = (ImageView) holder.getView(R.id.id_item_emoji);
        img.setImageResource(datas[position]);
    }

    @Override
    protected int getItemViewId() {
        return R.layout.item_emoji;
    }
}
