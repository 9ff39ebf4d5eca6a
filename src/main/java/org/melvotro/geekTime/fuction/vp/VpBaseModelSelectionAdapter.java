/*
 * Binds VpBaseModel entries into the player's selection list. Each row inflates item_xuanji, shows
 * the model's title and registers a click on rl_content, and the row at the inherited
 * mCurrentPosition gets a different text colour from the rest.
 */
package org.melvotro.geekTime.fuction.vp;

import android.content.Context;

import com.core.util.ResUtil;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;

public class VpBaseModelSelectionAdapter extends VpSelectionAdapter<VpBaseModel> {

    public VpBaseModelSelectionAdapter(Context context, List<VpBaseModel> datas) {
        super(context, datas);
    }

    public VpBaseModelSelectionAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int geLayoutId(int position) {
        return R.layout.item_xuanji;
    }

    @Override
    public void bindViewHolder(BaseViewHolder helper, VpBaseModel bean, int position) {
        helper.addOnClickListener(R.id.rl_content);
        helper.setText(R.id.tv_xuanji_des, bean.getTitle());
        // Both branches set a colour, so a row that was bound earlier as the current one does not
        // keep the highlight after the current position moves elsewhere.
        if (mCurrentPosition == position) {
            helper.setTextColor(R.id.tv_xuanji_des, ResUtil.getResColor(mContext, R.color.color_FA8919));
        } else {
            helper.setTextColor(R.id.tv_xuanji_des, ResUtil.getResColor(mContext, R.color.color_FFFEFE));
        }
    }
}
