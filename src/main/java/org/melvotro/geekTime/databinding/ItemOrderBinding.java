/*
 * Binds the item_order layout, whose LinearLayout root holds the iv_cover and iv_video images, the
 * ll_item_title, rl_content and rl_img containers, and six text views: tv_mode, tv_money, tv_name,
 * tv_number, tv_order_number and tv_order_status. bind searches for all eleven children in a fixed
 * order and throws on the first missing one, naming it. Only after every lookup succeeds is the
 * root cast and passed to the constructor. The inflate overloads create the layout and hand it to
 * bind, so a returned instance has every field non-null.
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

public final class ItemOrderBinding implements ViewBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivVideo;
    @NonNull
    public final LinearLayout llItemTitle;
    /**
     * Unlike the similar course-item bindings, this one comes from a child lookup of rl_content,
     * so it is a separate view from the root.
     */
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final RelativeLayout rlImg;
    /**
     * Backs getRoot(). It is set from the cast root view, and no other field refers to it.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvMode;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvOrderNumber;
    @NonNull
    public final TextView tvOrderStatus;

    /**
     * Private. bind is the only caller, and it runs only once all eleven lookups are non-null.
     */
    private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover, @NonNull ImageView ivVideo, @NonNull LinearLayout llItemTitle, @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlImg, @NonNull TextView tvMode, @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderStatus) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivVideo = ivVideo;
        this.llItemTitle = llItemTitle;
        this.rlContent = rlContent;
        this.rlImg = rlImg;
        this.tvMode = tvMode;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderStatus = tvOrderStatus;
    }

    @NonNull
    public static ItemOrderBinding bind(@NonNull View rootView) {
        // id always holds the id currently being searched. For example, if iv_cover, iv_video and
        // ll_item_title are found but rl_content is not, id is R.id.rl_content at the throw, so
        // the message names rl_content.
        int id = R.id.iv_cover;
        ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_cover);
        if (ivCover != null) {
            id = R.id.iv_video;
            ImageView ivVideo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_video);
            if (ivVideo != null) {
                id = R.id.ll_item_title;
                LinearLayout llItemTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_item_title);
                if (llItemTitle != null) {
                    id = R.id.rl_content;
                    // Looked up as a child rather than taken from the root. A layout whose root
                    // carries this id will likely not satisfy the lookup.
                    RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_content);
                    if (rlContent != null) {
                        id = R.id.rl_img;
                        RelativeLayout rlImg = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_img);
                        if (rlImg != null) {
                            id = R.id.tv_mode;
                            TextView tvMode = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_mode);
                            if (tvMode != null) {
                                id = R.id.tv_money;
                                TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_money);
                                if (tvMoney != null) {
                                    id = R.id.tv_name;
                                    TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
                                    if (tvName != null) {
                                        id = R.id.tv_number;
                                        TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_number);
                                        if (tvNumber != null) {
                                            id = R.id.tv_order_number;
                                            TextView tvOrderNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_order_number);
                                            if (tvOrderNumber != null) {
                                                id = R.id.tv_order_status;
                                                TextView tvOrderStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_order_status);
                                                if (tvOrderStatus != null) {
                                                    // The root is cast only here, after every child is
                                                    // found. A root that is not a LinearLayout therefore
                                                    // fails with ClassCastException, not the
                                                    // missing-view exception.
                                                    return new ItemOrderBinding((LinearLayout) rootView, ivCover, ivVideo, llItemTitle, rlContent, rlImg, tvMode, tvMoney, tvName, tvNumber, tvOrderNumber, tvOrderStatus);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup. getResourceName converts the last id tried into its
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent means no parent-derived layout params and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. Attaching happens
        // explicitly below, and attachToParent true requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_order, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        // Returns the cast root that bind received, which is distinct from rlContent.
        return this.rootView;
    }
}
