/*
 * List item that shows an error image and an explanation line, and can act as a retry control. The
 * constructor fixes an optional top margin, override text and listener. Each bind resets the
 * views, applies those settings and installs a click handler that shows loading and calls the
 * listener.
 */
package org.melvotro.geekTime.framework.widget.rv.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.core.util.StrOperationUtil;
import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.rv.NetErrorBean;
import org.melvotro.geekTime.framework.util.RxViewUtil;

/**
 * desc   : 图片错误
 */
public class NormalImageErrorItem extends BaseLayoutItem<NetErrorBean> {

    private int                     marginTop;
    private String                  describe;
    private NormalImageErrorItem.RefreshListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.layout_error_image_list;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, NetErrorBean itemData, int position) {
        View imageView = holder.getView(R.id.iv_img);
        View loadingView = holder.getView(R.id.fr_loading);
        TextView explainView = holder.getView(R.id.tv_explain);
        // Zero or less keeps the layout's own margin.
        if (marginTop > 0) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
            if (params != null) {
                if (params.topMargin != marginTop) {
                    params.topMargin = marginTop;
                    imageView.setLayoutParams(params);
                }
            }
        }
        // An earlier click may have left this holder in the loading state, so every bind makes the
        // image visible again and hides the loading view.
        imageView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.INVISIBLE);
        // A non-empty override is written into the bean itself, so the bean's title holds the
        // override after this bind.
        if (!StrOperationUtil.isEmpty(describe)) {
            itemData.setTitle(describe);
        }
        explainView.setText(itemData.getTitle());
        RxViewUtil.addOnClick(holder.itemView, o -> {
            // With no listener the click returns before any view changes, so the item never gets
            // stuck showing loading.
            if (null == listener) {
                return;
            }
            imageView.setVisibility(View.INVISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            explainView.setText(R.string.loading);
            listener.coverClick();
        });
    }

    public NormalImageErrorItem(int marginTop, String desc, NormalImageErrorItem.RefreshListener... listener) {
        this.marginTop = marginTop;
        this.describe = desc;
        // Only the first listener is kept and any others are ignored; with none, clicks do
        // nothing.
        if (listener != null && listener.length > 0) {
            this.listener = listener[0];
        }
        setData(new NetErrorBean());
    }

    public interface RefreshListener {

        /**
         * 点击回调
         */
        void coverClick();
    }
}
