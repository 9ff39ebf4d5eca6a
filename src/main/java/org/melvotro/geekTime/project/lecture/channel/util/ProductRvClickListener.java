/*
 * Handles a tap on a recycler entry: for a ProductInfo entry it opens ColumnIntroActivity with the
 * product id and the sub flag from its extra data, and other entry types get only the base
 * handling.
 */
package org.melvotro.geekTime.project.lecture.channel.util;

import android.view.View;

import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;

import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;

public class ProductRvClickListener extends RvClickListenerIml {

    @Override
    public void onItemClick(BaseAdapter childAdapter, View view, int position) {
        super.onItemClick(childAdapter, view, position);
        if (childAdapter.getData(position) instanceof ProductInfo) {
            ProductInfo productInfo = (ProductInfo) childAdapter.getData(position);
            // isSub stays false when extra or its sub record is null, so a product without them
            // still opens.
            boolean isSub = false;
            if (productInfo.getExtra() != null
                    && productInfo.getExtra().getSub() != null) {
                isSub = productInfo.getExtra().getSub().isHad_done();
            }
            ColumnIntroActivity.comeIn(view.getContext(), productInfo.getId(), isSub, false);
        }
    }
}
