/*
 * Gives typed access to the views of the item_recharge_order layout, whose root is a LinearLayout.
 * Either inflate overload inflates the layout and sends its root to bind. bind finds ten children
 * by id, one after another, and builds the instance through the private constructor only when all
 * of them exist, so no field is ever null. The first child not found makes bind throw a
 * NullPointerException carrying that id's resource name.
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

public final class ItemRechargeOrderBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view passed to bind, cast to LinearLayout after every child
     * has been found, so a root of another class fails only at that final cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivStudyItemColumnThumb;

    @NonNull
    public final ImageView ivStudyItemIsvideo;

    @NonNull
    public final LinearLayout llItemTitle;

    /**
     * Typed as RelativeLayout, as is rlImg. bind assigns the looked-up view straight to that type,
     * so a view with this id but of a different class fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlImg;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvType;

    /**
     * Only bind calls this constructor, after each reference has passed its null check, and the
     * constructor does nothing but store them.
     */
    private ItemRechargeOrderBinding(@NonNull LinearLayout rootView,
                                     @NonNull ImageView ivStudyItemColumnThumb,
                                     @NonNull ImageView ivStudyItemIsvideo,
                                     @NonNull LinearLayout llItemTitle,
                                     @NonNull RelativeLayout rlContent,
                                     @NonNull RelativeLayout rlImg,
                                     @NonNull TextView tvMoney,
                                     @NonNull TextView tvName,
                                     @NonNull TextView tvNumber,
                                     @NonNull TextView tvOrderNumber,
                                     @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivStudyItemColumnThumb = ivStudyItemColumnThumb;
        this.ivStudyItemIsvideo = ivStudyItemIsvideo;
        this.llItemTitle = llItemTitle;
        this.rlContent = rlContent;
        this.rlImg = rlImg;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvOrderNumber = tvOrderNumber;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating without a parent and without attaching, which leaves the root's XML
     * layout parameters unapplied.
     */
    @NonNull
    public static ItemRechargeOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout root instead of
        // the parent, which bind needs. The parent, if given, is still used to create the root's
        // layout params.
        View root = inflater.inflate(R.layout.item_recharge_order, parent, false);
        // Attaching here is a separate addView call, so attachToParent true works only with a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the ten ids in a fixed order, setting id before each lookup so that it always names
     * the view being searched for. A null result skips every remaining step and reaches the throw
     * after the labeled block.
     */
    @NonNull
    public static ItemRechargeOrderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_study_item_column_thumb;
            ImageView ivStudyItemColumnThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivStudyItemColumnThumb != null) {
                id = R.id.iv_study_item_isvideo;
                ImageView ivStudyItemIsvideo = ViewBindings.findChildViewById(rootView, id);
                if (ivStudyItemIsvideo != null) {
                    id = R.id.ll_item_title;
                    LinearLayout llItemTitle = ViewBindings.findChildViewById(rootView, id);
                    if (llItemTitle != null) {
                        id = R.id.rl_content;
                        RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
                        if (rlContent != null) {
                            id = R.id.rl_img;
                            RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
                            if (rlImg != null) {
                                id = R.id.tv_money;
                                TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
                                if (tvMoney != null) {
                                    id = R.id.tv_name;
                                    TextView tvName = ViewBindings.findChildViewById(rootView, id);
                                    if (tvName != null) {
                                        id = R.id.tv_number;
                                        TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
                                        if (tvNumber != null) {
                                            id = R.id.tv_order_number;
                                            TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
                                            if (tvOrderNumber != null) {
                                                id = R.id.tv_type;
                                                TextView tvType = ViewBindings.findChildViewById(rootView, id);
                                                if (tvType != null) {
                                                    return new ItemRechargeOrderBinding((LinearLayout) rootView,
                                                            ivStudyItemColumnThumb, ivStudyItemIsvideo, llItemTitle,
                                                            rlContent, rlImg, tvMoney, tvName, tvNumber, tvOrderNumber, tvType);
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
        // For instance, if only tv_type is absent, the nine earlier lookups succeed, id holds
        // R.id.tv_type, and the message ends with that id's full name, such as package:id/tv_type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
