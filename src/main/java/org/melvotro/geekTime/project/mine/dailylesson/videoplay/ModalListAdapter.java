/*
 * Binds the rows of a modal action list. Each row shows the item's text, and the icon and its
 * padding are chosen from the item's type string.
 */
package org.melvotro.geekTime.project.mine.dailylesson.videoplay;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.core.app.BaseApplication;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.viewholder.BaseViewHolder;

import java.util.List;

import org.melvotro.geekTime.R;

public class ModalListAdapter extends BaseAdapter<ModalResult.ModalDataBean> {

    public ModalListAdapter(Context context, List<ModalResult.ModalDataBean> datas) {
        super(context, datas);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, ModalResult.ModalDataBean itemData, int position) {
        // The text is set for every row, whatever its type.
        holder.setText(R.id.tv_dialog_comment,itemData.getText());
        String type = itemData.getType();
        ImageView imageView = (ImageView) holder.getView(R.id.iv_dialog_comment);
        // Each pair of plain and "horde_" types shares an icon. Every branch sets the padding
        // explicitly because the view holder may be reused.
        if (TextUtils.equals(type, "delete") || TextUtils.equals(type,"horde_delete")) {
            imageView.setPadding(0,0,0,0);
            imageView.setImageResource(R.mipmap.ic_delete);
        } else if (TextUtils.equals(type, "complain") || TextUtils.equals(type, "horde_complain")) {
            imageView.setPadding(0,0,0,0);
            imageView.setImageResource(R.mipmap.ic_complaint);
        } else if (TextUtils.equals(type, "horde_cancelFollow")){
            imageView.setPadding(0,0,0,0);
            imageView.setImageResource(R.mipmap.ic_unsubscribe);
        } else if (TextUtils.equals(type, "horde_edit")){
            imageView.setPadding(0,0,0,0);
            imageView.setImageResource(R.mipmap.ic_modify);
        } else if (TextUtils.equals(type, "horde_share")){
            // Only the share icon gets padding: dp_1 on all four sides, resolved from the
            // application context.
            int padding = ResUtil.getResDimensionPixelOffset(BaseApplication.getContext(), R.dimen.dp_1);
            imageView.setPadding(padding,padding,padding,padding);
            imageView.setImageResource(R.mipmap.ic_share_8a8a8a_titlebar);
        }
    }

    @Override
    public int geLayoutId(int position) {
        // Every position uses the same row layout, so the position argument is ignored.
        return R.layout.item_comment_modal_list;
    }
}
