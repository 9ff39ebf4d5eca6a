/*
 * List item for an empty state, drawn as an image with an explanation line. It has the same retry
 * behaviour as the image error item, but it binds an EmptyBean and uses its own RefreshListener
 * type. Settings come from the constructor, and each bind reapplies them and attaches the click
 * handler.
 */
package org.melvotro.geekTime.framework.widget.rv.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.core.util.StrOperationUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.EmptyBean;
import org.melvotro.geekTime.framework.util.RxViewUtil;

/**
 * desc   : 图片空状态
 */
public class NormalImgEmptyItem extends BaseLayoutItem<EmptyBean> {

    private int                     marginTop;
    private String                  describe;
    private RefreshListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.layout_empty_image_list;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, EmptyBean itemData, int position) {
        View imageView = holder.getView(R.id.iv_img);
        View loadingView = holder.getView(R.id.fr_loading);
        TextView explainView = holder.getView(R.id.tv_explain);
        // The margin is applied only when positive, and written back only when it differs; for
        // example, 24 against a layout value of 0 is written, while 24 against 24 is skipped.
        if (marginTop > 0) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
            if (params != null) {
                if (params.topMargin != marginTop) {
                    params.topMargin = marginTop;
                    imageView.setLayoutParams(params);
                }
            }
        }
        imageView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.INVISIBLE);
        // Overwriting the bean's own title keeps the explanation text and itemData in agreement
        // after binding.
        if (!StrOperationUtil.isEmpty(describe)) {
            itemData.setTitle(describe);
        }
        explainView.setText(itemData.getTitle());
        RxViewUtil.addOnClick(holder.itemView, o -> {
            // No listener means no retry, so the loading state is never shown.
            if (null == listener) {
                return;
            }
            imageView.setVisibility(View.INVISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            explainView.setText(R.string.loading);
            listener.coverClick();
        });
    }

    public NormalImgEmptyItem(int marginTop, String desc, RefreshListener... listener) {
        this.marginTop = marginTop;
        this.describe = desc;
        // Varargs make the listener optional, and only element zero is used.
        if (listener != null && listener.length > 0) {
            this.listener = listener[0];
        }
        setData(new EmptyBean());
    }

    public interface RefreshListener {

        /**
         * 点击回调
         */
        void coverClick();
    }

}
