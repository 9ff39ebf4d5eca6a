/*
 * Binds the readhub block layout: a RelativeLayout root holding a ShadowLayout card, an image, a
 * MarqueeView, a title TextView and a plain divider View. bind checks the five children in a fixed
 * order and throws a NullPointerException naming the first one missing. The inflate overloads load
 * the layout and then go through bind. The finished binding only holds the view references.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smallelement.marqueeview.MarqueeView;
import com.smallelement.shadow.ShadowLayout;

import org.melvotro.geekTime.R;

public final class ItemBlockFoundReadhubBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShadowLayout card;

    @NonNull
    public final ImageView ivReadhub;

    @NonNull
    public final MarqueeView marqueeView;

    @NonNull
    public final TextView tvBlockTitle;

    /**
     * Typed as a plain View, so any widget with the v_line id satisfies bind without a cast.
     */
    @NonNull
    public final View vLine;

    /**
     * Private, so bind is the only entry point. The argument order follows the field assignments
     * below.
     */
    private ItemBlockFoundReadhubBinding(@NonNull RelativeLayout relativeLayout, @NonNull ShadowLayout shadowLayout, @NonNull ImageView imageView, @NonNull MarqueeView marqueeView, @NonNull TextView textView, @NonNull View view) {
        this.rootView = relativeLayout;
        this.card = shadowLayout;
        this.ivReadhub = imageView;
        this.marqueeView = marqueeView;
        this.tvBlockTitle = textView;
        this.vLine = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBlockFoundReadhubBinding bind(@NonNull View view) {
        // id tracks the view being looked up so a missing one can be named in the exception
        int id = R.id.card;
        // The casts to the library types mean a view with the card id that is not a ShadowLayout
        // throws ClassCastException instead of the missing-view exception.
        ShadowLayout shadowLayout = (ShadowLayout) ViewBindings.findChildViewById(view, id);
        if (shadowLayout != null) {
            id = R.id.iv_readhub;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.marqueeView;
                // For example, if card and iv_readhub are found but marqueeView is not, id still
                // holds R.id.marqueeView and the message names it.
                MarqueeView marqueeView = (MarqueeView) ViewBindings.findChildViewById(view, id);
                if (marqueeView != null) {
                    id = R.id.tv_block_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.v_line;
                        // No cast is applied, so any view type carrying v_line is accepted.
                        View lineView = ViewBindings.findChildViewById(view, id);
                        if (lineView != null) {
                            // The root must be a RelativeLayout, or this cast throws
                            // ClassCastException.
                            return new ItemBlockFoundReadhubBinding((RelativeLayout) view, shadowLayout, imageView, marqueeView, textView, lineView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemBlockFoundReadhubBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attach.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemBlockFoundReadhubBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, if any, is used only for LayoutParams here. A true attachToParent then needs
        // viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_block_found_readhub, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
