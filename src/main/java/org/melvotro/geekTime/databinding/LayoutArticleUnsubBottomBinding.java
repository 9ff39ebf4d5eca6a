/*
 * Connects the layout_article_unsub_bottom layout to typed fields. Either inflate overload builds
 * the view tree, optionally adds it to a parent, and then calls bind. bind looks up fifteen
 * required descendants by id and passes them, with the root, to the private constructor. bind
 * either returns a fully populated binding or throws before any object is built. The binding holds
 * no state beyond its final view references.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutArticleUnsubBottomBinding implements ViewBinding {

    /**
     * Each public field holds the descendant whose id is its name in snake case, for example
     * llAdArea for ll_ad_area. All are final and are set only through bind, so a caller holding a
     * binding can use them without null checks.
     */
    @NonNull
    public final LinearLayout llAdArea;
    @NonNull
    public final LinearLayout llBuyBtns;
    @NonNull
    public final LinearLayout llMarketPrice;
    @NonNull
    public final LinearLayout llMidArea;
    @NonNull
    public final LinearLayout llRightArea;
    @NonNull
    public final TextView tvColumnSingleBomBtn;
    @NonNull
    public final TextView tvLeftDesc;
    @NonNull
    public final TextView tvMarketPrice;
    @NonNull
    public final TextView tvMidTicket;
    @NonNull
    public final TextView tvMidTitle;
    @NonNull
    public final TextView tvPriceTab;
    @NonNull
    public final TextView tvRightDesc;
    @NonNull
    public final TextView tvRightTicket;
    @NonNull
    public final TextView tvRightTitle;
    @NonNull
    public final TextView tvSalePrice;

    /**
     * The top-level view of the layout, returned by getRoot. bind casts the view it receives to
     * LinearLayout, so the layout's root element must be that type or a ClassCastException
     * follows.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind calls this constructor, after every lookup has succeeded. The views must be passed
     * in the same order as the parameters, because several share a type and a swap would still
     * compile.
     */
    private LayoutArticleUnsubBottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdArea, @NonNull LinearLayout llBuyBtns, @NonNull LinearLayout llMarketPrice, @NonNull LinearLayout llMidArea, @NonNull LinearLayout llRightArea, @NonNull TextView tvColumnSingleBomBtn, @NonNull TextView tvLeftDesc, @NonNull TextView tvMarketPrice, @NonNull TextView tvMidTicket, @NonNull TextView tvMidTitle, @NonNull TextView tvPriceTab, @NonNull TextView tvRightDesc, @NonNull TextView tvRightTicket, @NonNull TextView tvRightTitle, @NonNull TextView tvSalePrice) {
        this.rootView = rootView;
        this.llAdArea = llAdArea;
        this.llBuyBtns = llBuyBtns;
        this.llMarketPrice = llMarketPrice;
        this.llMidArea = llMidArea;
        this.llRightArea = llRightArea;
        this.tvColumnSingleBomBtn = tvColumnSingleBomBtn;
        this.tvLeftDesc = tvLeftDesc;
        this.tvMarketPrice = tvMarketPrice;
        this.tvMidTicket = tvMidTicket;
        this.tvMidTitle = tvMidTitle;
        this.tvPriceTab = tvPriceTab;
        this.tvRightDesc = tvRightDesc;
        this.tvRightTicket = tvRightTicket;
        this.tvRightTitle = tvRightTitle;
        this.tvSalePrice = tvSalePrice;
    }

    /**
     * Returns the same LinearLayout on every call; it is the view to add to a container or pass to
     * setContentView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no layout params from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static LayoutArticleUnsubBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater with attach set to false, so it only supplies layout
     * params for the root. The inflater then returns the layout root itself, which is what bind
     * needs, rather than the parent. Attaching is done separately with addView, so when
     * attachToParent is true the parent must be non-null.
     */
    @NonNull
    public static LayoutArticleUnsubBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_article_unsub_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the fifteen ids in a fixed order and stops at the first one that is absent, so only
     * that first missing view is named in the exception.
     */
    @NonNull
    public static LayoutArticleUnsubBottomBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup. When a break leaves the labelled block, id therefore
        // still names the view that failed, and the code after the block can report it.
        missingId: {
            id = R.id.ll_ad_area;
            // findChildViewById searches only the descendants of rootView, so a match on the
            // root's own id would not be found here.
            LinearLayout llAdArea = ViewBindings.findChildViewById(rootView, id);
            if (llAdArea == null) {
                break missingId;
            }

            id = R.id.ll_buy_btns;
            LinearLayout llBuyBtns = ViewBindings.findChildViewById(rootView, id);
            if (llBuyBtns == null) {
                break missingId;
            }

            id = R.id.ll_market_price;
            LinearLayout llMarketPrice = ViewBindings.findChildViewById(rootView, id);
            if (llMarketPrice == null) {
                break missingId;
            }

            id = R.id.ll_mid_area;
            LinearLayout llMidArea = ViewBindings.findChildViewById(rootView, id);
            if (llMidArea == null) {
                break missingId;
            }

            id = R.id.ll_right_area;
            LinearLayout llRightArea = ViewBindings.findChildViewById(rootView, id);
            if (llRightArea == null) {
                break missingId;
            }

            id = R.id.tv_column_single_bom_btn;
            TextView tvColumnSingleBomBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvColumnSingleBomBtn == null) {
                break missingId;
            }

            id = R.id.tv_left_desc;
            TextView tvLeftDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftDesc == null) {
                break missingId;
            }

            id = R.id.tv_market_price;
            TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketPrice == null) {
                break missingId;
            }

            id = R.id.tv_mid_ticket;
            TextView tvMidTicket = ViewBindings.findChildViewById(rootView, id);
            if (tvMidTicket == null) {
                break missingId;
            }

            id = R.id.tv_mid_title;
            TextView tvMidTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMidTitle == null) {
                break missingId;
            }

            id = R.id.tv_price_tab;
            TextView tvPriceTab = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceTab == null) {
                break missingId;
            }

            id = R.id.tv_right_desc;
            TextView tvRightDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRightDesc == null) {
                break missingId;
            }

            id = R.id.tv_right_ticket;
            TextView tvRightTicket = ViewBindings.findChildViewById(rootView, id);
            if (tvRightTicket == null) {
                break missingId;
            }

            id = R.id.tv_right_title;
            TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRightTitle == null) {
                break missingId;
            }

            id = R.id.tv_sale_price;
            TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSalePrice == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null views.
            return new LayoutArticleUnsubBottomBinding((LinearLayout) rootView, llAdArea, llBuyBtns,
                    llMarketPrice, llMidArea, llRightArea, tvColumnSingleBomBtn, tvLeftDesc,
                    tvMarketPrice, tvMidTicket, tvMidTitle, tvPriceTab, tvRightDesc, tvRightTicket,
                    tvRightTitle, tvSalePrice);
        }
        // getResourceName turns the int id into its full resource name. For example, if
        // tv_mid_ticket is absent, id still holds R.id.tv_mid_ticket, and the message ends with a
        // name ending in id/tv_mid_ticket.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
