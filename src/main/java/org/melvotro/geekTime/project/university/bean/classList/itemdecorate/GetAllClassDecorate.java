/*
 * Binds the row that shows the column's update frequency and opens a network image preview of the
 * URL held as extra data when its "get all" view is tapped. Binding stops early if the fragment is
 * not added, its parent activity is missing or finishing, or the product info lacks an update
 * frequency. In those cases no text or click listener is set on that bind.
 */
package org.melvotro.geekTime.project.university.bean.classList.itemdecorate;

import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.core.util.StrOperationUtil;
import com.norsator.viewholder.BaseViewHolder;

import java.util.ArrayList;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.bean.Item;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.ImagePreviewActivity;
import org.melvotro.geekTime.project.university.bean.classList.ColumnArticleInfo;
import org.melvotro.geekTime.project.university.bean.classList.itemdecorate.base.BaseItemDecorate;
import org.melvotro.geekTime.project.university.tab.classlisttab.adapter.base.BaseArticleListAdapter;

public class GetAllClassDecorate extends BaseItemDecorate<String> {

    public GetAllClassDecorate(ColumnArticleInfo columnArticleInfo, String info) {
        super(columnArticleInfo, -3, info);
    }

    @Override
    public void getItemView(BaseArticleListAdapter baseArticleListAdapter, BaseViewHolder baseViewHolder, ColumnArticleInfo columnArticleInfo, int positionIndex) {
        // Guards every later use of the fragment and its activity; each condition returns before
        // any view is touched.
        if (baseArticleListAdapter.getFragment() == null || !baseArticleListAdapter.getFragment().isAdded()
                || baseArticleListAdapter.getFragment().getParentFragmentAc() == null || baseArticleListAdapter.getFragment().getParentFragmentAc().isFinishing()) {
            return;
        }
        ProductInfo productInfo = baseArticleListAdapter.getFragment().getIntro();
        // A null update frequency returns here, but an empty one continues and falls back to the
        // class_updating text.
        if (productInfo == null || productInfo.getColumn() == null || productInfo.getColumn().getUpdate_frequency() == null) {
            return;
        }
        String updateFrequency = productInfo.getColumn().getUpdate_frequency();
        TextView textView = baseViewHolder.getView(R.id.tvExplain);
        if (!StrOperationUtil.isEmpty(updateFrequency)) {
            textView.setText(updateFrequency);
        } else {
            textView.setText(R.string.class_updating);
        }
        // 预览专栏大图
        baseViewHolder.getView(R.id.tvGetAllList).setOnClickListener(v -> {
            Tracker.onClick(v);
            // The preview gets a one-item list: an Item of kind "image" whose URL is this
            // decorate's extra data, opened at index 0 in network preview mode.
            ArrayList<Item> images = new ArrayList<>();
            Item item = new Item("image");
            item.setUrl(extraData);
            images.add(item);
            // The fragment's activity is read again at tap time rather than reusing the one
            // checked during binding.
            ImagePreviewActivity.tribeNetComeIn(baseArticleListAdapter.getFragment().getParentFragmentAc(), images, 0, ImagePreviewActivity.PREVIEW_TYPE_CODE_NET);
        });
    }
}
