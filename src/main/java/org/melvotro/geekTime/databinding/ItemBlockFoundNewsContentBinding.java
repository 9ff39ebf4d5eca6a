/*
 * Binds the news content item, a RelativeLayout holding an ImageView and a TextView, into the
 * fields ivAudio and tvAudioTitle. inflate loads the layout and passes it to bind. bind looks up
 * the image first and then the title, and the first one missing stops the search and is named in
 * the thrown NullPointerException. The binding holds only these two references plus the root.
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

import org.melvotro.geekTime.R;

public final class ItemBlockFoundNewsContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAudio;

    @NonNull
    public final TextView tvAudioTitle;

    private ItemBlockFoundNewsContentBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.ivAudio = imageView;
        this.tvAudioTitle = textView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBlockFoundNewsContentBinding bind(@NonNull View view) {
        // id tracks the view being looked up so a missing one can be named in the exception
        int id = R.id.iv_audio;
        // The image is checked before the title. If both are missing, only iv_audio is reported,
        // because id still holds that value when the chain stops.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.tv_audio_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The root must be a RelativeLayout; any other type throws ClassCastException
                // here.
                return new ItemBlockFoundNewsContentBinding((RelativeLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemBlockFoundNewsContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root has no container LayoutParams until the caller attaches it.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemBlockFoundNewsContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_block_found_news_content, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
