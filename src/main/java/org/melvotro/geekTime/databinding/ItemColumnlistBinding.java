/*
 * Holds typed references to the views of the item_columnlist layout, whose root is a
 * RelativeLayout. The inflate overloads create the layout and pass its root to bind. bind looks up
 * seventeen child views by id, treats the root itself as the content container, and gives all
 * eighteen views to the private constructor. The public fields are therefore all non-null once a
 * binding exists. A missing child instead makes bind throw an exception that names the first id it
 * could not find.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemColumnlistBinding implements ViewBinding {
    /**
     * The inflated root that getRoot returns; rlContent refers to this same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivItemColumnThumb;

    @NonNull
    public final ImageView ivItemPintuan;

    @NonNull
    public final ImageView ivItemXianshi;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final LinearLayout llItemTitle;

    @NonNull
    public final LinearLayout llItemUnsub;

    /**
     * Not found by id: bind stores the root view here, so rlContent and getRoot() are the same
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlImg;

    @NonNull
    public final RelativeLayout rlItemPresale;

    @NonNull
    public final TextView tvColumnCount;

    @NonNull
    public final TextView tvItemAuthor;

    @NonNull
    public final TextView tvItemAuthorInfo;

    @NonNull
    public final TextView tvItemHassub;

    @NonNull
    public final TextView tvItemInfo;

    @NonNull
    public final TextView tvItemMoney;

    @NonNull
    public final TextView tvItemPresaleMoney;

    @NonNull
    public final TextView tvItemTitle;

    @NonNull
    public final View vItemLine;

    /**
     * Reached only from bind after every lookup has returned a view, so each argument is non-null.
     */
    private ItemColumnlistBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivItemColumnThumb, @NonNull ImageView ivItemPintuan,
            @NonNull ImageView ivItemXianshi, @NonNull ImageView ivVideo,
            @NonNull LinearLayout llItemTitle, @NonNull LinearLayout llItemUnsub,
            @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlImg,
            @NonNull RelativeLayout rlItemPresale, @NonNull TextView tvColumnCount,
            @NonNull TextView tvItemAuthor, @NonNull TextView tvItemAuthorInfo,
            @NonNull TextView tvItemHassub, @NonNull TextView tvItemInfo,
            @NonNull TextView tvItemMoney, @NonNull TextView tvItemPresaleMoney,
            @NonNull TextView tvItemTitle, @NonNull View vItemLine) {
        this.rootView = rootView;
        this.ivItemColumnThumb = ivItemColumnThumb;
        this.ivItemPintuan = ivItemPintuan;
        this.ivItemXianshi = ivItemXianshi;
        this.ivVideo = ivVideo;
        this.llItemTitle = llItemTitle;
        this.llItemUnsub = llItemUnsub;
        this.rlContent = rlContent;
        this.rlImg = rlImg;
        this.rlItemPresale = rlItemPresale;
        this.tvColumnCount = tvColumnCount;
        this.tvItemAuthor = tvItemAuthor;
        this.tvItemAuthorInfo = tvItemAuthorInfo;
        this.tvItemHassub = tvItemHassub;
        this.tvItemInfo = tvItemInfo;
        this.tvItemMoney = tvItemMoney;
        this.tvItemPresaleMoney = tvItemPresaleMoney;
        this.tvItemTitle = tvItemTitle;
        this.vItemLine = vItemLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemColumnlistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root gets no layout params from a parent until some
        // caller adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColumnlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed to the inflater as false, while parent is still passed
        // so layout params can be generated; the optional addView below therefore needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_columnlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemColumnlistBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so whichever lookup breaks out leaves its own id here for
        // the error message.
        int id;
        // A failed lookup breaks out of this labelled block and falls through to the throw; the
        // return inside it is reached only when all seventeen lookups succeed.
        missingId: {
            // Lookups run in field order and stop at the first miss. For example, if
            // iv_item_xianshi and tv_item_title were both absent, the error would name
            // iv_item_xianshi, because its lookup comes earlier.
            id = R.id.iv_item_column_thumb;
            ImageView ivItemColumnThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivItemColumnThumb == null) {
                break missingId;
            }

            id = R.id.iv_item_pintuan;
            ImageView ivItemPintuan = ViewBindings.findChildViewById(rootView, id);
            if (ivItemPintuan == null) {
                break missingId;
            }

            id = R.id.iv_item_xianshi;
            ImageView ivItemXianshi = ViewBindings.findChildViewById(rootView, id);
            if (ivItemXianshi == null) {
                break missingId;
            }

            id = R.id.ivVideo;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.ll_item_title;
            LinearLayout llItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (llItemTitle == null) {
                break missingId;
            }

            id = R.id.ll_item_unsub;
            LinearLayout llItemUnsub = ViewBindings.findChildViewById(rootView, id);
            if (llItemUnsub == null) {
                break missingId;
            }

            // The root is cast rather than looked up, and id keeps the previous value; a root that
            // is not a RelativeLayout fails here with ClassCastException, not the missing-view
            // error.
            RelativeLayout rlContent = (RelativeLayout) rootView;

            id = R.id.rl_img;
            RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
            if (rlImg == null) {
                break missingId;
            }

            id = R.id.rl_item_presale;
            RelativeLayout rlItemPresale = ViewBindings.findChildViewById(rootView, id);
            if (rlItemPresale == null) {
                break missingId;
            }

            id = R.id.tv_column_count;
            TextView tvColumnCount = ViewBindings.findChildViewById(rootView, id);
            if (tvColumnCount == null) {
                break missingId;
            }

            id = R.id.tv_item_author;
            TextView tvItemAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvItemAuthor == null) {
                break missingId;
            }

            id = R.id.tv_item_author_info;
            TextView tvItemAuthorInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvItemAuthorInfo == null) {
                break missingId;
            }

            id = R.id.tv_item_hassub;
            TextView tvItemHassub = ViewBindings.findChildViewById(rootView, id);
            if (tvItemHassub == null) {
                break missingId;
            }

            id = R.id.tv_item_info;
            TextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvItemInfo == null) {
                break missingId;
            }

            id = R.id.tv_item_money;
            TextView tvItemMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMoney == null) {
                break missingId;
            }

            id = R.id.tv_item_presale_money;
            TextView tvItemPresaleMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPresaleMoney == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // This is the last lookup, so reaching the return means the layout held every view the
            // binding declares.
            id = R.id.v_item_line;
            View vItemLine = ViewBindings.findChildViewById(rootView, id);
            if (vItemLine == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument; it is the same object
            // already held as rlContent.
            return new ItemColumnlistBinding((RelativeLayout) rootView, ivItemColumnThumb,
                    ivItemPintuan, ivItemXianshi, ivVideo, llItemTitle, llItemUnsub, rlContent,
                    rlImg, rlItemPresale, tvColumnCount, tvItemAuthor, tvItemAuthorInfo,
                    tvItemHassub, tvItemInfo, tvItemMoney, tvItemPresaleMoney, tvItemTitle,
                    vItemLine);
        }
        // getResourceName turns the numeric id kept in id into its full resource name, so the
        // exception shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
