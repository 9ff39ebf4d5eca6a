/*
 * Binds the item_found_live_one_content_living layout under a ShadowLayout root. It looks up the
 * same eight ids, with the same view types, as ItemFoundLiveContentLivingBinding, but against a
 * different layout resource. inflate produces the view and passes it to bind, which checks each
 * child in order. bind returns a binding only when all eight are present and otherwise throws,
 * naming the first missing id. All fields are final and assigned once by the private constructor.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smallelement.shadow.ShadowLayout;

import org.melvotro.geekTime.R;

public final class ItemFoundLiveOneContentLivingBinding implements ViewBinding {
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final FrameLayout flLivePlayBtn;

    @NonNull
    public final FrameLayout flLivePlayer;

    @NonNull
    public final FrameLayout flLivePlayerShade;

    @NonNull
    public final ImageView ivLivingCover;

    @NonNull
    public final ImageView ivLivingStatusIcon;

    @NonNull
    public final LinearLayout llLivingStatus;

    @NonNull
    public final TextView tvLivingDes;

    @NonNull
    public final TextView tvLivingTitle;

    /**
     * Only bind constructs instances, and only after every lookup has returned a non-null view.
     */
    private ItemFoundLiveOneContentLivingBinding(@NonNull ShadowLayout rootView,
            @NonNull FrameLayout flLivePlayBtn, @NonNull FrameLayout flLivePlayer,
            @NonNull FrameLayout flLivePlayerShade, @NonNull ImageView ivLivingCover,
            @NonNull ImageView ivLivingStatusIcon, @NonNull LinearLayout llLivingStatus,
            @NonNull TextView tvLivingDes, @NonNull TextView tvLivingTitle) {
        this.rootView = rootView;
        this.flLivePlayBtn = flLivePlayBtn;
        this.flLivePlayer = flLivePlayer;
        this.flLivePlayerShade = flLivePlayerShade;
        this.ivLivingCover = ivLivingCover;
        this.ivLivingStatusIcon = ivLivingStatusIcon;
        this.llLivingStatus = llLivingStatus;
        this.tvLivingDes = tvLivingDes;
        this.tvLivingTitle = tvLivingTitle;
    }

    /**
     * Returns the ShadowLayout root; the eight child fields are descendants found beneath it.
     */
    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFoundLiveOneContentLivingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFoundLiveOneContentLivingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching. When attachToParent is true, the code
        // below attaches the view itself, and a null parent then throws a NullPointerException
        // from addView.
        View root = inflater.inflate(R.layout.item_found_live_one_content_living, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFoundLiveOneContentLivingBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // id is set before each lookup, so breaking out leaves it at the failed id. For example,
        // if iv_living_status_icon is absent, the first four lookups pass, the message names
        // iv_living_status_icon, and ll_living_status onward is never checked.
        missingId: {
            id = R.id.fl_live_play_btn;
            FrameLayout flLivePlayBtn = ViewBindings.findChildViewById(rootView, id);
            if (flLivePlayBtn == null) {
                break missingId;
            }

            id = R.id.fl_live_player;
            FrameLayout flLivePlayer = ViewBindings.findChildViewById(rootView, id);
            if (flLivePlayer == null) {
                break missingId;
            }

            id = R.id.fl_live_player_shade;
            FrameLayout flLivePlayerShade = ViewBindings.findChildViewById(rootView, id);
            if (flLivePlayerShade == null) {
                break missingId;
            }

            id = R.id.iv_living_cover;
            ImageView ivLivingCover = ViewBindings.findChildViewById(rootView, id);
            if (ivLivingCover == null) {
                break missingId;
            }

            id = R.id.iv_living_status_icon;
            ImageView ivLivingStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLivingStatusIcon == null) {
                break missingId;
            }

            id = R.id.ll_living_status;
            LinearLayout llLivingStatus = ViewBindings.findChildViewById(rootView, id);
            if (llLivingStatus == null) {
                break missingId;
            }

            id = R.id.tv_living_des;
            TextView tvLivingDes = ViewBindings.findChildViewById(rootView, id);
            if (tvLivingDes == null) {
                break missingId;
            }

            id = R.id.tv_living_title;
            TextView tvLivingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLivingTitle == null) {
                break missingId;
            }

            // The ShadowLayout cast runs after all lookups. A root of another type that still has
            // all eight children fails here with a ClassCastException.
            return new ItemFoundLiveOneContentLivingBinding((ShadowLayout) rootView, flLivePlayBtn,
                flLivePlayer, flLivePlayerShade, ivLivingCover, ivLivingStatusIcon, llLivingStatus,
                tvLivingDes, tvLivingTitle);
        }
        // Reached only via a break. The resource name gives a readable id in the exception message
        // instead of the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
