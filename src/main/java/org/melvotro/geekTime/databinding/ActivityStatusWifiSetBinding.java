/*
 * Inflates or wraps the status Wi-Fi settings layout and gathers an image, a ConstraintLayout row
 * with two texts, and four UISwitchButton views into one holder with a LinearLayout root. inflate
 * builds the tree from R.layout.activity_status_wifi_set and delegates to bind. bind checks the
 * eight children one by one in declaration order. It builds the holder only after all of them are
 * found; otherwise it throws an exception naming the first missing id.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.other.UISwitchButton;

public final class ActivityStatusWifiSetBinding implements ViewBinding {
    /**
     * Private; reached only through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRight;

    /**
     * bind casts this view to ConstraintLayout, so the layout must declare that class for
     * R.id.ll_player_float_action.
     */
    @NonNull
    public final ConstraintLayout llPlayerFloatAction;

    @NonNull
    public final TextView tvPlayerFloatAction;

    @NonNull
    public final TextView tvPlayerFloatActionDes;

    /**
     * Each UISwitchButton field comes from its own id lookup and cast; a view of a different class
     * under any of these ids causes ClassCastException in bind.
     */
    @NonNull
    public final UISwitchButton ubAudio;

    @NonNull
    public final UISwitchButton ubContinuous;

    @NonNull
    public final UISwitchButton ubDownload;

    @NonNull
    public final UISwitchButton ubVideo;

    /**
     * Private; bind is the only caller and passes eight views it has already checked for null.
     */
    private ActivityStatusWifiSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
            @NonNull ConstraintLayout llPlayerFloatAction, @NonNull TextView tvPlayerFloatAction,
            @NonNull TextView tvPlayerFloatActionDes, @NonNull UISwitchButton ubAudio,
            @NonNull UISwitchButton ubContinuous, @NonNull UISwitchButton ubDownload,
            @NonNull UISwitchButton ubVideo) {
        this.rootView = rootView;
        this.ivRight = ivRight;
        this.llPlayerFloatAction = llPlayerFloatAction;
        this.tvPlayerFloatAction = tvPlayerFloatAction;
        this.tvPlayerFloatActionDes = tvPlayerFloatActionDes;
        this.ubAudio = ubAudio;
        this.ubContinuous = ubContinuous;
        this.ubDownload = ubDownload;
        this.ubVideo = ubVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStatusWifiSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStatusWifiSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the attach step below is the only place the view joins
        // parent; that step needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_status_wifi_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStatusWifiSetBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, leave the block with its id.
        int id;
        // The break leaves id at the value of the lookup that failed. For example, if ub_audio and
        // ub_video are both absent, the message names ub_audio, because it is checked first.
        missingId: {
            id = R.id.iv_right;
            ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ll_player_float_action;
            ConstraintLayout llPlayerFloatAction = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPlayerFloatAction == null) {
                break missingId;
            }

            id = R.id.tv_player_float_action;
            TextView tvPlayerFloatAction = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerFloatAction == null) {
                break missingId;
            }

            id = R.id.tv_player_float_action_des;
            TextView tvPlayerFloatActionDes = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerFloatActionDes == null) {
                break missingId;
            }

            // The four switch lookups follow the same pattern; their order here fixes which one is
            // reported when more than one is missing.
            id = R.id.ub_audio;
            UISwitchButton ubAudio = (UISwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (ubAudio == null) {
                break missingId;
            }

            id = R.id.ub_continuous;
            UISwitchButton ubContinuous = (UISwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (ubContinuous == null) {
                break missingId;
            }

            id = R.id.ub_download;
            UISwitchButton ubDownload = (UISwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (ubDownload == null) {
                break missingId;
            }

            // This is the final check; passing it means all eight child views exist.
            id = R.id.ub_video;
            UISwitchButton ubVideo = (UISwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (ubVideo == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every child is found, so a root of
            // another class fails here rather than earlier.
            return new ActivityStatusWifiSetBinding((LinearLayout) rootView, ivRight,
                    llPlayerFloatAction, tvPlayerFloatAction, tvPlayerFloatActionDes, ubAudio,
                    ubContinuous, ubDownload, ubVideo);
        }
        // Resolves the failing int id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException with that name appended, and no binding
        // is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
