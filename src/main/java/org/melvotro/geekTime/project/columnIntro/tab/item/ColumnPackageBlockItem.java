/*
 * Binds one package block: a wide rounded cover, a nested vertical list of the package's products,
 * the package offer price and a struck-through total price. Each bind rebuilds the nested list
 * from the package's items and reuses the nested adapter when one of the right type is already
 * set. Tapping a nested product either shows a toast, when it is the product this item was
 * constructed with, or opens that product's intro page. The buy button is only registered on the
 * holder; its click is not handled in this class.
 */
package org.melvotro.geekTime.project.columnIntro.tab.item;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.core.toast.ToastShow;
import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.item.BaseLayoutItem;
import com.norsator.listener.RvClickListenerIml;
import com.norsator.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager;
import org.melvotro.geekTime.framework.widget.rv.adapter.BaseLayoutItemAdapter;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.bean.packer.ColumnPackageInfo;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTimeKtx.project.lecture.itembinder.LectureCourseItemBinder;

public class ColumnPackageBlockItem extends BaseLayoutItem<ColumnPackageInfo> {

    /**
     * Product of the page hosting this block, set only by the constructor; each nested row click
     * reads its id, so it must be non-null by then.
     */
    private ColumnIntroResult currentProduct;

    @Override
    public int getLayoutId() {
        return R.layout.item_package_block;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, ColumnPackageInfo itemData, int position) {
        Context context = holder.getConvertView().getContext();
        //------------ package cover ---------------------
        ImageView ivPackageCover = holder.getView(R.id.ivPackageCover);
        // Width is the screen width minus dp_15 on each side, and the height below keeps a 75:345
        // ratio; for example, a 1080 px screen with dp_15 at 45 px gives width 990 and height 990
        // * 75 / 345 = 215.2, cast to 215.
        int width = DisplayUtil.getScreenWidth(context) - ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_15) * 2;
        float coverRadius = ResUtil.getResDimen(holder.getConvertView().getContext(), R.dimen.dp_10);
        ImageLoadUtil.getInstance().loadImage(ivPackageCover,
                GlideImageLoadConfig.builder()
                        .source(itemData.getCover().getHorizontal())
                        .into(ivPackageCover)
                        .transformationType(1)
                        .placeholder(R.mipmap.img_gk_normal)
                        .imgCover(new BaseImageLoadConfig.ImgCover(0, width, (int) ((float) width * 1.0f * 75f / 345f)))
                        .roundRadius(coverRadius)
                        .needCorner(true, true, false, false)
                        .build()
        );
        RecyclerView rvContent = holder.getView(R.id.rvPackageProducts);
        GkLinerLayoutManager linerLayoutManager = new GkLinerLayoutManager(context);
        rvContent.setLayoutManager(linerLayoutManager);
        // RecyclerView keeps every decoration added and this holder is rebound as the outer list
        // scrolls, so old decorations are cleared before one is added; otherwise spacing would
        // pile up on each rebind.
        BlockClearRvTouchListenersHelper.clearRvDecorations(rvContent);
        int distance = ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_17);
        GirdItemDecoration decoration = new GirdItemDecoration(1, 0, distance);
        rvContent.addItemDecoration(decoration);
        BaseAdapter adapter;
        // Reuses the adapter from an earlier bind; a new one is created and attached only when no
        // adapter of this type is set.
        if (rvContent.getAdapter() instanceof BaseLayoutItemAdapter) {
            adapter = (BaseLayoutItemAdapter) rvContent.getAdapter();
        } else {
            adapter = new BaseLayoutItemAdapter(context);
            rvContent.setAdapter(adapter);
        }

        List<BaseLayoutItem> gkItems = new ArrayList<>();
        if (!CollectionUtil.isEmpty(itemData.getItems())) {
            for (ColumnPackageInfo.ProductItem gkBean : itemData.getItems()) {
                BaseLayoutItem gkItem = new ColumnPackageProductItem();
                gkItem.setData(gkBean);
                gkItems.add(gkItem);
            }
        }
        // Runs even with an empty list, so no rows from an earlier bind stay on screen.
        adapter.replaceAllItem(gkItems);

        // Cleared for the same reason as the decorations, so rebinding does not stack click
        // handlers.
        BlockClearRvTouchListenersHelper.clearRvTouchListeners(rvContent);

        rvContent.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                Object item = adapter.getData(position);
                if (item instanceof ColumnPackageProductItem) {
                    ColumnPackageProductItem productItem = (ColumnPackageProductItem) item;
                    ColumnPackageInfo.ProductItem product = productItem.getData();
                    // Tapping the product this page already shows gives a toast instead of
                    // reopening it; any other product opens its intro page with its bought flag.
                    if (product.getProductId() == currentProduct.getId()) {
                        ToastShow.showLong(context, "\u8fd9\u662f\u5f53\u524d\u8bfe\u7a0b\u54e6");
                    } else {
                        ColumnIntroActivity.comeIn(context, product.getProductId(), product.isHasBought(), false);
                    }
                }
            }
        });
        //------------ package price ---------------------
        holder.setText(R.id.tvPackageOfferPrice, LectureCourseItemBinder.Companion.priceCoverFun(itemData.getPreferentialPrice()));
        TextView tvMarketPrice = holder.getView(R.id.tvMarketPrice);
        tvMarketPrice.setText(LectureCourseItemBinder.Companion.priceCoverFun(itemData.getTotalPrice()));
        final TextPaint tp = tvMarketPrice.getPaint();
        tp.setAntiAlias(true);
        // setFlags replaces the view paint's whole flag set, leaving only strike-through and
        // anti-aliasing on the total price.
        tp.setFlags(Paint. STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);
        //------------ click listener ---------------------
        holder.addOnClickListener(R.id.btnBuy);
    }

    public ColumnPackageBlockItem(ColumnIntroResult currentProduct) {
        this.currentProduct = currentProduct;
    }
}
